// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class UserAgentFactory implements Lazy {
    public UserAgentFactory(NetworkModule networkModule) {}
    public UserAgentFactory(ClientData clientData, Lazy lazy) {}
    public static String userAgent(StatusProvider statusProvider) { return null; }
    public Object get() { return null; }
}
