/*
 * Reads a string preference by running a StringReadTask through CallableRunner. Any exception on
 * that path is caught, and the caller's default is returned instead.
 */
package prefs;

import android.content.SharedPreferences;

import androidx.biometric.r0_2;

import callables.CallableRunner;

import app.template.StringTable;

import unnamed.StringDecoder;

public final class StringPreference extends PreferenceReader<String> {

    public static String readString(SharedPreferences preferences, String key, String defaultValue) {
        try {
            StringReadTask task = new StringReadTask(preferences, key, defaultValue);
            Object result = CallableRunner.run(task);
            // A result that isn't a String fails this cast, which the catch turns into
            // defaultValue.
            return (String) result;
        } catch (Exception e) {
            int seed = r0_2.z();
            r0_2.A(115, 2, seed * 4 % seed != 0 ? StringTable.decode(55, "") : "");
            int seed2 = r0_2.z();
            String category = r0_2.A(19, 2, seed2 * 4 % seed2 != 0 ? StringDecoder.decode(39, "") : "");
            String message = String.valueOf(e.getMessage());
            if (message.length() != 0) {
                category.concat(message);
            } else {
                new String(category);
            }
            // Every caught exception returns the default, which may be null.
            return defaultValue;
        }
    }
}
