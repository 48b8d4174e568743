// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class EventProto extends EventPayload {
    public static EventProto.Builder newBuilder() { return null; }
    public static enum StorageType {
        IN_MEMORY;
    }
    public static class Builder {
        public Object build() { return null; }
        public void setStorage(EventProto.StorageInfo.Builder builder) {}
    }
    public static class StorageInfo {
        public static EventProto.StorageInfo.Builder newBuilder() { return null; }
        public static class Builder {
            public void setType(EventProto.StorageType storageType) {}
            public void setDetails(EventProto.StorageDetails.Builder builder) {}
        }
    }
    public static class StorageDetails {
        public static EventProto.StorageDetails DEFAULT_INSTANCE;
        public Object toBuilder() { return null; }
        public static class Builder {}
    }
}
