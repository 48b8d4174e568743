// Stand-in for a Google Mobile Ads internal.
package unnamed;

import java.util.List;

public class SetProviderBuilder {
    public List collectionProviders;
    public List individualProviders;
    public SetProvider build() { return null; }
}
