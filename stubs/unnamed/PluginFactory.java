// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class PluginFactory implements Lazy {
    public PluginFactory(ClockFactory clockFactory) {}
    public Object get() { return null; }
}
