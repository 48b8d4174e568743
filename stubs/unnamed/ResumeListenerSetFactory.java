// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ResumeListenerSetFactory implements Provider {
    public ResumeListenerSetFactory(ProviderSet providerSet) {}
    public Object get() { return null; }
}
