// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class UploaderSignalBindingFactory implements Lazy {
    public UploaderSignalBindingFactory(Lazy lazy, Empties empties) {}
    public Object get() { return null; }
}
