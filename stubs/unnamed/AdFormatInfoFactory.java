// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class AdFormatInfoFactory implements Lazy {
    public AdFormatInfoFactory(ClientData clientData) {}
    public Object get() { return null; }
}
