// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class MetadataEventEmitterFactory implements Lazy {
    public MetadataEventEmitterFactory(SetProvider setProvider) {}
    public Object get() { return null; }
}
