// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class LocalizerFactory implements Lazy {
    public LocalizerFactory(Lazy lazy, IdentifierFactory identifierFactory) {}
    public Object get() { return null; }
}
