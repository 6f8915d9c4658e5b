/*
 * Single-method callback that maps one string value to another string.
 */
package app.filter;

public interface StringTransformer {
    String transform(String value);
}
