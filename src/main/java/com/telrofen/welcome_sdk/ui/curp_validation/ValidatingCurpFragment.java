/*
 * Shows a spinning icon while a CURP value is sent to the repository for validation, then reports
 * the outcome to the host listener after a fixed pause. newInstance stores the value and a flag in
 * the argument bundle under keys built by decryptString, and onCreate reads them back with the
 * same calls. onCreateView starts the animation and fires the request. Success and error both lead
 * into scheduleResult, which may show a verdict and then waits two seconds before calling
 * validatingCurp_onComplete. Every subscription goes into one CompositeDisposable that onStop
 * clears.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.strings.cipher.CipherState;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.ListenerFragment;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurp;

import reflect.ReflectionCache;
import schedulers.IoScheduler;
import mainthread.MainThreadScheduler;
import io.reactivex.disposables.CompositeDisposable;
import en.k_2;
import logging.Logger2;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * ListenerFragment is parameterised with the callback interface below, which notifyListener and
 * notifyFailure reach through getListener.
 */
public class ValidatingCurpFragment extends ListenerFragment<ValidatingCurpFragment.ValidatingCurpFragmentInterface> {

    /**
     * Byte table that decodeName reads as successive increments when it builds helper method
     * names.
     */
    public static byte[] stringTable;
    public static int stringTableSeed;
    /**
     * Key words that are each passed through transformKeyWord before decryptString uses them as
     * round keys.
     */
    private static int[] cipherKey;

    static {
        // Static initialisation runs before any static call, so decryptString and decodeName
        // always find these fields assigned.
        initStringTable();
        initCipherKey();
    }

    public interface ValidatingCurpFragmentInterface {
        /**
         * After a failed request, isValid is false and curpData is null.
         */
        void validatingCurp_onComplete(String curpValue, boolean isValid, Map<String, Object> curpData);
    }

    @BindView(R.id.ivIcon)
    ImageView ivIcon;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private IncodeWelcomeRepository repository;
    private CompositeDisposable compositeDisposable;
    private String curpValue;
    /**
     * When true, a failed validation is still shown on screen before the callback. When false, the
     * spinner keeps running until the listener is called.
     */
    private boolean missingBehaviorValue;

    public static void initStringTable() {
        stringTable = new byte[]{};
        stringTableSeed = 196;
    }

    public static void initCipherKey() {
        cipherKey = new int[]{};
    }

    public static ValidatingCurpFragment newInstance(String curpValue, boolean missingBehavior) {

        ValidatingCurpFragment fragment = new ValidatingCurpFragment();

        Bundle bundle = new Bundle();
        Object[] curpKey = new Object[1];
        // The second argument is the number of decoded characters kept. onCreate repeats this
        // exact call, so writer and reader use the same key.
        decryptString(new int[]{}, 7, curpKey);
        bundle.putString(((String) curpKey[0]).intern(), curpValue);
        Object[] missingBehaviorKey = new Object[1];
        decryptString(new int[]{}, 14, missingBehaviorKey);
        bundle.putBoolean(((String) missingBehaviorKey[0]).intern(), missingBehavior);
        fragment.setArguments(bundle);

        return fragment;
    }

    /**
     * The repository is fetched when the fragment is built, so the SDK singleton must be set up
     * before any instance exists, including one recreated by the system.
     */
    public ValidatingCurpFragment() {
        this.compositeDisposable = new CompositeDisposable();
        this.repository = IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent().getIncodeRepository();
    }

    @Override
    public int getSoftInputMode() {
        // The window resizes around the soft keyboard instead of panning.
        return WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, curpValue stays null and missingBehaviorValue stays false.
        if (getArguments() != null) {
            Object[] curpKey = new Object[1];
            decryptString(new int[]{}, 7, curpKey);
            this.curpValue = getArguments().getString(((String) curpKey[0]).intern());
            Object[] missingBehaviorKey = new Object[1];
            decryptString(new int[]{}, 14, missingBehaviorKey);
            this.missingBehaviorValue = getArguments().getBoolean(((String) missingBehaviorKey[0]).intern());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.onboard_sdk_fragment_validating_curp, container, false);
        ButterKnife.bind(this, v);

        startLoadingAnimation();
        // The request fires on every view creation, so a recreated view sends it again.
        requestValidation(curpValue, missingBehaviorValue);
        return v;
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear, unlike dispose, leaves the container usable, so a later onCreateView can add new
        // subscriptions. It cancels a pending request or timer, so the listener is not called
        // after the fragment stops.
        compositeDisposable.clear();
    }

