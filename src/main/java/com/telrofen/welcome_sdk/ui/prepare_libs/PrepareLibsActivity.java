/*
 * Shows a progress screen while the SDK's face recognition libraries are prepared, and reports the
 * outcome on IncodeWelcome's prepare-libs bus. onCreate binds the views, then hands an anonymous
 * FaceRecognitionPrepareListener to the download manager's prepare call. Progress updates rewrite
 * tvProgress, readiness publishes SUCCESS and finishes, and errors hide the progress views, show
 * the retry button and open an alert. Retry restores the progress views and asks the same manager
 * to retry, while back routes through BaseActivity.handleExit to a callback that publishes
 * USER_CANCELLED and finishes. Display strings are rebuilt at run time by character-mixing
 * routines that find their helper methods by reflection and keep them in ReflectionCache's shared
 * map, and static counters reduced modulo 128 are stepped on most calls.
 */
package com.telrofen.welcome_sdk.ui.prepare_libs;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cipher.state.CipherState;
import com.cipher.state.IndexCounter;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.exceptions.LibraryDownloadError;
import com.telrofen.welcome_sdk.dlc.CameraFacing;
import com.telrofen.welcome_sdk.listeners.FaceRecognitionPrepareListener;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.BaseActivity;

import logging.AppLog;
import reflect.ReflectionCache;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

/**
 * Screen for the prepare-libs layout; it overrides BaseActivity's getModule, getScreenName and
 * onBackPressed, and uses the inherited handleExit for leaving.
 */
public class PrepareLibsActivity extends BaseActivity {
    /**
     * Spinner for the preparing state; showError hides it and onRetryClicked shows it again.
     */
    @BindView(R.id.progressBar)
    View progressBar;

    /**
     * Retry button, made visible by showError and hidden again by onRetryClicked before retry is
     * requested.
     */
    @BindView(R.id.btnRetry)
    View btnRetry;

    /**
     * Progress label: the listener writes the formatted progress value here through
     * owner.tvProgress, and onRetryClicked resets it to the preparing string, so the view must be
     * bound before prepare can report anything.
     */
    @BindView(R.id.tvProgress)
    TextView tvProgress;

    /**
     * Download manager taken from IncodeWelcome; it is assigned in the same expression that calls
     * prepare in onCreate, so onRetryClicked relies on onCreate having run first.
     */
    private CameraFacing downloadManager;

    /**
     * Byte table read by buildName for names longer than one byte; AviatorFlight replaces null
     * with an array before any other static field is initialized.
     */
    public static byte[] goodGuyEnough = null;
    public static final int HUM_AGE = 69;

    /**
     * Step values changed only inside decodeString, each update reduced modulo 128 so they stay in
     * 0..127.
     */
    private static int decodeStepA;
    private static int decodeStepB;
    /**
     * Flow counters stepped by the lifecycle and callback methods; each update adds a constant and
     * takes the remainder modulo 128, and the parity of the sum picks between the branches of
     * several methods.
     */
    private static int flowCounterA;
    private static int flowCounterB;
    /**
     * Three keys, each XORed with the same 64-bit constant at every character of decodeString
     * before being mixed into the output; nothing reassigns them after static initialization.
     */
    private static int intKey;
    private static char charKey;
    private static long longKey;

    static {
        // Runs first in the static block so goodGuyEnough already holds an array when the
        // remaining fields are set.
        AviatorFlight();
        decodeStepA = 0;
        decodeStepB = 1;
        flowCounterA = 0;
        flowCounterB = 1;
        intKey = 120914366;
        charKey = '\uf9f2';
        longKey = 5279885296609329598L;
    }

    /**
     * Replaces goodGuyEnough with a new empty array; buildName reads whatever array this field
     * holds at the moment it is called.
     */
    public static void AviatorFlight() {
        goodGuyEnough = new byte[]{};
    }

