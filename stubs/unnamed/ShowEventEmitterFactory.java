// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ShowEventEmitterFactory implements Lazy {
    public ShowEventEmitterFactory(Lazy lazy1, SetProvider setProvider, Lazy lazy2) {}
    public Object get() { return null; }
}
