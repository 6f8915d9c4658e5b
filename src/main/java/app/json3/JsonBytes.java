package app.json3;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import app.core.ConfigurationProcessor;

import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonBytes {

    public static final Logger logger = Logger.getLogger(JsonBytes.class.getName());

    @SuppressWarnings("DataFlowIssue")
    public static boolean containsByteArray(Object value) {
        if (value == null) {
            return false;
        }
        else if (value instanceof byte[]) {
            return true;
        }
        else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            int length = array.length();
            for (int i = 0; i < length; i++) {
                Object item;
                try {
                    item =  array.isNull(i) ? null : array.get(i);
                } catch (JSONException e) {
                    int seed = ButterKnife$1.a();
                    logger.log(Level.WARNING, ButterKnife$1.b(3, seed * 4 % seed != 0 ? ViewCollections$1.b(73, 91, "") : ""), e);
                    return false;
                }
                if (containsByteArray(item)) {
                    return true;
                }
            }
        }
        else if (value instanceof JSONObject) {
            JSONObject object = (JSONObject) value;
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();

                Object field;
                try {
                    field = object.get(key);
                } catch (JSONException e) {
                    int seed = ButterKnife$1.a();
                    logger.log(Level.WARNING, ButterKnife$1.b(4, seed * 3 % seed != 0 ? ConfigurationProcessor.decodeText(30, 32, "") : ""), e);
                    return false;
                }
                if(containsByteArray(field)) {
                    return true;
                }
            }
        }
        return false;
    }

}
