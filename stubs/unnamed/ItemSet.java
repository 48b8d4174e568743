// Stand-in for a Google Mobile Ads internal.
package unnamed;

public class ItemSet {
    public static ItemSetBuilder builder(int i) { return null; }
    public static ItemSet of(ClientInfo clientInfo, EventLoader eventLoader, ClientProvider clientProvider, TokenHolder tokenHolder, WebHolder webHolder, ThreadHolder threadHolder, Item[] items) { return null; }
}
