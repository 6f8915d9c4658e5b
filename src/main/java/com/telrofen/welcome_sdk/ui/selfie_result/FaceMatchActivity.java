/*
 * Shows the result of comparing a captured selfie with a face from an ID or NFC source, and
 * reports a FaceMatchResult through the presenter. onCreate reads the match settings from the
 * launching intent, loads both images from repository paths and starts processFace. The response
 * or error of that request fills the confidence fields and leads to startResultAnimation. That
 * path hides the headers and animates the two image containers; when the animation ends,
 * scheduleResultDisplay chains the match state, the liveness banner and finally publishResult.
 * Every Rx subscription is added to the disposables container, and onDestroy calls d on it.
 */
package com.telrofen.welcome_sdk.ui.selfie_result;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.strings.cipher.CharCipher;
import com.strings.cipher.RotationState;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.ui.RoundedCornersFixedWidthSquareImage;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseProcessFace;
import com.telrofen.welcome_sdk.modules.FaceMatch;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.results.FaceMatchResult;
import com.telrofen.welcome_sdk.results.ResultCode;
import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.views.IncodeTextView;

import padding.TextPadding;
import reflect.ReflectionCache;
import strings.Strings2;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

/**
 * Implements the view side of the face-match contract. The injected presenter receives every
 * FaceMatchResult this screen builds, whether success, emulator, cancel or error.
 */
public class FaceMatchActivity extends BaseActivity implements FaceMatchContract.View {
    /**
     * Byte deltas read by decodeName. initTable sets them from the static initializer.
     */
    public static byte[] decodeTable = null;
    public static int decodeMarker = 0;
    /**
     * charKey and cipherKey are set by initKeys. They feed the reflective character steps in
     * decodeRotated and decodeString.
     */
    private static int charKey;
    private static long cipherKey;
    /**
     * decodeCounter and decodeSeed are step counters that change only inside the two string
     * decoders.
     */
    private static int decodeCounter;
    private static int decodeSeed;
    /**
     * flowCounter and flowSeed are shared by all instance and static methods. Each method adds a
     * constant to one of them and stores the sum modulo 128 in the other, and the parity of that
     * sum picks a branch. Example: flowSeed 1 plus 23 gives 24, so flowCounter becomes 24 and the
     * parity is even.
     */
    private static int flowCounter;
    private static int flowSeed;
    /**
     * existingUser, existingUserFlag and existingUserId are copied from the process response and
     * passed straight into the success result. onFaceProcessError resets them to false, false and
     * null.
     */
    private boolean existingUserFlag;
    private boolean existingUser;
    @BindView(com.telrofen.welcome_sdk.R.id.bgSpoofWarning)
    View bgSpoofWarning;
    @BindView(com.telrofen.welcome_sdk.R.id.bgUserAlreadyExists)
    View bgUserAlreadyExists;
    @BindView(com.telrofen.welcome_sdk.R.id.cardImage)
    RoundedCornersFixedWidthSquareImage cardImage;
    @BindView(com.telrofen.welcome_sdk.R.id.cardImageContainer)
    View cardImageContainer;
    @BindView(com.telrofen.welcome_sdk.R.id.containerMatchingImages)
    View containerMatchingImages;
    @BindView(com.telrofen.welcome_sdk.R.id.containerUserAlreadyExists)
    Group containerUserAlreadyExists;
    private String existingUserId;
    /**
     * Read from the intent in onCreate. It decides which confidences isMatch checks, which header
     * text a failed match shows, and whether the card image comes from the NFC selfie path.
     */
    private FaceMatch.MatchType matchType;
    /**
     * Confidences from the process response, or -1.0 after an error. A value of -1 is below the
     * match threshold, so isMatch returns false for it.
     */
    private double nfcConfidence;
    private double idNfcConfidence;
    /**
     * Read from the intent. SECOND switches both the face-crop path in onCreate and the secondId
     * flag sent by processFace, and the value is copied into every result.
     */
    private IdCategory idCategory;
    /**
     * Taken from the SDK instance in onCreate. In this mode the matching images are hidden, a
     * progress bar is shown, the image animation is skipped, and the final call in
     * scheduleResultDisplay receives 3 instead of 1.
     */
    private boolean submitOnlyMode;
    @BindView(com.telrofen.welcome_sdk.R.id.headerTextView)
    TextView headerTextView;
    @BindView(com.telrofen.welcome_sdk.R.id.idHeaderView)
    View idHeaderView;
    /**
     * Supplies the image paths and the processFace request. It is assigned in onCreate before
     * processFace runs.
     */
    private IncodeWelcomeRepository repository;
    @BindView(com.telrofen.welcome_sdk.R.id.ivSubmitOnlyState)
    ImageView ivSubmitOnlyState;
    @BindView(com.telrofen.welcome_sdk.R.id.progressBar)
    View progressBar;
    @BindView(com.telrofen.welcome_sdk.R.id.selfieHeaderView)
    View selfieHeaderView;
    @BindView(com.telrofen.welcome_sdk.R.id.selfieImage)
    RoundedCornersFixedWidthSquareImage selfieImage;
    @BindView(com.telrofen.welcome_sdk.R.id.selfieImageContainer)
    View selfieImageContainer;
    @BindView(com.telrofen.welcome_sdk.R.id.stateImage)
    ImageView stateImage;
    @BindView(com.telrofen.welcome_sdk.R.id.stateImageContainer)
    RoundedCornersFixedWidthSquareImage stateImageContainer;
    @BindView(com.telrofen.welcome_sdk.R.id.txtIdUnknown)
    TextView txtIdUnknown;
    @BindView(com.telrofen.welcome_sdk.R.id.txtSelfieUnknown)
    TextView txtSelfieUnknown;
    @BindView(com.telrofen.welcome_sdk.R.id.txtSpoofWarning)
    TextView txtSpoofWarning;
    /**
     * Injected by the Dagger component in onCreate, which must happen before any publishResult
     * call reaches it.
     */
    FaceMatchPresenter presenter;
    private double idConfidence;
    /**
     * Default used when the intent lacks the extra: true makes the liveness banner show failure
     * unless the intent says otherwise.
     */
    private boolean spoofDetected = true;
    /**
     * Set only in onCreate, when the selfie bitmap cannot be decoded. When it is set,
     * showSpoofResult skips the liveness banner entirely.
     */
    private boolean selfieMissing = false;
    /**
     * Default true, so the user-exists container can appear unless the intent turns it off.
     */
    private boolean showUserExists = true;
    /**
     * Every subscription made in this class is added here through b, so onDestroy can reach all of
     * them with one d call.
     */
    private gn.a_2 disposables = new gn.a_2();

