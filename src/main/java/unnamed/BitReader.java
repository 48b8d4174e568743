/*
 * Reads bit fields, most significant bit first, from a byte array. The cursor is a byte index plus
 * a bit offset inside that byte. Each readBits call takes whole bytes first, then any leftover
 * bits below eight. After the read it asserts that the cursor lies inside the array, or exactly at
 * its end with no partial byte.
 */
package unnamed;

import com.google.android.exoplayer2.util.Assertions;

public final class BitReader {
    public int bitPosition;
    public int bytePosition;
    public byte[] data;
    public int length;

    public BitReader(byte[] data) {
        this.length = data.length;
        this.data = data;
    }

    // Reads the next numBits bits, most significant bit first.
    public final int readBits(int numBits) {
        boolean valid = false;
        if (numBits == 0) {
            return 0;
        }
        int returnValue = 0;
        int wholeBytesInBits = numBits / 8;
        for (int i = 0; i < wholeBytesInBits; i++) {
            int bitOffset = this.bitPosition;
            // When bitOffset is nonzero, a byte is stitched from two bytes. For example, with
            // offset 3 it takes the low 5 bits of the current byte and the top 3 bits of the next.
            // The byte is then shifted above the numBits - 8 bits still to read.
            returnValue |= ((bitOffset != 0 ? ((this.data[this.bytePosition] & 0xff) << bitOffset) | ((this.data[this.bytePosition + 1] & 0xff) >>> (8 - bitOffset)) : this.data[this.bytePosition]) & 0xff) << (numBits - 8);
            this.bytePosition++;
            numBits -= 8;
        }
        if (numBits > 0) {
            int endBit = this.bitPosition + numBits;
            // Mask of the low numBits bits, for example 255 >> 5 = 7 for 3 bits; at most 127 here,
            // so the byte cast stays positive.
            byte nextBits = (byte) (255 >> (8 - numBits));
            // The field crosses a byte boundary. For example, with bitPosition 6 and 4 bits,
            // endBit is 10: the code takes byte << 2 | next >> 6, masks it with 15, and leaves the
            // cursor at bit 2 of the next byte.
            if (endBit > 8) {
                returnValue |= (((this.data[this.bytePosition] & 0xff) << (endBit - 8)) | ((this.data[this.bytePosition + 1] & 0xff) >> (16 - endBit))) & nextBits;
                this.bytePosition++;
            } else {
                returnValue |= ((this.data[this.bytePosition] & 0xff) >> (8 - endBit)) & nextBits;
                if (endBit == 8) {
                    this.bytePosition++;
                }
            }
            this.bitPosition = endBit % 8;
        }
        int position = this.bytePosition;
        // The check runs only after the bytes have been read, so it validates the final cursor
        // rather than guarding the reads.
        if (position >= 0 && this.bitPosition >= 0 && this.bitPosition < 8
                && (position < this.length || (position == this.length && this.bitPosition == 0))) {
            valid = true;
        }
        Assertions.checkState(valid);
        return returnValue;
    }
}
