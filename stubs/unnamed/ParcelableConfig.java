// Stand-in for the Play services SafeParcelable that ConfigParcelCreator builds (not served).
package unnamed;

public class ParcelableConfig {
    public ParcelableConfig(boolean firstFlag, String text, int number, byte[] bytes, String[] firstStrings,
            String[] secondStrings, boolean secondFlag, long longValue) {
    }
}
