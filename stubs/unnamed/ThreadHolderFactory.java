// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ThreadHolderFactory implements Lazy {
    public ThreadHolderFactory(Lazy lazy, Empties empties) {}
    public Object get() { return null; }
}
