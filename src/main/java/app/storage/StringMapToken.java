/*
 * Gson type token for HashMap<String, String>, keeping both type arguments available at runtime.
 */
package app.storage;

import java.util.HashMap;

public final class StringMapToken extends com.google.gson.reflect.TypeToken<HashMap<String, String>> {}
