/*
 * Gson type token for HashMap<String, FormRecordC>, keeping its generic types available at
 * runtime.
 */
package app.storage;

import app.model.form.FormRecordC;

import java.util.HashMap;

public final class CacheMapToken extends com.google.gson.reflect.TypeToken<HashMap<String, FormRecordC>> {}
