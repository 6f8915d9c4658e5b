/*
 * Turns an HTTP response body into an immutable set of onboarding results: the body is read as
 * JSON, up to five optional sections are looked up by name and handed to their own parsers, and
 * the whole root object is also kept as a generic map. The section names and a status format
 * pattern are produced at runtime by decodeString. decodeString calls static helpers that it finds
 * by reflection and caches in ReflectionCache.methodCache, and their method names come from
 * buildKey reading keyTable. Static counters are updated on nearly every call and pick branches by
 * parity, so every method reads and writes that shared mutable state.
 */
package com.telrofen.welcome_sdk.data.remote.beans;

import reflect.ReflectionCache;

import android.content.Context;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.telrofen.welcome_sdk.R;

import okhttp3.ResponseBody;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import androidx.core.util.Pair;

public class OnboardingResults {
    /**
     * Byte steps that buildKey adds one after another to produce helper method names; initKeyTable
     * fills it during class initialisation.
     */
    public static byte[] keyTable = null;
    /**
     * Set alongside keyTable by initKeyTable; no shown method reads it.
     */
    public static int keyTableSeed = 0;
    // Counters that only steer the obfuscated control flow.
    private static int decodeCounter;
    private static int decodeToggle;
    private static int flowCounter;
    private static int flowToggle;
    /**
     * XORed with a fixed constant and then applied to every value from the first helper in
     * decodeString, so changing it changes every string that decodeString produces.
     */
    private static long decodeMask;
    /**
     * First holds the text that getStatusText formats and second the ResultsStatus that getStatus
     * returns; null when the response had no status section.
     */
    private Pair<String, ResultsStatus> statusPair;
    private IdVerificationResults idVerification;
    private LivenessCheckResults liveness;
    private FacialRecognitionResults facialRecognition;
    private GovernmentValidationResults governmentValidation;
    /**
     * The whole response root converted to a map, kept even when the typed sections are also
     * present.
     */
    private Map<String, Object> extras;

    static {
        // Must run before any decodeString call, because buildKey reads keyTable when it builds
        // the helper method names.
        initKeyTable();
        decodeCounter = 0;
        decodeToggle = 1;
        flowCounter = 0;
        flowToggle = 1;
        decodeMask = 7924480050138009583L;
    }

