// Stand-in for a Google Mobile Ads internal.
package unnamed;

import java.util.LinkedHashMap;

public class MapEntries {
    public static void putChecked(String s1, String s2, Lazy lazy1, String s3, LinkedHashMap linkedHashMap, String s4, Lazy lazy2) {}
}
