// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ResultLoggingBindingFactory implements Lazy {
    public ResultLoggingBindingFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
