/*
 * Callback that receives a JSONArray through its onArray method.
 */
package app.batch;

import org.json.JSONArray;

public interface JsonArrayCallback<T> {
    void onArray(JSONArray array);
}
