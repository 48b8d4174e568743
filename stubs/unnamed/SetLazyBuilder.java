// Stand-in for a Google Mobile Ads internal.
package unnamed;

import java.util.List;

public class SetLazyBuilder {
    public List setProviders;
    public List providers;
    public List collectionLazies;
    public List lazies;
    public SetLazy build() { return null; }
}
