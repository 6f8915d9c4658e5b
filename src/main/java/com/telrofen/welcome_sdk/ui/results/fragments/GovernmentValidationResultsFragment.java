/*
 * Shows the outcome of a government identity validation in a fragment whose inputs are set by
 * newInstance before the view is created. onCreateView reads a numeric code from the nested status
 * pair. Codes 2 to 9 lead to showErrorStatus, which picks one error message. Any other code leads
 * to bindResults, which fills in the overall status, the face match label, the selfie image and
 * one row per OCR field. The labels for those rows are looked up through ResourceUtils with keys
 * that decryptString rebuilds from int pairs, using keys converted by methods found through
 * reflection and cached. The static counters sequenceBase, sequenceState, cursor and cursorStep
 * are shared by every instance and change on most of these calls.
 */
package com.telrofen.welcome_sdk.ui.results.fragments;

import reflect.ReflectionCache;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cipher.feistel.FeistelState;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.commons.utils.ResourceUtils;
import com.telrofen.welcome_sdk.data.remote.beans.GovernmentValidationResults;
import com.telrofen.welcome_sdk.data.remote.beans.ResultsStatus;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewBold;
import com.telrofen.welcome_sdk.ui.results.common.PropertyViewIcon;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

import androidx.core.util.Pair;

public class GovernmentValidationResultsFragment extends Fragment {

    /**
     * ButterKnife assigns these view fields in onCreateView, so they stay null until bind has run
     * and must not be touched before that.
     */
    @BindView(R.id.ivSelfie)
    RoundedCornersFixedWidthSquareImage ivSelfie;
    @BindView(R.id.ivOverallStatus)
    ImageView ivOverallStatus;
    @BindView(R.id.tvError)
    TextView tvError;
    @BindView(R.id.tvTitleOcrValidation)
    TextView tvTitleOcrValidation;
    @BindView(R.id.tvOverallStatus)
    TextView tvOverallStatus;
    @BindView(R.id.pvRecognitionConfidence)
    PropertyViewBold pvRecognitionConfidence;
    @BindView(R.id.containerData)
    ViewGroup containerData;
    @BindView(R.id.containerOcrValidation)
    ViewGroup containerOcrValidation;
    @BindView(R.id.tvLabelMatchingResults)
    TextView tvLabelMatchingResults;

    /**
     * Only newInstance assigns these fields, and they are never put in a Bundle. A fragment
     * rebuilt by the framework through its no-argument constructor has them null, and onCreateView
     * then returns the bare layout.
     */
    private GovernmentValidationResults results;
    private File
            imageFile
            ,
            documentFile;

    /**
     * Fields are assigned directly on the new object, so the caller must pass the results here
     * rather than through fragment arguments.
     */
    public static GovernmentValidationResultsFragment newInstance(final File selfie, final File document, final GovernmentValidationResults results) {
        final GovernmentValidationResultsFragment f = new GovernmentValidationResultsFragment();
        f.imageFile = selfie;
        f.documentFile = document;
        f.results = results;
        // The step comes from the shared counter, so whether the branch below runs depends on
        // earlier calls. With sequenceBase at its initial 0, step is 33, which is odd, so the
        // branch is skipped; a sequenceBase of 1 would give 34 and enter it.
        int step = sequenceBase + 33;
        sequenceState = step % 128;
        if (step % 2 == 0) {
            // throws ArithmeticException on even steps
            int trap = 4 / 0;
        }
        return f;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        sequenceState = (sequenceBase + 125) % 128;
        final View view = inflater.inflate(R.layout.onboard_sdk_results_fragment_government_validation, container, false);
        ButterKnife.bind(this, view);

        // The early return happens before any access to results, so a missing result set leaves
        // the inflated layout exactly as declared.
        if (results == null)
            return view;

        // The code sits at status.second.first as text. Integer.valueOf throws
        // NumberFormatException for non-numeric text, while null or empty text keeps the default
        // of 0. For example, "7" becomes 7 and shows the user-not-found message.
        int errorType = 0;
        if (results.getStatus() != null && results.getStatus().second != null) {
            sequenceBase = (sequenceState + 123) % 128;
            if (!TextUtils.isEmpty(results.getStatus().second.first)) {
                sequenceBase = (sequenceState + 27) % 128;
                errorType = Integer.valueOf(results.getStatus().second.first);
            }
        }

        // Only 2 through 9 count as errors. A missing code (0) and values such as 1 or 10 fall
        // through to bindResults and are shown as a normal result.
        switch (errorType) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
                showErrorStatus(errorType);
                break;
            default:
                bindResults(view.getContext());
        }

