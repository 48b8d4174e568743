// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ProtoMessage {
    public static class Builder {
        public boolean isBuilt;
        public Object instance;
        public void copyOnWrite() {}
    }
}
