// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class SignalsProto {
    public int bitField0;
    public long timestampValue;
    public static class Builder {}
}
