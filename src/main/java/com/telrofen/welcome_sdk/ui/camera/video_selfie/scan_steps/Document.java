/*
 * Implements a video-selfie scan step that shows the document UI while it runs and keeps the
 * latest camera frame handed to find. On the continue action it writes that frame to the
 * repository's images directory and flags itself complete, so isComplete then reports true. The
 * expected order is start, then repeated find calls as frames arrive, then onContinueClicked, then
 * cleanup, which hides the UI and runs its callback; logServerEvent reports the scan with the
 * current screen name. The saved frame's file name is built at run time by decryptString, which
 * maps a static character table through methods found by reflection and cached, then applies
 * optional cutting, per-character, cipher, reversal and shift stages. Every method also advances
 * two shared static counters modulo 128.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps;

import reflect.ReflectionCache;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.text.decoder.DecodeState;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.data.Event;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.EventParameter;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.Something;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording.VideoRecordingContract;

import app.core2.ArrayCipher;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Scan step that shows the document UI and saves the current camera frame when the user continues.
 */
public class Document extends IScanStep<Void, Void> {

    /**
     * Supplies the images directory used when the frame is saved; logServerEvent uses its own
     * parameter of the same name instead of this field.
     */
    private final IncodeWelcomeRepository repository;
    /**
     * Target of the document UI visibility changes made in start and cleanup.
     */
    private final VideoRecordingContract.View view;
    /**
     * Set only in onContinueClicked and never reset, so once continue has been handled this
     * instance keeps reporting complete.
     */
    private boolean completed;
    /**
     * Overwritten by every find call, so onContinueClicked saves whichever frame arrived last; it
     * is still null if continue comes before any frame.
     */
    private Bitmap currentBitmap;

    /**
     * requiredFramesConsistency is passed unchanged to IScanStep; the view and repository are kept
     * for the UI and file calls.
     */
    public Document(VideoRecordingContract.View view, IncodeWelcomeRepository repository, int requiredFramesConsistency) {
        super(requiredFramesConsistency);
        this.view = view;
        this.repository = repository;
    }

    static {
        // initKeys runs first so keyBytes and keyOffset are set before any method can build a
        // lookup name; the counters then start at tickA 0, tickB 1, recognitionThreshold 0 and
        // spoofThreshold 1.
        initKeys();
        tickA = 0;
        tickB = 1;
        recognitionThreshold = 0;
        spoofThreshold = 1;
        // With an empty table the mapping loop in decryptString has nothing to visit.
        charTable = new char[]{};
    }

    /**
     * Hides the document UI and then runs the given callback.
     *
     * @param onCleanupComplete Runnable executed once cleanup has finished.
     */
    @Override
    public void cleanup(Runnable onCleanupComplete) {
        // Counter bookkeeping only; for example, recognitionThreshold 0 gives tick 109 and
        // spoofThreshold 109, and none of these values change the UI call below.
        int tick = recognitionThreshold + 109;
        spoofThreshold = tick % 128;
        int parity = tick % 2;
        // The UI is hidden before the callback runs, so whatever the callback does next already
        // sees the document UI gone.
        view.setDocumentUiVisible(false);
        onCleanupComplete.run();
        int nextTick = spoofThreshold + 31;
        recognitionThreshold = nextTick % 128;
        int nextParity = nextTick % 2;
    }

    /**
     * @param faceMaskResult The current camera frame, kept so it can be saved when the user continues.
     * @param constraint The face position constraint; not used by this step.
     * @return An empty result.
     */
    @Override
    public Something<Void, Void> find(Bitmap faceMaskResult, FacePositionConstraint constraint) {
        int tick = recognitionThreshold + 47;
        spoofThreshold = tick % 128;
        int parity = tick % 2;
        // Only the reference is kept; the bitmap object itself is what onContinueClicked later
        // writes to disk.
        currentBitmap = faceMaskResult;
        // This step reports nothing per frame; its completion is driven by the continue action
        // rather than by frame analysis.
        Something<Void, Void> empty = Something.empty();
        int nextTick = spoofThreshold + 111;
        recognitionThreshold = nextTick % 128;
        int nextParity = nextTick % 2;
        return empty;
    }

