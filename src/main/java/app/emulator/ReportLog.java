/*
 * Abstract base that collects timestamped tag and message strings in memory while enabled, and
 * serialises them as a JSON array under a key chosen by the caller. Subclasses record findings
 * through add, and toJson later exports everything gathered so far.
 */
package app.emulator;

import app.core.ConfigurationProcessor;

import util.TextCodec;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ReportLog {

    /**
     * Fixed at construction; when false, add records nothing and toJson yields an empty array.
     */
    public final boolean enabled;
    /**
     * Entries are kept in insertion order and nothing here ever removes them.
     */
    public final ArrayList entries = new ArrayList();

    public ReportLog(boolean enabled) {
        this.enabled = enabled;
    }

    public final void add(String tag, String message) {
        if (enabled) {
            if (entries != null) {
                // The current time in milliseconds comes first, followed by the tag and then the
                // message.
                entries.add(System.currentTimeMillis() + "" + tag + "" + message);
            }
            int seed = TextCodec.seed();
            TextCodec.decode(4, seed * 5 % seed == 0 ? "" : ConfigurationProcessor.decodeText(72, 44, ""));
            if (enabled) {
                LogSink sink = LogSink.INSTANCE;
            }
        }
    }

    /**
     * Builds an object of the form key mapped to all entries in insertion order. If JSON building
     * throws, for example because JSONObject.put rejects a null key, the exception is printed and
     * null is returned.
     */
    public final String toJson(String key) {
        try {
            JSONObject json = new JSONObject();
            JSONArray array = new JSONArray();
            if (entries != null) {
                for (String entry : (ArrayList<String>) entries) {
                    array.put(entry);
                }
            }
            json.put(key, array);
            return json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

}
