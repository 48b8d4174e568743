// Stand-in for a Google Mobile Ads internal.
package unnamed;

import java.util.LinkedHashMap;

public class ProviderMapBuilder {
    public LinkedHashMap entries;
    public void put(Object value, Lazy lazy) {}
    public ProviderMap build() { return null; }
}
