/*
 * Unchecked exception that AccessoryCallbackImpl's initializer and callbacks catch and ignore.
 */
package com.samsung.accessory.buffer;

public class CallbackParseException extends RuntimeException {
}
