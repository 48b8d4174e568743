// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class WorkerBindingFactory implements Lazy {
    public WorkerBindingFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
