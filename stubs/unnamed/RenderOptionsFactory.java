// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class RenderOptionsFactory implements Lazy {
    public RenderOptionsFactory(ClientData clientData) {}
    public Object get() { return null; }
}
