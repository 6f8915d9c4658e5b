/*
 * Returns the bytes of a wrapped stream block by block, each block XORed with bytes from a
 * four-slot generator state seeded in the constructor. Every read path calls decodeBlock first,
 * which refills the shared buffer only once the current block is used up. A one-byte lookahead in
 * nextByte spots the final block so its padding can be dropped.
 */
package com.c.a;

import app.core.UiUtils;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BuildConfigUtils extends FilterInputStream {
    public final byte[] blockBuffer;
    public final int blockSize;
    public short blockIndex;
    public int nextByte = Integer.MAX_VALUE;
    public long[] stateA;
    public long[] stateB;
    public int blockPos;
    public int blockEnd;

    public BuildConfigUtils(InputStream stream, int seedA, int seedB, short blockSize,
                     int seedC, int seed0) {
        super(new BufferedInputStream(stream, 4096));

        // Block size is clamped to 4..8 bytes, so 2 becomes 4 and 12 becomes 8, and each block
        // fits in one 64-bit generator word.
        int minSize = Math.max(blockSize, 4);
        this.blockSize = Math.min(minSize, Long.BYTES);

        blockBuffer = new byte[this.blockSize];
        stateA = new long[Integer.BYTES];
        stateB = new long[Integer.BYTES];
        blockPos = this.blockSize;
        blockEnd = this.blockSize;

        stateA = UiUtils.createSeedState(seedA ^ seed0, this.blockSize ^ seed0);
        stateB = UiUtils.createSeedState(seedB ^ seed0, seedC ^ seed0);
    }

    public final void decodeBlock() throws IOException {
        // Integer.MAX_VALUE marks that no lookahead byte has been read yet.
        if (nextByte == Integer.MAX_VALUE) {
            nextByte = in.read();
        }

        if (blockPos == blockSize) {
            blockBuffer[0] = (byte) nextByte;
            if (nextByte < 0) throw new IllegalStateException("unexpected block size");
            int remaining;

            // Short reads are tolerated, but a stream that ends mid-block throws, so the input
            // length must be a whole number of blocks.
            for (remaining = 1; remaining < blockSize; ) {
                int fill = in.read(blockBuffer, remaining, blockSize - remaining);
                if (fill <= 0) {
                    break;
                }
                remaining += fill;
            }
            if (remaining < blockSize) throw new IllegalStateException("unexpected block size");

            // Advance the generator: the new word and its carry go to the third slot
            short slotIdx = (short) (blockIndex % Integer.BYTES);
            // With blockIndex 0 the slots are 0, 2 and 3. All indices stay in 0..3, so both state
            // arrays need at least four entries.
            short otherSlot = (short) ((blockIndex + 2) % Integer.BYTES);
            short thirdSlot = (short) ((blockIndex + 3) % Integer.BYTES);
            long nextState = (stateA[slotIdx] * 2147483085L + stateB[otherSlot]) % 2147483647L;
            stateB[thirdSlot] = (stateA[thirdSlot] * 2147483085L + stateB[otherSlot]) / 2147483647L;
            stateA[thirdSlot] = nextState;

            for (int i = 0; i < blockSize; i++) {
                // Key byte i is bits 8i..8i+7 of stateA[blockIndex], read before blockIndex
                // advances; for example, i = 2 takes bits 16..23.
                int shift = blockIndex;
                long val = stateA[shift];
                long mask = (long) (i << 3);
                long shifted = val >> (int) mask;
                blockBuffer[i] ^= (byte) (shifted & 255L);
            }

            blockIndex = (short) ((blockIndex + 1) % Integer.BYTES);
            // Reading one byte ahead reveals the end of the stream while this block is still
            // current.
            nextByte = in.read();
            blockPos = 0;
            // The last byte of the final block holds the padding length
            blockEnd = nextByte < 0 ? blockSize - (blockBuffer[blockSize - 1] & 255) : blockSize;
        }
    }

    @Override
    public final int available() throws IOException {
        decodeBlock();
        // Counts only the rest of the current block, not the whole stream.
        return blockEnd - blockPos;
    }

    @Override
    public final boolean markSupported() {
        // The generator state only moves forward, so mark and reset cannot be offered.
        return false;
    }

    @Override
    public final int read() throws IOException {
        decodeBlock();
        if (blockPos >= blockEnd) {
            return -1;
        } else {
            blockPos += 1;
            return blockBuffer[blockPos - 1] & 255;
        }
    }

    @Override
    public final int read(byte[] b, int offset, int len) throws IOException {
        int limit = offset + len;
        for (int pos = offset; pos < limit; ++pos) {
            decodeBlock();
            if (blockPos >= blockEnd) {
                if (pos == offset) {
                    return -1;
                }
                // Equals pos - offset: with offset 0, len 10 and the end reached at pos 7, it
                // returns 7.
                return len - (limit - pos);
            }

            blockPos += 1;
            b[pos] = blockBuffer[blockPos - 1];
        }

        return len;
    }

    @Override
    public final long skip(long n) throws IOException {
        long skipped = 0L;

        // Skipping reads byte by byte so the generator stays in step, and it returns fewer than n
        // at end of stream.
        while (skipped < n && read() != -1) {
            skipped += 1L;
        }

        return skipped;
    }
}