        return view;
    }

    /**
     * Sets the error icon and makes tvError visible, then maps the code to one string resource.
     * The default branch covers any code outside the listed cases, although onCreateView only
     * passes 2 to 9.
     */
    private void showErrorStatus(final int errorType) {
        ivOverallStatus.setImageResource(R.drawable.onboard_sdk_ine_error_small);
        tvError.setVisibility(View.VISIBLE);

        int msgResId = 0;
        switch (errorType) {
            case 2:
                msgResId = R.string.onboard_sdk_ine_validation_connection_error;
                break;
            case 3:
                msgResId = R.string.onboard_sdk_ine_validation_ine_infrastructure_error;
                break;
            case 4:
                msgResId = R.string.onboard_sdk_ine_validation_module_not_supported_error;
                break;
            case 5:
                msgResId = R.string.onboard_sdk_ine_validation_missing_document_identifier_error;
                break;
            case 6:
                msgResId = R.string.onboard_sdk_ine_validation_missing_selfie_error;
                sequenceState = (sequenceBase + 77) % 128;
                break;
            case 7:
                msgResId = R.string.onboard_sdk_ine_validation_user_not_found_error;
                break;
            case 8:
                msgResId = R.string.onboard_sdk_ine_validation_user_not_in_database;
                sequenceState = (sequenceBase + 109) % 128;
                break;
            case 9:
                msgResId = R.string.onboard_sdk_ine_validation_insufficient_lookup_data;
                sequenceState = (sequenceBase + 45) % 128;
                break;
            default:
                msgResId = R.string.onboard_sdk_ine_validation_failure;
        }

        tvError.setText(msgResId);
        sequenceState = (sequenceBase + 95) % 128;
    }

    /**
     * Assumes results is non-null, which onCreateView has already checked. It shows the data
     * container and then styles tvOverallStatus from the icon and color resources that results
     * supplies.
     */
    private void bindResults(final Context context) {
        sequenceBase = (sequenceState + 15) % 128;
        containerData.setVisibility(View.VISIBLE);

        ivOverallStatus.setImageResource(results.getOverallStatusIconResId());
        tvOverallStatus.setTextColor(ContextCompat.getColor(context, results.getOverallStatusColorResId()));
        tvOverallStatus.setText(results.getOverallScore());

        // The label changes only when a confidence pair exists; otherwise it keeps the text from
        // the layout. fm is true only when the pair's second part is present and isPositive, so a
        // null status counts as a mismatch.
        if (results.getRecognitionConfidence() != null) {
            boolean fm = results.getRecognitionConfidence().second != null && results.getRecognitionConfidence().second.isPositive();
            if (fm) {
                sequenceState = (sequenceBase + 111) % 128;
                int step = sequenceBase + 33;
                sequenceState = step % 128;
                if (step % 2 == 0) {
                    // throws ArithmeticException on even steps
                    int trap = 0 / 0;
                }
            }
            tvLabelMatchingResults.setText(fm ? R.string.onboard_sdk_government_face_match : R.string.onboard_sdk_government_face_mismatch);
        }

        // Turning off both the memory cache and the disk cache makes Glide read the file again on
        // each bind, so a new selfie saved under the same path is not replaced by an old cached
        // bitmap. The placeholder shows while the file loads or if it fails.
        Glide.with(this)
                .load(imageFile)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(R.drawable.onboard_sdk_placeholder_face)
                .into(ivSelfie);

        // The confidence pair is handed over as-is, including when it is null.
        pvRecognitionConfidence.setValue(results.getRecognitionConfidence());

        // i counts every key in the map, including keys whose rows are skipped below. It also
        // gives each row a 1-based index, so the first field gets 1.
        int
                i = 0;
        for (final String fieldName : results.getOcrValidationMap().keySet()) {
            final PropertyViewIcon v = new PropertyViewIcon(getContext());
            v.setIndex(++i);
            final Object[] nameKey = new Object[1];
            // The name key is rebuilt for every field and interned before the lookup; fieldName is
            // passed alongside it to getTranslatedString.
            decryptString(new int[]{}, TextUtils.getTrimmedLength("") + 21, nameKey);
            v.setName(ResourceUtils.getTranslatedString(getContext(), ((String) nameKey[0]).intern(), fieldName));

            // A row is added only when both the pair and its first part are non-null. Its index
            // has already been used up, so the indexes of added rows can have gaps.
            final Pair<String, ResultsStatus> r = results.getOcrValidationMap().get(fieldName);
            if (r != null) {
                sequenceState = (sequenceBase + 105) % 128;
                if (r.first != null) {
                    final Object[] valueKey = new Object[1];
                    decryptString(new int[]{}, AndroidCharacter.getMirror('0') - 21, valueKey);
                    // Lowercasing with Locale.US gives the same key on every device, whereas the
                    // default locale could change letters (Turkish dotted and dotless i, for
                    // example).
                    final String translatedValue = ResourceUtils.getTranslatedString(getContext(), ((String) valueKey[0]).intern(), r.first.toLowerCase(Locale.US));
                    v.setValue(new Pair<>(translatedValue, r.second));
                    containerOcrValidation.addView(v, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                }
            }
            sequenceState = (sequenceBase + 41) % 128;
        }

        // i is zero only when the map has no keys at all. A map whose entries all have null values
        // hides no section; it simply shows it empty.
        if (i == 0) {
            tvTitleOcrValidation.setVisibility(View.GONE);
            containerOcrValidation.setVisibility(View.GONE);
        }
    }

    /**
     * View models made through the default factory receive no creation extras, such as the
     * fragment arguments or a saved-state handle.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * decodeString reads stringData as a list of byte deltas; initStringData sets both fields
     * once, from the static initializer.
     */
    public static byte[] stringData = null;
    public static int stringKey = 0;

    /**
     * Public, so calling it again resets stringData and stringKey to the same values at any time.
     */
    public static void initStringData() {
        stringData = new byte[]{};
        stringKey = 137;
    }

    /**
     * Counters kept modulo 128 and shared by all calls to decryptString; each update depends on
     * the previous value of the other counter.
     */
    private static int cursor = 0;
    private static int cursorStep = 1;
    private static int sequenceBase = 0;
    private static int sequenceState = 1;
    private static int[] encodedValues = new int[]{};

    static {
        initStringData();
    }

    // Decodes an encrypted string of the given length into args[0].
    private static void decryptString(int[] src, int length, Object[] args) {
        try {
            FeistelState state = new FeistelState();
            char[] block = new char[4];
            char[] out = new char[src.length * 2];
            int[] keySource = encodedValues;
            if (keySource != null) {
                cursor = (cursorStep + 15) % 128;
                int count = keySource.length;
                int[] converted = new int[count];
                for (int k = 0; k < count; k++) {
                    int value = keySource[k];
                    int result;
                    try {
                        Object[] callArgs = {value};
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(1847172405);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.resolveClass((char) (TextUtils.indexOf("", '0') + 1),
                                    521 - MotionEvent.axisFromString(""),
                                    View.MeasureSpec.getMode(0) + 18);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeString(zero, zero, (byte) (zero + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            cache.put(1847172405, method);
                        }
                        result = (Integer) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                    converted[k] = result;
                }
                keySource = converted;
            }
            // The key array is sized from the first conversion. A second pass converts the same
            // source again and its first keyCount values are copied in, so both passes must give
            // arrays of equal length.
            int keyCount = keySource.length;
            int[] keys = new int[keyCount];
            int[] rawKeys = encodedValues;
            if (rawKeys != null) {
                int rawCount = rawKeys.length;
                int[] decodedKeys = new int[rawCount];
                cursor = (cursorStep + 39) % 128;
                for (int k = 0; k < rawCount; k++) {
                    int value = rawKeys[k];
                    int result;
                    try {
                        Object[] callArgs = {value};
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(1847172405);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            Class type = (Class) ReflectionCache.resolveClass((char) (TextUtils.lastIndexOf("", '0') + 1),
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 521,
                                    18 - View.resolveSizeAndState(0, 0, 0));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeString(zero, zero, (byte) (zero + 1), name);
                            method = type.getMethod((String) name[0], int.class);
                            cache.put(1847172405, method);
                        }
                        result = (Integer) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                    decodedKeys[k] = result;
                }
                rawKeys = decodedKeys;
            }
            System.arraycopy(rawKeys, 0, keys, 0, keyCount);
            state.index = 0;
            cursorStep = (cursor + 111) % 128;
            // Each block uses two ints of src, so src is expected to have even length, and keys
            // needs at least 18 entries: 16 rounds plus keys[16] and keys[17]. The loop body never
            // changes state.index directly; it relies on the reflective call at the end, which
            // receives state.
            while (state.index < src.length) {
                cursor = (cursorStep + 89) % 128;
                // Each int is split into its high and low 16 bits and then rejoined. For example,
                // 0x00410042 gives block[0]=0x0041 and block[1]=0x0042, and left is rebuilt as
                // 0x00410042. Because char is unsigned, the shift left does not extend the sign.
                block[0] = (char) (src[state.index] >> 16);
                block[1] = (char) src[state.index];
                block[2] = (char) (src[state.index + 1] >> 16);
                block[3] = (char) src[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                FeistelState.reverseKeys(keys);
                for (int round = 0; round < 16; round++) {
                    int mixed = FeistelState.mix(state.left ^= keys[round]);
                    int result;
                    try {
                        Object[] callArgs = {state, mixed, state, state};
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(-908287010);
                        if (method == null) {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Class type = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getTapTimeout() >> 16),
                                    TextUtils.indexOf("", '0', 0, 0) + 1235,
                                    18 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeString(zero, zero, zero, name);
                            method = type.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                            cache.put(-908287010, method);
                        }
                        result = (Integer) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                    // In the usual Feistel swap, the old right half becomes the new left and the
                    // round result becomes the new right.
                    state.left = state.right;
                    state.right = result;
                }
                // After the 16 rounds the halves are crossed and whitened with keys[16] and
                // keys[17], which undoes the swap made by the last round.
                int left = state.left;
                int right = state.right;
                int newRight = left ^ keys[16];
                state.right = newRight;
                int newLeft = right ^ keys[17];
                state.left = newLeft;
                // Only the low 16 bits survive the cast to char, so >>> gives the same chars as >>
                // would here.
                block[0] = (char) (newLeft >>> 16);
                block[1] = (char) newLeft;
                block[2] = (char) (newRight >>> 16);
                block[3] = (char) newRight;
                FeistelState.reverseKeys(keys);
                // Block n writes out[2n] through out[2n+3]. For src of length 2m, out holds 4m
                // chars, which is enough when the index moves by 2 for each block.
                out[state.index * 2] = block[0];
                out[(state.index * 2) + 1] = block[1];
                out[(state.index * 2) + 2] = block[2];
                out[(state.index * 2) + 3] = block[3];
                try {
                    Object[] callArgs = {state, state};
                    HashMap cache = ReflectionCache.methodCache;
                    Object method = cache.get(-1004191036);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolveClass((char) (Color.blue(0) + 35585),
                                825 - TextUtils.indexOf("", "", 0),
                                TextUtils.lastIndexOf("", '0', 0, 0) + 49);
                        byte zero = (byte) 0;
                        Object[] name = new Object[1];
                        decodeString(zero, zero, (byte) (zero + 2), name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        cache.put(-1004191036, method);
                    }
                    ((Method) method).invoke(null, callArgs);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause == null) {
                        throw th;
                    }
                    throw cause;
                }
            }
            // length must not be greater than out.length, or the String constructor throws
            // StringIndexOutOfBoundsException, which the catch below rethrows.
            String str = new String(out, 0, length);
            cursorStep = (cursor + 49) % 128;
            args[0] = str;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds 2*length+1 bytes. The first byte is base+109, and each later byte adds the next
     * stringData entry, starting at offset*4+4. For example, length 1 with offset 0 adds
     * stringData[4] and then stringData[5]. A length of 0 returns a single byte and never reads
     * data. The bytes become a String through the hibyte constructor with high byte 0, so each
     * byte maps to a char from 0 to 255.
     */
    private static void decodeString(int length, byte offset, byte base, Object[] args) {
        int size = (length * 2) + 1;
        int pos = offset * 4 + 4;
        int value = base + 109;
        byte[] data = stringData;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index = -1;
        if (data == null) {
            pos = pos + 1;
            value += last;
        }
        while (true) {
            index += 1;
            bytes[index] = (byte) value;
            if (index == last) {
                args[0] = new String(bytes, 0);
                return;
            }
            value += data[pos];
            pos++;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic erasure removes the cast at run time, so any Throwable, checked or not, is
        // thrown unchanged. The RuntimeException return type lets callers write "throw
        // rethrow(...)" so the compiler sees that the path ends.
        throw (T) thrown;
    }
}