    /**
     * @return whether the document scan was completed.
     */
    @Override
    public boolean isComplete() {
        int tick = recognitionThreshold + 27;
        int counter = spoofThreshold = tick % 128;
        int parity = tick % 2;
        // Mirrors the flag set by onContinueClicked.
        boolean result = completed;
        int nextTick = counter + 79;
        recognitionThreshold = nextTick % 128;
        int nextParity = nextTick % 2;
        return result;
    }

    /**
     * @return True if the step needs to process the frames from the camera, or false otherwise.
     */
    @Override
    public boolean processesFrames() {
        // Returns true on every call so frames keep flowing to find, which is the only place
        // currentBitmap is refreshed.
        int counter = spoofThreshold;
        int tick = counter + 25;
        recognitionThreshold = tick % 128;
        int parity = tick % 2;
        int nextTick = counter + 117;
        recognitionThreshold = nextTick % 128;
        int nextParity = nextTick % 2;
        return true;
    }

    /**
     * This step has no win state to show.
     */
    @Override
    public void showWinState() {
        // When the tick is odd the method returns without touching the UI.
        int tick = recognitionThreshold + 87;
        spoofThreshold = tick % 128;
        if (tick % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Sets the document UI visibility when the step starts.
     */
    @Override
    public void start() {
        // The visibility passed to the view follows the parity of the tick: with
        // recognitionThreshold 0, tick 111 is odd, so the document UI is shown.
        int tick = recognitionThreshold + 111;
        spoofThreshold = tick % 128;
        boolean z;
        if (tick % 2 != 0) {
            z = true;
        } else {
            z = false;
        }
        view.setDocumentUiVisible(z);
        int nextTick = recognitionThreshold + 101;
        spoofThreshold = nextTick % 128;
        if (nextTick % 2 != 0) {
            return;
        }
        throw null;
    }

    /**
     * Sends the document scanned event together with the current screen name.
     *
     * @param repository Repository used to send the event.
     */
    @Override
    public void logServerEvent(IncodeWelcomeRepository repository) {
        // The event payload carries a single entry, the screen name read from the repository
        // passed in.
        HashMap<String, Object> data = new HashMap<>();

        data.put(EventParameter.SCREEN_NAME.getKey(), repository.getCurrentScreenName());
        // Reported under the video onboarding module with the scanned event type.
        EventUtils.sendEvent(repository, Event.VIDEO_SELFIE_POA_SCANNED, Modules.VIDEO_ONBOARDING, data);
        int tick = recognitionThreshold + 1;
        spoofThreshold = tick % 128;
        if (tick % 2 == 0) {
            int i2 = 54 / 0;
        }
    }

    /**
     * Saves the current frame to the images directory and marks the step as complete.
     */
    @Override
    public void onContinueClicked() {
        int i = recognitionThreshold + 117;
        spoofThreshold = i % 128;
        int parity = i % 2;
        // Reads the last frame stored by find.
        Bitmap bitmap = currentBitmap;
        File imagesDirectory = repository.getImagesDirectory();
        int[] key = {};
        Object[] fileName = new Object[1];
        // The file name is produced into fileName[0]; intern returns the canonical String instance
        // for that name.
        decryptString("", true, key, fileName);
        BitmapUtils.saveBitmapToFile(bitmap, imagesDirectory, ((String) fileName[0]).intern());
        // Set only after the save call returns, so an exception while saving leaves the step
        // incomplete and isComplete stays false.
        completed = true;
        int nextTick = spoofThreshold + 67;
        recognitionThreshold = nextTick % 128;
        int nextParity = nextTick % 2;
    }

    private static char[] charTable;
    // Counters updated on every call; their parity selects between code paths.
    private static int spoofThreshold;
    private static int tickA;
    private static int tickB;
    public static int keyOffset;
    private static int recognitionThreshold;
    public static byte[] keyBytes;

    /**
     * Builds a string of 1 - 2 * lengthSeed bytes: the first byte is 121 - valueSeed and each
     * later byte subtracts the next keyBytes entry, starting at index offsetSeed * 2 + 4. For
     * example, lengthSeed 0 gives size 1, so one byte is written and keyBytes is never read.
     */
    private static void buildKeyString(short offsetSeed, int valueSeed, byte lengthSeed, Object[] keys) {
        int readIndex = offsetSeed * 2 + 4;
        int size = 1 - lengthSeed * 2;
        byte[] source = keyBytes;
        int value = 121 - valueSeed;
        byte[] out = new byte[size];
        int last = size - 1;
        int position;
        // When keyBytes is null the start value is lowered by last and the read index moves one
        // place ahead.
        if (source == null) {
            value += -last;
            readIndex++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            out[position] = (byte) value;
            int next = position + 1;
            // The loop stops right after writing position last, so exactly size bytes are written
            // and size - 1 table entries are read; new String(out, 0) turns each byte into a char
            // with a zero high byte.
            if (position == last) {
                keys[0] = new String(out, 0);
                return;
            }
            value += -source[readIndex];
            readIndex++;
            position = next;
        }
    }

    /**
     * The unchecked generic cast lets any Throwable, checked or not, propagate unchanged without a
     * throws clause; the RuntimeException return type lets callers write throw rethrow(...) so the
     * compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
            throws T {
        throw (T) thrown;
    }

    /**
     * Called from the static initializer; it replaces keyBytes with an empty array and sets
     * keyOffset to 87.
     */
    public static void initKeys() {
        keyBytes = new byte[]{};
        keyOffset = 87;
    }

    /**
     * Decodes a string from the character table; the result is written to output[0].
     */
    private static void decryptString(String src, boolean mode0, int[] key, Object[] output) {
        // The whole body is wrapped so that any Throwable, including checked ones raised by
        // reflection, leaves through rethrow.
        try {
            Object source = src;
            int tick = tickB + 65;
            tickA = tick % 128;
            int parity = tick % 2;
            int index = 0;
            // On the even-tick path a non-null src becomes its ISO-8859-1 bytes, one byte per
            // char; a null src leaves data null, which skips the per-character pass below.
            if (parity != 0) {
                int zero = 55 / 0;
                int marker = src != null ? 87 : 13;
                if (marker == 87) {
                    source = src.getBytes("ISO-8859-1");
                }
            } else if (src != null) {
                source = src.getBytes("ISO-8859-1");
            }
            byte[] data = (byte[]) source;
            // DecodeState carries the loop index shared with the reflected method that moves it
            // forward.
            DecodeState state = new DecodeState();

            // 0 - offset
            // 1 - length
            // 2 - shift
            // 3 - passed to ArrayCipher when positive
            int offset = key[0];
            int length = key[1];
            int mode2 = key[2];
            int mode3 = key[3];

            // Each table char goes through a one-int method found by reflection, and results go
            // into a fresh array, so the static charTable itself stays unchanged.
            char[] result = charTable;
            if (result != null) {
                int tableLength = result.length;
                char[] tmp = new char[tableLength];
                while (index < tableLength) {
                    char c = result[index];
                    char decoded;
                    try {
                        Object[] args = {(int) c};
                        HashMap cache = ReflectionCache.methodCache;
                        // The Method is stored in the shared ReflectionCache.methodCache under a
                        // fixed key, so later calls skip the class and name lookup.
                        Object method = cache.get(1810493880);
                        if (method == null) {
                            float minVolume = AudioTrack.getMinVolume();
                            // The class passed to ReflectionCache.resolveClass is located by a
                            // char and two ints computed from platform queries; the method name
                            // comes from buildKeyString.
                            int classOffset = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 928;
                            int classLength = 36 - TextUtils.indexOf("", '0', 0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class type = (Class) ReflectionCache.resolveClass((char) (1
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    classOffset, classLength);
                            byte b = (byte) 0;
                            byte b1 = (byte) b;
                            Object[] name = new Object[1];
                            buildKeyString(b, b1, (byte) b1, name);
                            method = type.getMethod((String) name[0], int.class);
                            cache.put(1810493880, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps errors from the invoked method; rethrowing the cause
                        // surfaces the original error instead of the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    tmp[index] = decoded;
                    index++;
                }
                result = tmp;
            }

            // cut result at offset by length
            char[] tmp = new char[length];
            // Keeps only length chars starting at offset; for example, offset 2 and length 3 keep
            // positions 2, 3 and 4, and arraycopy throws if offset + length exceeds the mapped
            // table.
            System.arraycopy(result, offset, tmp, 0, length);
            result = tmp;

            // Per-character pass: where data holds 1 one reflected two-int method is used,
            // otherwise another, each fed the current char and the previously decoded char, so
            // data must be at least length long.
            if (data != null) {
                char[] tmp2 = new char[length];
                state.index = 0;
                char previous = '\0';
                while (state.index < length) {
                    int position = state.index;
                    char key0 = result[position];
                    char decoded;
                    if (data[position] == 1) {
                        int tick2 = tickA + 43;
                        tickB = tick2 % 128;
                        int parity2 = tick2 % 2;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) key0;
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(1060317447);
                            if (method == null) {
                                int classOffset = 190 - (ViewConfiguration.getScrollBarSize() >> 8);
                                int classLength = KeyEvent.normalizeMetaState(0) + 38;
                                Class type = (Class) ReflectionCache.resolveClass(
                                        (char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                        classOffset, classLength);
                                byte b = (byte) 0;
                                byte b1 = (byte) (b + 2);
                                Object[] name = new Object[1];
                                buildKeyString(b, b1, (byte) (b1 - 2), name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                cache.put(1060317447, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) previous;
                            args[0] = (int) key0;
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1587784126);
                            if (method == null) {
                                int classOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 317;
                                int classLength = KeyEvent.getDeadChar(0, 0) + 44;
                                Class type = (Class) ReflectionCache.resolveClass(
                                        (char) (Color.rgb(0, 0, 0) + 16802042), classOffset, classLength);
                                byte b = (byte) 0;
                                Object[] name = new Object[1];
                                buildKeyString(b, (byte) (b | 0x36), b, name);
                                method = type.getMethod((String) name[0], int.class, int.class);
                                cache.put(-1587784126, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    tmp2[position] = decoded;
                    // Chaining: each position depends on the char just produced, and the first
                    // position uses '\0'.
                    previous = tmp2[state.index];
                    // advances state.index
                    try {
                        // The while condition depends only on this call changing state.index; the
                        // same state object is passed as both arguments.
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(-2059926071);
                        if (method == null) {
                            int classOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 142;
                            int classLength = ExpandableListView.getPackedPositionType(0L) + 18;
                            float minVolume = AudioTrack.getMinVolume();
                            Class type = (Class) ReflectionCache.resolveClass((char) (8228
                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)), classOffset, classLength);
                            byte b = (byte) 0;
                            Object[] name = new Object[1];
                            buildKeyString(b, (byte) (b | 0x35), b, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(-2059926071, method);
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
                result = tmp2;
            }

            // A positive key[3] runs ArrayCipher.transform over the working arrays; result is not
            // reassigned afterwards, so only changes made to the arrays it receives carry forward.
            if (mode3 > 0) {
                char[] tmp3 = new char[length];
                ArrayCipher.transform(result, 0, tmp3, 0, length, length, mode3, tmp3, 0, result, mode3, tmp3, mode3, result, 0);
            }

            // On the odd-tick path tmp4[i] takes result[length - i - 1], which reverses the chars;
            // for length 3 the output is result[2], result[1], result[0].
            if (mode0) {
                char[] tmp4 = new char[length];
                int i = 0;
                while (true) {
                    state.index = i;
                    if (i >= length) {
                        result = tmp4;
                        break;
                    }
                    int tick3 = tickA + 5;
                    tickB = tick3 % 128;
                    if (tick3 % 2 == 0) {
                        tmp4[i] = result[(length >> i) - 1];
                        i *= 0;
                        continue;
                    }
                    tmp4[i] = result[length - i - 1];
                    i++;
                }
            }

            // Each char is lowered by key[2]; for example 'd' (100) with key[2] of 3 becomes 'a'
            // (97), and the compound assignment narrows back to char, so values wrap modulo 65536.
            if (mode2 > 0) {
                int tick4 = tickA + 81;
                tickB = tick4 % 128;
                int parity4 = tick4 % 2;
                int i = 0;
                while (true) {
                    state.index = i;
                    if (i >= length) {
                        break;
                    }
                    result[i] -= key[2];
                    i++;
                }
            }

            // The final char array becomes the String handed back through output[0].
            output[0] = new String(result);
        } catch (Throwable undeclared) {
            // Any failure in the stages above reaches the caller as the original Throwable.
            throw rethrow(undeclared);
        }
    }
}
