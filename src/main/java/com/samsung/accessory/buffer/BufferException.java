/*
 * Unchecked exception type with a single no-argument constructor and no message.
 */
package com.samsung.accessory.buffer;

public class BufferException extends RuntimeException {
    public BufferException() {
    }
}
