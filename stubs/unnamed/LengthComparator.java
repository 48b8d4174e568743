// Stand-in for Volley's ByteArrayPool.BUF_COMPARATOR (protected): orders buffers by length.
package unnamed;

import java.util.Comparator;

public class LengthComparator implements Comparator<byte[]> {
    @Override
    public int compare(byte[] lhs, byte[] rhs) {
        return lhs.length - rhs.length;
    }
}
