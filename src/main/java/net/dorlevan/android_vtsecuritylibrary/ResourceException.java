/*
 * Unchecked exception that adds no fields or constructors to RuntimeException.
 */
package net.dorlevan.android_vtsecuritylibrary;

public class ResourceException extends RuntimeException {
}
