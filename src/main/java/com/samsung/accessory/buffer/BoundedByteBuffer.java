/*
 * Wraps a pooled byte array as an append-only region that starts at a movable offset and grows
 * with each write, but never past capacity. Every method synchronizes on the instance, so a
 * write's bounds check and its copy happen as one step. finish hands the array back to BufferPool.
 * Once that succeeds, every accessor and write throws IllegalStateException instead of touching
 * the array.
 */
package com.samsung.accessory.buffer;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import text.Strings2;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

/**
 * A bounded array of bytes to which write(byte[], int, int) can append
 * repeatedly, up to the capacity this byte array can hold.
 *
 * If the capacity is exceeded, an exception is thrown.
 */
public final class BoundedByteBuffer {
    /**
     * Backing array shared with BufferPool, which getBuffer hands out as is rather than copying.
     */
    private final byte[] buffer;
    /**
     * Upper bound on offset plus length, enforced only by write; the constructor does not compare
     * it with the array's size.
     */
    private final int capacity;
    /**
     * Set only by finish, from the pool's answer, and never cleared, so a closed buffer stays
     * closed.
     */
    private boolean closed;
    /**
     * Bytes appended since construction; setOffset leaves it unchanged.
     */
    private int length;
    /**
     * Start of the written region inside the backing array.
     */
    private int offset;

    public BoundedByteBuffer(byte[] bytes, int capacity) {
        this.buffer = bytes;

        this.capacity = capacity;

        this.closed = false;
        this.length = 0;
        this.offset = 0;
    }

    public final synchronized void setOffset(int offset) {
        try {
            if (this.closed) {
                int seed;
                throw new IllegalStateException(ConfigurationProcessor.process(59, 4,
                        (seed = ConfigurationProcessor.getKey()) * 5 % seed == 0 ? "" : o_2.B(108, 107, "")));
            }
            // Only moves the start: existing bytes are not shifted and length is kept, so the next
            // write lands at the new offset plus the old length.
            this.offset = offset;
        } catch (BufferParseException ignored) {
        }
    }

    public final synchronized void write(byte[] bytes, int offset, int length) {
        try {
            if (this.closed) {
                int seed;
                throw new IllegalStateException(ButterKnife$1.b(5,
                        (seed = ButterKnife$1.a()) * 2 % seed == 0 ? "" : MessageUtils.format(54, "")));
            }
            // For example, offset 4, length 10 and a 20-byte write against capacity 32 sum to 34,
            // which exceeds 32, so it throws rather than copying.
            if (this.offset + this.length + length > this.capacity) {
                int seed;
                throw new Callback(ButterKnife$1.b(5, (seed = ButterKnife$1.a()) * 3 % seed == 0 ? "" : o_2.B(39, 49, ""))
                        + this.offset
                        + ButterKnife$1.b(6, (seed = ButterKnife$1.a()) * 2 % seed != 0 ? CommonUtils.transformChars(23, 121, "") : "")
                        + this.length
                        + ButterKnife$1.b(2, (seed = ButterKnife$1.a()) * 2 % seed != 0 ? CommonUtils.transformChars(109, 116, "") : "")
                        + length
                        + ButterKnife$1.b(5, (seed = ButterKnife$1.a()) * 2 % seed == 0 ? "" : o_2.B(38, 52, ""))
                        + this.capacity + "");
            } else {
                // Appends directly after the bytes already written, and length grows only once the
                // copy has completed.
                System.arraycopy(bytes, offset, this.buffer, this.offset + this.length, length);
                this.length += length;
            }
        } catch (BufferParseException ignored) {
        }
    }

    public final synchronized byte[] getBuffer() {
        try {
            if (this.closed) {
                int seed;
                throw new IllegalStateException(Strings2.lookup(30, 4,
                        (seed = Strings2.getKey()) * 5 % seed != 0 ? StringDecoder.decode(11, "") : ""));
            }
            // The array may be larger than the written data, so callers must read getLength bytes
            // starting at getOffset.
            return this.buffer;
        } catch (BufferParseException ignored) {
            return null;
        }
    }

    public final synchronized byte[] toByteArray() {
        try {
            if (this.closed) {
                int seed;
                throw new IllegalStateException(r0_2.A(75, 4,
                        (seed = r0_2.z()) * 3 % seed != 0 ? ViewCollections$1.b(124, 1, "") : ""));
            }
            // Copies just the written region into a fresh array, so the result is unaffected by
            // later writes or by the pool reusing the backing array.
            byte[] barr = new byte[this.length];
            System.arraycopy(this.buffer, this.offset, barr, 0, this.length);
            return barr;
        } catch (BufferParseException ignored) {
            return null;
        }
    }

    public final synchronized int getOffset() {
        try {
            if (this.closed) {
                int seed;
                throw new IllegalStateException(r0_2.A(101, 5,
                        (seed = r0_2.z()) * 2 % seed == 0 ? "" : StringDecoder.decode(27, "")));
            }
            return this.offset;
        } catch (BufferParseException ignored) {
            return 0;
        }
    }

    public final synchronized int getLength() {
        try {
            if (this.closed) {
                int seed;
                throw new IllegalStateException(r0_2.A(85, 6,
                        (seed = r0_2.z()) * 4 % seed == 0 ? "" : Strings2.lookup(55, 53, "")));
            }
            return this.length;
        } catch (BufferParseException ignored) {
            return 0;
        }
    }

    public final synchronized boolean finish() {
        try {
            if (!this.closed) {
                // The buffer counts as closed once the pool has taken the array back
                return this.closed = BufferPool.put(this.buffer);
            }
            // A second finish, after one that succeeded, reports false.
            return false;
        } catch (BufferParseException ignored) {
            return false;
        }
    }
}
