/*
 * ClassLoader that answers one particular class name with MessengerHolder and passes every other
 * name to the standard ClassLoader lookup. When debug logging is enabled for its tag, it also
 * computes some text before returning.
 */
package app.dispatch;

import android.util.Log;

import androidx.biometric.r0_2;

import strings.Strings2;
import template.StringTable;

public final class MessengerClassLoader extends ClassLoader {
    @Override
    public final Class<?> loadClass(String className, boolean resolve) throws ClassNotFoundException {
        // The matching class name is served by MessengerHolder
        int seed = StringTable.getSeed();
        if (StringTable.decodeText(1, seed * 3 % seed == 0 ? "" : Strings2.decodeText(53, 107, "")).equals(className)) {
            int logSeed = StringTable.getSeed();
            if (Log.isLoggable(StringTable.decodeText(3, logSeed * 4 % logSeed != 0 ? Strings2.decodeText(57, 71, "") : ""), Log.DEBUG)) {
                int firstSeed = StringTable.getSeed();
                StringTable.decodeText(5, firstSeed * 2 % firstSeed != 0 ? r0_2.A(81, 65, "") : "");
                int secondSeed = StringTable.getSeed();
                StringTable.decodeText(4, secondSeed * 3 % secondSeed == 0 ? "" : Strings2.decodeText(74, 40, ""));
            }
            // The class is returned directly, so the resolve flag has no effect for this name.
            return MessengerHolder.class;
        }
        return super.loadClass(className, resolve);
    }
}
