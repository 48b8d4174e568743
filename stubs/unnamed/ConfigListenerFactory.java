// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ConfigListenerFactory implements Lazy {
    public ConfigListenerFactory(Lazy lazy1, Lazy lazy2, Lazy lazy3) {}
    public Object get() { return null; }
}
