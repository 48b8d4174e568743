// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ResultSource {
    public static class Entry {}
}
