/*
 * Shows the outcome of an ID document check: the front and back images, an overall status icon,
 * colour and score, and two lists of per-check properties, or a manual-check notice instead.
 * newInstance stores the image files and the results object straight into fields, and onCreateView
 * inflates the layout, binds views with ButterKnife, then calls either showManualCheckLayout or
 * bindResults. bindResults adds one PropertyViewIcon per map entry and translates names and values
 * through ResourceUtils, using lookup keys built by decryptString. decryptString and decodeBytes
 * build strings from char and byte data, calling static helpers that are found by reflection and
 * cached in ReflectionCache.methodCache under fixed integer keys.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.strings.cipher.CipherState;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.utils.ResourceUtils;
import com.telrofen.welcome_sdk.data.remote.beans.IdVerificationResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewIcon;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

import reflect.ReflectionCache;
import androidx.core.util.Pair;

public class IdVerificationResultsFragment extends Fragment {

    // region: Static & Default.
// region: Init.

    public static IdVerificationResultsFragment newInstance(
            File idFrontFile,
            File idBackFile,
            IdVerificationResults results
    ) {
        // Arguments go into fields rather than an arguments Bundle, so they exist only on this
        // instance, and onCreateView binds nothing when results is null.
        IdVerificationResultsFragment fragment = new IdVerificationResultsFragment();

        fragment.idFrontFile = idFrontFile;
        fragment.idBackFile = idBackFile;
        fragment.results = results;

        // Moves the shared counter offsetB along from offsetA; the returned fragment does not
        // depend on it.
        int i = offsetA + 89;
        offsetB = i % 128;
        int parity = i % 2;
        return fragment;
    }

    // endregion: Init.
// region: Fields.

    private File idFrontFile;
    private File idBackFile;

    /**
     * onCreateView and bindResults read this, and bindResults also needs both of its maps to be
     * non-null.
     */
    private IdVerificationResults results;
    // endregion: Fields.
