/*
 * Converts between JSON text and the app's model objects through static helpers. Parse methods
 * build models from JSON strings or JSONArrays, and serialize methods write JSON text by hand with
 * StringBuilder. Where a method catches a failure, it logs through Logger2 and returns a fallback
 * instead of throwing: null, a default object, a partial list, the text "null", "{}", or an empty
 * element. serializeForms reaches serializeTemplates through getInstance, and parseConfiguration
 * calls validateFields on the object it has just built.
 */
package app.permission2;

import android.text.TextUtils;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.core.TransitionType;
import app.core.UiUtils;

/**
 * Converter between Java/Android models and JSON representation of the same objects.
 */
public final class JsonUtils {

    /**
     * Filled lazily by getInstance. Every helper is static, so the object only serves as a
     * receiver for calls such as serializeTemplates.
     */
    public static JsonUtils instance;

    /**
     * Parses a given JSON string to create an AccessToken
     *
     * @param jsonStr string containing accessToken data in JSON format
     *
     * @return valid AccessToken object if parsing was successful, null otherwise
     */
    public static SessionState parseAccessToken(String jsonStr) {
        // Null or empty input fails before any parsing is tried, and it logs the same message as a
        // failed validation.
        if (TextUtils.isEmpty(jsonStr)) {
            Logger2.error("Could not parse AccessToken");
            return null;
        }

        // Input that is not valid JSON is used as the token data itself.
        String tokenData = jsonStr;
        // This step has three outcomes. A JSON object with an accessToken key gives that value's
        // text, and a nested object becomes its JSON text. A JSON object without the key gives
        // null. Text that is not a JSON object, such as abc, stays as the token data.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("accessToken")) {
                tokenData = jsonObj.get("accessToken").toString();
            } else {
                tokenData = null;
            }
        } catch (JSONException jse) {
            // Not JSON, keep the raw string as token data.
        } catch (Exception e) {
            // Any other exception discards the token data, so the final check below cannot accept
            // the token.
            Logger2.error(AppError.ErrorType.ACCESS_TOKEN_PARSE + e.getMessage());
            tokenData = null;
        }

        SessionState token = new SessionState(tokenData);
        // The raw token data is also stored on the object, whatever SessionState's constructor
        // derived from it.
        token.tokenData = tokenData;
        // The checks run in a fixed order and only the first missing item is logged; -1 counts as
        // missing. Example: a token lacking both propertyId and ttl logs only "Property id is
        // missing".
        boolean isValid;
        if (token.configUrl == null) {
            Logger2.warn("Get config url is missing");
            isValid = false;
        } else if (token.propertyId == -1L) {
            Logger2.warn("Property id is missing");
            isValid = false;
        } else if (token.createTime == -1L) {
            Logger2.warn("Create time is missing");
            isValid = false;
        } else if (token.ttl == -1L) {
            Logger2.warn("Ttl is missing");
            isValid = false;
        } else if (tokenData != null) {
            isValid = true;
        } else {
            Logger2.warn("Token data is missing");
            isValid = false;
        }
        if (isValid) {
            return token;
        }
        Logger2.error("Could not parse AccessToken");
        return null;
    }

    /**
     * Parses a given JSON string to create a configuration
     *
     * @param jsonStr string containing configuration data in JSON format
     *
     * @return SharedState object if parsing was successful, null otherwise
     */
    public static SharedState parseConfiguration(String jsonStr) {
        // Malformed JSON, a failing SharedState constructor, or an exception escaping
        // validateFields all end in a logged error and a null result.
        try {
            JSONObject configJsonObj = new JSONObject(jsonStr);
            SharedState config = new SharedState(configJsonObj);
            config.validateFields();
            return config;
        } catch (Exception e) {
            Logger2.error(AppError.ErrorType.CONFIGURATION + e.getMessage());
            return null;
        }
    }

    public static Callbacks parseProfile(String jsonStr) {
        // Both Java null and the literal text "null", which the serializers below write for a null
        // value, mean no profile. Either one returns null without logging.
        if (jsonStr == null || jsonStr.equals("null")) {
            return null;
        }

        try {
            JSONObject profileJsonObj = new JSONObject(jsonStr);
            return new Callbacks(profileJsonObj);
        } catch (Exception e) {
            Logger2.warn(e.getMessage());
        }

        return null;
    }

    /**
     * Parses a given JSON string to create a ThankYouPromptSettings.
     *
     * @param jsonStr string containing the thank you prompt settings.
     *
     * @return ThankYouPromptSettings object if parsing was successful, default ThankYouPromptSettings otherwise
     */
    public static ThankYouPromptSettings parseThankYouPromptSettings(String jsonStr) {
        // The default is built up front. Any failure, including a missing settings or
        // formMobileThankYouPromptSettingsContract object, therefore still returns the default
        // settings.
        ThankYouPromptSettings thankYouSettings = new ThankYouPromptSettings();
        try {
            if (jsonStr != null) {
                JSONObject thankYouSettingsJson = new JSONObject(jsonStr);
                JSONObject rootSettings = thankYouSettingsJson.getJSONObject("settings");
                thankYouSettings = new ThankYouPromptSettings(rootSettings
                        .getJSONObject("formMobileThankYouPromptSettingsContract"));
            }
        }
        catch (Exception e) {
            Logger2.warn(e.getMessage());
        }
        return thankYouSettings;
    }

    public static int parseTransitionType(String jsonStr) {
        // Stays null when the input is null or the settings.formBasicSettings.transitionType path
        // is absent, and that null is still passed to TransitionType.parse.
        String transitionType = null;
        try {
            if (jsonStr != null) {
                JSONObject thankYouSettingsJson = new JSONObject(jsonStr);
                JSONObject rootSettings = thankYouSettingsJson.getJSONObject("settings");
                transitionType = rootSettings
                        .getJSONObject("formBasicSettings").getString("transitionType");
            }
        }
        catch (Exception e) {
            Logger2.error(e.getMessage());
        }
        return TransitionType.parse(transitionType);
    }

    public static String serializeMap(HashMap map) {
        // A null map gives the text "null". A failure part way through gives "{}", so partial
        // output is never returned.
        String result = "null";
        if (map == null) {
            return result;
        }

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{");
        // Keys are copied into a list so the last index is known for comma placement. Values are
        // appended through their string form without quoting. Example: a=1 and b=true give
        // {"a":1,"b":true}, in keySet order.
        ArrayList<String> list = new ArrayList<>(map.keySet());
        int size = list.size();
        String key = null;
        try {
            for (int i = 0; i < size; i++) {
                key = list.get(i);
                stringBuilder.append("\"");
                stringBuilder.append(key);
                stringBuilder.append("\":");
                stringBuilder.append(map.get(key));
                if (i < size - 1) {
                    stringBuilder.append(',');
                }
            }
            stringBuilder.append('}');
            result = stringBuilder.toString();
        } catch (Exception e) {
            Logger2.error(e.getMessage());
            result = "{}";
        }

        return result;
    }

    public static String serializeThemeMap(HashMap map) {
        String result = "null";
        if (map == null) {
            return result;
        }

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{");
        ArrayList<String> list = new ArrayList<>(map.keySet());
        int size = list.size();
        String key = null;
        try {
            for (int i = 0; i < size; i++) {
                key = list.get(i);
                stringBuilder.append("\"");
                stringBuilder.append(key);
                stringBuilder.append("\":");
                // The cast sits outside the inner try, so a value that is not a FormTheme turns
                // the whole result into "{}". A failure inside the inner try only blanks that
                // entry's value text.
                FormTheme theme = (FormTheme) map.get(key);
                String themeStr;
                try {
                    com.google.android.gms.internal.clearcut.f_2 themeData = theme.themeData;
                    // Each theme is written as {"themeData":...}, with null when themeData is
                    // absent.
                    themeStr = new StringBuilder("{\"themeData\":")
                            .append(themeData == null ? "null" : themeData.a())
                            .append("}")
                            .toString();
                } catch (Exception e) {
                    Logger2.error(e.getMessage());
                    themeStr = "";
                }
                stringBuilder.append(themeStr);
                if (i < size - 1) {
                    stringBuilder.append(',');
                }
            }
            stringBuilder.append('}');
            result = stringBuilder.toString();
        } catch (Exception e) {
            Logger2.error(e.getMessage());
            result = "{}";
        }

        return result;
    }

    public static String serializeAppRatings(ArrayList<BorderAttributesHolder> list) {
        if (list == null) return "null";
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        for (int i = 0; i < list.size(); i++) {
            BorderAttributesHolder ratingObject = list.get(i);
            String ratingObjectStr = "";
            // A failure while building one element is logged and an empty string takes its place.
            // The comma is still written, so the later elements follow in order.
            try {
                // Text fields go through UiUtils.wrapWithQuotesAndStripNewlines, booleans are
                // written bare, and an absent inviteData or triggerData is written as null.
                ratingObjectStr = new StringBuilder()
                        .append("{\"appRatingId\":")
                        .append(UiUtils.wrapWithQuotesAndStripNewlines(ratingObject.appRatingId))
                        .append(",\"inviteData\":")
                        .append(ratingObject.inviteData == null ? "null" : ratingObject.inviteData.toJson())
                        .append(",\"triggerData\":")
                        .append(ratingObject.triggerData == null ? "null" : ratingObject.triggerData.toString())
                        .append(",\"appRatingUrl\":")
                        .append(UiUtils.wrapWithQuotesAndStripNewlines(ratingObject.appRatingUrl))
                        .append(",\"customParams\":")
                        .append(UiUtils.wrapWithQuotesAndStripNewlines(ratingObject.customParams))
                        .append(",\"appRatingLanguage\":")
                        .append(UiUtils.wrapWithQuotesAndStripNewlines(ratingObject.appRatingLanguage))
                        .append(",\"isDarkModeEnabled\":")
                        .append(ratingObject.isDarkModeEnabled)
                        .append(",\"isAppRatingDirectApi\":")
                        .append(ratingObject.isAppRatingDirectApi)
                        .append("}")
                        .toString();
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }
            sb.append(ratingObjectStr);

            if (i < list.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(']');
        return sb.toString();
    }

    public static ArrayList parseRules(JSONArray jsonArray) {
        // A null array gives null. An empty array gives an empty list.
        if (jsonArray == null) {
            return null;
        }

        ArrayList list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                // An element with a "left" key becomes a CompoundPredicate and any other object
                // becomes a LeafPredicate. The first JSONException stops the loop, so [leaf, 5,
                // leaf] returns a list holding only the first predicate.
                list.add(jsonArray.getJSONObject(i).has("left") ?
                        new CompoundPredicate(jsonArray.getJSONObject(i)) : new LeafPredicate(jsonArray.getJSONObject(i)));
            } catch (JSONException e) {
                Logger2.error(e.getMessage());
                break;
            }
        }
        return list;
    }

    public static ArrayList parseStrings(JSONArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        ArrayList<String> list = new ArrayList<>();
        // As in parseRules, the first element that fails ends the loop and the strings read so far
        // are returned.
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                list.add(jsonArray.getString(i));
            } catch (JSONException e) {
                Logger2.error(e.getMessage());
                break;
            }
        }

        return list;
    }

    public static String serializeStrings(ArrayList<String> list) {
        if (list == null) return "null";
        StringBuilder stringBuilder = new StringBuilder().append("[");
        for (int i = 0; i < list.size(); i++) {
            // Null elements become JSON null. Other strings are quoted and escaped as JSON strings.
            if (list.get(i) == null) {
                stringBuilder.append("null");
            } else {
                stringBuilder.append(JSONObject.quote(list.get(i)));
            }

            if (i < list.size() - 1) {
                stringBuilder.append(',');
            }
        }
        stringBuilder.append(']');
        return stringBuilder.toString();
    }

    public static ArrayList parseTemplates(JSONArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        ArrayList<ProgressListener> list = new ArrayList<>();
        for (int i = 0; i < jsonArray.length(); i++) {
            try {
                // Each element becomes a ProgressListener built from its JSON object. Parsing
                // stops at the first failure and keeps what was already built.
                list.add(new ProgressListener(jsonArray.getJSONObject(i)));
            } catch (JSONException e) {
                Logger2.error(e.getMessage());
                break;
            }
        }

        return list;
    }

    public static String serializeTemplates(ArrayList<ProgressListener> list) {
        if (list == null) return "null";
        StringBuilder stringBuilder = new StringBuilder().append("[");
        for (int i = 0; i < list.size(); i++) {
            // Each element supplies its own JSON through toJsonString. Nothing in this method is
            // caught.
            stringBuilder.append(list.get(i).toJsonString());
            if (i < list.size() - 1) {
                stringBuilder.append(',');
            }
        }
        stringBuilder.append(']');
        return stringBuilder.toString();
    }

    public static String serializeForms(List<FormData> list) {
        if (list == null) return "null";
        StringBuilder sb = new StringBuilder();
        sb.append("[");
        for (int i = 0; i < list.size(); i++) {
            FormData form = list.get(i);
            String formStr = "";
            try {
                // formType and formViewType are quoted by plain concatenation of their text. The
                // other text fields go through UiUtils.wrapWithQuotesAndStripNewlines.
                String formType = form.formType == null
                        ? "null"
                        : "\"" + form.formType + "\"";
                String formViewType = form.formViewType == null
                        ? "null"
                        : "\"" + form.formViewType + "\"";
                // A null formJson, inviteData or triggerData is appended as a null String, which
                // StringBuilder writes as null. resources reuses serializeTemplates, so a null
                // list is also written as null. A failure anywhere in one form leaves an empty
                // string for that element.
                formStr = new StringBuilder()
                        .append("{\"formId\":")
                        .append(UiUtils.wrapWithQuotesAndStripNewlines(form.formId))
                        .append(",\"templateRemoteUrl\":")
                        .append(UiUtils.wrapWithQuotesAndStripNewlines(form.templateRemoteUrl))
                        .append(",\"templateLocalUrl\":")
                        .append(UiUtils.wrapWithQuotesAndStripNewlines(form.templateLocalUrl))
                        .append(",\"formJson\":")
                        .append(form.formJson == null ? null : form.formJson.toString())
                        .append(",\"resources\":")
                        .append(JsonUtils.getInstance().serializeTemplates(form.resources))
                        .append(",\"customParams\":")
                        .append(UiUtils.wrapWithQuotesAndStripNewlines(form.customParams))
                        .append(",\"formType\":")
                        .append(formType)
                        .append(",\"title\":")
                        .append(UiUtils.wrapWithQuotesAndStripNewlines(form.title))
                        .append(",\"titleTextColor\":")
                        .append(UiUtils.wrapWithQuotesAndStripNewlines(form.titleTextColor))
                        .append(",\"titleBackgroundColor\":")
                        .append(UiUtils.wrapWithQuotesAndStripNewlines(form.titleBackgroundColor))
                        .append(",\"transitionType\":")
                        .append(UiUtils.wrapWithQuotesAndStripNewlines(form.transitionType))
                        .append(",\"formViewType\":")
                        .append(formViewType)
                        .append(",\"name\":")
                        .append(UiUtils.wrapWithQuotesAndStripNewlines(form.name))
                        .append(",\"inviteData\":")
                        .append(form.inviteData == null ? null : form.inviteData.toJson())
                        .append(",\"triggerData\":")
                        .append(form.triggerData == null ? null : form.triggerData.toString())
                        .append(",\"isPreloaded\":")
                        .append(UiUtils.wrapWithQuotesAndStripNewlines(form.isPreloaded))
                        .append(",\"formLanguage\":")
                        .append(UiUtils.wrapWithQuotesAndStripNewlines(form.formLanguage))
                        .append(",\"urlVersion\":")
                        .append(UiUtils.wrapWithQuotesAndStripNewlines(form.urlVersion))
                        .append(",\"templateDebugRemoteUrl\":")
                        .append(UiUtils.wrapWithQuotesAndStripNewlines(form.templateDebugRemoteUrl))
                        .append(",\"isPoweredByVisible\":")
                        .append(form.isPoweredByVisible)
                        .append(",\"isDarkModeEnabled\":")
                        .append(form.isDarkModeEnabled)
                        .append(",\"selectedFormHeaderTheme\":")
                        .append(UiUtils.wrapWithQuotesAndStripNewlines(form.selectedFormHeaderTheme))
                        .append("}")
                        .toString();
            } catch (Exception e) {
                Logger2.error(e.getMessage());
            }
            sb.append(formStr);
            if (i < list.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(']');
        return sb.toString();
    }

    public static String serializeStringMap(HashMap<String, String> map) {
        String result = "null";
        if (map == null) {
            return result;
        }

        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{");
        // Keys are snapshotted so the last entry is known. Every value is quoted and escaped, and a
        // null value becomes the quoted text "null".
        ArrayList<String> list = new ArrayList<>(map.keySet());
        int size = list.size();
        String key = null;
        try {
            for (int i = 0; i < size; i++) {
                key = list.get(i);
                stringBuilder.append("\"");
                stringBuilder.append(key);
                stringBuilder.append("\":");
                // Example: a=x and b=null give {"a":"x","b":"null"}.
                stringBuilder.append(JSONObject.quote(String.valueOf(map.get(key))));
                if (i < size - 1) {
                    stringBuilder.append(',');
                }
            }
            stringBuilder.append('}');
            result = stringBuilder.toString();
        } catch (Exception e) {
            // As in serializeMap, any failure discards the partial text and returns "{}".
            Logger2.error(e.getMessage());
            result = "{}";
        }

        return result;
    }

    public static ArrayList createObjects(String className, JSONArray jsonArray) {
        if (jsonArray == null) {
            return null;
        }

        ArrayList list = new ArrayList<>();
        try {
            // The named class must have a public constructor that takes one JSONObject. If the
            // class or constructor lookup fails, the error is logged and an empty list is
            // returned; a null array returns null instead.
            Constructor<?> constructor = Class.forName(className).getConstructor(JSONObject.class);

            for (int i = 0; i < jsonArray.length(); i++) {
                // A JSONException while reading an element stops the loop. Any other failure, such
                // as the constructor throwing, goes to the outer catch. In both cases the objects
                // built so far are returned.
                try {
                    list.add(constructor.newInstance(jsonArray.getJSONObject(i)));
                } catch (JSONException e) {
                    Logger2.error(e.getMessage());
                    break;
                }
            }

        } catch (Exception e) {
            Logger2.error(e.getMessage());
        }

        return list;
    }

    /**
     * Returns the only instance of JsonUtils.
     *
     * @return an instance of JsonUtils
     */
    public static JsonUtils getInstance() {
        // Created on the first call and reused while the field stays non-null.
        if (instance == null) {
            instance = new JsonUtils();
        }

        return instance;
    }

    public static String serializeEntries(ArrayList<JsonSource> list) {
        if (list == null) return "null";
        // Unlike the map serializers, which fall back to "{}", any failure here returns the text
        // "null" and drops the partial output.
        String entriesStr = "";
        try {
            StringBuilder entriesBuilder = new StringBuilder().append('[');
            for (int i = 0; i < list.size(); i++) {
                entriesBuilder.append(list.get(i).toJson());
                if (i < list.size() - 1) {
                    entriesBuilder.append(',');
                }
            }
            entriesBuilder.append(']');
            entriesStr = entriesBuilder.toString();
        } catch (Exception e) {
            Logger2.error(e.getMessage());
            return "null";
        }
        return entriesStr;
    }


}
