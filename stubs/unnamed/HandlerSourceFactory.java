// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class HandlerSourceFactory implements Lazy {
    public HandlerSourceFactory(Lazy lazy1, Lazy lazy2, Empties empties) {}
    public Object get() { return null; }
}
