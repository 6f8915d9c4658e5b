/*
 * Parses an HTTP response body into an immutable exit-confirmation setting made of a boolean flag
 * and two optional texts. fromResponse reads the body as JSON and obtains each of its three key
 * names at run time from decode, which builds characters through a reflectively looked-up two-int
 * method, can rotate and reverse them, and caches the looked-up methods in
 * ReflectionCache.methodCache. buildName supplies the method names for those lookups from
 * keyBytes, which the static initializer sets before any other call. Every method also steps a set
 * of shared static counters modulo 128, and several return only on one parity of those counters.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import reflect.ReflectionCache;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.cipher.state.CipherState;

import okhttp3.ResponseBody;
import com.telrofen.welcome_sdk.data.TextUtils2;

import java.lang.reflect.Method;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * Instances are built only through fromResponse, because the constructor is private; the fields
 * are never reassigned afterwards.
 */
public final class ExitConfirmationResponse {
    /**
     * Delta table read by buildName; the static initializer replaces the null with an array, so
     * buildName's non-null branch is the one taken.
     */
    public static byte[] keyBytes = null;
    /**
     * Set to 76 by initDecodeTables; none of the code here reads it.
     */
    public static int keyOffset = 0;
    /**
     * This field and the three below are shared counters that each method steps and stores modulo
     * 128, so they stay in the range 0 to 127; their parity decides whether some methods return.
     */
    private static int opIndex = 0;
    private static int opCounter = 1;
    private static int stateValues = 0;
    private static int maskIndex = 1;
    /**
     * Passed as the second int argument to the reflected per-character method in decode, together
     * with each shifted character.
     */
    private static int seedKey = 2002404944;
    private boolean showExitConfirmation;
    private String primaryText;
    private String secondaryText;

    static {
        // Runs once when the class loads, so keyBytes is non-null before decode or buildName can
        // run.
        ExitConfirmationResponse.initDecodeTables();
    }

