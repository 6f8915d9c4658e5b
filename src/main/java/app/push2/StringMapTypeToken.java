/*
 * Carries the HashMap<String, String> type so Gson can parse the stored name mappings.
 */
package app.push2;

import java.util.HashMap;

import com.google.gson.reflect.TypeToken;

public final class StringMapTypeToken extends TypeToken<HashMap<String, String>> {
}
