// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ResultCallbackEmitterFactory implements Lazy {
    public ResultCallbackEmitterFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
