/*
 * Declares an empty final class with no fields or methods.
 */
package app.emulator;

public final class ConstantHolder {
}
