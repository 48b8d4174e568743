// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ConfigHandlerFactory implements Lazy {
    public ConfigHandlerFactory(Lazy lazy1, Lazy lazy2, Lazy lazy3) {}
    public Object get() { return null; }
}