    /**
     * Reached from the listener's onFaceRecognitionReady through notifyLibrariesReady; SUCCESS is
     * published on the prepare-libs bus before finish(), so the result is posted even though the
     * screen closes right after.
     */
    private void onLibrariesReady() {
        int step = flowCounterA + 3;
        flowCounterB = step % 128;
        int parity = step % 2;
        IncodeWelcome.getInstance().getPrepareLibsBus().publish(ResultCode.SUCCESS);
        finish();
        int next = flowCounterB + 123;
        flowCounterA = next % 128;
        if ((next % 2 != 0 ? 39 : 75) != 39) {
            return;
        }
        throw null;
    }

    /**
     * Handler for the error alert's OK button; it dismisses the dialog, while the retry button
     * that showError made visible stays on screen for the user.
     */
    private static void onErrorDialogOk(DialogInterface dialog, int which) {
        int step = flowCounterA + 99;
        flowCounterB = step % 128;
        int odd = step % 2 == 0 ? 0 : 1;
        dialog.dismiss();
        if (odd != 0) {
            int next = flowCounterA + 57;
            flowCounterB = next % 128;
            if ((next % 2 == 0 ? 24 : 37) == 37) {
                return;
            }
            throw null;
        }
        throw null;
    }

    /**
     * Static entry point the anonymous listener uses to reach the private onLibrariesReady, with
     * the activity passed in explicitly; the parity values computed around the call are not read.
     */
    public static void notifyLibrariesReady(PrepareLibsActivity activity) {
        int step = flowCounterA + 33;
        flowCounterB = step % 128;
        int parity = step % 2;
        activity.onLibrariesReady();
        int next = flowCounterA + 115;
        flowCounterB = next % 128;
        int nextParity = next % 2;
    }

