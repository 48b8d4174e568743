// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class PluginLoadBindingFactory implements Lazy {
    public PluginLoadBindingFactory(EventBus eventBus, PluginFactory pluginFactory) {}
    public Object get() { return null; }
}