    static {
        // initTable and initKeys must run before any decoding, because onCreate and animateImages
        // call decoders that read these statics.
        initTable();
        decodeCounter = 0;
        decodeSeed = 1;
        flowCounter = 0;
        flowSeed = 1;
        initKeys();
        ViewConfiguration.getPressedStateDuration();
        TextUtils.indexOf("", '0');
        AudioTrack.getMaxVolume();
        ViewConfiguration.getLongPressTimeout();
        SystemClock.elapsedRealtimeNanos();
        ViewConfiguration.getDoubleTapTimeout();
        SystemClock.elapsedRealtimeNanos();
        ViewConfiguration.getWindowTouchSlop();
        // Seeds flowCounter from the initial flowSeed of 1: (1 + 23) % 128 = 24.
        int step = flowSeed + 23;
        flowCounter = step % 128;
        int parity = step % 2;
    }

    /**
     * Builds the final result from the stored fields. In test mode it is EMULATOR_DETECTED with -1
     * confidences, no match flag and no user-exists data. Otherwise it is SUCCESS with the three
     * confidences, isMatch() and the existing-user fields.
     */
    private void publishSuccessResult() {
        int step = flowSeed + 69;
        flowCounter = step % 128;
        int parity = step % 2;
        FaceMatchResult result;
        if (IncodeWelcome.getInstance().isTestMode()) {
            result = new FaceMatchResult(ResultCode.EMULATOR_DETECTED, null, -1.0, -1.0, -1.0, null,
                    idCategory, false, null, false);
            int step2 = flowSeed + 21;
            flowCounter = step2 % 128;
            int parity2 = step2 % 2;
        } else {
            result = new FaceMatchResult(ResultCode.SUCCESS, null, idConfidence, nfcConfidence,
                    idNfcConfidence, Boolean.valueOf(isMatch()), idCategory, existingUser,
                    existingUserId, existingUserFlag);
        }
        // This is the only call that reports a successful flow. It is reached through
        // publishResult when no error was carried along.
        presenter.publishResult(result);
        int step2 = flowSeed + 29;
        flowCounter = step2 % 128;
        int parity2 = step2 % 2;
    }

    /**
     * Success callback of processFace. It stores the six response values before animateSuccess
     * runs, because the later match display and publish read these fields.
     */
    private void onFaceProcessed(ResponseProcessFace response) {
        int step = flowCounter + 81;
        flowSeed = step % 128;
        int parity = step % 2;
        existingUser = response.isExistingUser();
        existingUserFlag = response.getExistingUserFlag();
        existingUserId = response.getExistingUserId();
        idConfidence = response.getIdConfidence();
        nfcConfidence = response.getNfcConfidence();
        idNfcConfidence = response.getIdNfcConfidence();
        animateSuccess();
        int step2 = flowCounter + 87;
        flowSeed = step2 % 128;
        int parity2 = step2 % 2;
    }

    /**
     * Shared entry for both success and failure. The error, or null, travels unchanged through
     * animateImages and scheduleResultDisplay to publishResult, which chooses between error and
     * success reporting.
     */
    private void startResultAnimation(Throwable e) {
        int step = flowSeed + 91;
        flowCounter = step % 128;
        int parity = step % 2;
        hideHeaders();
        animateImages(e);
        int step2 = flowCounter + 13;
        flowSeed = step2 % 128;
        int parity2 = step2 % 2;
    }

