// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ClientIdentifierFactory implements Lazy {
    public ClientIdentifierFactory(ClientData clientData) {}
    public Object get() { return null; }
}
