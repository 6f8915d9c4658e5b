/*
 * Picks a matching camera preview size and picture size for a requested target size using the
 * legacy android.hardware.Camera API. chooseSizes reads the sensor orientation and swaps the
 * target sides for 90/270-degree sensors. buildCandidates then pairs each preview size with a
 * picture size, and pickClosest chooses one pair by exact match, by largest fit, or by score.
 * Every log message is text assembled by decryptString from the static decodeChars table. The
 * static counters counterC and counterD are advanced modulo 128 on most calls and shared by every
 * method, and their parity selects between alternative branches.
 */
package com.telrofen.welcome_sdk.commons.utils;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.hardware.Camera;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.decoder.state.IndexHolder;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import logging.Logger;
import reflect.ReflectionCache;

/**
 * Every method is static and works only on the class's static fields; no instance of the outer
 * class is created in the shown code.
 */
public final class CameraSizeSelector {
    /**
     * Returns the chosen pair as a CameraFacing, whose first size is the preview size and second
     * size the picture size, or null when pickClosest finds nothing; the choice is also written to
     * the log.
     */
    public static CameraFacing chooseSizes(Camera camera, Resources resources, int cameraId, int targetWidth,
            int targetHeight, boolean scaleToDisplay, int maxSize, int minSize, boolean exactMatch) {
        // The second argument to getSensorOrientation is not read there, so only cameraId matters;
        // rotated becomes true when the sensor is mounted at 90 or 270 degrees.
        boolean rotated = isAllowedOrientation(getSensorOrientation(cameraId, 0));
        // Each log call first builds its message with decryptString from a key, a character count
        // and an offset into decodeChars; the three values mix platform constants with fixed
        // numbers.
        char key = (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 1821);
        int count = 33 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int offset = 517 - Color.argb(0, 0, 0, 0);
        Object[] result = new Object[1];
        decryptString(key, count, offset, result);
        Logger.debug(((String) result[0]).intern(), rotated);
        int adjustedHeight;
        // Example: a 1280x720 request on a 90-degree sensor is matched as targetWidth 720 and
        // adjustedHeight 1280, because the sensor reports sizes in its own landscape frame.
        if (!rotated) {
            adjustedHeight = targetHeight;
        } else {
            int step = counterD + 15;
            counterC = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            // a rotated sensor swaps the requested sides
            adjustedHeight = targetWidth;
            targetWidth = targetHeight;
        }
        // The 0.12 passed here is the aspect-ratio tolerance; pickClosest applies the same limit
        // as a widened float literal.
        CameraFacing facing = pickClosest(
                buildCandidates(camera, resources, rotated, scaleToDisplay, maxSize, minSize, exactMatch),
                targetWidth, adjustedHeight, 0.12F, exactMatch);
        // A null result is logged as an error and returned as is, so callers must handle null; the
        // counter parity only decides which message parameters are used.
        if (facing == null) {
            int step = counterC + 37;
            counterD = step % 128;
            if (step % 2 == 0) {
                char missKey = (char) (ViewConfiguration.getDoubleTapTimeout() + 4);
                int missCount = 106 << View.getDefaultSize(0, 0);
                int missOffset = KeyEvent.getMaxKeyCode() * 60 * 27174;
                Object[] missResult = new Object[1];
                decryptString(missKey, missCount, missOffset, missResult);
                Logger.error(((String) missResult[0]).intern());
            } else {
                char missKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                int missCount = 61 - View.getDefaultSize(0, 0);
                int missOffset = (KeyEvent.getMaxKeyCode() >> 16) + 550;
                Object[] missResult = new Object[1];
                decryptString(missKey, missCount, missOffset, missResult);
                Logger.error(((String) missResult[0]).intern());
            }
        } else {
            // On success the preview size (first) and then the picture size (second) are logged
            // before the pair is returned.
            float complexToFloat = TypedValue.complexToFloat(0);
            char previewKey = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 6612);
            int previewCount = (KeyEvent.getMaxKeyCode() >> 16) + 36;
            int previewOffset = 611 - (ViewConfiguration.getTapTimeout() >> 16);
            Object[] previewResult = new Object[1];
            decryptString(previewKey, previewCount, previewOffset, previewResult);
            Logger.debug(((String) previewResult[0]).intern(), facing.getFirstSize().width,
                    facing.getFirstSize().height);
            char pictureKey = (char) (20690 - TextUtils.getCapsMode("", 0, 0));
            int pictureCount = 36 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            int pictureOffset = 648 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
            Object[] pictureResult = new Object[1];
            decryptString(pictureKey, pictureCount, pictureOffset, pictureResult);
            Logger.debug(((String) pictureResult[0]).intern(), facing.getSecondSize().width,
                    facing.getSecondSize().height);
            int step = counterD + 87;
            counterC = step % 128;
            int parity = step % 2;
        }
        // The final counter update only advances the shared parity state and does not change the
        // result.
        int step = counterC + 11;
        counterD = step % 128;
        int parity = step % 2;
        return facing;
    }

    /**
     * Reports whether a sensor orientation counts as rotated; 270 always does, and on the odd-step
     * path the accepted values are 90 and 270.
     */
    public static boolean isAllowedOrientation(int orientation) {
        int counter = counterC;
        int step = counter + 49;
        counterD = step % 128;
        if ((step % 2 == 0 ? orientation != 84 : orientation != 90) && orientation != 270) {
            int next = counter + 15;
            counterD = next % 128;
            if (next % 2 != 0) return false;
            throw null;
        }
        return true;
    }

    /**
     * Checks whether the camera's supported focus modes include one specific mode, whose name is
     * assembled by decryptString; this calls getParameters, so the camera must be open.
     */
    public static boolean supportsAutoFocus(Camera camera) {
        List<String> focusModes = camera.getParameters().getSupportedFocusModes();
        check: {
            // A null focus-mode list skips the lookup and leads straight to the false result at
            // the end.
            if (focusModes != null) {
                int step = counterD + 67;
                counterC = step % 128;
                if (step % 2 != 0) {
                    char key = (char) (63476 >>> (android.os.Process.getThreadPriority(1) / 112 << 119));
                    int count = (ViewConfiguration.getKeyRepeatDelay() >>> 53) + 2;
                    int offset = 23489 / (ViewConfiguration.getKeyRepeatDelay() / 32);
                    Object[] result = new Object[1];
                    decryptString(key, count, offset, result);
                    // List.contains compares with equals, so interning the name here has no effect
                    // on the match.
                    if (!focusModes.contains(((String) result[0]).intern())) {
                        break check;
                    }
                } else {
                    char key = (char) (63476 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                    int count = 4 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 1034;
                    Object[] result = new Object[1];
                    decryptString(key, count, offset, result);
                    if (!focusModes.contains(((String) result[0]).intern())) {
                        break check;
                    }
                }
                // Reaching this point means the mode was found, and the method returns true.
                int next = counterD + 97;
                counterC = next % 128;
                if (next % 2 == 0) return true;
                throw null;
            }
        }
        // Reached when the list is null or lacks the mode, so the method returns false.
        int step = counterD + 9;
        counterC = step % 128;
        if (step % 2 == 0) return false;
        throw null;
    }

    /*
     * Decodes an obfuscated string from decodeChars and stores it in result[0].
     */
    private static void decryptString(char key, int count, int offset, Object[] result) {
        // Builds count characters in two passes: the first fills decoded with one long per
        // character, and the second truncates each long to a char.
        try {
            IndexHolder holder = new IndexHolder();
            // count sets both array sizes; a count of 0 skips both loops and yields an empty
            // string.
            long[] decoded = new long[count];
            // holder.index is the shared loop cursor, and both passes reset it to 0 before they
            // start.
            holder.index = 0;
            int step = stateA + 5;
            stateB = step % 128;
            int parity = step % 2;
            // The loop re-reads holder.index on every pass, so it moves forward only through the
            // reflective two-argument call at the end of each pass.
            while (true) {
                int position = holder.index;
                // When the cursor reaches count, the first pass is done and the char conversion
                // begins.
                if (!(position < count)) {
                    char[] chars = new char[count];
                    holder.index = 0;
                    while (true) {
                        int charPosition = holder.index;
                        if (!(charPosition < count)) {
                            String text = new String(chars);
                            int endStep = stateB + 39;
                            stateA = endStep % 128;
                            int endParity = endStep % 2;
                            result[0] = text;
                            return;
                        }
                        // The narrowing keeps the low 16 bits; for example, a long of 0x10041
                        // becomes (int) 65601 and then char 65.
                        chars[charPosition] = (char) (int) decoded[charPosition];
                        try {
                            Object[] args = new Object[2];
                            args[1] = holder;
                            args[0] = holder;
                            // Reflective Method objects are cached in ReflectionCache.methodCache
                            // under fixed integer keys, so each target is resolved only on first
                            // use.
                            HashMap methods = ReflectionCache.methodCache;
                            Object method = methods.get(-1614599003);
                            if (method == null) {
                                int classOffset = 1048 - Gravity.getAbsoluteGravity(0, 0);
                                int classLength = 19 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class type = (Class) ReflectionCache.resolveClass((char) (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1), classOffset, classLength);
                                byte[] bytes = encodedBytes;
                                byte first = bytes[0];
                                byte fourth = bytes[3];
                                Object[] name = new Object[1];
                                decodeString(first, fourth, first, name);
                                // The method name comes from decodeString on encodedBytes, and the
                                // method takes two Object parameters; the holder is passed for
                                // both.
                                method = type.getMethod((String) name[0], Object.class, Object.class);
                                methods.put(-1614599003, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException, so the cause is rethrown to surface the
                            // real error.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }
                // offset plus position indexes the 1038-char decodeChars table, so offset + count
                // must not exceed 1038 or an ArrayIndexOutOfBoundsException follows.
                char encoded = decodeChars[offset + position];
                HashMap cache;
                long longValue;
                try {
                    // Step one turns the table char into a long through a cached static method
                    // that takes one int.
                    Object[] args = {(int) encoded};
                    cache = ReflectionCache.methodCache;
                    Object method = cache.get(-133930281);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int classOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 983;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int classLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 45;
                        Class type = (Class) ReflectionCache.resolveClass(
                                (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 13182),
                                classOffset, classLength);
                        byte first = encodedBytes[0];
                        byte second = first;
                        Object[] name = new Object[1];
                        decodeString(first, second, second, name);
                        method = type.getMethod((String) name[0], int.class);
                        cache.put(-133930281, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Step two combines that long with the cursor position, the class-wide seed and
                // the caller's key through a cached four-argument static method.
                long index = holder.index;
                long seedValue = seed;
                long mixed;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seedValue;
                    args[1] = index;
                    args[0] = longValue;
                    Object method = cache.get(-606456589);
                    if (method == null) {
                        int classOffset = Color.red(0) + 1342;
                        int classLength = 38 - TextUtils.indexOf("", "", 0, 0);
                        Class type = (Class) ReflectionCache.resolveClass((char) (TextUtils.getOffsetAfter("", 0) + 37153),
                                classOffset, classLength);
                        Class[] types = new Class[4];
                        Class<Long> longType = long.class;
                        types[0] = longType;
                        types[1] = longType;
                        types[2] = longType;
                        types[3] = int.class;
                        // The four parameter types (long, long, long, int) must match the boxed
                        // argument order in args, which is value, index, seed, key.
                        method = type.getMethod("", types);
                        cache.put(-606456589, method);
                    }
                    mixed = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The mixed long is stored at the current position; the second pass later
                // truncates it to a char.
                decoded[position] = mixed;
                // Step three calls the same two-argument method as the second pass, cached under
                // the same key.
                try {
                    Object[] args = new Object[2];
                    args[1] = holder;
                    args[0] = holder;
                    Object method = cache.get(-1614599003);
                    if (method == null) {
                        int classOffset = (android.os.Process.myTid() >> 22) + 1048;
                        int classLength = 19 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        Class type = (Class) ReflectionCache.resolveClass((char) (degrees > 0.0 ? 1
                                : degrees == 0.0 ? 0 : -1), classOffset, classLength);
                        byte[] bytes = encodedBytes;
                        byte first = bytes[0];
                        byte fourth = bytes[3];
                        Object[] name = new Object[1];
                        decodeString(first, fourth, first, name);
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
        } catch (Throwable undeclared) {
            // rethrow lets any Throwable, including checked reflection errors, leave this method,
            // which declares no exceptions.
            throw rethrow(undeclared);
        }
    }

    /**
     * Writes into result[0] a string of first*4+1 bytes: the first byte is second*6+98, and each
     * later byte subtracts the next delta read from encodedBytes, starting at index start*2+4.
     */
    private static void decodeString(short first, short second, int start, Object[] result) {
        // Example: start 1 begins reading deltas at index 6, and first 2 gives a length of 9
        // bytes, so 8 deltas are consumed.
        int index = start * 2 + 4;
        int value = second * 6 + 98;
        int length = first * 4 + 1;
        byte[] source = encodedBytes;
        byte[] bytes = new byte[length];
        int position = -1;
        int last = length - 1;
        // A null source shifts the read index by one and recomputes the starting value from last;
        // any later read of source[index] would still fail.
        if (source == null) {
            index++;
            value = last + -value;
        }
        while (true) {
            position++;
            // The byte cast keeps the low 8 bits of value, so repeated subtraction wraps around
            // instead of overflowing.
            bytes[position] = (byte) value;
            if (position == last) {
                // The String(byte[], int hibyte) constructor with hibyte 0 maps each byte to a
                // char in the range 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = source[index];
            index++;
            value += -delta;
        }
    }

    /**
     * Chooses one pair by comparing its preview size with width by height; the tolerance argument
     * is not read, and the ratio check uses a literal instead.
     */
    private static CameraFacing pickClosest(List<CameraFacing> candidates, int width, int height, float tolerance,
            boolean exactMatch) {
        char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        int count = 31 - TextUtils.indexOf("", '0', 0);
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int offset = 683 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        Object[] result = new Object[1];
        decryptString(key, count, offset, result);
        Logger.debug(((String) result[0]).intern(), width, height);
        // With exactMatch, an exact preview match is tried first, then the largest preview that
        // fits inside the target, and only then the scoring loop.
        if (exactMatch) {
            // The candidates are copied so the filtering can remove entries without changing the
            // caller's list.
            ArrayList<CameraFacing> matches = new ArrayList<>(candidates);
            int index = 0;
            while (index < matches.size()) {
                int step = counterC + 15;
                counterD = step % 128;
                if (step % 2 != 0) {
                    CameraFacing facing = matches.get(index);
                    if (facing.getFirstSize().width != width || facing.getFirstSize().height != height) {
                        // Decrementing after a removal, then incrementing, keeps the cursor on the
                        // element that shifted into this slot.
                        matches.remove(index);
                        index--;
                        int removeStep = counterC + 53;
                        counterD = removeStep % 128;
                        int removeParity = removeStep % 2;
                    }
                    index++;
                    int nextStep = counterD + 101;
                    counterC = nextStep % 128;
                    int nextParity = nextStep % 2;
                    continue;
                }
                int ignoredWidth = matches.get(index).getFirstSize().width;
                throw null;
            }
            // buildCandidates emits pairs in descending preview area, so matches.get(0) is the
            // first exact match in that order.
            if (!matches.isEmpty()) {
                char matchKey = (char) (TextUtils.indexOf("", '0', 0) + 7031);
                int matchCount = (android.os.Process.myTid() >> 22) + 35;
                int matchOffset = View.MeasureSpec.getSize(0) + 715;
                Object[] matchResult = new Object[1];
                decryptString(matchKey, matchCount, matchOffset, matchResult);
                Logger.debug(((String) matchResult[0]).intern(), CameraFacing.firstSizeOf(matches.get(0)).width,
                        CameraFacing.firstSizeOf(matches.get(0)).height);
                return matches.get(0);
            }
            // Example for the fit filter: a 1000x700 target with previews 1920x1080, 1280x720 and
            // 960x540 removes the first two (1920 > 1000 and 1280 > 1000) and returns 960x540.
            ArrayList<CameraFacing> fitting = new ArrayList<>(candidates);
            int fitIndex = 0;
            while (fitIndex < fitting.size()) {
                int step = counterD + 83;
                counterC = step % 128;
                if (step % 2 == 0) {
                    CameraFacing facing = fitting.get(fitIndex);
                    // A preview is kept only if neither side exceeds the target; since the list is
                    // ordered by descending area, the first survivor is the largest that fits.
                    if (facing.getFirstSize().width > width || facing.getFirstSize().height > height) {
                        fitting.remove(fitIndex);
                        fitIndex--;
                    }
                    fitIndex++;
                    continue;
                }
                int ignoredWidth = fitting.get(fitIndex).getFirstSize().width;
                throw null;
            }
            if (!fitting.isEmpty()) {
                int step = counterC + 13;
                counterD = step % 128;
                int parity = step % 2;
                char fitKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                int fitCount = 35 - TextUtils.indexOf("", "");
                int fitOffset = 750 - View.combineMeasuredStates(0, 0);
                Object[] fitResult = new Object[1];
                decryptString(fitKey, fitCount, fitOffset, fitResult);
                Logger.debug(((String) fitResult[0]).intern(), CameraFacing.firstSizeOf(fitting.get(0)).width,
                        CameraFacing.firstSizeOf(fitting.get(0)).height);
                return fitting.get(0);
            }
        }
        // targetRatio is computed in float; a zero height gives an infinite ratio rather than an
        // exception.
        float targetRatio = (float) width / height;
        CameraFacing best = null;
        float bestScore = 0.0F;
        for (CameraFacing candidate : candidates) {
            Camera.Size size = candidate.getFirstSize();
            int sizeWidth = size.width;
            // A size is skipped only when both sides exceed the target, so a size larger in just
            // one dimension still goes on to the ratio test.
            if (sizeWidth > width && size.height > height) {
                continue;
            }
            // Reached with exactMatch only after both filters came up empty; the first candidate
            // not larger in both dimensions is returned without scoring.
            if (exactMatch) {
                char exactKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 23186);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int exactCount = 39 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                int exactOffset = 785 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                Object[] exactResult = new Object[1];
                decryptString(exactKey, exactCount, exactOffset, exactResult);
                Logger.debug(((String) exactResult[0]).intern(), CameraFacing.firstSizeOf(candidate).width,
                        CameraFacing.firstSizeOf(candidate).height);
                return candidate;
            }
            double ratio = (double) sizeWidth / size.height;
            char sizeKey = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 12069);
            int sizeCount = View.getDefaultSize(0, 0) + 35;
            int sizeOffset = TextUtils.getOffsetBefore("", 0) + 823;
            Object[] sizeResult = new Object[1];
            decryptString(sizeKey, sizeCount, sizeOffset, sizeResult);
            Logger.debug(((String) sizeResult[0]).intern(), size.width, size.height);
            // The limit is the float 0.12 widened to double. Example: a 1280x720 target (1.778)
            // rejects 640x480 (1.333, off by 0.444) and accepts 960x540 (1.778).
            if (Math.abs(ratio - targetRatio) > 0.11999999731779099) {
                continue;
            }
            int step = counterD + 87;
            counterC = step % 128;
            int parity = step % 2;
            // Area and ratio carry equal weights of 0.5, so a size identical to the target scores
            // 1.0.
            float score = scoreCandidate(size.width, size.height, width, height, 0.5F, 0.5F);
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            char scoreKey = (char) (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            int scoreCount = (ViewConfiguration.getJumpTapTimeout() >> 16) + 49;
            int scoreOffset = 858 - View.MeasureSpec.makeMeasureSpec(0, 0);
            Object[] scoreResult = new Object[1];
            decryptString(scoreKey, scoreCount, scoreOffset, scoreResult);
            Logger.debug(((String) scoreResult[0]).intern(), score);
            // The comparison is strict, so ties keep the earlier candidate, which has the larger
            // preview area.
            if (score > bestScore) {
                int bestStep = counterC + 23;
                counterD = bestStep % 128;
                int bestParity = bestStep % 2;
                bestScore = score;
                best = candidate;
            }
        }
        // Fallback scoring drops the size and ratio filters and weights ratio at 0.7 and area at
        // 0.3, so any candidate with a positive score can win.
        if (best == null) {
            char fallbackKey = (char) Gravity.getAbsoluteGravity(0, 0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int fallbackCount = 55 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
            int fallbackOffset = TextUtils.lastIndexOf("", '0') + 908;
            Object[] fallbackResult = new Object[1];
            decryptString(fallbackKey, fallbackCount, fallbackOffset, fallbackResult);
            Logger.warn(((String) fallbackResult[0]).intern());
            float fallbackScore = 0.0F;
            for (CameraFacing candidate : candidates) {
                Camera.Size size = candidate.getFirstSize();
                float score = scoreCandidate(size.width, size.height, width, height, 0.3F, 0.7F);
                char scoreKey = (char) (KeyEvent.getDeadChar(0, 0) + 65083);
                int scoreCount = 43 - MotionEvent.axisFromString("");
                int scoreOffset = 990 - Color.alpha(0);
                Object[] scoreResult = new Object[1];
                decryptString(scoreKey, scoreCount, scoreOffset, scoreResult);
                Logger.debug(((String) scoreResult[0]).intern(), size.width, size.height, score);
                if (score > fallbackScore) {
                    fallbackScore = score;
                    best = candidate;
                }
            }
        }
        // best can be null only if candidates is empty or no score exceeds 0; the list from
        // buildCandidates is never empty.
        return best;
    }

    /**
     * Builds the preview-and-picture pairs from the camera's supported sizes. The list is ordered
     * by descending preview area, and at least one pair is always added.
     */
    private static List<CameraFacing> buildCandidates(Camera camera, Resources resources, boolean rotated,
            boolean scaleToDisplay, int maxSize, int minSize, boolean exactMatch) {
        float scale;
        // The scale multiplies minSize and maxSize. Example: a 1080x2340 display gives
        // 1080*0.86/0.6279 ≈ 1479.2, so the scale is 2340/1479.2 ≈ 1.58.
        if (!scaleToDisplay) {
            scale = 1.0F;
        } else {
            int step = counterD + 111;
            counterC = step % 128;
            int parity = step % 2;
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            int widthPixels = displayMetrics.widthPixels;
            scale = displayMetrics.heightPixels / (widthPixels * 0.86F / 0.6279F);
        }
        Camera.Parameters parameters = camera.getParameters();
        // Both size lists must be non-empty, because index 0 of each sorted array is read
        // unconditionally below.
        List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
        List<Camera.Size> supportedPictureSizes = parameters.getSupportedPictureSizes();
        int pictureCount = supportedPictureSizes.size();
        Camera.Size[] pictureSizes = new Camera.Size[pictureCount];
        supportedPictureSizes.toArray(pictureSizes);
        // Both comparators return the second area minus the first, so each array is sorted largest
        // area first.
        Arrays.sort(pictureSizes, (first, second) -> compareByPictureArea(first, second));
        int previewCount = supportedPreviewSizes.size();
        Camera.Size[] previewSizes = new Camera.Size[previewCount];
        supportedPreviewSizes.toArray(previewSizes);
        Arrays.sort(previewSizes, (first, second) -> comparePreviewArea(first, second));
        ArrayList<CameraFacing> candidates = new ArrayList<>();
        // The initial fallback pair is the largest preview with the largest picture; it is
        // replaced only by an oversized pair that matches the ratio.
        Camera.Size fallbackPreview = previewSizes[0];
        Camera.Size fallbackPicture = pictureSizes[0];
        // smallestOversize tracks the smallest picture side seen so far that was at or above
        // maxSide, and it starts at Float.MAX_VALUE so the first such side always replaces it.
        float smallestOversize = Float.MAX_VALUE;
        for (int previewIndex = 0; previewIndex < previewCount; previewIndex++) {
            Camera.Size preview = previewSizes[previewIndex];
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            char previewKey = (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1);
            int previewKeyCount = 51 - TextUtils.lastIndexOf("", '0', 0, 0);
            int red = Color.red(0);
            Object[] previewResult = new Object[1];
            decryptString(previewKey, previewKeyCount, red, previewResult);
            Logger.debug(((String) previewResult[0]).intern(), preview.width, preview.height);
            // Previews whose shorter side is below 400 pixels never produce a candidate.
            if (Math.min(preview.width, preview.height) >= 400) {
                float previewRatio = (float) preview.width / preview.height;
                int pictureIndex = 0;
                Camera.Size picture;
                while (true) {
                    if (pictureIndex < pictureCount) {
                        picture = pictureSizes[pictureIndex];
                        // Without exactMatch, the scan stops at the first picture with the same
                        // aspect ratio whose measured side lies in [minSize*scale, maxSize*scale).
                        if (!exactMatch) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            char pictureKey = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                            int pictureKeyCount = 56 - TextUtils.getOffsetBefore("", 0);
                            int pictureOffset = 139 - TextUtils.indexOf("", '0', 0);
                            Object[] pictureResult = new Object[1];
                            decryptString(pictureKey, pictureKeyCount, pictureOffset, pictureResult);
                            Logger.debug(((String) pictureResult[0]).intern(), picture.width, picture.height);
                            // Ratios must agree to within 0.01; for example, a 1440x1080 preview
                            // (1.333) accepts 4000x3000 or 1600x1200 but rejects 1920x1080.
                            if (!(Math.abs(previewRatio - (float) picture.width / picture.height) < 0.01F)) {
                                pictureIndex++;
                                continue;
                            }
                            float minVolume = AudioTrack.getMinVolume();
                            char ratioKey = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            int ratioCount = 52 - Color.green(0);
                            int ratioOffset = (ViewConfiguration.getTouchSlop() >> 8) + 196;
                            Object[] ratioResult = new Object[1];
                            decryptString(ratioKey, ratioCount, ratioOffset, ratioResult);
                            Logger.debug(((String) ratioResult[0]).intern());
                            float side;
                            // The side checked against the limits is the picture width for a
                            // rotated sensor and the height otherwise.
                            if (rotated) {
                                side = picture.width;
                            } else {
                                side = picture.height;
                                int step = counterD + 75;
                                counterC = step % 128;
                                int parity = step % 2;
                            }
                            float minSide = minSize * scale;
                            if (!(side < minSide)) {
                                float maxSide = maxSize * scale;
                                // Example with scale 1, minSize 720 and maxSize 1920: 4000x3000
                                // (height 3000) is recorded as oversize, and then 1600x1200
                                // (height 1200) is accepted.
                                if (side < maxSide) {
                                    char acceptKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    int acceptCount = 36 - TextUtils.indexOf("", "", 0);
                                    int acceptOffset = ExpandableListView.getPackedPositionType(0L) + 248;
                                    Object[] acceptResult = new Object[1];
                                    decryptString(acceptKey, acceptCount, acceptOffset, acceptResult);
                                    Logger.debug(((String) acceptResult[0]).intern(), maxSide);
                                    break;
                                }
                                // too large: remember the smallest oversized pair as fallback
                                if (side < smallestOversize) {
                                    char oversizeKey = (char) (-16777216 - Color.rgb(0, 0, 0));
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int oversizeCount = (complexToFraction > 0.0F ? 1
                                            : complexToFraction == 0.0F ? 0 : -1) + 56;
                                    int oversizeOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 284;
                                    Object[] oversizeResult = new Object[1];
                                    decryptString(oversizeKey, oversizeCount, oversizeOffset, oversizeResult);
                                    Logger.debug(((String) oversizeResult[0]).intern(), maxSide);
                                    fallbackPreview = preview;
                                    fallbackPicture = picture;
                                    smallestOversize = side;
                                }
                                // An oversized picture only advances the scan, because a smaller
                                // picture with the same ratio may still fit the range.
                                pictureIndex++;
                                continue;
                            }
                            // A picture side below minSide ends the scan for this preview with no
                            // pair, because picture is set to null after this branch.
                            int step = counterC + 71;
                            counterD = step % 128;
                            int parity = step % 2;
                            char smallKey = (char) (-1 - TextUtils.indexOf("", '0', 0));
                            int smallCount = ExpandableListView.getPackedPositionType(0L) + 36;
                            int smallOffset = AndroidCharacter.getMirror('0') + 200;
                            Object[] smallResult = new Object[1];
                            decryptString(smallKey, smallCount, smallOffset, smallResult);
                            Logger.debug(((String) smallResult[0]).intern(), minSide);
                        } else {
                            // With exactMatch, each preview is paired with the largest picture,
                            // regardless of ratio or limits, and the scan then ends.
                            long uptimeMillis = SystemClock.uptimeMillis();
                            char exactKey = (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                            int exactCount = TextUtils.indexOf("", '0', 0, 0) + 89;
                            float maxVolume = AudioTrack.getMaxVolume();
                            int exactOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 51;
                            Object[] exactResult = new Object[1];
                            decryptString(exactKey, exactCount, exactOffset, exactResult);
                            Logger.debug(((String) exactResult[0]).intern(), picture.width, picture.height);
                            candidates.add(new CameraFacing(preview, picture));
                        }
                    }
                    // Setting picture to null here stops a second add for the exactMatch branch,
                    // the too-small case and the end of the pictures array.
                    picture = null;
                    break;
                }
                // A non-null picture means the break inside the range check left an accepted
                // picture.
                if (picture != null) {
                    candidates.add(new CameraFacing(preview, picture));
                }
            }
        }
        // An empty list gets the single fallback pair, so pickClosest always receives at least one
        // candidate.
        if (candidates.size() == 0) {
            char emptyKey = (char) View.MeasureSpec.getMode(0);
            int emptyCount = TextUtils.getOffsetAfter("", 0) + 101;
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int emptyOffset = 341 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            Object[] emptyResult = new Object[1];
            decryptString(emptyKey, emptyCount, emptyOffset, emptyResult);
            Logger.warn(((String) emptyResult[0]).intern());
            candidates.add(new CameraFacing(fallbackPreview, fallbackPicture));
        }
        float pointLength = PointF.length(0.0F, 0.0F);
        char previewKey = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        int previewKeyCount = 38 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int previewOffset = 441 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
        Object[] previewResult = new Object[1];
        decryptString(previewKey, previewKeyCount, previewOffset, previewResult);
        Logger.debug(((String) previewResult[0]).intern(), fallbackPreview.width, fallbackPreview.height);
        char pictureKey = (char) KeyEvent.keyCodeFromString("");
        int pictureKeyCount = 38 - TextUtils.indexOf("", "");
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int pictureOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 478;
        Object[] pictureResult = new Object[1];
        decryptString(pictureKey, pictureKeyCount, pictureOffset, pictureResult);
        Logger.debug(((String) pictureResult[0]).intern(), fallbackPicture.width, fallbackPicture.height);
        int step = counterC + 123;
        counterD = step % 128;
        int parity = step % 2;
        return candidates;
    }

    /**
     * Returns areaWeight times the smaller-to-larger area ratio plus ratioWeight times a ratio
     * factor. Example: 960x540 against 1280x720 gives 0.5*(518400/921600) + 0.5*1 ≈ 0.781.
     */
    private static float scoreCandidate(int width, int height, int targetWidth, int targetHeight, float areaWeight,
            float ratioWeight) {
        float targetRatio = (float) targetWidth / targetHeight;
        float area = width * height;
        float ratio = (float) width / height;
        float targetArea = targetWidth * targetHeight;
        float areaFactor;
        // areaFactor is always at least 1, so the area term falls in (0, areaWeight] and peaks
        // when the areas are equal.
        if (area > targetArea) {
            int step = counterD + 105;
            counterC = step % 128;
            int parity = step % 2;
            areaFactor = area / targetArea;
        } else {
            areaFactor = targetArea / area;
        }
        float areaScore = 1.0F / areaFactor * areaWeight;
        float ratioFactor;
        if (ratio > targetRatio) {
            int step = counterC + 77;
            counterD = step % 128;
            ratioFactor = step % 2 != 0 ? ratio / targetRatio : ratio % targetRatio;
        } else {
            // When the candidate ratio is not larger, the factor is targetRatio/ratio, which is at
            // least 1 and leaves the ratio term at or below ratioWeight.
            ratioFactor = targetRatio / ratio;
        }
        return 1.0F / ratioFactor * ratioWeight + areaScore;
    }

    /**
     * Comparator that orders preview sizes by descending pixel area; equal areas return 0 and keep
     * their order, because Arrays.sort on objects is stable.
     */
    private static int comparePreviewArea(Camera.Size first, Camera.Size second) {
        int counter = counterD;
        int step = counter + 73;
        counterC = step % 128;
        int parity = step % 2;
        int difference = second.width * second.height - first.width * first.height;
        int next = counter + 1;
        counterC = next % 128;
        if (next % 2 == 0) {
            return difference;
        }
        int trap = 88 / 0;
        return difference;
    }

    /**
     * Comparator that orders picture sizes by descending pixel area, in the same way as
     * comparePreviewArea.
     */
    private static int compareByPictureArea(Camera.Size first, Camera.Size second) {
        int counter = counterD;
        int step = counter + 71;
        counterC = step % 128;
        int parity = step % 2;
        int difference = second.width * second.height - first.width * first.height;
        int next = counter + 85;
        counterC = next % 128;
        if (next % 2 == 0) {
            return difference;
        }
        throw null;
    }

    /**
     * Returns the sensor orientation of cameraId in degrees, read through Camera.getCameraInfo.
     */
    private static int getSensorOrientation(int cameraId, int offset) {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);
        // Facing 1 is CAMERA_FACING_FRONT; for the platform's orientation values of 0 to 270, both
        // branches return the same number.
        if (cameraInfo.facing == 1) {
            int counter = counterD;
            int step = counter + 75;
            counterC = step % 128;
            int parity = step % 2;
            int orientation = cameraInfo.orientation % 360;
            int next = counter + 61;
            counterC = next % 128;
            int nextParity = next % 2;
            return orientation;
        }
        // Adding 360 before the modulo would map a negative value into 0 to 359.
        return (cameraInfo.orientation + 360) % 360;
    }

    /**
     * Immutable pair of camera sizes: firstSize is the chosen preview size and secondSize the
     * matching picture size.
     */
    public static final class CameraFacing {
        /**
         * counterE and counterF are static parity counters shared by every CameraFacing instance,
         * and the accessors update them on each call.
         */
        private static int counterE = 1;
        private static int counterF;

        private final Camera.Size firstSize;
        private final Camera.Size secondSize;

        public CameraFacing(Camera.Size firstSize, Camera.Size secondSize) {
            this.firstSize = firstSize;
            this.secondSize = secondSize;
        }

        /**
         * Returns the preview size of the pair.
         */
        public final Camera.Size getFirstSize() {
            int step = counterE + 9;
            counterF = step % 128;
            int parity = step % 2;
            int marker = 55;
            if (parity != 0) {
                marker = 53;
            }
            if (marker != 55) {
                Camera.Size size = this.firstSize;
                int trap = 53 / 0;
                return size;
            }
            return this.firstSize;
        }

        /**
         * Returns the picture size of the pair.
         */
        public final Camera.Size getSecondSize() {
            int step = counterF + 37;
            int next = step % 128;
            counterE = next;
            int parity = step % 2;
            Camera.Size size;
            if (parity != 0) {
                size = this.secondSize;
            } else {
                size = this.secondSize;
                int trap = 70 / 0;
            }
            next += 7;
            counterF = next % 128;
            if (next % 2 == 0) {
                return size;
            }
            int trap = 40 / 0;
            return size;
        }

        /**
         * Static form of getFirstSize that reads the field directly; pickClosest uses it for log
         * arguments.
         */
        public static Camera.Size firstSizeOf(CameraFacing cameraFacing) {
            int step = counterE + 23;
            counterF = step % 128;
            int parity = step % 2;
            Camera.Size size = cameraFacing.firstSize;
            if (parity != 0) {
                int trap = 31 / 0;
            }
            return size;
        }
    }

    /**
     * Source of the delta bytes that decodeString reads; initEncodedBytes assigns it, and it is
     * public and mutable.
     */
    public static byte[] encodedBytes = null;
    /**
     * Assigned 152 by initEncodedBytes.
     */
    public static int keyOffset = 0;
    /**
     * stateA and stateB are the parity counters advanced inside decryptString.
     */
    private static int stateA;
    private static int stateB;
    /**
     * counterC and counterD are shared by the outer class's methods and are each kept in the range
     * 0 to 127 by the modulo-128 updates.
     */
    private static int counterC;
    private static int counterD;
    /**
     * Table of 1038 chars indexed by offset + position in decryptString; it is filled once in the
     * static initializer.
     */
    private static char[] decodeChars;
    /**
     * Class-wide value passed as the third argument to the four-argument step in decryptString.
     */
    private static long seed;

    /**
     * Must run before any decodeString call, because decodeString reads encodedBytes; the static
     * initializer calls it first.
     */
    public static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        keyOffset = 152;
    }

    static {
        try {
            initEncodedBytes();
            stateA = 0;
            stateB = 1;
            counterC = 0;
            counterD = 1;
            // The ByteBuffer is big-endian by default, so each char is built from two consecutive
            // bytes with the first as its high byte, and 1038 chars need 2076 bytes.
            char[] chars = new char[1038];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(chars, 0, 1038);
            decodeChars = chars;
            seed = 9139321719547742658L;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * rethrow relies on generic type erasure: the cast to T is unchecked, so checked throwables
     * pass through undeclared.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Declaring RuntimeException as the return type lets callers write throw rethrow(e), so
        // the compiler treats that path as ending.
        throw (T) thrown;
    }
}
