/*
 * Unchecked exception declaring no fields or constructors beyond RuntimeException's own.
 */
package com.samsung.accessory.buffer;

public class ConfigParseException extends RuntimeException {
}
