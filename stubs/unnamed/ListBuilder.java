// Stand-in for a Google Mobile Ads internal.
package unnamed;

import java.util.List;

public class ListBuilder {
    public static List<String> build() { return null; }
}
