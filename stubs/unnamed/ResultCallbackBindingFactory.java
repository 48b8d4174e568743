// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ResultCallbackBindingFactory implements Lazy {
    public ResultCallbackBindingFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
