/*
 * Unchecked exception that each BoundedByteBuffer method catches, then returns null, zero or
 * false.
 */
package com.samsung.accessory.buffer;

public class BufferParseException extends RuntimeException {
}
