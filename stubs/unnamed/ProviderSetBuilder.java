// Stand-in for a Google Mobile Ads internal.
package unnamed;

import java.util.List;

public class ProviderSetBuilder {
    public List individualProviders;
    public List collectionProviders;
    public List providers;
    public ProviderSet build() { return null; }
}