    private void startLoadingAnimation() {
        Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.onboard_sdk_rotate);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        ivIcon.startAnimation(rotateAnimation);
    }

    private void stopAnimation() {
        ivIcon.clearAnimation();
    }

    private void requestValidation(String curpValue, boolean missingBehavior) {
        // The call runs on the IO scheduler and its results arrive on the main thread, because
        // both handlers end up touching views.
        compositeDisposable.add(repository.addCurp(curpValue)
                .subscribeOn(IoScheduler.INSTANCE)
                .observeOn(MainThreadScheduler.get())
                .subscribe(
                        response -> handleResponse(curpValue, missingBehavior, response),
                        error -> handleError(curpValue, missingBehavior, error)
                ));
    }

    private void handleResponse(String curpValue, boolean missingBehavior, ResponseAddCurp response) {
        boolean isValid = response.isValid();
        Map<String, Object> curpData = response.getData();
        scheduleResult(curpValue, isValid, curpData, missingBehavior);
    }

    private void handleError(String curpValue, boolean missingBehavior, Throwable e) {
        // The error is logged and then treated like an invalid CURP with no data, so the flow
        // still ends in the same callback.
        Logger2.error(e);

        boolean isValid = false;
        Map<String, Object> curpData = null;
        scheduleResult(curpValue, isValid, curpData, missingBehavior);
    }

    /**
     * Static entry point that has the same effect as the subscription's success callback.
     */
    public static void onValidationSuccess(ValidatingCurpFragment fragment, String curpValue, boolean missingBehavior, ResponseAddCurp response) {
        fragment.handleResponse(curpValue, missingBehavior, response);
    }

    /**
     * Static entry point that has the same effect as the subscription's error callback.
     */
    public static void onValidationError(ValidatingCurpFragment fragment, String curpValue, boolean missingBehavior, Throwable error) {
        fragment.handleError(curpValue, missingBehavior, error);
    }

    private void scheduleResult(String curpValue, boolean isValid, Map<String, Object> curpDataMap, boolean missingBehavior) {
        // Valid results are always shown. An invalid result with missingBehavior true shows the
        // failure state. An invalid result with missingBehavior false shows nothing and the
        // spinner keeps running.
        if (isValid) {
            showResult(isValid);
        } else {
            if (missingBehavior) {
                showResult(isValid);
            }
        }

        // The timer starts in every branch. If it signals an error, notifyFailure passes the same
        // values, so the listener is still called.
        compositeDisposable.add(k_2.timer(2L, TimeUnit.SECONDS)
                .observeOn(MainThreadScheduler.get())
                .subscribe(
                        time -> notifyListener(curpValue, isValid, curpDataMap, time),
                        error -> notifyFailure(curpValue, isValid, curpDataMap, error)
                ));
    }

    private void notifyListener(String curpValue, boolean isValid, Map<String, Object> curpData, Long t) {
        // The emitted timer value is ignored; only the delay matters.
        getListener().validatingCurp_onComplete(curpValue, isValid, curpData);
    }

    private void notifyFailure(String curpValue, boolean isValid, Map<String, Object> curpData, Throwable error) {
        getListener().validatingCurp_onComplete(curpValue, isValid, curpData);
    }

    private void showResult(boolean isValid) {
        stopAnimation();
        // Icon and title are chosen by the same flag, so they always agree.
        ivIcon.setImageResource(isValid ? R.drawable.onboard_sdk_ic_success : R.drawable.onboard_sdk_ic_failure);
        tvTitle.setText(isValid ? R.string.onboard_sdk_curp_verified : R.string.onboard_sdk_curp_not_verified);
    }

    // Decrypts an encoded string of the given length, block by block, with reflectively loaded round helpers
    private static void decryptString(int[] data, int length, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Two output chars for each input int: a pair of ints becomes four chars.
            char[] output = new char[data.length * 2];
            // This copy is used only for its length. The round keys come from the second
            // transformed copy below.
            int[] key = cipherKey;
            if (key != null) {
                int[] transformed = new int[key.length];
                for (int i = 0; i < key.length; i++) {
                    transformed[i] = transformKeyWord(key[i]);
                }
                key = transformed;
            }
            int keyLength = key.length;
            int[] roundKeys = new int[keyLength];
            int[] source = cipherKey;
            if (source != null) {
                int[] transformed = new int[source.length];
                for (int i = 0; i < source.length; i++) {
                    transformed[i] = transformKeyWord(source[i]);
                }
                source = transformed;
            }
            // permuteKeys mutates roundKeys in place, so the copy keeps cipherKey itself
            // unchanged.
            System.arraycopy(source, 0, roundKeys, 0, keyLength);
            state.index = 0;
            // The loop reads its position from state, so it depends on the helper call at the end
            // of each pass to advance state.index.
            while (state.index < data.length) {
                int index = state.index;
                int first = data[index];
                char high = block[0] = (char) (first >> 16);
                char low = block[1] = (char) first;
                index++;
                int second = data[index];
                char nextHigh = block[2] = (char) (second >> 16);
                char nextLow = block[3] = (char) second;
                // Each int is split into a high and a low 16-bit char and joined again. For
                // example, 0x00010002 gives high 1 and low 2, and left becomes 0x00010002.
                state.left = (high << 16) + low;
                state.right = (nextHigh << 16) + nextLow;
                CipherState.permuteKeys(roundKeys);
                // Each round XORs left with one round key, mixes it and hands it to the helper.
                // The helper's result becomes the new right, and the old right moves to left.
                for (int round = 0; round < 16; round++) {
                    int mixed = CipherState.mix(state.left ^= roundKeys[round]);
                    int result = (Integer) callCipher(-908287010, (char) 0, 1234, 17, (byte) 0,
                            new Class[]{Object.class, int.class, Object.class, Object.class},
                            new Object[]{state, mixed, state, state});
                    state.left = state.right;
                    state.right = result;
                }
                int left = state.left;
                int right = state.right;
                // After the rounds the halves are swapped and XORed with keys 16 and 17, so
                // roundKeys needs at least 18 words.
                int newRight = left ^ roundKeys[16];
                state.right = newRight;
                int newLeft = right ^ roundKeys[17];
                state.left = newLeft;
                block[0] = (char) (newLeft >>> 16);
                block[1] = (char) newLeft;
                block[2] = (char) (newRight >>> 16);
                block[3] = (char) newRight;
                // The keys are permuted again after each block, so key state carries over from one
                // block to the next.
                CipherState.permuteKeys(roundKeys);
                // The block at state.index fills chars 2*index to 2*index+3.
                int offset = state.index * 2;
                output[offset] = block[0];
                output[offset + 1] = block[1];
                output[offset + 2] = block[2];
                output[offset + 3] = block[3];
                callCipher(-1004191036, (char) 35585, 825, 48, (byte) 2,
                        new Class[]{Object.class, Object.class},
                        new Object[]{state, state});
            }
            // Only the first length characters are kept as the decoded string.
            out[0] = new String(output, 0, length);
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable escape without a throws clause.
            throw rethrow(thrown);
        }
    }

    private static int transformKeyWord(int word) throws Throwable {
        // Maps one key word to another through a cached static helper.
        return (Integer) callCipher(1847172405, (char) 0, 522, 18, (byte) 1,
                new Class[]{int.class}, new Object[]{word});
    }

    // Resolves a cipher helper once and caches it; a failed call rethrows its cause
    private static Object callCipher(int cacheKey, char classSeed, int classOffset, int classLength, byte nameBase,
                                     Class<?>[] parameterTypes, Object[] args) throws Throwable {
        try {
            // The shared cache, keyed by an integer id, means each helper is resolved only on its
            // first call.
            HashMap cache = ReflectionCache.cache;
            Object method = cache.get(cacheKey);
            if (method == null) {
                // ReflectionCache resolves the class from the three numbers, and decodeName
                // supplies the method name.
                Class cipherClass = (Class) ReflectionCache.loadClass(classSeed, classOffset, classLength);
                Object[] name = new Object[1];
                decodeName((byte) 0, (byte) 0, nameBase, name);
                method = cipherClass.getMethod((String) name[0], parameterTypes);
                cache.put(cacheKey, method);
            }
            // A null receiver means the helper must be a static method.
            return ((Method) method).invoke(null, args);
        } catch (Throwable e) {
            // Method.invoke wraps the helper's own exception, so unwrapping it rethrows the
            // original to the caller.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    // Builds a method name from running sums over the string table
    private static void decodeName(byte start, byte halfLength, byte base, Object[] out) {
        byte[] table = stringTable;
        // The name is always odd in length: halfLength 0 gives one byte, and halfLength 2 gives
        // five.
        int length = halfLength * 2 + 1;
        // The first byte is base plus 109. Each later byte adds the next table entry, starting
        // after index 3 - 3*start.
        int value = base + 109;
        int tableIndex = 3 - start * 3;
        byte[] result = new byte[length];
        int last = length - 1;
        int position = 0;
        if (table == null) {
            value = last + value;
        }
        while (true) {
            result[position] = (byte) value;
            if (position == last) {
                // This String constructor uses 0 as the high byte of every char, so each byte maps
                // to the char with the same low value.
                out[0] = new String(result, 0);
                return;
            }
            position++;
            tableIndex++;
            value += table[tableIndex];
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so the compiler accepts the throw. The
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

}