    /**
     * Sets the liveness banner's text, leading icon and background. passed gives the success
     * string, check icon and success color; otherwise it uses the failed string, X icon and
     * destructive color.
     */
    private void showLivenessResult(boolean passed) {
        // The condition holds only when passed is true, since 46 differs from 30.
        if ((passed ? 46 : 30) != 30) {
            int step = flowCounter + 61;
            flowSeed = step % 128;
            int parity = step % 2;
            txtSpoofWarning.setText(com.telrofen.welcome_sdk.R.string.onboard_sdk_recognition_result_liveness_success);
            txtSpoofWarning.setCompoundDrawablesRelativeWithIntrinsicBounds(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_check_white,
                    0, 0, 0);
            bgSpoofWarning.setBackgroundResource(com.telrofen.welcome_sdk.R.color.onboard_sdk_state_success);
            int step2 = flowCounter + 3;
            flowSeed = step2 % 128;
            int parity2 = step2 % 2;
            return;
        }
        txtSpoofWarning.setText(com.telrofen.welcome_sdk.R.string.onboard_sdk_recognition_result_liveness_failed);
        txtSpoofWarning.setCompoundDrawablesRelativeWithIntrinsicBounds(com.telrofen.welcome_sdk.R.drawable.onboard_sdk_x_white,
                0, 0, 0);
        bgSpoofWarning.setBackgroundResource(com.telrofen.welcome_sdk.R.color.onboard_sdk_state_destructive);
        int step = flowSeed + 109;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 15 : 74) != 15) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns nfcConfidence for NFC and idConfidence for any other type. isMatch handles
     * ID_AND_NFC itself and never passes it here.
     */
    private double getConfidence(FaceMatch.MatchType type) {
        int step = flowSeed + 77;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 31 : 98) == 98) {
            int one = 1;
            switch (type) {
                case NFC:
                    {
                        double confidence = this.nfcConfidence;
                        int step2 = flowSeed + 73;
                        flowCounter = step2 % 128;
                        if ((step2 % 2 != 0 ? 0 : one) != 0) {
                            return confidence;
                        }
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                default:
                    return idConfidence;
            }
        }
        type.ordinal();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    // Shows the match state after 1s, then the liveness result, then publishes after a further delay.
    private void scheduleResultDisplay(Throwable e) {
        // The chain starts only after a process callback has already filled the confidence fields
        // that showMatchResult reads. showMatch wraps handleShowMatchResult and is given 1 with
        // TimeUnit.SECONDS before being paired with the spoof step.
        gn.a_2 subscriptions = disposables;
        en.b_2 showMatch = en.b_2.f(() -> handleShowMatchResult(this));
        TimeUnit unit = TimeUnit.SECONDS;
        en.n mainScheduler = fn.a_2.a();
        long delay = 1L;
        nn.c_2 delayedMatch = showMatch.e(1L, unit, mainScheduler);
        // showSpoof wraps handleShowSpoofResult and is the second element passed to nn.a_2, after
        // delayedMatch.
        nn.e_2 showSpoof = en.b_2.f(() -> handleShowSpoofResult(this));
        int seed = Strings2.seed();
        Strings2.decode(49, 3, seed * 4 % seed == 0 ? "" : TextPadding.pad(58, ""));
        en.b_2 sequence = new nn.a_2(delayedMatch, showSpoof);
        // The value named delay stays 1 unless submitOnlyMode is set, in which case it becomes 3.
        // It is passed together with seconds to the outer call.
        if ((submitOnlyMode ? 91 : 94) != 91) {
            int step = flowCounter + 41;
            flowSeed = step % 128;
            int parity = step % 2;
        } else {
            int step = flowSeed + 65;
            flowCounter = step % 128;
            int parity = step % 2;
            delay = 3L;
        }
        // On completion, forwardSpoofError hands the original error (null on success) to
        // publishResult. If the chain itself emits an error, handlePublishError reports that error
        // instead.
        subscriptions.b(sequence.e(delay, unit, fn.a_2.a()).m(fn.a_2.a()).h(fn.a_2.a())
                .k(() -> forwardSpoofError(this, e), error -> handlePublishError(this, error)));
        int step = flowCounter + 55;
        flowSeed = step % 128;
        if ((step % 2 == 0 ? 31 : 73) != 31) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Replaces the progress state with the match icon. It hides the progress bar and both
     * unknown-image labels and shows the state image. In submit-only mode it also shows
     * ivSubmitOnlyState, which gets the same icon.
     */
    private void showMatchState(boolean matched, boolean userExists) {
        int step = flowSeed + 111;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) == 1) {
            if (submitOnlyMode) {
                ivSubmitOnlyState.setVisibility(View.VISIBLE);
            }
            progressBar.setVisibility(View.INVISIBLE);
            stateImageContainer.setVisibility(View.VISIBLE);
            this.stateImage.setVisibility(View.VISIBLE);
            txtIdUnknown.setVisibility(View.INVISIBLE);
            txtSelfieUnknown.setVisibility(View.INVISIBLE);
            TextView header;
            int headerText;
            // This branch runs when not matched, since 18 differs from 22: dark background and
            // denied icon. The header uses the ID failure text only for MatchType.ID, so NFC and
            // ID_AND_NFC both get the NFC failure text.
            if ((matched ? 22 : 18) != 22) {
                stateImageContainer.setBackgroundColor(getResources()
                        .getColor(com.telrofen.welcome_sdk.R.color.onboard_sdk_BackgroundDark));
                ImageView stateView = this.stateImage;
                int deniedIcon = com.telrofen.welcome_sdk.R.drawable.onboard_sdk_denied;
                stateView.setImageResource(deniedIcon);
                ivSubmitOnlyState.setImageResource(deniedIcon);
                header = this.headerTextView;
                headerText = matchType == FaceMatch.MatchType.ID
                        ? com.telrofen.welcome_sdk.R.string.onboard_sdk_recognition_result_fail_id
                        : com.telrofen.welcome_sdk.R.string.onboard_sdk_recognition_result_fail_nfc;
            } else {
                stateImageContainer.setBackgroundColor(getResources()
                        .getColor(com.telrofen.welcome_sdk.R.color.onboard_sdk_state_success));
                ImageView stateView = this.stateImage;
                int checkIcon = com.telrofen.welcome_sdk.R.drawable.onboard_sdk_check;
                stateView.setImageResource(checkIcon);
                ivSubmitOnlyState.setImageResource(checkIcon);
                header = this.headerTextView;
                headerText = com.telrofen.welcome_sdk.R.string.onboard_sdk_recognition_result_success;
            }
            header.setText(headerText);
            // The user-exists container appears only when the response flagged an existing user
            // and the intent left showUserExists true.
            if (userExists) {
                int step2 = flowCounter + 119;
                int next = step2 % 128;
                flowSeed = next;
                int parity2 = step2 % 2;
                if ((showUserExists ? 34 : 26) == 34) {
                    next += 95;
                    flowCounter = next % 128;
                    int parity3 = next % 2;
                    containerUserAlreadyExists.setVisibility(View.VISIBLE);
                }
            }
            int step2 = flowSeed + 59;
            flowCounter = step2 % 128;
            int parity2 = step2 % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * For ID_AND_NFC, all three confidences must reach the threshold; for any other type, only the
     * one from getConfidence must. The threshold 0.6000000238418579 is the float 0.6 widened to
     * double, so a double confidence of exactly 0.6 is slightly below it and does not match.
     * Example: under ID_AND_NFC, idConfidence 0.75, nfcConfidence 0.8 and idNfcConfidence 0.59
     * give false.
     */
    private boolean isMatch() {
        int step = flowCounter + 49;
        flowSeed = step % 128;
        if ((step % 2 == 0 ? 9 : 90) == 90) {
            FaceMatch.MatchType type = matchType;
            if (type == FaceMatch.MatchType.ID_AND_NFC) {
                if (idConfidence >= 0.6000000238418579) {
                    int seed = flowSeed;
                    int step2 = seed + 79;
                    flowCounter = step2 % 128;
                    if ((step2 % 2 != 0 ? 83 : 20) == 83) {
                        try {
                            throw null;
                        } catch (Throwable e) {
                            throw e;
                        }
                    }
                    if (nfcConfidence >= 0.6000000238418579
                            && (idNfcConfidence >= 0.6000000238418579 ? 1 : 0) != 0) {
                        seed += 43;
                        flowCounter = seed % 128;
                        int parity = seed % 2;
                        return true;
                    }
                }
                return false;
            }
            // True when the confidence is at least the threshold; comparing the 0/1 ternary with 1
            // only inverts the test.
            return (getConfidence(type) >= 0.6000000238418579 ? 0 : 1) != 1;
        }
        FaceMatch.MatchType idType = FaceMatch.MatchType.ID;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sends the match request. secondId is true only for IdCategory.SECOND. The response and the
     * error are routed through the static forwarders to onFaceProcessed and onFaceProcessError.
     */
    private void processFace() {
        int step = flowSeed + 85;
        flowCounter = step % 128;
        int branch = step % 2 != 0 ? 95 : 86;
        boolean secondId = true;
        gn.a_2 subscriptions;
        IncodeWelcomeRepository repo;
        FaceMatch.MatchType type;
        int step2;
        if (branch != 95) {
            subscriptions = disposables;
            repo = this.repository;
            type = matchType;
            if ((this.idCategory == IdCategory.SECOND ? 52 : 50) != 52) {
                secondId = false;
            } else {
                step2 = flowCounter + 3;
                flowSeed = step2 % 128;
                int parity = step2 % 2;
            }
        } else {
            subscriptions = disposables;
            repo = this.repository;
            type = matchType;
            IdCategory category = this.idCategory;
            IdCategory second = IdCategory.SECOND;
            int notSecond;
            try {
                int crash = 29 / 0;
                notSecond = category == second ? 0 : 1;
            } catch (Throwable e) {
                throw e;
            }
            if (notSecond == 1) {
                secondId = false;
            } else {
                step2 = flowCounter + 3;
                flowSeed = step2 % 128;
                int parity = step2 % 2;
            }
        }
        // The subscription is added to disposables so onDestroy reaches it. H and x receive
        // ao.a_2.c and fn.a_2.a() before D attaches the two callbacks.
        subscriptions.b(repo.processFace(type, secondId).H(ao.a_2.c).x(fn.a_2.a())
                .D(response -> handleProcessResponse(this, response), error -> handleProcessError(this, error)));
    }

    // Decodes an encoded string into out[0].
    private static void decodeString(String encoded, int length, Object[] out) {
        // Turns encoded into a char array and runs CharCipher.decode with cipherKey xor a constant
        // and the given length. It then rewrites each char from index 4 onward through a
        // reflectively loaded method that takes three longs: the char xor the char at index % 4,
        // the position counted from 4, and cipherKey. The first four chars serve only as mixing
        // inputs and are dropped from the returned string.
        try {
            int step = decodeSeed + 77;
            decodeCounter = step % 128;
            Object source;
            convert: {
                if (step % 2 != 0) {
                    int isNull;
                    try {
                        int crash = 24 / 0;
                        isNull = encoded != null ? 0 : 1;
                    } catch (Throwable e) {
                        throw e;
                    }
                    if (isNull != 0) {
                        source = encoded;
                        break convert;
                    }
                } else if ((encoded != null ? 75 : 93) != 75) {
                    source = encoded;
                    break convert;
                }
                source = encoded.toCharArray();
                int step2 = decodeSeed + 15;
                decodeCounter = step2 % 128;
                int parity = step2 % 2;
            }
            char[] chars = (char[]) source;
            CharCipher state = new CharCipher();
            char[] decoded = CharCipher.decode(FaceMatchActivity.cipherKey
                    ^ 0x89d2dc9547494d05L, chars, length);
            // The loop starts at index 4 because decoded[index % 4] reads the leading four chars
            // as a repeating key. Example: index 9 mixes with decoded[1] and uses position 5.
            state.index = 4;
            while (true) {
                int index = state.index;
                if (index < decoded.length) {
                    int step2 = decodeCounter + 91;
                    decodeSeed = step2 % 128;
                    int parity = step2 % 2;
                    int position = state.position = index - 4;
                    long mixed = decoded[index] ^ decoded[index % 4];
                    long offset = position;
                    long key = FaceMatchActivity.cipherKey;
                    HashMap cache;
                    char decodedChar;
                    try {
                        Object[] args = new Object[3];
                        args[2] = key;
                        args[1] = offset;
                        args[0] = mixed;
                        // Each method is looked up once and stored in ReflectionCache.methods
                        // under a fixed integer key, so later calls skip class loading and
                        // getMethod.
                        cache = ReflectionCache.methods;
                        Object method = cache.get(-2025521385);
                        if (method == null) {
                            int classOffset = 1124 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            int classLength = TextUtils.indexOf("", "", 0, 0) + 19;
                            Class owner = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", "", 0) + 27357), classOffset, classLength);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameOut = new Object[1];
                            decodeName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                            String name = (String) nameOut[0];
                            Class[] paramTypes = new Class[3];
                            Class<Long> longType = long.class;
                            paramTypes[0] = longType;
                            paramTypes[1] = longType;
                            paramTypes[2] = longType;
                            method = owner.getMethod(name, paramTypes);
                            cache.put(-2025521385, method);
                        }
                        decodedChar = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps failures in InvocationTargetException, so the cause is
                        // rethrown and callers see the underlying exception.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = decodedChar;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // The loop has no increment of its own; state.index changes only through
                        // this reflective call, which receives the state object twice.
                        Object method = cache.get(436163777);
                        if (method == null) {
                            int classOffset = KeyEvent.keyCodeFromString("") + 1440;
                            int classLength = AndroidCharacter.getMirror('0') - 16;
                            method = ((Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0', 0) + 4587), classOffset, classLength))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(436163777, method);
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
                // Drops the four leading chars: a decoded array of length 10 yields a 6-char
                // string.
                out[0] = new String(decoded, 4, decoded.length - 4);
                return;
            }
        } catch (Throwable undeclared) {
            // sneakyThrow lets checked throwables from reflection leave a method that declares
            // none.
            throw sneakyThrow(undeclared);
        }
    }

    // Decodes an encoded string with an optional rotation and reversal into out[0].
    private static void decodeRotated(boolean reverse, int shift, String encoded, int offset, int length, Object[] out) {
        // Each input char is added to offset, then passed with charKey to a reflectively found
        // two-int method, and its char result is stored. After all length chars are done, the
        // array is rotated left by shift and optionally reversed.
        try {
            int step = decodeCounter + 17;
            decodeSeed = step % 128;
            int parity = step % 2;
            char[] chars = (char[]) ((encoded != null ? 0 : 1) != 1 ? encoded.toCharArray() : encoded);
            RotationState state = new RotationState();
            char[] result = new char[length];
            state.index = 0;
            while (true) {
                int index = state.index;
                // The finishing branch below runs once index reaches length, since 38 differs from
                // 30.
                if ((index < length ? 30 : 38) != 30) {
                    // Rotates left by shift: copy[0..shift) moves to the tail and
                    // copy[shift..length) to the head. Example: length 5 and shift 2 turn abcde
                    // into cdeab. A shift of zero or less skips this step.
                    if ((shift > 0 ? 1 : 0) != 0) {
                        state.shift = shift;
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int tailShift = state.shift;
                        System.arraycopy(copy, 0, result, length - tailShift, tailShift);
                        int headShift = state.shift;
                        System.arraycopy(copy, headShift, result, 0, length - headShift);
                        int step2 = decodeCounter + 99;
                        decodeSeed = step2 % 128;
                        int parity2 = step2 % 2;
                    }
                    // Reversal happens after rotation, so with reverse true the example above
                    // becomes baedc.
                    if ((reverse ? 39 : 52) == 39) {
                        char[] reversed = new char[length];
                        state.index = 0;
                        while (true) {
                            int reverseIndex = state.index;
                            if ((reverseIndex < length ? 7 : 37) != 37) {
                                // Reads from the mirrored position; index 0 takes result[length -
                                // 1].
                                reversed[reverseIndex] = result[length - reverseIndex - 1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    HashMap cache = ReflectionCache.methods;
                                    Object method = cache.get(463980894);
                                    if (method == null) {
                                        int classOffset = android.os.Process.getGidForName("") + 405;
                                        int classLength = 44 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                        Class owner = (Class) ReflectionCache.loadClass((char) (Color.alpha(0) + 54373), classOffset, classLength);
                                        byte zero = (byte) 0;
                                        byte zeroCopy = (byte) zero;
                                        Object[] nameOut = new Object[1];
                                        decodeName(zero, zeroCopy, (byte) (zeroCopy | 0x2d), nameOut);
                                        method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                        cache.put(463980894, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                int step2 = decodeCounter + 31;
                                decodeSeed = step2 % 128;
                                int parity2 = step2 % 2;
                                continue;
                            }
                            result = reversed;
                            break;
                        }
                    }
                    out[0] = new String(result);
                    return;
                }
                // state.current keeps the raw input char. The char cast truncates the stored sum
                // to 16 bits.
                char shifted = result[index] = (char) (offset + (state.current = chars[index]));
                int key = charKey;
                HashMap cache;
                char decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = key;
                    args[0] = (int) shifted;
                    cache = ReflectionCache.methods;
                    Object method = cache.get(708296591);
                    if (method == null) {
                        int classOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 629;
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int classLength = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 40;
                        Class owner = (Class) ReflectionCache.loadClass((char) TextUtils.getOffsetAfter("", 0), classOffset, classLength);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeName(zero, zeroCopy, (byte) (zeroCopy | 0x34), nameOut);
                        String name = (String) nameOut[0];
                        Class[] paramTypes = new Class[2];
                        paramTypes[1] = paramTypes[0] = int.class;
                        method = owner.getMethod(name, paramTypes);
                        cache.put(708296591, method);
                    }
                    decodedChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                result[index] = decodedChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    // Uses the same state-advancing method as the reversal loop, shared through
                    // cache key 463980894. The outer loop depends on it to move state.index.
                    Object method = cache.get(463980894);
                    if (method == null) {
                        int classOffset = -16776812 - Color.rgb(0, 0, 0);
                        int classLength = 44 - TextUtils.indexOf("", "", 0, 0);
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        Class owner = (Class) ReflectionCache.loadClass((char) (54373
                                - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)), classOffset, classLength);
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeName(zero, zeroCopy, (byte) (zeroCopy | 0x2d), nameOut);
                        method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                        cache.put(463980894, method);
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
            throw sneakyThrow(undeclared);
        }
    }

    // Builds a short method name from the decode table into out[0].
    private static void decodeName(byte base, int count, byte adjust, Object[] out) {
        // Produces size = 1 - 3*count bytes. The value starts at 117 - adjust, and each later byte
        // adds the next table entry, starting at index base*3 + 4. With count 0 the array has one
        // byte, and the loop returns before reading the table.
        int size = 1 - count * 3;
        int source = base * 3 + 4;
        int value = 117 - adjust;
        byte[] table = decodeTable;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int position;
        // When the table is null, the start value becomes last plus the start index, and the read
        // index moves one place forward.
        if (table == null) {
            int previous = source;
            source++;
            position = 0;
            value = last + previous;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            int next = position + 1;
            if (position == last) {
                // The String(byte[], int) constructor puts the given high byte above each byte, so
                // with 0 every char equals the unsigned byte value.
                out[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[source];
            source++;
            position = next;
            value += delta;
        }
    }

    /**
     * Sets the two keys read by the decoders. It is called from the static initializer.
     */
    public static void initKeys() {
        cipherKey = 7310159700291959882L;
        charKey = 2002404942;
    }

    /**
     * Failure callback of processFace. It clears the existing-user data and sets all confidences
     * to -1.0 so any later match check fails, then starts the same display path with the error
     * attached.
     */
    private void onFaceProcessError(Throwable e) {
        int step = flowSeed + 71;
        flowCounter = step % 128;
        int parity = step % 2;
        existingUser = false;
        existingUserFlag = false;
        existingUserId = null;
        idConfidence = -1.0;
        nfcConfidence = -1.0;
        idNfcConfidence = -1.0;
        startResultAnimation(e);
        int step2 = flowSeed + 27;
        flowCounter = step2 % 128;
        int parity2 = step2 % 2;
    }

    /**
     * Runs as the first step of the chain built in scheduleResultDisplay. It evaluates isMatch
     * with the current confidences and hands the result, together with existingUser, to
     * showMatchState.
     */
    private void showMatchResult() {
        int step = flowCounter + 49;
        flowSeed = step % 128;
        int branch = step % 2 == 0 ? 49 : 3;
        int zero = 0;
        if (branch != 49) {
            showMatchState(isMatch(), existingUser);
        } else {
            showMatchState(isMatch(), existingUser);
            try {
                int crash = 66 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int step2 = flowCounter + 9;
        flowSeed = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : zero) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Success continuation. It starts the result display with no error, so publishResult later
     * reports success.
     */
    private void animateSuccess() {
        int step = flowSeed + 53;
        flowCounter = step % 128;
        int branch = step % 2 != 0 ? 14 : 10;
        startResultAnimation(null);
        if (branch != 14) {
            int step2 = flowSeed + 63;
            flowCounter = step2 % 128;
            if ((step2 % 2 != 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Shows the liveness banner only when a selfie image was loaded. passed is true exactly when
     * spoofDetected is false.
     */
    private void showSpoofResult() {
        boolean missing = selfieMissing;
        boolean passed = false;
        if ((!missing ? 0 : 1) != 1) {
            if ((!spoofDetected ? 22 : 41) != 41) {
                int step = flowCounter + 67;
                flowSeed = step % 128;
                int parity = step % 2;
                passed = true;
            } else {
                int step = flowCounter + 85;
                flowSeed = step % 128;
                int parity = step % 2;
            }
            showLivenessResult(passed);
        }
    }

    /**
     * Final step of the display chain. A non-null error goes to publishError; a null one goes to
     * publishSuccessResult.
     */
    private void publishResult(Throwable e) {
        int step = flowSeed + 83;
        flowCounter = step % 128;
        int parity = step % 2;
        if ((e == null ? 2 : 58) != 2) {
            publishError(e);
            return;
        }
        publishSuccessResult();
        int step2 = flowSeed + 51;
        flowCounter = step2 % 128;
        if ((step2 % 2 != 0 ? 1 : 0) == 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Installs the delta table used by decodeName and sets decodeMarker. It is called first in the
     * static initializer.
     */
    public static void initTable() {
        decodeTable = new byte[]{};
        decodeMarker = 169;
    }

    /**
     * Static forwarders used as lambda targets for subscriptions, the animation listener and the
     * exit dialog. Each one calls the matching instance method on the given activity.
     */
    public static void handleProcessError(FaceMatchActivity activity, Throwable e) {
        activity.onFaceProcessError(e);
    }

    public static void handleProcessResponse(FaceMatchActivity activity, ResponseProcessFace response) {
        activity.onFaceProcessed(response);
    }

    public static void handleShowMatchResult(FaceMatchActivity activity) {
        activity.showMatchResult();
    }

    /**
     * Bridges the exit dialog listener to onExitConfirmed.
     */
    public static void forwardCancel(FaceMatchActivity activity, DialogInterface dialog, int which) {
        activity.onExitConfirmed(dialog, which);
    }

    public static void handleShowSpoofResult(FaceMatchActivity activity) {
        activity.showSpoofResult();
    }

    public static void forwardSpoofError(FaceMatchActivity activity, Throwable e) {
        activity.publishResult(e);
    }

    public static void handlePublishError(FaceMatchActivity activity, Throwable e) {
        activity.publishError(e);
    }

    /**
     * Publishes USER_CANCELLED whatever which is, with -1 confidences, no match flag, no
     * existing-user data and the current idCategory.
     */
    private void onExitConfirmed(DialogInterface dialog, int which) {
        FaceMatchResult result = new FaceMatchResult(ResultCode.USER_CANCELLED, null, -1.0, -1.0, -1.0, null,
                idCategory, false, null, false);
        presenter.publishResult(result);
        int step = flowCounter + 97;
        flowSeed = step % 128;
        if ((step % 2 == 0 ? 39 : 67) == 67) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Publishes an ERROR result built from the throwable alone. It is used both for processing
     * errors carried through the chain and for errors emitted by the chain itself.
     */
    private void publishError(Throwable e) {
        presenter.publishResult(new FaceMatchResult(ResultCode.ERROR, e));
        int step = flowSeed + 81;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 84 : 10) != 84) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * INVISIBLE keeps the headers' layout space, so the container positions that animateImages
     * reads stay as laid out.
     */
    private void hideHeaders() {
        int step = flowSeed + 31;
        flowCounter = step % 128;
        int parity = step % 2;
        selfieHeaderView.setVisibility(View.INVISIBLE);
        idHeaderView.setVisibility(View.INVISIBLE);
        int step2 = flowSeed + 25;
        flowCounter = step2 % 128;
        if ((step2 % 2 != 0 ? 34 : 35) == 35) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Called by the animation listener when the image animation ends. It passes the carried error
     * on to scheduleResultDisplay.
     */
    public static void handleAnimationEnd(FaceMatchActivity activity, Throwable e) {
        int step = flowSeed + 55;
        flowCounter = step % 128;
        int parity = step % 2;
        activity.scheduleResultDisplay(e);
        int step2 = flowCounter + 107;
        flowSeed = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : 0) != 0) {
            try {
                int crash = 87 / 0;
                return;
            } catch (Throwable e1) {
                throw e1;
            }
        }
    }

    // In submit-only mode the result is shown directly; otherwise both images are animated first.
    private void animateImages(Throwable error) {
        int step = flowSeed + 27;
        flowCounter = step % 128;
        int parity = step % 2;
        int one = 1;
        animate: {
            if (parity != 0) {
                boolean submitOnly = this.submitOnlyMode;
                try {
                    int crash = 19 / 0;
                } catch (Throwable e1) {
                    throw e1;
                }
                if (!submitOnly) {
                    break animate;
                }
            } else if ((this.submitOnlyMode ? 1 : 0) == 0) {
                break animate;
            }
            scheduleResultDisplay(error);
            int step2 = flowSeed + 21;
            flowCounter = step2 % 128;
            if ((step2 % 2 != 0 ? 0 : one) != 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        // distance moves each container to the midpoint between them. halfWidth is half the selfie
        // width, and the gap term is half the space between the selfie's right edge and the card's
        // left edge. Example: a selfie from 0 to 200 and a card starting at 300 give halfWidth 100
        // and distance 50 + 100 = 150.
        int halfWidth = (this.selfieImageContainer.getRight() - this.selfieImageContainer.getLeft()) / 2;
        int distance = (this.cardImageContainer.getLeft() - this.selfieImageContainer.getRight()) / 2 + halfWidth;
        View selfieView = this.selfieImageContainer;
        int selfieKeyLength = -android.os.Process.getGidForName("");
        Object[] selfieProperty = new Object[1];
        decodeString("", selfieKeyLength, selfieProperty);
        // The selfie container animates one property, named by decodeString, to +distance, and the
        // card container animates to -distance. The third animator takes the card from 1.0 to 0.5
        // on another decoded property.
        ObjectAnimator selfieAnimator = ObjectAnimator.ofFloat(selfieView, ((String) selfieProperty[0]).intern(),
                new float[]{distance});
        View cardView = this.cardImageContainer;
        int cardKeyLength = View.MeasureSpec.getSize(0) + 1;
        Object[] cardProperty = new Object[1];
        decodeString("", cardKeyLength, cardProperty);
        ObjectAnimator cardAnimator = ObjectAnimator.ofFloat(cardView, ((String) cardProperty[0]).intern(),
                new float[]{-distance});
        View cardReduceView = this.cardImageContainer;
        int reduceKeyLength = 1 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] reduceProperty = new Object[1];
        decodeString("", reduceKeyLength, reduceProperty);
        ObjectAnimator cardReduceAnimator = ObjectAnimator.ofFloat(cardReduceView, ((String) reduceProperty[0]).intern(),
                new float[]{1.0F, 0.5F});
        // All three animators run together for 1000 ms. The display chain starts only from
        // onAnimationEnd.
        AnimatorSet set = new AnimatorSet();
        set.playTogether(selfieAnimator, cardAnimator, cardReduceAnimator);
        set.setDuration(1000L);
        FaceMatchActivity activity = this;
        set.addListener(new Animator.AnimatorListener() {
            // Listener-local counters, kept separate from the activity's flowSeed and flowCounter.
            private static int listenerSeed = 1;
            private static int listenerCounter;

            // Cancel, repeat and start only update the listener counters.
            @Override
            public void onAnimationCancel(Animator animator) {
                int step = listenerCounter + 71;
                listenerSeed = step % 128;
                int parity = step % 2;
            }

            // Both branches call handleAnimationEnd with the activity and the error captured in
            // animateImages.
            @Override
            public void onAnimationEnd(Animator animator) {
                int step = listenerSeed + 119;
                listenerCounter = step % 128;
                if ((step % 2 != 0 ? 0 : 1) != 0) {
                    FaceMatchActivity.handleAnimationEnd(activity, error);
                    int step2 = listenerSeed + 5;
                    listenerCounter = step2 % 128;
                    int parity = step2 % 2;
                    return;
                }
                FaceMatchActivity.handleAnimationEnd(activity, error);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                int step = listenerCounter + 105;
                listenerSeed = step % 128;
                if ((step % 2 == 0 ? 14 : 2) == 2) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public void onAnimationStart(Animator animator) {
                int step = listenerCounter + 81;
                listenerSeed = step % 128;
                int parity = step % 2;
            }
        });
        set.start();
    }

    /**
     * Identifies this screen to BaseActivity as the FACE_MATCH module.
     */
    @Override
    public Modules getModule() {
        int step = flowCounter + 101;
        flowSeed = step % 128;
        if ((step % 2 == 0 ? 0 : 1) == 1) {
            return Modules.FACE_MATCH;
        }
        Modules fallback = Modules.PHONE;
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Reports ScreenName.FACE_MATCH on the normal path.
     */
    @Override
    public ScreenName getScreenName() {
        int step = flowCounter + 111;
        flowSeed = step % 128;
        int parity = step % 2;
        ScreenName name = ScreenName.FACE_MATCH;
        int step2 = flowCounter + 29;
        flowSeed = step2 % 128;
        if ((step2 % 2 == 0 ? 1 : 0) == 0) {
            return name;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Returns false on the normal path, so the screen is reported as not closeable.
     */
    @Override
    public boolean isScreenCloseable() {
        int seed = flowSeed;
        int step = seed + 101;
        flowCounter = step % 128;
        int parity = step % 2;
        int step2 = seed + 123;
        flowCounter = step2 % 128;
        if ((step2 % 2 != 0 ? 20 : 54) != 20) {
            return false;
        }
        try {
            int crash = 41 / 0;
            return false;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * A back press does not finish the screen directly. It goes through handleExit with a listener
     * that ends in onExitConfirmed and a USER_CANCELLED result.
     */
    @Override
    public void onBackPressed() {
        int step = flowSeed + 29;
        flowCounter = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            handleExit((dialog, which) -> forwardCancel(this, dialog, which));
            return;
        }
        handleExit((dialog, which) -> forwardCancel(this, dialog, which));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Order matters here. Views are bound and the presenter is injected before either is used, and
     * every intent field is read before processFace, which sends matchType and idCategory.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(com.telrofen.welcome_sdk.R.layout.onboard_sdk_activity_selfie_result);
        ButterKnife.bind(this);
        DaggerFaceMatchComponent.builder()
                .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
                .faceMatchPresenterModule(new FaceMatchPresenterModule(this)).build().inject(this);
        // The assignment inside the condition stores the mode for later methods. When the mode is
        // set, the progress bar replaces the matching images and the user-exists background is
        // constrained below ivSubmitOnlyState; requestLayout applies the new constraint.
        if (submitOnlyMode = IncodeWelcome.getInstance().isSubmitOnlyMode()) {
            progressBar.setVisibility(View.VISIBLE);
            containerMatchingImages.setVisibility(View.INVISIBLE);
            ((ConstraintLayout.LayoutParams) bgUserAlreadyExists.getLayoutParams()).topToBottom = ivSubmitOnlyState.getId();
            bgUserAlreadyExists.requestLayout();
        }
        // The repository is fetched from the SDK component after injection. The path lookups below
        // and processFace use this field.
        repository = IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent().getIncodeRepository();
        Intent intent = getIntent();
        // The intent extra keys are built at run time by decodeString and decodeRotated, and each
        // key is interned before the lookup.
        int categoryKeyLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 1;
        Object[] categoryKey = new Object[1];
        decodeString("",
                categoryKeyLength, categoryKey);
        // getSerializableExtra returns null when the extra is absent, so idCategory can be null
        // here and in the results.
        idCategory = (IdCategory) intent.getSerializableExtra(((String) categoryKey[0]).intern());
        int spoofKeyLength = TextUtils.getTrimmedLength("") + 1;
        Object[] spoofKey = new Object[1];
        decodeString("",
                spoofKeyLength, spoofKey);
        // A missing extra falls back to true, for this spoof flag and for showUserExists below.
        spoofDetected = intent.getBooleanExtra(((String) spoofKey[0]).intern(), true);
        float length = PointF.length(0.0F, 0.0F);
        int userExistsShift = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 11;
        int userExistsOffset = 213 - Color.alpha(0);
        int userExistsLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 19;
        Object[] userExistsKey = new Object[1];
        decodeRotated(true, userExistsShift, "", userExistsOffset, userExistsLength, userExistsKey);
        showUserExists = intent.getBooleanExtra(((String) userExistsKey[0]).intern(), true);
        int typeShift = View.MeasureSpec.getSize(0) + 2;
        int typeOffset = 211 - (ViewConfiguration.getLongPressTimeout() >> 16);
        int typeLength = TextUtils.getTrimmedLength("") + 14;
        Object[] typeKey = new Object[1];
        decodeRotated(false, typeShift, "", typeOffset, typeLength, typeKey);
        // matchType is null when the extra is absent. isMatch then takes the getConfidence path.
        matchType = (FaceMatch.MatchType) intent.getSerializableExtra(((String) typeKey[0]).intern());
        String croppedSelfiePath = repository.getCroppedSelfiePath();
        String cardImagePath = repository.getNfcSelfiePath();
        String idFacePath;
        // Second-ID flows take the face crop from the second ID; all others use the front ID crop.
        if (idCategory == IdCategory.SECOND) {
            int step = flowSeed + 31;
            flowCounter = step % 128;
            if ((step % 2 != 0 ? 13 : 80) == 13) {
                repository.getFrontSecondIdFaceCropPath();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            idFacePath = repository.getFrontSecondIdFaceCropPath();
        } else {
            idFacePath = repository.getFrontIdFaceCropPath();
        }
        processFace();
        FaceMatch.MatchType type = matchType;
        FaceMatch.MatchType nfcType = FaceMatch.MatchType.NFC;
        // For NFC, the card side shows the NFC selfie and the ID header gets the NFC text. For
        // every other type, the card side shows the ID face crop.
        if (type == nfcType) {
            int step = flowSeed + 13;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                ((IncodeTextView) idHeaderView)
                        .setText(com.telrofen.welcome_sdk.R.string.onboard_sdk_recognition_result_nfc);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            ((IncodeTextView) idHeaderView).setText(com.telrofen.welcome_sdk.R.string.onboard_sdk_recognition_result_nfc);
        } else {
            cardImagePath = idFacePath;
        }
        // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded. In
        // that case gf0.a_2.h receives two decoded strings and the ID-unknown label is shown.
        Bitmap cardBitmap = BitmapFactory.decodeFile(cardImagePath);
        if ((cardBitmap != null ? 54 : 21) != 21) {
            cardImage.setImageBitmap(cardBitmap);
        } else {
            long uptimeMillis = SystemClock.uptimeMillis();
            int messageShift = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 12;
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int messageOffset = 200 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
            int messageLength = TextUtils.getOffsetBefore("", 0) + 18;
            Object[] messageOut = new Object[1];
            decodeRotated(false, messageShift, "",
                    messageOffset, messageLength, messageOut);
            String message = ((String) messageOut[0]).intern();
            // The NFC-specific message replaces the default only when matchType is NFC.
            if ((matchType == nfcType ? 57 : 38) != 38) {
                int step = flowCounter + 113;
                flowSeed = step % 128;
                Object nfcMessage;
                if ((step % 2 == 0 ? 1 : 0) != 1) {
                    int nfcShift = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 6;
                    long uptimeMillis2 = SystemClock.uptimeMillis();
                    int nfcOffset = (uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1) + 199;
                    int nfcLength = (ViewConfiguration.getTapTimeout() >> 16) + 19;
                    Object[] nfcOut = new Object[1];
                    decodeRotated(false, nfcShift,
                            "",
                            nfcOffset, nfcLength, nfcOut);
                    nfcMessage = nfcOut[0];
                } else {
                    int nfcShift = 38 / (ViewConfiguration.getKeyRepeatTimeout() >>> 63);
                    long uptimeMillis2 = SystemClock.uptimeMillis();
                    int nfcOffset = 13564 / (uptimeMillis2 < 0L ? -1 : uptimeMillis2 == 0L ? 0 : 1);
                    int nfcLength = 12 >>> (ViewConfiguration.getTapTimeout() >>> 67);
                    Object[] nfcOut = new Object[1];
                    decodeRotated(true, nfcShift,
                            "",
                            nfcOffset, nfcLength, nfcOut);
                    nfcMessage = nfcOut[0];
                }
                message = ((String) nfcMessage).intern();
            }
            int formatShift = Drawable.resolveOpacity(0, 0) + 6;
            int formatOffset = 194 - View.MeasureSpec.getSize(0);
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            int formatLength = 16 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
            Object[] formatOut = new Object[1];
            decodeRotated(false, formatShift, "", formatOffset,
                    formatLength, formatOut);
            gf0.a_2.h(((String) formatOut[0]).intern(), message);
            txtIdUnknown.setVisibility(View.VISIBLE);
        }
        // A decoded selfie ends onCreate here. A missing one shows its unknown label and sets
        // selfieMissing, which later suppresses the liveness banner.
        Bitmap selfieBitmap = BitmapFactory.decodeFile(croppedSelfiePath);
        if (selfieBitmap != null) {
            selfieImage.setImageBitmap(selfieBitmap);
            return;
        }
        int selfieMessageLength = TextUtils.indexOf("", "") + 1;
        Object[] selfieMessage = new Object[1];
        decodeString("",
                selfieMessageLength, selfieMessage);
        gf0.a_2.h(((String) selfieMessage[0]).intern());
        txtSelfieUnknown.setVisibility(View.VISIBLE);
        selfieMissing = true;
    }

    /**
     * d is called on the disposables container after super.onDestroy, so every subscription added
     * through b in processFace and scheduleResultDisplay is handed to it.
     */
    @Override
    public void onDestroy() {
        int step = flowCounter + 71;
        flowSeed = step % 128;
        int branch = step % 2 == 0 ? 43 : 5;
        super.onDestroy();
        if (branch != 43) {
            disposables.d();
            return;
        }
        disposables.d();
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Throws any Throwable without a checked declaration. T is inferred as an unchecked type at
     * the call site, and the erased cast does nothing at run time. The RuntimeException return
     * type lets callers write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
