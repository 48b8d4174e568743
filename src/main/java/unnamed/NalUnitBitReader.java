package unnamed;

import com.google.android.exoplayer2.util.Assertions;

/**
 * Reads bits most significant first and steps over emulation prevention bytes, so the data after
 * each 00 00 03 reads as if the 03 were absent.
 */
public final class NalUnitBitReader {

    /**
     * The data source.
     */
    public byte[]
            buffer;
    /**
     * The limit of data in {@link #buffer} (exclusive).
     */
    public int limit;
    /**
     * The current byte position in {@link #buffer}.
     */
    public int bytePos;
    /**
     * The position of the next bit within the current byte.
     */
    public int bitPos;

    /**
     * @param buffer The buffer from which to read bits.
     * @param offset The byte index in the buffer from which to start.
     * @param limit  The byte index up to which data may be read (exclusive).
     */
    public NalUnitBitReader(byte[] buffer, int offset, int limit) {
        // The buffer is held, not copied, so changes to it change what is read.
        this.buffer = buffer;
        this.bytePos = offset;
        this.limit = limit;
        bitPos = 0;
        // An offset below 0 or past limit fails this check at once.
        checkInvariants();
    }

    /**
     * Reads up to 32 bits.
     *
     * @param bits The number of bits to read.
     * @return An unsigned integer whose bits correspond to the read bits.
     */
    public int readBits(int bits) {
        // Zero bits reads nothing and leaves the position unchanged.
        if (bits == 0) {
            return 0;
        }

        int nextBytePos;
        int returnValue = 0;

        // Whole bytes are read first, then the remaining 0 to 7 bits; each step jumps over an
        // emulation prevention byte that follows.
        int wholeByteBits = bits / 8;
        for (int i = 0; i < wholeByteBits; i++) {
            nextBytePos = this.bytePos;
            // The next byte index steps over one emulation prevention byte: after 00 00 03 the
            // read goes from the second 00 straight to the byte after 03.
            if (isEmulationPreventionByte(nextBytePos + 1)) {
                nextBytePos = nextBytePos + 2;
            } else {
                nextBytePos = nextBytePos + 1;
            }
            // byte is signed, so value may be negative here; the 0xFF masks below drop the sign
            // bits.
            int value = buffer[this.bytePos];
            if (bitPos != 0) {

                // When not aligned, one value byte spans two buffer bytes: with bitPos 3 it takes
                // the low 5 bits of this byte and the top 3 of the next.
                value = ((value & 0xFF) << bitPos) | (((buffer[nextBytePos] & 0xFF) >>> (8 - bitPos)));
            }

            bits -= 8;
            // bits has already been lowered, so the byte lands in place: reading 12 bits puts the
            // first byte at bits 11 to 4.
            value = (0xFF & value) << bits;
            // Each byte fills bits no other step sets, so OR joins them without overlap.
            returnValue |= value;

            // Only the byte position moves; bitPos is the same before and after a whole byte.
            this.bytePos = nextBytePos;
        }

        if (bits > 0) {
            int offset = bitPos + bits;
            // mask keeps the low bits wanted: for 3 bits, 0xFF >> 5 is 0x07.
            byte mask = (byte) (0xFF >> (8 - bits));

            nextBytePos = this.bytePos;
            if (isEmulationPreventionByte(nextBytePos + 1)) {
                nextBytePos = nextBytePos + 2;
            } else {
                nextBytePos = nextBytePos + 1;
            }

            // Above 8 the remaining bits cross into the next byte; with bitPos 6 and 4 bits, 2
            // bits come from each.
            if (offset > 8) {
                int returnValueInt = buffer[this.bytePos];
                returnValueInt = (returnValueInt & 0xFF) << (offset - 8)
                        | ((0xFF & buffer[nextBytePos]) >> (16 - offset));
                returnValue |= (mask & returnValueInt);

                this.bytePos = nextBytePos;
            } else {
                // All bits come from this byte, shifted so the last one read sits at bit 0: with
                // bitPos 2 and 3 bits the shift is 3.
                returnValue |= (mask & ((0xFF & buffer[this.bytePos]) >> (8 - offset)));

                // Exactly 8 uses up the current byte, so reading moves to the next one while
                // bitPos wraps to 0.
                if (offset == 8) {
                    this.bytePos = nextBytePos;
                }
            }
            // With bitPos 6 and 4 bits, offset 10 leaves bitPos at 2 in the next byte.
            bitPos = offset % 8;
        }
        checkInvariants();
        return returnValue;
    }

    /**
     * Reads one bit.
     *
     * @return {@code true} if the bit is 1, {@code false} if it is 0.
     */
    public boolean readBoolean() {
        // readBits(1) gives only 0 or 1.
        return readBits(1) == 1;
    }

    /**
     * Skips {@code n} bits.
     *
     * @param n The number of bits to skip.
     */
    public void skipBits(int n) {
        // Bytes are counted first and emulation prevention bytes added afterwards, so the byte
        // step from n / 8 grows by one for each one passed.
        int oldBytePos = bytePos;
        bytePos += n / 8;
        bitPos += n % 8;
        // A carry past bit 7 moves to the next byte: bitPos 6 plus 5 bits gives one byte further
        // at bit 3.
        if (bitPos > 7) {
            bytePos++;
            bitPos -= 8;
        }
        // Every byte passed over is checked, and each emulation prevention byte found moves the
        // position one further.
        for (int i = oldBytePos + 1; i <= bytePos; i++) {
            if (isEmulationPreventionByte(i)) {
                // Skip the emulation byte.
                bytePos++;
                i += 2;
            }
        }
        checkInvariants();
    }

    /**
     * Reads Exp-Golomb coded numbers (ue(v)).
     *
     * @return The read value.
     */
    public int readUnsignedExpGolombCode() {
        int leadingZeros = 0;
        // A 1 bit must come before the data ends; otherwise reading goes past limit.
        while (!readBoolean()) {
            leadingZeros++;
        }
        // For bits 00111: two leading zeros, then readBits(2) gives 3, so the result is (1 << 2) -
        // 1 + 3 = 6.
        return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? readBits(leadingZeros) : 0);
    }

    /**
     * Reads Exp-Golomb coded numbers with sign (se(v)).
     *
     * @return The read value.
     */
    public int readSignedExpGolombCode() {
        int codeNum = readUnsignedExpGolombCode();
        // Odd codes become positive and even codes negative: 1, 2, 3, 4 map to 1, -1, 2, -2, and 0
        // stays 0.
        return (codeNum % 2 == 0 ? -1 : 1) * ((codeNum + 1) / 2);
    }


    /**
     * Checks that the byte and bit positions lie within the readable data.
     */
    public void checkInvariants() {
        // bytePos may equal limit only at bit 0, that is, right after all data has been read.
        Assertions.checkState(bytePos >= 0 && bitPos >= 0 && bitPos < 8 && (bytePos < limit || (bytePos == limit && bitPos == 0)));
    }

    /**
     * Returns whether the byte at {@code i} is an emulation prevention byte (0x03 after two zero bytes).
     */
    public boolean isEmulationPreventionByte(int i) {
        // i must be at least 2 so that both preceding bytes exist, and below limit.
        return 2 <= i && i < limit && buffer[i] == 3 && buffer[i - 2] == 0 && buffer[i - 1] == 0;
    }

}