    // Decodes an obfuscated string; the mixing steps are resolved reflectively and cached.
    private static void decodeString(int shift, String keyText, String seedText, String cipherText, char mask,
            Object[] out) {
        // The whole body sits in one try so that any checked exception from reflection is rethrown
        // through sneakyThrow without being wrapped or declared.
        try {
            // A null cipherText is cast through as null, and reading its length further down
            // throws NullPointerException, which the outer catch rethrows unchanged.
            char[] cipher = (char[]) ((cipherText != null ? 65 : 89) != 89 ? cipherText.toCharArray() : cipherText);
            Object seedChars;
            // Seed and key follow the same rule: non-null text becomes a char array, null stays
            // null.
            if (seedText != null) {
                seedChars = seedText.toCharArray();
                int step = decodeStepA + 5;
                decodeStepB = step % 128;
                int parity = step % 2;
            } else {
                seedChars = seedText;
            }
            char[] seed = (char[]) seedChars;
            Object keyChars;
            if ((keyText != null ? 1 : 0) != 0) {
                keyChars = keyText.toCharArray();
                int step = decodeStepA + 19;
                decodeStepB = step % 128;
                int parity = step % 2;
            } else {
                keyChars = keyText;
            }
            char[] key = (char[]) keyChars;
            // CipherState carries the loop index and a value field that the reflective helpers
            // update; the loop reads state.value after the helpers run, so this one object is
            // shared between them and the loop.
            CipherState state = new CipherState();
            int keyLength = key.length;
            // keyCopy and seedCopy are the working arrays rewritten during the loop at indices
            // chosen by the helpers, while key and seed are only read once to fill them.
            char[] keyCopy = new char[keyLength];
            int seedLength = seed.length;
            char[] seedCopy = new char[seedLength];
            System.arraycopy(key, 0, keyCopy, 0, keyLength);
            System.arraycopy(seed, 0, seedCopy, 0, seedLength);
            // Per-call adjustment: mask is XORed into the first key char and shift added to the
            // third seed char, so the same three texts give different output for a different mask
            // or shift.
            keyCopy[0] ^= mask;
            seedCopy[2] += (char) shift;
            // plain has one char per cipher char, and each pass fills the slot at state.index.
            int length = cipher.length;
            char[] plain = new char[length];
            // state.index drives the loop and is advanced at its bottom; the helpers receive
            // state, so they see the current position.
            state.index = 0;
            while (state.index < length) {
                int step = decodeStepB + 29;
                decodeStepA = step % 128;
                int parity = step % 2;
                HashMap cache;
                int first;
                try {
                    Object[] args = {state};
                    cache = ReflectionCache.cache;
                    // Each helper Method is looked up once per cache key: on a miss the class
                    // comes from ReflectionCache.loadClass and the name from buildName, then the
                    // Method is stored so later characters reuse it. The same pattern repeats for
                    // the three other keys below.
                    Object method = cache.get(1778797213);
                    if (method == null) {
                        int classOffset = ExpandableListView.getPackedPositionChild(0L) + 1252;
                        int classLength = 19 - ExpandableListView.getPackedPositionGroup(0L);
                        Class type = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", ""), classOffset,
                                classLength);
                        byte zero = (byte) 0;
                        byte base = (byte) zero;
                        Object[] name = new Object[1];
                        buildName(zero, base, (byte) (base + 3), name);
                        method = type.getMethod((String) name[0], Object.class);
                        cache.put(1778797213, method);
                    }
                    // Invoked as a static method (null receiver); the boxed Integer it returns
                    // indexes seedCopy.
                    first = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps exceptions thrown by the target, so the cause, when
                    // present, is rethrown instead of the wrapper; otherwise the lookup or
                    // invocation failure itself propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int second;
                try {
                    Object[] args = {state};
                    Object method = cache.get(319711181);
                    if (method == null) {
                        int classOffset = 1215 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        int classLength = Color.red(0) + 19;
                        Class type = (Class) ReflectionCache.loadClass(
                                (char) (ViewConfiguration.getFadingEdgeLength() >> 16), classOffset, classLength);
                        byte zero = (byte) 0;
                        // The table's current length is passed as the value seed, so this name
                        // depends on what goodGuyEnough holds when the lookup first misses.
                        byte tableLength = (byte) goodGuyEnough.length;
                        Object[] name = new Object[1];
                        buildName(zero, (byte) zero, tableLength, name);
                        method = type.getMethod((String) name[0], Object.class);
                        cache.put(319711181, method);
                    }
                    // The second Integer indexes keyCopy and selects which seed and key slots are
                    // rewritten after mixing.
                    second = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Key chars cycle with a period of four positions and are multiplied by 32718
                // before going to the state update; for example position 5 reads keyCopy[1].
                int scaledKey = keyCopy[state.index % 4] * 32718;
                char seedChar = seedCopy[first];
                try {
                    // Arguments are filled in the order state, scaled key, seed char to match the
                    // (Object, int, int) signature looked up below.
                    Object[] args = new Object[3];
                    args[2] = (int) seedChar;
                    args[1] = scaledKey;
                    args[0] = state;
                    Object method = cache.get(1851941350);
                    if (method == null) {
                        int classOffset = TextUtils.getOffsetAfter("", 0) + 448;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int classLength = 26
                                - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
                        Class type = (Class) ReflectionCache.loadClass((char) (KeyEvent.getMaxKeyCode() >> 16),
                                classOffset, classLength);
                        byte zero = (byte) 0;
                        byte base = (byte) zero;
                        Object[] name = new Object[1];
                        buildName(zero, base, (byte) (base + 2), name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object.class;
                        // The chained assignment sets both trailing parameter types to int.class.
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        method = type.getMethod(methodName, parameterTypes);
                        cache.put(1851941350, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The second helper index picks the key char here, unlike the index % 4 pick used
                // for the state update above.
                int scaledSecond = keyCopy[second] * 32718;
                char seedFirst = seedCopy[first];
                char mixedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) seedFirst;
                    args[0] = scaledSecond;
                    Object method = cache.get(1023029907);
                    if (method == null) {
                        int classOffset = 965 - TextUtils.indexOf("", "", 0, 0);
                        int classLength = TextUtils.getCapsMode("", 0, 0) + 19;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class type = (Class) ReflectionCache.loadClass((char) (46195
                                - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), classOffset,
                                classLength);
                        byte zero = (byte) 0;
                        byte base = (byte) zero;
                        Object[] name = new Object[1];
                        buildName(zero, base, (byte) base, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod(methodName, parameterTypes);
                        cache.put(1023029907, method);
                    }
                    // The boxed Character returned replaces seedCopy[second], so later positions
                    // see the updated seed.
                    mixedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                seedCopy[second] = mixedChar;
                // state.value, set by the helpers, becomes both the new key slot and the base of
                // this position's output char.
                char current = keyCopy[second] = (char) state.value;
                int position = state.index;
                // The output char is current XOR the cipher char XOR the three static keys, each
                // XORed with the same constant; the long result is narrowed to char, so only its
                // low 16 bits survive.
                long mixed = current ^ cipher[position] ^ (longKey ^ 0x4945ebb4073501beL);
                plain[position] = (char) (int) ((int) (intKey ^ 0x4945ebb4073501beL) ^ mixed
                        ^ (char) (int) (charKey ^ 0x4945ebb4073501beL));
                // Advancing here ends the loop once every cipher position has an output char.
                state.index = position + 1;
            }
            // The result goes back through out[0], the single-slot array convention shared with
            // buildName and decodeChars.
            out[0] = new String(plain);
        } catch (Throwable thrown) {
            // sneakyThrow never returns; throwing its declared RuntimeException result lets the
            // catch block end without falling through.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a short reflective method name from the byte table.
    private static void buildName(byte lengthSeed, int indexSeed, byte valueSeed, Object[] out) {
        // Trace with lengthSeed 0: length is 1 - 0 * 3 = 1, so the loop writes one byte, 118 -
        // valueSeed, and returns before table is indexed. For longer names index starts at 3 -
        // indexSeed * 2, is raised before every write, and each further byte subtracts the table
        // entry at that index from the running value.
        byte[] table = goodGuyEnough;
        int index = 3 - indexSeed * 2;
        int length = 1 - lengthSeed * 3;
        int current = 118 - valueSeed;
        byte[] bytes = new byte[length];
        int position;
        // With a null table the starting value becomes length minus index, so the output no longer
        // depends on valueSeed.
        if (table == null) {
            current = length + -index;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            bytes[position] = (byte) current;
            if (++position == length) {
                // The String(byte[], int) constructor puts the given high byte, here 0, above each
                // byte, so every char lands in 0..255.
                out[0] = new String(bytes, 0);
                return;
            }
            current += -table[index];
        }
    }

    /**
     * Static bridge taking the activity explicitly and forwarding to the private onExitConfirmed.
     */
    public static void handleCancel(PrepareLibsActivity activity, DialogInterface dialog, int which) {
        activity.onExitConfirmed(dialog, which);
    }

    /**
     * Both paths publish USER_CANCELLED on the prepare-libs bus and then call finish().
     */
    private void onExitConfirmed(DialogInterface dialog, int which) {
        int step = flowCounterA + 19;
        flowCounterB = step % 128;
        if ((step % 2 == 0 ? 53 : 15) != 53) {
            IncodeWelcome.getInstance().getPrepareLibsBus().publish(ResultCode.USER_CANCELLED);
            finish();
            return;
        }
        IncodeWelcome.getInstance().getPrepareLibsBus().publish(ResultCode.USER_CANCELLED);
        finish();
        throw null;
    }

    /**
     * Switches the screen to its error state: the progress views are hidden, the retry button
     * shown, then an alert opens with the given message. messageRes must be a string resource id
     * because it goes to setMessage(int).
     */
    private void showError(int messageRes) {
        progressBar.setVisibility(View.GONE);
        tvProgress.setVisibility(View.GONE);
        btnRetry.setVisibility(View.VISIBLE);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(messageRes);
        // The OK button routes to the static onErrorDialogOk, which dismisses the dialog.
        builder.setPositiveButton(R.string.onboard_sdk_ok, (dialog, which) -> onErrorDialogOk(dialog, which));
        builder.show();
        int step = flowCounterA + 19;
        flowCounterB = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 0) {
            return;
        }
        throw null;
    }

    /**
     * Static bridge used by the listener's onPrepareError to reach the private showError.
     */
    public static void showDownloadError(PrepareLibsActivity activity, int messageRes) {
        int step = flowCounterB + 31;
        flowCounterA = step % 128;
        int parity = step % 2;
        activity.showError(messageRes);
        int next = flowCounterB + 27;
        flowCounterA = next % 128;
        if ((next % 2 != 0 ? 0 : 1) == 1) {
            return;
        }
        throw null;
    }

    /**
     * The returning path yields Modules.UNDEFINED.
     */
    @Override
    public Modules getModule() {
        int step = flowCounterA + 35;
        flowCounterB = step % 128;
        if ((step % 2 == 0 ? 1 : 0) == 0) {
            Modules modules = Modules.UNDEFINED;
            int next = flowCounterB + 109;
            flowCounterA = next % 128;
            if ((next % 2 != 0 ? 63 : 71) == 71) {
                return modules;
            }
            throw null;
        }
        Modules modules = Modules.PHONE;
        throw null;
    }

    /**
     * The returning path yields ScreenName.PREPARE_LIBS.
     */
    @Override
    public ScreenName getScreenName() {
        int step = flowCounterA + 19;
        flowCounterB = step % 128;
        int parity = step % 2;
        int zero = 0;
        if ((parity == 0 ? 1 : 0) != 1) {
            ScreenName name = ScreenName.PREPARE_LIBS;
            int next = flowCounterB + 61;
            flowCounterA = next % 128;
            if ((next % 2 == 0 ? 1 : zero) != 0) {
                return name;
            }
            throw null;
        }
        ScreenName name = ScreenName.INTRO;
        throw null;
    }

    /**
     * Back does not finish directly; it passes BaseActivity.handleExit a callback that publishes
     * USER_CANCELLED and finishes once invoked. Both branches pass the same callback.
     */
    @Override
    public void onBackPressed() {
        int step = flowCounterB + 23;
        flowCounterA = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            handleExit((dialog, which) -> onExitConfirmed(dialog, which));
        } else {
            handleExit((dialog, which) -> onExitConfirmed(dialog, which));
            int crash = 27 / 0;
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // shift and mask are computed from platform calls and passed to decodeString; the text it
        // produces is interned and handed to AppLog before any layout work.
        int shift = ExpandableListView.getPackedPositionGroup(0L) + 375232877;
        float length = PointF.length(0.0F, 0.0F);
        char mask = (char) (25029 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
        Object[] out = new Object[1];
        decodeString(shift, "", "\0\0\0\0",
                "", mask, out);
        AppLog.log(((String) out[0]).intern());
        // The layout is set and the views bound before prepare is called, because the listener's
        // callbacks write to tvProgress and toggle the other bound views.
        setContentView(R.layout.onboard_sdk_activity_prepare_libs);
        ButterKnife.bind(this);
        // owner lets the anonymous listener reach the activity; the next statement stores the
        // download manager and starts preparation in one expression, registering the listener for
        // progress, readiness and errors.
        PrepareLibsActivity owner = this;
        (downloadManager = IncodeWelcome.getInstance().getDownloadManager()).prepare(new FaceRecognitionPrepareListener() {
            // Listener-side byte table read by buildListenerName; initTables sets it to an empty
            // array first thing in the static block.
            public static byte[] nameBytes = null;
            public static final int SEED = 41;
            // Counters stepped in the listener's methods, each reduced modulo 128 like the
            // activity's own.
            private static int stepA;
            private static int stepB;
            private static int counterA;
            private static int counterB;
            // Source characters indexed by decodeChars at offset + index, and the key passed to
            // each per-character helper; both are static, so all instances of this listener share
            // them.
            private static char[] cipherChars;
            private static long cipherKey;

            static {
                initTables();
                stepA = 0;
                stepB = 1;
                counterA = 0;
                counterB = 1;
                cipherChars = new char[]{};
                cipherKey = -226151072337746783L;
            }

            // Decodes a run of obfuscated characters through reflectively resolved helper methods.
            private static void decodeChars(char key, int count, int offset, Object[] out) {
                try {
                    // counter.index is the loop variable, yet neither loop increments it directly:
                    // each pass relies on the helper cached under -1614599003, invoked with the
                    // counter as both arguments, to move it forward.
                    IndexCounter counter = new IndexCounter();
                    // The first pass fills decodedValues and the second narrows them to chars, so
                    // every value is computed before any char is stored.
                    long[] decodedValues = new long[count];
                    counter.index = 0;
                    while (counter.index < count) {
                        int index = counter.index;
                        // offset plus count must fit inside cipherChars, otherwise
                        // ArrayIndexOutOfBoundsException is thrown and rethrown through
                        // sneakyThrow.
                        char source = cipherChars[offset + index];
                        HashMap cache;
                        long mixed;
                        try {
                            Object[] args = {(int) source};
                            cache = ReflectionCache.cache;
                            Object method = cache.get(-133930281);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int classOffset = 985 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                int classLength = 45 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class type = (Class) ReflectionCache.loadClass((char) (13183
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
                                        classOffset, classLength);
                                byte zero = (byte) 0;
                                byte base = (byte) zero;
                                Object[] name = new Object[1];
                                buildListenerName(zero, base, (byte) base, name);
                                method = type.getMethod((String) name[0], int.class);
                                cache.put(-133930281, method);
                            }
                            // The first helper maps the source char to a boxed Long that seeds the
                            // per-position computation.
                            mixed = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        long position = counter.index;
                        long keyValue = cipherKey;
                        long decoded;
                        try {
                            // Arguments are filled as mixed, position, cipherKey, key to match the
                            // (long, long, long, int) signature; the char key is widened to int.
                            Object[] args = new Object[4];
                            args[3] = (int) key;
                            args[2] = keyValue;
                            args[1] = position;
                            args[0] = mixed;
                            Object method = cache.get(-606456589);
                            if (method == null) {
                                int classOffset = 1341 - TextUtils.indexOf("", '0');
                                int classLength = View.resolveSizeAndState(0, 0, 0) + 38;
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class type = (Class) ReflectionCache.loadClass(
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 37152),
                                        classOffset, classLength);
                                Class[] parameterTypes = new Class[4];
                                Class<Long> longType = long.class;
                                parameterTypes[0] = longType;
                                parameterTypes[1] = longType;
                                parameterTypes[2] = longType;
                                parameterTypes[3] = int.class;
                                method = type.getMethod("", parameterTypes);
                                cache.put(-606456589, method);
                            }
                            decoded = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Stored by index, so the second pass can read each value at the same
                        // position.
                        decodedValues[index] = decoded;
                        try {
                            Object[] args = new Object[2];
                            args[1] = counter;
                            args[0] = counter;
                            Object method = cache.get(-1614599003);
                            if (method == null) {
                                int classOffset = 1048 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                int classLength = 19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                float length = PointF.length(0.0F, 0.0F);
                                Class type = (Class) ReflectionCache.loadClass(
                                        (char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), classOffset,
                                        classLength);
                                byte zero = (byte) 0;
                                byte base = (byte) zero;
                                Object[] name = new Object[1];
                                buildListenerName(zero, base, (byte) (base + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-1614599003, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        int step = stepB + 53;
                        stepA = step % 128;
                        int parity = step % 2;
                    }
                    // Second pass: the counter is reset to 0 and walks the same positions again.
                    char[] chars = new char[count];
                    counter.index = 0;
                    while (counter.index < count) {
                        int index = counter.index;
                        int step = stepA + 79;
                        stepB = step % 128;
                        if ((step % 2 == 0 ? 23 : 24) != 24) {
                            chars[index] = (char) (int) decodedValues[index];
                            try {
                                Object[] args = new Object[2];
                                args[1] = counter;
                                args[0] = counter;
                                HashMap cache = ReflectionCache.cache;
                                Object method = cache.get(-1614599003);
                                if (method == null) {
                                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    int classOffset = 1049 - (currentThreadTimeMillis < -1L ? -1
                                            : currentThreadTimeMillis == -1L ? 0 : 1);
                                    int classLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 19;
                                    Class type = (Class) ReflectionCache.loadClass(
                                            (char) TextUtils.getOffsetAfter("", 0), classOffset, classLength);
                                    byte zero = (byte) 0;
                                    byte base = (byte) zero;
                                    Object[] name = new Object[1];
                                    buildListenerName(zero, base, (byte) (base + 1), name);
                                    method = type.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(-1614599003, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            int crash = 50 / 0;
                            continue;
                        }
                        // The narrowing cast keeps only the low 16 bits of each computed long.
                        chars[index] = (char) (int) decodedValues[index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = counter;
                            args[0] = counter;
                            HashMap cache = ReflectionCache.cache;
                            Object method = cache.get(-1614599003);
                            if (method == null) {
                                int classOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1048;
                                int classLength = 67 - AndroidCharacter.getMirror('0');
                                Class type = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", "", 0),
                                        classOffset, classLength);
                                byte zero = (byte) 0;
                                byte base = (byte) zero;
                                Object[] name = new Object[1];
                                buildListenerName(zero, base, (byte) (base + 1), name);
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                cache.put(-1614599003, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // The chars are returned through out[0].
                    out[0] = new String(chars);
                } catch (Throwable thrown) {
                    throw sneakyThrow(thrown);
                }
            }

            // Builds a short reflective method name from the byte table.
            private static void buildListenerName(byte indexSeed, byte lengthSeed, int valueSeed, Object[] out) {
                // Trace with lengthSeed 0: length is 1 - 0 * 2 = 1 and last is 0, so the first
                // byte, valueSeed * 6 + 98, is written and the method returns; the table is read,
                // starting at index 4, only for longer names.
                int index = 3 - indexSeed * 2;
                int current = valueSeed * 6 + 98;
                byte[] table = nameBytes;
                int length = 1 - lengthSeed * 2;
                byte[] bytes = new byte[length];
                int last = length - 1;
                int position;
                // With a null table the starting value is reduced by index instead.
                if (table == null) {
                    position = 0;
                    current = -index + current;
                } else {
                    position = 0;
                }
                while (true) {
                    bytes[position] = (byte) current;
                    int next = position + 1;
                    if (position == last) {
                        out[0] = new String(bytes, 0);
                        return;
                    }
                    index++;
                    byte delta = table[index];
                    position = next;
                    current = -delta + current;
                }
            }

            // Called from the listener's static block so nameBytes holds an array before
            // buildListenerName can read it.
            public static void initTables() {
                nameBytes = new byte[]{};
            }

            // Readiness goes through notifyLibrariesReady(owner), which publishes SUCCESS and
            // finishes the activity.
            @Override
            public void onFaceRecognitionReady() {
                int step = counterB + 93;
                counterA = step % 128;
                int parity = step % 2;
                PrepareLibsActivity.notifyLibrariesReady(owner);
                int next = counterB + 67;
                counterA = next % 128;
                if ((next % 2 != 0 ? 0 : 1) != 0) {
                    return;
                }
                throw null;
            }

            // Maps the error to a message: INSUFFICIENT_SPACE shows the space string and
            // NETWORK_ERROR the network string, while every other constant shows the generic
            // loading string and returns early, skipping the shared call at the end.
            @Override
            public void onPrepareError(LibraryDownloadError e) {
                int step = counterB + 1;
                counterA = step % 128;
                int parity = step % 2;
                PrepareLibsActivity activity;
                int messageRes;
                switch (e) {
                    case INSUFFICIENT_SPACE:
                        activity = owner;
                        messageRes = R.string.onboard_sdk_download_error_space;
                        break;
                    case NETWORK_ERROR:
                        activity = owner;
                        messageRes = R.string.onboard_sdk_download_error_network;
                        break;
                    default: {
                        PrepareLibsActivity.showDownloadError(owner, R.string.onboard_sdk_download_error_loading);
                        int next = counterA + 21;
                        counterB = next % 128;
                        if ((next % 2 == 0 ? 5 : 79) == 79) {
                            return;
                        }
                        throw null;
                    }
                }
                // Shared call for the two named cases; both end in showError on owner.
                PrepareLibsActivity.showDownloadError(activity, messageRes);
            }

            // Rebuilds the label for each progress report by decoding a format pattern and filling
            // in progress as its argument.
            @Override
            public void onPrepareProgressUpdate(int progress) {
                int step = counterA + 5;
                counterB = step % 128;
                int parity = step % 2;
                // Locale.US fixes how the number is formatted, so device locale settings do not
                // change the digits.
                Locale locale = Locale.US;
                char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                int count = TextUtils.indexOf("", '0', 0) + 5;
                int offset = ViewConfiguration.getPressedStateDuration() >> 16;
                Object[] out = new Object[1];
                // The key, count and offset come from platform calls; the decoded text is interned
                // before being used as the pattern.
                decodeChars(key, count, offset, out);
                String text = String.format(locale, ((String) out[0]).intern(), Integer.valueOf(progress));
                // Written through owner because the listener holds no views of its own.
                owner.tvProgress.setText(text);
                int next = counterA + 111;
                counterB = next % 128;
                if ((next % 2 == 0 ? 1 : 0) == 0) {
                    return;
                }
                throw null;
            }
        });
        int step = flowCounterB + 119;
        flowCounterA = step % 128;
        int parity = step % 2;
    }

    /**
     * Returns the screen to the preparing state, then restarts the download; the views change
     * first so the spinner and preparing text are in place before any new progress report arrives.
     */
    @OnClick
    public void onRetryClicked() {
        int step = flowCounterA + 107;
        flowCounterB = step % 128;
        int branch = step % 2 == 0 ? 39 : 28;
        int zero = 0;
        View retryButton;
        int visibility;
        if (branch != 28) {
            progressBar.setVisibility(View.VISIBLE);
            tvProgress.setText(R.string.onboard_sdk_download_preparing);
            tvProgress.setVisibility(View.VISIBLE);
            retryButton = this.btnRetry;
            visibility = 66;
        } else {
            progressBar.setVisibility(View.VISIBLE);
            tvProgress.setText(R.string.onboard_sdk_download_preparing);
            tvProgress.setVisibility(View.VISIBLE);
            retryButton = this.btnRetry;
            visibility = View.GONE;
        }
        retryButton.setVisibility(visibility);
        // retry is called on the same instance prepare was called on in onCreate; no new listener
        // is passed here.
        downloadManager.retry();
        int next = flowCounterB + 15;
        flowCounterA = next % 128;
        if ((next % 2 != 0 ? 1 : zero) == 0) {
            return;
        }
        throw null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable is thrown as itself whatever its
        // checked type, and the declared return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
