// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class JobListenerFactory implements Lazy {
    public JobListenerFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
