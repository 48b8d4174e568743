// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class JsonConfigFactory implements Provider {
    public JsonConfigFactory(Provider provider) {}
    public Object get() { return null; }
}