    private ExitConfirmationResponse(boolean showExitConfirmation, String primaryText, String secondaryText) {
        this.showExitConfirmation = showExitConfirmation;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    // Decodes an obfuscated string through reflectively resolved helpers; the result is stored in out[0].
    private static void decode(int length, int offset, String encoded, boolean reverse, int rotation, Object[] out) {
        // Everything is wrapped so that any Throwable, checked or not, leaves through sneakyThrow
        // without being declared.
        try {
            int counter = opIndex + 9;
            // The loop below runs only when opIndex + 9 is odd; otherwise control falls through to
            // the throw after the block.
            opCounter = counter % 128;
            if (counter % 2 != 0) {
                char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
                CipherState state = new CipherState();
                // The output buffer holds exactly length characters, and state.index walks it from
                // 0.
                char[] result = new char[length];
                state.index = 0;
                while (true) {
                    int index = state.index;
                    if (index < length) {
                        // Each output character starts as offset plus the encoded character, and
                        // the char cast keeps the sum within 16 bits.
                        char shifted = result[index] = (char) (offset + (state.current = encodedChars[index]));
                        int key = seedKey;
                        HashMap cache;
                        char decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = key;
                            args[0] = (int) shifted;
                            cache = ReflectionCache.methodCache;
                            // The Method object is looked up once by class and name and then
                            // reused from the shared cache under this int key.
                            Object method = cache.get(708296591);
                            if (method == null) {
                                int nameOffset = (ViewConfiguration.getJumpTapTimeout() >> 16) + 629;
                                int nameLength = 41 - TextUtils.indexOf("", "");
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                Class owner = (Class) ReflectionCache.loadClass((char) (packedPositionForGroup < 0L ? -1
                                        : packedPositionForGroup == 0L ? 0 : 1), nameOffset, nameLength);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] nameOut = new Object[1];
                                // buildName with a size seed of 0 makes a one-byte name, so
                                // keyBytes is never indexed for it.
                                buildName(zero, minusOne, (byte) (minusOne + 1), nameOut);
                                String methodName = (String) nameOut[0];
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = owner.getMethod(methodName, parameterTypes);
                                cache.put(708296591, method);
                            }
                            // The reflected method receives the shifted character and seedKey as
                            // two ints, and its Character result replaces the buffer slot.
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps exceptions thrown by the called method in an
                            // InvocationTargetException, so the cause is unwrapped and rethrown
                            // where one exists.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        result[index] = decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            // This second lookup uses another cache key and a method taking two
                            // Object parameters; both arguments are the same state object.
                            Object method = cache.get(463980894);
                            if (method == null) {
                                int nameOffset = 404 - (android.os.Process.myTid() >> 22);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int nameLength = 43 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                                Class owner = (Class) ReflectionCache.loadClass((char) (KeyEvent.getDeadChar(0, 0) + 54373), nameOffset, nameLength);
                                byte zero = (byte) 0;
                                byte minusOne = (byte) (zero - 1);
                                Object[] nameOut = new Object[1];
                                buildName(zero, minusOne, (byte) -minusOne, nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                cache.put(463980894, method);
                            }
                            // Advances the state to the next character
                            ((Method) method).invoke(null, args);
                            // The loop goes on only after the reflected call has moved state.index
                            // forward; without that call the loop would never end.
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // A rotation of zero or less skips this step.
                    if ((rotation > 0 ? 0 : 1) == 0) {
                        int rotationCounter = opIndex + 1;
                        opCounter = rotationCounter % 128;
                        state.rotation = rotation;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int firstRotation = state.rotation;
                        // This copy and the next rotate the buffer left by rotation places; for
                        // example, with length 5 and rotation 2, abcde becomes cdeab. A rotation
                        // larger than length would make these array copies throw.
                        System.arraycopy(copy, 0, result, length - firstRotation, firstRotation);
                        int secondRotation = state.rotation;
                        System.arraycopy(copy, secondRotation, result, 0, length - secondRotation);
                        int afterRotation = opIndex + 67;
                        opCounter = afterRotation % 128;
                    }
                    // Reversal runs after rotation, so for the example above the final text would
                    // be baedc.
                    if (reverse) {
                        int reverseCounter = opCounter + 55;
                        opIndex = reverseCounter % 128;
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (true) {
                            int reverseIndex = state.index;
                            if (reverseIndex < length) {
                                // Index i takes the character at length - i - 1, so the reversed
                                // buffer mirrors result exactly.
                                reversed[reverseIndex] = result[length - reverseIndex - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    // This is the same cache key and signature as the advance call
                                    // above, so whichever path runs first stores the Method and
                                    // the other reuses it.
                                    HashMap cache = ReflectionCache.methodCache;
                                    Object method = cache.get(463980894);
                                    if (method == null) {
                                        float pointLength = PointF.length(0.0F, 0.0F);
                                        int nameOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 404;
                                        int nameLength = 44 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                        Class owner = (Class) ReflectionCache.loadClass((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16)
                                                + 54373), nameOffset, nameLength);
                                        byte zero = (byte) 0;
                                        byte minusOne = (byte) (zero - 1);
                                        Object[] nameOut = new Object[1];
                                        buildName(zero, minusOne, (byte) -minusOne, nameOut);
                                        method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                        cache.put(463980894, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                    continue;
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            // The reversed buffer replaces result only after every index has been
                            // filled.
                            result = reversed;
                            break;
                        }
                    }
                    String decodedString = new String(result);
                    int finalCounter = opIndex + 37;
                    opCounter = finalCounter % 128;
                    // The text is handed back through out[0] because the method returns void.
                    out[0] = decodedString;
                    return;
                }
            }
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a method name from the key table; the result is stored in out[0].
    private static void buildName(int sizeSeed, byte indexSeed, byte valueSeed, Object[] out) {
        // Each character of the name is written as a running sum: it starts at valueSeed * 7 + 65
        // and adds the next keyBytes delta after each step, beginning at index indexSeed + 5.
        int keyIndex = indexSeed + 4;
        byte[] table = keyBytes;
        int value = valueSeed * 7 + 65;
        // The name length is 1 - 3 * sizeSeed; callers pass 0, which gives a single character and
        // returns before any table access.
        int size = 1 - sizeSeed * 3;
        byte[] name = new byte[size];
        int position;
        if (table == null) {
            position = 0;
            // When the table is null, the first value is raised by size; initDecodeTables keeps
            // this branch from being used.
            value = size + value;
        } else {
            position = 0;
        }
        while (true) {
            keyIndex++;
            int next = position + 1;
            name[position] = (byte) value;
            if (next == size) {
                // The two-argument String constructor with high byte 0 maps each byte, taken as
                // unsigned, straight to one char.
                out[0] = new String(name, 0);
                return;
            }
            byte delta = table[keyIndex];
            position = next;
            value += delta;
        }
    }

    public static void initDecodeTables() {
        // Both values are set here, and decode and buildName depend on keyBytes being set first.
        keyBytes = new byte[]{};
        keyOffset = 76;
    }

    public static ExitConfirmationResponse fromResponse(ResponseBody responseBody) {
        try {
            // OkHttp's ResponseBody.string() reads and closes the body, so it can be used only
            // once per response.
            String body = responseBody.string();
            JSONObject jSONObject = new JSONObject(body);
            int zero = 0;
            int flagLength = 7 - Color.alpha(0);
            int flagOffset = AndroidCharacter.getMirror('0') + 177;
            int flagRotation = 7 - Color.alpha(0);
            Object[] flagOut = new Object[1];
            decode(flagLength, flagOffset, "", true, flagRotation, flagOut);
            // getBoolean throws JSONException when the key is missing or its value is not a
            // boolean, so the flag is required.
            boolean showExitConfirmation = jSONObject.getBoolean(((String) flagOut[0]).intern());
            int primaryLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 4;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int primaryOffset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 225;
            int primaryRotation = (ViewConfiguration.getPressedStateDuration() >> 16) + 3;
            Object[] primaryOut = new Object[1];
            decode(primaryLength, primaryOffset, "", false, primaryRotation, primaryOut);
            // optString gives an empty string instead of throwing when this key is absent, so the
            // two texts are optional.
            String primaryText = jSONObject.optString(((String) primaryOut[0]).intern());
            int secondaryLength = ExpandableListView.getPackedPositionType(0L) + 5;
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int secondaryOffset = 226 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
            int secondaryRotation = 1 - (ViewConfiguration.getPressedStateDuration() >> 16);
            Object[] secondaryOut = new Object[1];
            decode(secondaryLength, secondaryOffset, "", false, secondaryRotation, secondaryOut);
            String secondaryText = jSONObject.optString(((String) secondaryOut[0]).intern());
            // The instance is built only after all three keys have been read, and a parse failure
            // reaches the caller through sneakyThrow.
            ExitConfirmationResponse response = new ExitConfirmationResponse(showExitConfirmation, primaryText, secondaryText);
            int counter = maskIndex + 107;
            stateValues = counter % 128;
            // The response is returned only when maskIndex + 107 is even.
            if ((counter % 2 != 0 ? 1 : zero) == 0) {
                return response;
            }
            throw null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Also stores maskIndex + 69 modulo 128 in stateValues, and returns the flag only when that
     * sum is even.
     */
    public final boolean isShowExitConfirmation() {
        int i = maskIndex + 69;
        stateValues = i % 128;
        if ((i % 2 != 0 ? 1 : 0) == 0) {
            return this.showExitConfirmation;
        }
        throw null;
    }

    public final String getPrimaryText() {
        // Reads stateValues, stores the stepped value in maskIndex, and returns the text only when
        // stateValues + 109 is odd.
        int current = stateValues;
        int i = current + 109;
        maskIndex = i % 128;
        if ((i % 2 == 0 ? 0 : 1) == 1) {
            String str = this.primaryText;
            current += 77;
            maskIndex = current % 128;
            return str;
        }
        throw null;
    }

    @Override
    public final String toString() {
        // The result alternates decoded labels with the three field values: flag, primary text,
        // then secondary text.
        StringBuilder sb = new StringBuilder();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int flagLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 31;
        int flagOffset = 222 - (android.os.Process.myTid() >> 22);
        int flagRotation = 16 - Gravity.getAbsoluteGravity(0, 0);
        Object[] flagOut = new Object[1];
        decode(flagLength, flagOffset, "", true, flagRotation, flagOut);
        // Each label is decoded with reversal turned on, which differs from the JSON key lookups
        // in fromResponse for the two texts.
        StringBuilder append = sb.append(((String) flagOut[0]).intern()).append(this.showExitConfirmation);
        int primaryLength = ExpandableListView.getPackedPositionGroup(0L) + 5;
        int primaryOffset = TextUtils.indexOf("", '0', 0, 0) + 218;
        int primaryRotation = ExpandableListView.getPackedPositionGroup(0L) + 4;
        Object[] primaryOut = new Object[1];
        decode(primaryLength, primaryOffset, "", true, primaryRotation, primaryOut);
        StringBuilder append2 = append.append(((String) primaryOut[0]).intern()).append(this.primaryText);
        int secondaryLength = 6 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        int secondaryOffset = 218 - (android.os.Process.myTid() >> 22);
        int secondaryRotation = Drawable.resolveOpacity(0, 0) + 2;
        Object[] secondaryOut = new Object[1];
        decode(secondaryLength, secondaryOffset, "", true, secondaryRotation, secondaryOut);
        // The builder is given to TextUtils2 along with the secondary text and a closing brace,
        // and the string it returns becomes the result.
        String result = TextUtils2.appendStringAndChar(append2.append(((String) secondaryOut[0]).intern()), this.secondaryText, '}');
        int i = stateValues + 91;
        maskIndex = i % 128;
        // The string is returned only when stateValues + 91 is odd.
        if ((i % 2 == 0 ? 9 : 50) != 9) {
            return result;
        }
        throw null;
    }

    public final String getSecondaryText() {
        // Unlike the other accessors, this one has no parity check, so it always returns the field
        // after stepping maskIndex twice.
        int current = stateValues;
        int i = current + 79;
        maskIndex = i % 128;
        String str = this.secondaryText;
        int i2 = current + 123;
        maskIndex = i2 % 128;
        return str;
    }

    /**
     * Generic erasure turns the cast to T into no check at run time, so a checked Throwable can be
     * thrown without being declared; the RuntimeException return type only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
