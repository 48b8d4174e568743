// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ApplicationContextFactory implements Lazy {
    public ApplicationContextFactory(ClientData clientData, Lazy lazy) {}
    public Object get() { return null; }
}