// region: UI components.
    @BindView(R.id.containerIdSpecific)
    ViewGroup containerIdSpecific;
    @BindView(R.id.containerPhotoSecurityAndQuality)
    ViewGroup containerPhotoSecurityAndQuality;

    /**
     * Pixel radius passed to RoundedCorners for both ID images, so front and back are rounded the
     * same.
     */
    @BindDimen(R.dimen.onboard_sdk_id_corners_rounding_radius)
    int idCornersRoundingRadius;

    @BindView(R.id.ivIdFront)
    ImageView ivIdFront;
    @BindView(R.id.ivIdBack)
    ImageView ivIdBack;
    @BindView(R.id.ivOverallStatus)
    ImageView ivOverallStatus;
    @BindView(R.id.tvTitleIdSpecific)
    TextView tvTitleIdSpecific;
    @BindView(R.id.tvTitlePhotoSecurityAndQuality)
    TextView tvTitlePhotoSecurityAndQuality;
    /**
     * Made visible only by showManualCheckLayout; the layout decides its visibility otherwise.
     */
    @BindView(R.id.tvManualCheckNeeded)
    TextView tvManualCheckNeeded;

    @BindView(R.id.tvOverallStatus)
    TextView tvOverallStatus;

    // Decodes an obfuscated string; the decoded text is stored in result[0].
    private static void decryptString(int length, int offset, String src, boolean reverse, int shift, Object[] result) {
        // Fills length chars one at a time, rotates the array left by shift when shift is
        // positive, reverses it when reverse is true, and stores the text in result[0]. Each char
        // starts as offset plus the source char, is replaced by a reflected helper taking that
        // value and keySeed, and a second reflected helper moves cipherState.index on.
        try {
            // Updates stateB from stateA; the parity only matters in the branches that read these
            // counters later.
            int counter = stateA + 37;
            int next = counter % 128;
            stateB = next;
            int parity = counter % 2;
            char[] source;
            if (src == null) {
                source = null;
            } else {
                next += 117;
                stateA = next % 128;
                int sourceParity = next % 2;
                source = src.toCharArray();
            }
            // Shared with the reflected helpers: index is the loop position they advance, current
            // holds the source char being handled and shift holds the rotation amount.
            CipherState cipherState = new CipherState();
            char[] chars = new char[length];
            cipherState.index = 0;
            while (true) {
                int index = cipherState.index;
                if (index >= length) {
                    // Left rotation by shift, for example length 5 and shift 2 turn "abcde" into
                    // "cdeab"; the copy keeps the reads apart from the writes into chars.
                    if (shift > 0) {
                        cipherState.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int tailShift = cipherState.shift;
                        // The first shift chars of the copy go to the end of chars.
                        System.arraycopy(copy, 0, chars, length - tailShift, tailShift);
                        int headShift = cipherState.shift;
                        // The rest of the copy, from shift onward, fills the front of chars.
                        System.arraycopy(copy, headShift, chars, 0, length - headShift);
                    }
                    // reversed[position] takes chars[length - 1 - position]; when reverseCounter
                    // is odd the fill starts at position 1, so reversed[0] keeps its default char.
                    if (reverse) {
                        int reverseCounter = stateB + 99;
                        stateA = reverseCounter % 128;
                        char[] reversed;
                        if (reverseCounter % 2 != 0) {
                            reversed = new char[length];
                            cipherState.index = 1;
                        } else {
                            reversed = new char[length];
                            cipherState.index = 0;
                        }
                        while (true) {
                            int position = cipherState.index;
                            if (position < length) {
                                reversed[position] = chars[length - position - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = cipherState;
                                    args[0] = cipherState;
                                    // Both lookup sites store under key 463980894, so whichever
                                    // runs first fills the cache and later calls skip the class
                                    // load and the decodeBytes call.
                                    HashMap methodCache = ReflectionCache.methodCache;
                                    Object method = methodCache.get(463980894);
                                    if (method == null) {
                                        int lookupOffset = 403 - TextUtils.lastIndexOf("", '0', 0, 0);
                                        int lookupLength = 44 - (ViewConfiguration.getScrollBarSize() >> 8);
                                        Class helperClass = (Class) ReflectionCache.loadClass(
                                                (char) (KeyEvent.keyCodeFromString("") + 54373), lookupOffset,
                                                lookupLength);
                                        byte zero = (byte) 0;
                                        byte sameZero = (byte) zero;
                                        Object[] name = new Object[1];
                                        decodeBytes(zero, sameZero, (byte) sameZero, name);
                                        method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                                        methodCache.put(463980894, method);
                                    }
                                    // Advances cipherState.index.
                                    ((Method) method).invoke(null, args);
                                    // The loop re-reads cipherState.index each pass, so it ends
                                    // only because the helper just invoked advances that index.
                                    continue;
                                } catch (Throwable e) {
                                    // Method.invoke wraps a helper's own exception in
                                    // InvocationTargetException; throwing the cause passes on the
                                    // helper's original exception, and any other failure is
                                    // rethrown as it is.
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                            // The reversed buffer replaces chars so the String below is built from
                            // the reversed order.
                            chars = reversed;
                            break;
                        }
                    }
                    // The result goes back through the array argument because the method returns
                    // nothing.
                    result[0] = new String(chars);
                    return;
                }
                int step = stateB + 59;
                stateA = step % 128;
                int stepParity = step % 2;
                // The first write stores offset plus the source char and records that source char
                // in cipherState.current before the helper sees it.
                char shifted = chars[index] = (char) (offset + (cipherState.current = source[index]));
                // keySeed is the fixed second int argument for every char.
                int seed = keySeed;
                HashMap methodCache;
                char decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = seed;
                    args[0] = (int) shifted;
                    methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(708296591);
                    if (method == null) {
                        // The sign comparisons turn each timing value into -1, 0 or 1 before
                        // adding it to the base offset and length.
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        int lookupOffset = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 628;
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        int lookupLength = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 40;
                        Class helperClass = (Class) ReflectionCache.loadClass((char) View.combineMeasuredStates(0, 0),
                                lookupOffset, lookupLength);
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] name = new Object[1];
                        decodeBytes(zero, one, (byte) (one - 1), name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        // Looked up as a static method with two int parameters; the call below
                        // passes null as the receiver.
                        method = helperClass.getMethod(methodName, parameterTypes);
                        methodCache.put(708296591, method);
                    }
                    // The helper's boxed Character is unboxed here and overwrites the value
                    // written above.
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // This decoded char is what the rotation and reversal steps later rearrange.
                chars[index] = decoded;
                try {
                    Object[] args = new Object[2];
                    args[1] = cipherState;
                    args[0] = cipherState;
                    Object method = methodCache.get(463980894);
                    if (method == null) {
                        int lookupOffset = (KeyEvent.getMaxKeyCode() >> 16) + 404;
                        int lookupLength = 44 - ExpandableListView.getPackedPositionGroup(0L);
                        Class helperClass = (Class) ReflectionCache.loadClass(
                                (char) (ImageFormat.getBitsPerPixel(0) + 54374), lookupOffset, lookupLength);
                        byte zero = (byte) 0;
                        byte sameZero = (byte) zero;
                        Object[] name = new Object[1];
                        decodeBytes(zero, sameZero, (byte) sameZero, name);
                        method = helperClass.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(463980894, method);
                    }
                    // Advances cipherState.index.
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // rethrow lets checked Throwables leave a method that declares none; the throw keyword
            // is there only for the compiler.
            throw rethrow(thrown);
        }
    }

    /**
     * Hides the score text and both section titles and shows the manual-check notice; the images
     * and property containers are left as inflated.
     */
    private void showManualCheckLayout() {
        int i = offsetA + 121;
        offsetB = i % 128;
        int parity = i % 2;
        tvOverallStatus.setVisibility(View.GONE);
        tvTitlePhotoSecurityAndQuality.setVisibility(View.GONE);
        tvTitleIdSpecific.setVisibility(View.GONE);
        tvManualCheckNeeded.setVisibility(View.VISIBLE);
        int i2 = offsetA + 49;
        offsetB = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Needs bound views and a non-null results; runs only from onCreateView when no manual check
     * is needed.
     */
    private void bindResults(Context context) {
        tvOverallStatus.setTextColor(ContextCompat.getColor(context, results.getOverallStatusColorResId()));
        tvOverallStatus.setText(results.getOverallScore());
        // Memory and disk caching are both off, so every load reads the file as it is now, and the
        // placeholder shows until the image is ready.
        Glide.with(this).load(idFrontFile).transform(new RoundedCorners(idCornersRoundingRadius)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.onboard_sdk_placeholder_id_front).into(ivIdFront);
        Glide.with(this).load(idBackFile).transform(new RoundedCorners(idCornersRoundingRadius)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.onboard_sdk_placeholder_id_back).into(ivIdBack);
        // 1-based position of each property row in this section; it counts every key, even those
        // later skipped.
        int i = 0;
        for (String key : results.getPhotoSecurityAndQualityMap().keySet()) {
            PropertyViewIcon propertyViewIcon = new PropertyViewIcon(getContext());
            i++;
            propertyViewIcon.setIndex(i);
            Context nameContext = getContext();
            Object[] nameResult = new Object[1];
            // Produces the resource lookup key for property names; it is interned and passed with
            // the map key to ResourceUtils.getTranslatedString.
            decryptString((21 - (ViewConfiguration.getKeyRepeatTimeout() >> 16)), (TextUtils.indexOf("", "", 0) + 291), "", true, (14 - View.MeasureSpec.getSize(0)), nameResult);
            propertyViewIcon.setName(ResourceUtils.getTranslatedString(nameContext, ((String) nameResult[0]).intern(), key));
            // A key whose pair is null gets a view that is named and indexed but never added, so
            // the shown indices can have gaps.
            Pair resultsStatusPair = results.getPhotoSecurityAndQualityMap().get(key);
            if (resultsStatusPair == null) {
                continue;
            }
            int i2 = offsetB + 113;
            offsetA = i2 % 128;
            if (i2 % 2 != 0) {
                Object value = resultsStatusPair.first;
                int quotient = 79 / 0;
                if (value == null) {
                    continue;
                }
            } else if (resultsStatusPair.first == null) {
                continue;
            }
            Context valueContext = getContext();
            Object[] valueResult = new Object[1];
            // Same process as above, with different length and shift arguments, giving the lookup
            // key used for property values.
            decryptString((27 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), (291 - TextUtils.indexOf("", "", 0)), "", true, ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 21), valueResult);
            // Locale.US lowercasing keeps the lookup value the same on every device, whatever the
            // device locale's case rules, before translation.
            String translatedValue = ResourceUtils.getTranslatedString(valueContext, ((String) valueResult[0]).intern(), ((String) resultsStatusPair.first).toLowerCase(Locale.US));
            // The pair's second element must be a ResultsStatus or the cast throws
            // ClassCastException.
            propertyViewIcon.setValue(new Pair<>(translatedValue, (ResultsStatus) resultsStatusPair.second));
            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so each row spans the
            // container and sizes to its content.
            containerPhotoSecurityAndQuality.addView(propertyViewIcon, -1, -2);
        }
        int i3 = 0;
        // Same building steps for the ID-specific map, using nested checks instead of continue;
        // its index counts separately from the first section.
        for (String key : results.getIdSpecificMap().keySet()) {
            PropertyViewIcon propertyViewIcon2 = new PropertyViewIcon(getContext());
            i3++;
            propertyViewIcon2.setIndex(i3);
            Context nameContext = getContext();
            Object[] nameResult = new Object[1];
            decryptString((ExpandableListView.getPackedPositionGroup(0L) + 21), (291 - Drawable.resolveOpacity(0, 0)), "", true, (TextUtils.indexOf("", '0', 0, 0) + 15), nameResult);
            propertyViewIcon2.setName(ResourceUtils.getTranslatedString(nameContext, ((String) nameResult[0]).intern(), key));
            Pair resultsStatusPair2 = results.getIdSpecificMap().get(key);
            if (resultsStatusPair2 != null) {
                int i4 = offsetB + 69;
                offsetA = i4 % 128;
                int i5 = i4 % 2;
                if (resultsStatusPair2.first != null) {
                    Context valueContext = getContext();
                    float fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                    Object[] valueResult = new Object[1];
                    decryptString(((fraction > 0.0f ? 1 : (fraction == 0.0f ? 0 : -1)) + 27), (View.MeasureSpec.makeMeasureSpec(0, 0) + 291), "", true, (21 - TextUtils.getOffsetBefore("", 0)), valueResult);
                    String translatedValue = ResourceUtils.getTranslatedString(valueContext, ((String) valueResult[0]).intern(), ((String) resultsStatusPair2.first).toLowerCase(Locale.US));
                    propertyViewIcon2.setValue(new Pair<>(translatedValue, (ResultsStatus) resultsStatusPair2.second));
                    // Rows are added only when the pair and its first element are both non-null.
                    containerIdSpecific.addView(propertyViewIcon2, -1, -2);
                }
            }
        }
    }

    // endregion: UI Components.
// endregion: Static & Default.
// region: Lifecycle.

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        View rootView = inflater.inflate(R.layout.onboard_sdk_results_fragment_id_verification, container, false);
        // Binding must come before any view access below, or the annotated fields are still null.
        ButterKnife.bind(IdVerificationResultsFragment.this, rootView);
        if (results != null) {
            // The status icon is set in both branches, so a manual-check result still shows an
            // icon.
            ivOverallStatus.setImageResource(results.getOverallStatusIconResId());
            if (results.isManualCheckNeeded()) {
                showManualCheckLayout();
            } else {
                bindResults(rootView.getContext());
                int id = offsetB + 9;
                offsetA = id % 128;
                int parity = id % 2;
            }
        }
        // Counter update on the way out; rootView is returned on the even path.
        int id = offsetB + 47;
        offsetA = id % 128;
        if (id % 2 != 0) {
            int quotient = 13 / 0;
            return rootView;
        }
        return rootView;
    }

    // endregion: Lifecycle.
// region Fragment Extras

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // ViewModels made with the default factory get empty extras, not the fragment's arguments
        // or saved-state data.
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Filled by initDecodeKeys from the static initializer, before any call to decodeBytes can
     * read it.
     */
    public static byte[] decodeKey;
    public static int decodeKeyIndex;

    static {
        initDecodeKeys();
    }

    // Builds a short string from the key bytes; the result is stored in result[0].
    private static void decodeBytes(byte lengthSeed, short valueSeed, int keyOffset, Object[] result) {
        // The first byte is 72 minus seven times valueSeed, length is four times lengthSeed plus
        // one, and reading starts at key position 4 minus four times keyOffset. Each later byte
        // subtracts the next key byte from the previous value.
        int value = 72 - valueSeed * 7;
        int length = lengthSeed * 4 + 1;
        int keyIndex = 4 - keyOffset * 4;
        byte[] key = decodeKey;
        byte[] bytes = new byte[length];
        int position;
        if (key == null) {
            // When key is null, the first byte is length minus the starting keyIndex instead, and
            // reading starts one position later.
            value = length + -keyIndex;
            keyIndex++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            int nextPosition = position + 1;
            bytes[position] = (byte) value;
            // With lengthSeed 0 the length is 1, so the method returns after the first byte and
            // never reads key.
            if (nextPosition == length) {
                // This String constructor makes each char from a zero high byte and the low eight
                // bits of each byte, giving chars 0 to 255.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = key[keyIndex];
            keyIndex++;
            position = nextPosition;
            value += -delta;
        }
    }

    /**
     * Sets both static key fields; the static initializer calls it once when the class loads.
     */
    public static void initDecodeKeys() {
        decodeKey = new byte[]{};
        decodeKeyIndex = 246;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Type erasure makes the cast unchecked at runtime, so the original throwable is thrown
        // unchanged and the declared return type is never produced.
        throw (T) thrown;
    }

    // Counters driving the obfuscated control flow.
    private static int stateA = 0;
    private static int stateB = 1;

    /**
     * Static, so newInstance and every fragment instance update the same pair of values.
     */
    private static int offsetA = 0;
    private static int offsetB = 1;

    /**
     * Passed as the second int to the per-char helper in decryptString for every character.
     */
    private static int keySeed = 2002405021;
}
