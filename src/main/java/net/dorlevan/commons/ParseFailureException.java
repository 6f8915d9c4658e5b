/*
 * Unchecked exception type adding no state or constructors beyond RuntimeException.
 */
package net.dorlevan.commons;

public class ParseFailureException extends RuntimeException {
}
