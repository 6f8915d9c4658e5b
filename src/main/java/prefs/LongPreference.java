/*
 * Reads a long preference by running a LongReadTask through CallableRunner. Any exception on that
 * path is caught, and the caller's default is returned, so readLong doesn't propagate failures.
 */
package prefs;

import android.content.SharedPreferences;

import androidx.appcompat.widget.o_2;

import callables.CallableRunner;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

public final class LongPreference extends PreferenceReader<Long> {

    public static Long readLong(SharedPreferences preferences, String key, Long defaultValue) {
        try {
            LongReadTask task = new LongReadTask(preferences, key, defaultValue);
            Object result = CallableRunner.run(task);
            // A non-Long result makes this cast throw, and the catch then yields defaultValue.
            return (Long) result;
        } catch (Exception e) {
            int seed = o_2.A();
            o_2.B(2, 76, seed * 4 % seed != 0 ? StringDecoder.decode(99, "") : "");
            int seed2 = o_2.A();
            String category = o_2.B(2, 114, seed2 * 4 % seed2 != 0 ? MessageUtils.decode(48, "") : "");
            String message = String.valueOf(e.getMessage());
            if (message.length() != 0) {
                category.concat(message);
            } else {
                new String(category);
            }
            // Every caught exception ends here with the caller's default, which may be null.
            return defaultValue;
        }
    }
}
