// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ConfigHolderFactory implements Lazy {
    public ConfigHolderFactory(ConfigHolder configHolder) {}
    public Object get() { return null; }
}
