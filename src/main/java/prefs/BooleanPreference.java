/*
 * Reads a boolean preference by wrapping the lookup in a BooleanReadTask and running it through
 * CallableRunner. Any exception on that path is caught and answered with the caller's default, so
 * readBoolean never throws.
 */
package prefs;

import android.content.SharedPreferences;

import androidx.appcompat.widget.o_2;

import callables.CallableRunner;

import app.core.ConfigurationProcessor;

import text.Strings2;

public final class BooleanPreference extends PreferenceReader<Boolean> {

    public static Boolean readBoolean(SharedPreferences preferences, String key, Boolean defaultValue) {
        try {
            BooleanReadTask task = new BooleanReadTask(preferences, key, defaultValue);
            Object result = CallableRunner.run(task);
            // If the result isn't a Boolean, this cast throws ClassCastException, and the catch
            // below turns that into defaultValue as well.
            return (Boolean) result;
        } catch (Exception e) {
            int firstSeed = o_2.A();
            o_2.B(6, 12, firstSeed * 4 % firstSeed == 0 ? "" : Strings2.decode(31, 48, ""));
            int seed = o_2.A();
            String reportTitle = o_2.B(2, 120, seed * 4 % seed != 0 ? ConfigurationProcessor.decode(16, 22, "") : "");
            String message = String.valueOf(e.getMessage());
            if (message.length() != 0) {
                reportTitle.concat(message);
            } else {
                new String(reportTitle);
            }
            // Each caught exception ends with the caller's default, which may itself be null.
            return defaultValue;
        }
    }
}