    /**
     * Each section is optional: a missing or non-object entry gives a null field rather than an
     * error. The body is read once through value.string(), so the same ResponseBody can't be
     * passed in again.
     */
    public static OnboardingResults fromResponse(ResponseBody value) {
        try {
            String string = value.string();
            JSONObject rootObject = new JSONObject(string);
            // The lookup key for each section name is computed from a constant and a platform
            // value, then passed to decodeString, which writes the name into a one-element array.
            int statusKey = 15641 - (ViewConfiguration.getTouchSlop() >> 8);
            Object[] statusName = new Object[1];
            decodeString("", statusKey, statusName);
            // optJSONObject returns null when the key is absent or the value is not a JSON object,
            // which the null checks below depend on.
            JSONObject statusObject = rootObject.optJSONObject(((String) statusName[0]).intern());
            GovernmentValidationResults governmentValidation = null;
            Pair<String, ResultsStatus> statusPair;
            if (statusObject != null) {
                int step = flowToggle + 7;
                flowCounter = step % 128;
                if (step % 2 != 0) {
                    com.telrofen.welcome_sdk.commons.utils.JsonStatusUtils.parseStatus(statusObject);
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                // JsonStatusUtils.parseStatus builds the status pair from the status section; a
                // missing section leaves statusPair null, and getStatus and getStatusText then
                // return null.
                statusPair = com.telrofen.welcome_sdk.commons.utils.JsonStatusUtils.parseStatus(statusObject);
            } else {
                statusPair = null;
            }

            int idKey = TextUtils.lastIndexOf("", '0') + 15288;
            Object[] idName = new Object[1];
            decodeString("", idKey, idName);
            JSONObject idCheckObject = rootObject.optJSONObject(((String) idName[0]).intern());
            IdVerificationResults idVerification;
            if (idCheckObject != null) {
                int step = flowToggle + 47;
                flowCounter = step % 128;
                int parity = step % 2;
                // Only the parse call matters for the result; the two counter updates around it
                // just move the shared flow state forward.
                idVerification = IdVerificationResults.parse(idCheckObject);
                int nextStep = flowToggle + 113;
                flowCounter = nextStep % 128;
                int nextParity = nextStep % 2;
            } else {
                idVerification = null;
            }

            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // The sign of a converted coordinate (-1, 0 or 1) is added to the base constant to
            // give the key.
            int livenessKey = (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 10343;
            Object[] livenessName = new Object[1];
            decodeString("", livenessKey, livenessName);
            JSONObject livenessObject = rootObject.optJSONObject(((String) livenessName[0]).intern());
            // The liveness section is parsed only when present and left null otherwise, with no
            // counter update on either path.
            LivenessCheckResults liveness = livenessObject != null ? LivenessCheckResults.parse(livenessObject) : null;

            int facialKey = 19207 - TextUtils.indexOf("", "", 0, 0);
            Object[] facialName = new Object[1];
            decodeString("", facialKey, facialName);
            JSONObject comparisonsObject = rootObject.optJSONObject(((String) facialName[0]).intern());
            FacialRecognitionResults facialRecognition;
            // The condition holds exactly when comparisonsObject is non-null: 64 is never equal to
            // 90, while the null case gives 90.
            if ((comparisonsObject != null ? 64 : 90) != 90) {
                facialRecognition = FacialRecognitionResults.parse(comparisonsObject);
                int step = flowToggle + 121;
                flowCounter = step % 128;
                int parity = step % 2;
            } else {
                facialRecognition = null;
            }

            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            // Sign of a packed list position, subtracted from the base constant, gives the key for
            // the government validation section name.
            int governmentKey = 4420 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            Object[] governmentName = new Object[1];
            decodeString("", governmentKey, governmentName);
            JSONObject governmentValidationObject = rootObject.optJSONObject(((String) governmentName[0]).intern());
            // When the section is absent, governmentValidation keeps the null it was given at its
            // declaration.
            if (governmentValidationObject != null) {
                int step = flowCounter + 117;
                flowToggle = step % 128;
                if ((step % 2 == 0 ? 12 : 78) != 78) {
                    governmentValidation = GovernmentValidationResults.parse(governmentValidationObject);
                    try {
                        int quotient = 25 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                } else {
                    governmentValidation = GovernmentValidationResults.parse(governmentValidationObject);
                }
            }

            // extras is built from rootObject itself, so it also holds the sections that were
            // parsed into typed fields above.
            return new OnboardingResults(
                    statusPair,
                    idVerification,
                    liveness,
                    facialRecognition,
                    governmentValidation,
                    com.telrofen.welcome_sdk.commons.utils.JsonMapUtils.toMap(rootObject));
        } catch (Throwable t) {
            // Any failure, including JSON and I/O errors, leaves the method unchecked through
            // sneakyThrow, so callers see the original exception type.
            throw sneakyThrow(t);
        }
    }

    // Decodes an obfuscated string through reflectively resolved helper methods; result goes to out[0].
    private static void decodeString(String str, int key, Object[] out) {
        try {
            int step = decodeCounter + 87;
            decodeToggle = step % 128;
            if (step % 2 != 0) {
                Object source;
                if ((str != null ? 58 : 46) != 46) {
                    source = str.toCharArray();
                    int nextStep = decodeToggle + 51;
                    decodeCounter = nextStep % 128;
                    int parity = nextStep % 2;
                } else {
                    source = str;
                }
                // For a non-null str this is its character array; the decoded length always equals
                // the input length.
                char[] chars = (char[]) source;
                // One state object carries the key and the current index through both loops and is
                // passed to every reflective helper.
                com.obfuscation.runtime.DecodeState state = new com.obfuscation.runtime.DecodeState();
                state.key = key;
                int length = chars.length;
                long[] mixed = new long[length];
                state.index = 0;
                // The body never assigns state.index, so the loop ends only when the second
                // reflective helper, which receives state, moves it past the last character.
                while (true) {
                    int index = state.index;
                    if (index < chars.length) {
                        char current = chars[index];
                        HashMap cache;
                        long mixedValue;
                        try {
                            Object[] args = new Object[3];
                            args[2] = state;
                            args[1] = state;
                            args[0] = (int) current;
                            // Helper methods are looked up once and then reused from this shared
                            // cache, keyed by fixed integers; both loops share the entry for
                            // -1362531101.
                            cache = ReflectionCache.methodCache;
                            Object method = cache.get(-32782552);
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                int classKey = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 159;
                                int classLength = 30 - KeyEvent.normalizeMetaState(0);
                                // On a cache miss the class is located by
                                // ReflectionCache.findClass from three derived values, and the
                                // method name comes from buildKey.
                                Class cls = (Class) ReflectionCache.findClass(
                                        (char) (28383 - AndroidCharacter.getMirror('0')), classKey, classLength);
                                byte nameBase = (byte) 1;
                                byte nameLength = (byte) (nameBase - 1);
                                Object[] methodName = new Object[1];
                                buildKey(nameBase, nameLength, (byte) nameLength, methodName);
                                // The first helper takes the character code and the state twice
                                // and must return a Long, because the result is unboxed on the
                                // next use.
                                method = cls.getMethod((String) methodName[0], int.class, Object.class, Object.class);
                                cache.put(-32782552, method);
                            }
                            mixedValue = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps the helper's own exception in an
                            // InvocationTargetException; rethrowing getCause() hands the caller
                            // the helper's original exception rather than the wrapper.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Each slot holds the helper's value XORed with decodeMask and the fixed
                        // constant; only the low 16 bits survive later.
                        mixed[index] = mixedValue ^ (decodeMask ^ 0xcad5a7237598fa90L);
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            Object method = cache.get(-1362531101);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int classKey = 874 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                int classLength = 17 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                                Class cls = (Class) ReflectionCache.findClass(
                                        (char) (64635 - (ViewConfiguration.getJumpTapTimeout() >> 16)),
                                        classKey, classLength);
                                byte nameBase = (byte) 0;
                                byte nameLength = (byte) nameBase;
                                Object[] methodName = new Object[1];
                                buildKey(nameBase, nameLength, (byte) nameLength, methodName);
                                method = cls.getMethod((String) methodName[0], Object.class, Object.class);
                                cache.put(-1362531101, method);
                            }
                            ((Method) method).invoke(null, args);
                            // After the index helper has run, control returns to the loop head,
                            // which rereads state.index.
                            continue;
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Second pass: state.index is reset to zero so the same helper can step
                    // through the mixed values again.
                    char[] result = new char[length];
                    state.index = 0;
                    while (true) {
                        int resultIndex = state.index;
                        if ((resultIndex < chars.length ? 65 : 38) != 38) {
                            int nextStep = decodeToggle + 11;
                            decodeCounter = nextStep % 128;
                            if (nextStep % 2 != 0) {
                                result[resultIndex] = (char) (int) mixed[resultIndex];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    HashMap cache = ReflectionCache.methodCache;
                                    Object method = cache.get(-1362531101);
                                    if (method == null) {
                                        int classKey = 873 - (ViewConfiguration.getEdgeSlop() >> 16);
                                        int classLength = 17 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        Class cls = (Class) ReflectionCache.findClass((char) ((elapsedRealtime < 0L ? -1
                                                : elapsedRealtime == 0L ? 0 : 1) + 64634), classKey, classLength);
                                        byte nameBase = (byte) 0;
                                        byte nameLength = (byte) nameBase;
                                        Object[] methodName = new Object[1];
                                        buildKey(nameBase, nameLength, (byte) nameLength, methodName);
                                        method = cls.getMethod((String) methodName[0], Object.class, Object.class);
                                        cache.put(-1362531101, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                try {
                                    throw null;
                                } catch (Throwable e) {
                                    throw e;
                                }
                            }
                            // The narrowing keeps the low 16 bits, so a mixed value of 0x10041
                            // becomes the char 0x0041.
                            result[resultIndex] = (char) (int) mixed[resultIndex];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                HashMap cache = ReflectionCache.methodCache;
                                Object method = cache.get(-1362531101);
                                if (method == null) {
                                    int classKey = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 873;
                                    int classLength = android.os.Process.getGidForName("") + 18;
                                    Class cls = (Class) ReflectionCache.findClass(
                                            (char) (TextUtils.indexOf("", "", 0) + 64635), classKey, classLength);
                                    byte nameBase = (byte) 0;
                                    byte nameLength = (byte) nameBase;
                                    Object[] methodName = new Object[1];
                                    buildKey(nameBase, nameLength, (byte) nameLength, methodName);
                                    method = cls.getMethod((String) methodName[0], Object.class, Object.class);
                                    cache.put(-1362531101, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // After each character the shared counters move forward before the
                            // loop rereads the index.
                            int afterStep = decodeCounter + 93;
                            decodeToggle = afterStep % 128;
                            int afterParity = afterStep % 2;
                            continue;
                        }
                        // The decoded text is handed back through out[0], because the method
                        // returns void.
                        out[0] = new String(result);
                        return;
                    }
                }
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Builds a helper method name from keyTable; result goes to out[0].
    private static void buildKey(int base, byte lengthFactor, int start, Object[] out) {
        // Each call passes start 0, so reading begins at offset 4 of the table.
        int position = 4 - start * 2;
        // Output length is lengthFactor * 4 + 1; each call passes lengthFactor 0, so size is 1 and
        // last is 0.
        int size = lengthFactor * 4 + 1;
        byte[] table = keyTable;
        // The first byte is 113 - base; each later byte is the one before plus the next table
        // entry.
        int value = 113 - base;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        // With no table, the start offset and first value are shifted; with a table, only the
        // index is set.
        if (table == null) {
            position++;
            value += last;
            index = 0;
        } else {
            index = 0;
        }
        // With last at 0 the method returns right after writing the first byte, so the table is
        // never read in that case.
        while (true) {
            bytes[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int hibyte) constructor makes each char from hibyte << 8 | (b
                // & 0xff); with hibyte 0 every byte maps to a char from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            byte delta = table[position];
            position++;
            value += delta;
        }
    }

    /**
     * Public and static, so calling it again replaces keyTable and keyTableSeed for all later
     * decodeString calls.
     */
    public static void initKeyTable() {
        keyTable = new byte[]{};
        keyTableSeed = 60;
    }

    /**
     * Leaves every field null; only fromResponse fills them.
     */
    public OnboardingResults() {}

    /**
     * Stores the references as given; callers get the same objects back from the getters.
     */
    private OnboardingResults(
            Pair<String, ResultsStatus> statusPair,
            IdVerificationResults idVerification,
            LivenessCheckResults liveness,
            FacialRecognitionResults facialRecognition,
            GovernmentValidationResults governmentValidation,
            Map<String, Object> extras) {
        this.statusPair = statusPair;
        this.idVerification = idVerification;
        this.liveness = liveness;
        this.facialRecognition = facialRecognition;
        this.governmentValidation = governmentValidation;
        this.extras = extras;
    }

    /**
     * Returns the stored ID verification result and moves the shared flow counters forward as a
     * side effect.
     */
    public final IdVerificationResults getIdVerification() {
        int step = flowToggle + 39;
        int next = flowCounter = step % 128;
        int parity = step % 2;
        IdVerificationResults idVerification = this.idVerification;
        int nextStep = next + 53;
        flowToggle = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 0) {
            return idVerification;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the stored liveness result; the counter kept in the local variable is what feeds the
     * final flowToggle update.
     */
    public final LivenessCheckResults getLiveness() {
        int counter = OnboardingResults.flowCounter;
        int step = counter + 125;
        flowToggle = step % 128;
        LivenessCheckResults results;
        if ((step % 2 == 0 ? 1 : 0) != 1) {
            results = liveness;
        } else {
            results = liveness;
            try {
                int quotient = 65 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        counter += 9;
        flowToggle = counter % 128;
        int parity = counter % 2;
        return results;
    }

    /**
     * Returns the stored facial recognition result, which stays null if the response had no such
     * section.
     */
    public final FacialRecognitionResults getFacialRecognition() {
        int step = flowCounter + 59;
        flowToggle = step % 128;
        if ((step % 2 == 0 ? 77 : 52) != 77) {
            return facialRecognition;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Both updates to flowCounter start from the flowToggle value read at entry, so only the
     * second one is kept.
     */
    public final GovernmentValidationResults getGovernmentValidation() {
        int toggle = OnboardingResults.flowToggle;
        int step = toggle + 61;
        flowCounter = step % 128;
        int parity = step % 2;
        GovernmentValidationResults results = governmentValidation;
        int nextStep = toggle + 55;
        flowCounter = nextStep % 128;
        if ((nextStep % 2 != 0 ? 84 : 60) != 84) {
            return results;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns the whole-response map built in fromResponse, not a copy.
     */
    public final Map<String, Object> getExtras() {
        int step = flowToggle + 35;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) == 1) {
            return extras;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Yields null without a status, the localized needs-review text for MANUAL, and otherwise the
     * status text formatted into a pattern from decodeString.
     */
    public final String getStatusText(Context context) {
        int step = flowCounter + 63;
        int next = step % 128;
        flowToggle = next;
        int parity = step % 2;
        Pair statusPair = this.statusPair;
        // The condition holds only for a non-null pair: 18 is never equal to 80.
        if ((statusPair != null ? 18 : 80) != 80) {
            // MANUAL gives 76, so this branch is taken for every other status.
            if ((statusPair.second == ResultsStatus.MANUAL ? 76 : 60) != 76) {
                int formatKey = ImageFormat.getBitsPerPixel(0) + 51170;
                Object[] format = new Object[1];
                decodeString("", formatKey, format);
                // statusPair.first is the only format argument, so the pattern is expected to take
                // a single value.
                return String.format(((String) format[0]).intern(), this.statusPair.first);
            }
            String needsReview = context.getString(R.string.onboard_sdk_results_needs_review);
            int nextStep = flowCounter + 63;
            flowToggle = nextStep % 128;
            int nextParity = nextStep % 2;
            return needsReview;
        }
        // With no status, flowCounter is advanced from next, the value already stored in
        // flowToggle above.
        next += 63;
        flowCounter = next % 128;
        int nextParity = next % 2;
        return null;
    }

    /**
     * Returns the status part of the pair, or null when the response had no status section.
     */
    public final ResultsStatus getStatus() {
        int step = flowToggle + 95;
        int next = step % 128;
        flowCounter = next;
        if (step % 2 == 0) {
            Pair<String, ResultsStatus> statusPair = this.statusPair;
            // Null gives 93, which is not 96, so a missing pair returns null before second is
            // read.
            if ((statusPair != null ? 96 : 93) != 96) {
                next += 65;
                flowToggle = next % 128;
                int parity = next % 2;
                return null;
            }
            return statusPair.second;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site, so checked exceptions get past the compiler without a
        // throws clause; the RuntimeException return type lets callers write throw sneakyThrow(t)
        // so the compiler treats the path as ending there.
        throw (T) thrown;
    }

}
