/*
 * Wraps a string that formatValue prints verbatim, even in redacted output.
 */
package app.measurement;

public final class SensitiveValue {
    public final String value;

    public SensitiveValue(String str) {
        this.value = str;
    }
}
