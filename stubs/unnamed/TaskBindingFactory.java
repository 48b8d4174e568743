// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class TaskBindingFactory implements Lazy {
    public TaskBindingFactory(StoreModule storeModule, Lazy lazy, Object value) {}
    public Object get() { return null; }
}
