// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ConfigSourceFactory implements Lazy {
    public ConfigSourceFactory(Lazy lazy, Empties empties) {}
    public Object get() { return null; }
}
