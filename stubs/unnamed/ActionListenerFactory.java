// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ActionListenerFactory implements Lazy {
    public ActionListenerFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
