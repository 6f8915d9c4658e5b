/*
 * Reads an int preference by running an IntegerReadTask through CallableRunner. Any exception on
 * that path, including a failed cast of the result, is caught, and the caller's default is
 * returned in its place.
 */
package prefs;

import android.content.SharedPreferences;

import androidx.appcompat.widget.o_2;

import callables.CallableRunner;

import unnamed.StringDecoder;

public final class IntegerPreference extends PreferenceReader<Integer> {

    public static Integer readInteger(SharedPreferences preferences, String key, Integer defaultValue) {
        try {
            IntegerReadTask task = new IntegerReadTask(preferences, key, defaultValue);
            Object result = CallableRunner.run(task);
            // A result that isn't an Integer fails this cast, and the catch below then returns
            // defaultValue.
            return (Integer) result;
        } catch (Exception e) {
            int seed = StringDecoder.seed();
            StringDecoder.decode(4, seed * 3 % seed != 0 ? o_2.B(23, 119, "") : "");
            int seed2 = StringDecoder.seed();
            String category = StringDecoder.decode(2, seed2 * 4 % seed2 != 0 ? StringDecoder.decode(17, "") : "");
            String message = String.valueOf(e.getMessage());
            if (message.length() != 0) {
                category.concat(message);
            } else {
                new String(category);
            }
            // This is reached for every caught exception; a null default is returned unchanged.
            return defaultValue;
        }
    }
}
