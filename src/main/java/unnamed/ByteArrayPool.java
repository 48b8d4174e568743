/*
 * Pool of reusable byte arrays whose total length is capped at 4096 bytes. Every released array
 * sits in two lists. sortedBuffers is kept in sizeComparator order and is scanned for the first
 * array long enough. unusedBuffers holds arrays in release order, so trimming drops the oldest
 * first. Both lists must hold the same arrays, and currentSize must equal the sum of their
 * lengths.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ByteArrayPool {
    public static final Comparator<byte[]> sizeComparator = new LengthComparator();
    public int currentSize = 0;
    public final int sizeLimit;
    public final List<byte[]> sortedBuffers = new ArrayList<>(64);
    public final List<byte[]> unusedBuffers = new ArrayList<>();

    public ByteArrayPool() {
        this.sizeLimit = 4096;
    }

    public final synchronized void release(byte[] buffer) {
        if (buffer != null) {
            // A null array, or one longer than the whole limit, is simply not pooled.
            if (buffer.length <= this.sizeLimit) {
                this.unusedBuffers.add(buffer);
                int pos = Collections.binarySearch(this.sortedBuffers, buffer, sizeComparator);
                if (pos < 0) {
                    // binarySearch returns -(insertion point) - 1 when no equal key exists, so -3
                    // becomes index 2.
                    pos = (-pos) - 1;
                }
                this.sortedBuffers.add(pos, buffer);
                this.currentSize += buffer.length;
                trimToSizeLimit();
            }
        }
    }

    public final synchronized byte[] acquire(int size) {
        for (int i = 0; i < this.sortedBuffers.size(); i++) {
            byte[] buffer = this.sortedBuffers.get(i);
            if (buffer.length >= size) {
                this.currentSize -= buffer.length;
                this.sortedBuffers.remove(i);
                // remove(Object) matches arrays by identity, so only this exact array leaves the
                // release-order list.
                this.unusedBuffers.remove(buffer);
                return buffer;
            }
        }
        // On a miss a new array of exactly size is made, while a pool hit may return a longer
        // array.
        return new byte[size];
    }

    public final synchronized void trimToSizeLimit() {
        while (this.currentSize > this.sizeLimit) {
            // The oldest released array is removed first, until the total is back under the limit.
            byte[] buffer = this.unusedBuffers.remove(0);
            this.sortedBuffers.remove(buffer);
            this.currentSize -= buffer.length;
        }
    }
}
