// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ClientUserState implements Lazy {
    public ClientUserState(ClientData clientData) {}
    public static UserState userState(ClientData clientData) { return null; }
    public Object get() { return null; }
}
