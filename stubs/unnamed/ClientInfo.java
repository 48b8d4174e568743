// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ClientInfo {
    public ClientInfo(String s1, String s2, StatusProvider statusProvider, TokenState tokenState, UserState userState) {}
}
