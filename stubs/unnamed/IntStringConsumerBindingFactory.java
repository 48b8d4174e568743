// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class IntStringConsumerBindingFactory implements Lazy {
    public IntStringConsumerBindingFactory(Lazy lazy1, Lazy lazy2) {}
    public Object get() { return null; }
}
