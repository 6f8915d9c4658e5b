/*
 * Single-method callback that receives a token paired with its value.
 */
package app.init2;

public interface KeyValueCallback {
    void onKeyValue(String token, String value);
}
