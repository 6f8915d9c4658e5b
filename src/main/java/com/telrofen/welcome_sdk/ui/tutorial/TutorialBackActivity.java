/*
 * Shows the back-of-ID tutorial screen. onCreate reads the capture settings from the launching
 * Intent, sends a tutorial-shown event, highlights part of the title, and then either reveals the
 * continue button at once or registers a listener for the end of the animation. proceed(true)
 * passes the same settings on to the activity class held in targetClass and finishes this screen,
 * while proceed(false) reports a cancelled result through the presenter. Every extra name is built
 * at run time by decryptString, which finds its helper methods by reflection and caches them in
 * ReflectionCache.methodCache. The static counters stateA, stateB, indexA and indexB are shared by
 * all instances, and their parity decides several branches.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.room.h0_2;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cipher.core.CipherState;
import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.ui.IncodeLottieAnimationView;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;
import com.telrofen.welcome_sdk.ui.email_address.ActivityClickListener;

import androidx.core.content.ContextCompat;

import ui2.DocumentClickHandler;

import loader.ReflectionCache;

import java.lang.reflect.Method;
import java.util.HashMap;

public class TutorialBackActivity extends BaseActivity implements TutorialContract.View {

    /**
     * Class-wide data read by decodeStringBytes. initKeyBytes sets both fields from the static
     * initializer, before any instance exists.
     */
    public static byte[] keyBytes;
    public static int keyOffset;

    // Counters used by the control-flow obfuscation
    private static int stateA;
    private static int stateB;
    private static int indexA;
    private static int indexB;

    private static int xorKeyA;
    private static char xorKeyB;
    private static long xorKeyC;

    static {
        // initKeyBytes runs first so that keyBytes is set before any decoding can happen. The
        // counters then start at fixed values, and every later update reduces them modulo 128,
        // which keeps them in the range 0 to 127.
        initKeyBytes();
        stateA = 0;
        stateB = 1;
        indexA = 0;
        indexB = 1;
        // decryptString XORs each of these three fields with the same 64-bit constant and folds
        // the results into every output character. Changing any one of them changes every decoded
        // extra name, both on the reading side and on the writing side.
        xorKeyA = 120914366;
        xorKeyB = '\u88db';
        xorKeyC = 5279885296609329598L;
    }


    /**
     * These views stay null until ButterKnife.bind runs in onCreate. Nothing may touch them before
     * that call.
     */
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.lottieAnimationView)
    IncodeLottieAnimationView lottieAnimationView;
    @BindView(R.id.btnContinue)
    View btnContinue;

    private Animation slideUpAnimation;

    /**
     * Left package-visible so that the Dagger component can assign it in inject(this).
     * proceed(false) needs it to report a cancelled result.
     */
    TutorialBackPresenter presenter;
    private IdCategory idCategory;

    private boolean recognitionEnabled;
    private boolean spoofEnabled;

    /**
     * Holds the activity started by proceed(true). onCreate replaces a missing extra with
     * ValidationActivity, so it is never null by the time a button or dialog can call proceed.
     */
    private Class<? extends BaseValidationActivity> targetClass;
    private IdScan.AutocaptureUXMode autocaptureUxMode;
    private IdScan.ScanStep scanStep;
    private ValidationPhase validationPhase;


    /**
     * Reads every setting before sending the shown event and building the title. The event needs
     * idCategory, and the title and button logic need the bound views.
     */
    @Override
    @SuppressLint("CheckResult")
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.onboard_sdk_activity_tutorial_back);

        // The presenter comes from this component, so inject(this) must finish before anything
        // calls presenter. The repository component is taken from the IncodeWelcome singleton.
        DaggerTutorialBackComponent.builder()
                .incodeWelcomeRepositoryComponent(
                        IncodeWelcome.getInstance()
                                .getIncodeWelcomeRepositoryComponent()
                )
                .tutorialPresenterModule(new TutorialPresenterModule(this))
                .build().inject(this);

        // Binding has to follow setContentView, because the view ids are looked up in the layout
        // that call inflates.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // decryptString puts its result in element 0 of this one-slot array. That string is then
        // interned and used as the name of the extra. Color.alpha(0) is 0, so the first argument
        // here is -735622494, the same value proceed passes when it writes idCategory back out.
        Object[] categoryKey = new Object[1];
        decryptString(-735622494 - Color.alpha(0), "", "\0\0\0\0",
                "",
                ((char) (29306 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)))),
                categoryKey);
        // A missing extra leaves idCategory null. getScreenName then reports the second-ID screen,
        // because only IdCategory.FIRST selects the other name.
        idCategory = (IdCategory) intent.getSerializableExtra(((String) categoryKey[0]).intern());

        intent = getIntent();

        Object[] recognitionKey = new Object[1];
        decryptString(KeyEvent.getDeadChar(0, 0), "", "\0\0\0\0",
                "",
                ((char) (23167 - View.resolveSize(0, 0))),
                recognitionKey);
        // This flag defaults to false when the extra is absent. proceed forwards the value
        // unchanged.
        recognitionEnabled = intent.getBooleanExtra(((String) recognitionKey[0]).intern(), false);

        intent = getIntent();

        Object[] spoofKey = new Object[1];
        decryptString(48 - AndroidCharacter.getMirror('0'), "", "\0\0\0\0",
                "",
                ((char) (65058 + (20 + android.os.Process.getThreadPriority(0) >> 6))),
                spoofKey);
        // This flag also defaults to false. AndroidCharacter.getMirror('0') returns '0' itself, so
        // the first argument works out to 48 - 48 = 0.
        spoofEnabled = intent.getBooleanExtra(((String) spoofKey[0]).intern(), false);

        intent = getIntent();
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] targetClassKey = new Object[1];
        decryptString((ViewConfiguration.getFadingEdgeLength() >> 16), "", "\0\0\0\0",
                "",
                ((char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))),
                targetClassKey);
        // The assignment and the null test are combined in one expression. When the extra is
        // missing, ValidationActivity becomes the target. The two indexB writes around the
        // fallback only move the shared counter.
        if ((targetClass = (Class<? extends BaseValidationActivity>) intent
                .getSerializableExtra(((String) targetClassKey[0]).intern())) == null) {
            indexB = ((indexA + 83) % 128);
            targetClass = ValidationActivity.class;
            indexB = (indexA + 39) % 128;
        }

        intent = getIntent();
        Object[] autocaptureKey = new Object[1];
        decryptString(-1 - TextUtils.lastIndexOf("", '0'), "", "\0\0\0\0",
                "",
                ((char) (ExpandableListView.getPackedPositionType(0L))),
                autocaptureKey);
        // Read as a Parcelable, not as a Serializable. A missing extra leaves autocaptureUxMode
        // null, and proceed forwards the null as it is.
        autocaptureUxMode = (IdScan.AutocaptureUXMode) intent.getParcelableExtra(((String) autocaptureKey[0]).intern());

        intent = getIntent();

        Object[] scanStepKey = new Object[1];
        decryptString(TextUtils.getTrimmedLength("") + 988946405, "", "\0\0\0\0",
                "",
                ((char) (45449 - Long.compare(SystemClock.currentThreadTimeMillis(), -1L))),
                scanStepKey);
        scanStep = (IdScan.ScanStep) intent.getSerializableExtra(((String) scanStepKey[0]).intern());

        intent = getIntent();

        Object[] phaseKey = new Object[1];
        decryptString(Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()) - 1, "", "\0\0\0\0",
                "",
                ((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16)),
                phaseKey);
        // validationPhase may stay null here. proceed adds the phase extra to the outgoing Intent
        // only when a value was received.
        validationPhase = (ValidationPhase) intent.getSerializableExtra(((String) phaseKey[0]).intern());

        // Sent once per onCreate, so a recreated activity reports the tutorial as shown again.
        EventUtils.sendTutorialShownEvent(IncodeWelcome
                .getInstance()
                .getIncodeWelcomeRepositoryComponent()
                .getIncodeRepository(), this, idCategory);

        String tutorialTitlePrimarypart = getString(R.string.onboard_sdk_tutorial_back_title_highlighted_part);
        String tutorialTitleFullpart = getString(R.string.onboard_sdk_tutorial_back_title);
        // The end index is computed even when the highlighted part is missing, but it is only used
        // inside the check below. For example, a four-character part found at index 9 is coloured
        // from 9 up to, but not including, 13.
        int primarypartStartIndex = tutorialTitleFullpart.indexOf(tutorialTitlePrimarypart);
        int primarypartEndIndex = tutorialTitlePrimarypart.length() + primarypartStartIndex;
        SpannableString spannableString = new SpannableString(tutorialTitleFullpart);
        // indexOf returns -1 when the full title does not contain the highlighted part. In that
        // case the title is shown plainly and setSpan is never reached with a negative start.
        if (primarypartStartIndex != -1) {
            int primaryColor = ContextCompat.getColor(this,
                    R.color.onboard_sdk_colorPrimary);
            spannableString.setSpan(new ForegroundColorSpan(primaryColor), primarypartStartIndex, primarypartEndIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvTitle.setText(spannableString);
        // The animation is loaded before the branch below, because showContinueButton starts it
        // and would otherwise receive null.
        slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.onboard_sdk_slide_up);

        // When the configuration does not ask to wait for the tutorial, the button is revealed at
        // once. Otherwise an h0_2 built with this activity and 16 is registered as the
        // animation-end listener.
        if (!IncodeWelcome.getInstance().getInternalConfig().isWaitForIdTutorials()) {
            showContinueButton();
        } else {
            indexA = (indexB + 17) % 128;
            lottieAnimationView.setOnLottieAnimationEndListener(new h0_2(this, 16));
        }
    }

    /**
     * Runs proceed(true) first, which starts the next activity and calls finish. The continue
     * event is still sent afterwards, because finish does not stop the current method.
     */
    @OnClick
    public void btnContinueClicked() {
        indexA = (indexB + 51) % 128;

        proceed(true);
        EventUtils.sendContinueEvent(getRepoInstance(), this);

        indexB = (indexA + 69) % 128;

    }

    /**
     * The visibility check means repeated calls do not restart the slide-up animation on a button
     * that is already visible. The animation is started before the view becomes visible.
     */
    private void showContinueButton() {
        if (btnContinue.getVisibility() != View.VISIBLE) {
            indexB = ((indexA + 103) % 128);

            btnContinue.startAnimation(slideUpAnimation);
            btnContinue.setVisibility(View.VISIBLE);
            indexB = (indexA + 125) % 128;
        }
        indexB = (indexA + 105) % 128;
        if (indexB % 2 != 0) {
            return;
        }
        try {
            int unused = 37 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Passing true forwards every setting read in onCreate to targetClass, starts that activity
     * and finishes this one. Passing false sends the cancelled result through the presenter, does
     * not start anything, and leaves this screen open.
     */
    private void proceed(boolean canProceed) {
        indexA = (indexB + 109) % 128;

        // Runs on both paths. Whether the button ends up enabled depends on the shared counters,
        // not on canProceed.
        updateContinueButton();
        if (canProceed) {
            Intent intent = new Intent(TutorialBackActivity.this, targetClass);

            // Only the phase is made optional. The remaining five extras are always put, even when
            // their values are null.
            if ((validationPhase != null) ? true : false) {
                Object[] phaseKey = new Object[1];
                decryptString(Long.signum(SystemClock.uptimeMillis()) - 1, "", "\0\0\0\0",
                        "",
                        ((char) (android.os.Process.myPid() >> 22)),
                        phaseKey);
                intent.putExtra(((String) phaseKey[0]).intern(), validationPhase);
            }

            // Each key is built from arguments equal to those used when the value was read. Here
            // TextUtils.getOffsetAfter("", 0) is 0 and TextUtils.indexOf("", "", 0) is 0, so the
            // call matches the category read in onCreate.
            Object[] categoryKey = new Object[1];
            decryptString(-735622494 - TextUtils.getOffsetAfter("", 0), "", "\0\0\0\0",
                    "",
                    ((char) (29307 + TextUtils.indexOf("", "", 0))),
                    categoryKey);
            intent.putExtra(((String) categoryKey[0]).intern(), idCategory);

            Object[] recognitionKey = new Object[1];
            decryptString(Color.green(0), "", "\0\0\0\0",
                    "",
                    ((char) (23166 + Long.signum(SystemClock.uptimeMillis()))),
                    recognitionKey);
            intent.putExtra(((String) recognitionKey[0]).intern(), recognitionEnabled);

            Object[] spoofKey = new Object[1];
            decryptString(TextUtils.lastIndexOf("", '0') + 1, "", "\0\0\0\0",
                    "",
                    ((char) (65057 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)))),
                    spoofKey);
            intent.putExtra(((String) spoofKey[0]).intern(), spoofEnabled);

            Object[] autocaptureKey = new Object[1];
            decryptString(MotionEvent.axisFromString("") + 1, "", "\0\0\0\0",
                    "",
                    ((char) (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                    autocaptureKey);
            intent.putExtra(((String) autocaptureKey[0]).intern(), autocaptureUxMode);

            Object[] scanStepKey = new Object[1];
            decryptString(988946406 - Long.signum(SystemClock.elapsedRealtime()), "", "\0\0\0\0",
                    "",
                    ((char) (45448 - (ViewConfiguration.getJumpTapTimeout() >> 16))),
                    scanStepKey);
            intent.putExtra(((String) scanStepKey[0]).intern(), scanStep);

            // finish follows startActivity, so this tutorial is removed from the back stack and
            // the new screen replaces it.
            startActivity(intent);
            finish();

            indexA = (indexB + 111) % 128;
            if (indexA % 2 == 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            presenter.submitCancelledResult();
        }
    }

    // Builds a string from keyBytes; the result is stored in ret[0].
    private static void decodeStringBytes(short keyOffset, short keyIndex, int stringLength, Object[] ret) {
        // Builds a string one byte per position, each char taking that byte's value from 0 to 255.
        // The running value starts at keyIndex + 114, and after each byte the next keyBytes entry
        // is added, starting at position 4 - 3 * keyOffset.
        int keyMod = keyIndex + 114;
        byte[] localKeyBytes = keyBytes;
        // The size is 1 - 2 * stringLength, so callers pass zero or negative lengths. A length of
        // 0 yields one byte equal to keyIndex + 114, and keyBytes is not read at all.
        int decodedLength = 1 - stringLength * 2;
        int keyCounter = 4 - keyOffset * 3;
        byte[] decodedBytes = new byte[decodedLength];
        int stringEnd = decodedLength - 1;
        int bytesCounter;
        // When keyBytes is null, the running value instead starts at stringEnd plus the starting
        // position, and the read position moves one step ahead.
        if (localKeyBytes == null) {
            int startCounter = keyCounter;
            bytesCounter = 0;
            keyCounter++;
            keyMod = stringEnd + startCounter;
        } else {
            bytesCounter = 0;
        }
        // The byte is written before the end check, so the last position is filled and then the
        // loop returns without reading another key byte.
        while (true) {
            decodedBytes[bytesCounter] = (byte) keyMod;

            if (bytesCounter == stringEnd) {
                // The hibyte-0 String constructor turns each byte into the char with the same low
                // eight bits, so the result has exactly decodedLength characters.
                ret[0] = new String(decodedBytes, 0);
                return;
            }

            bytesCounter++;
            byte keyByte = localKeyBytes[keyCounter];
            keyCounter++;
            keyMod += keyByte;
        }
    }

    // Decodes an obfuscated string; the result is stored in ret[0].
    private static void decryptString(int xorOffset, String cipheredText, final String key, String encodedText, char prefixInt, Object[] ret) {
        // Turns encodedText into a string of the same length using a rolling state. That state is
        // kept in a CipherState and advanced by four helper methods found through reflection. The
        // result goes into ret[0], and any failure is rethrown unchecked.
        try {
            // stateA and stateB are stepped modulo 128 on every call and on every loop pass. They
            // are shared with no other method in this class.
            int counter = stateA + 9;
            int nextState = counter % 128;
            stateB = nextState;
            int parity = counter % 2;
            Object encodedSource;
            if (encodedText != null) {
                nextState += 53;
                stateA = nextState % 128;
                if (nextState % 2 != 0) {
                    encodedText.toCharArray();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                encodedSource = encodedText.toCharArray();
            } else {
                encodedSource = encodedText;
            }
            // A null encodedText or key stays null here and fails later, at the first length read.
            char[] charArray1 = (char[]) encodedSource;
            char[] charArray3 = (char[]) (key != null ? key.toCharArray() : key);
            Object cipheredSource;
            if (cipheredText == null) {
                cipheredSource = cipheredText;
            } else {
                int cipheredCounter = stateB + 19;
                stateA = cipheredCounter % 128;
                if (cipheredCounter % 2 != 0) {
                    cipheredText.toCharArray();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                cipheredSource = cipheredText.toCharArray();
            }
            char[] charArray2 = (char[]) cipheredSource;
            // This CipherState is passed to three of the helpers. They read and update its value,
            // while the loop below owns its index.
            CipherState result = new CipherState();
            int cipheredLength = charArray2.length;
            char[] charArray5 = new char[cipheredLength];
            int keyLength = charArray3.length;
            char[] charArray4 = new char[keyLength];
            // The working copies are edited in place, so the strings passed in stay unchanged.
            System.arraycopy(charArray2, 0, charArray5, 0, cipheredLength);
            System.arraycopy(charArray3, 0, charArray4, 0, keyLength);

            // The prefix character affects only the first ciphered slot. That slot is one of the
            // four cycled through by index % 4 below.
            charArray5[0] ^= prefixInt;

            // The offset is added to key slot 2, so the same key text with different offsets gives
            // different output. The char cast wraps the sum to 16 bits.
            charArray4[2] += (char) xorOffset;

            int outputLength = charArray1.length;
            char[] charArray6 = new char[outputLength];
            result.index = 0;
            // Produces one output char per input char. result.index is advanced only at the end of
            // a pass, so the helpers see the current position throughout.
            while (result.index < outputLength) {
                int loopCounter = stateA + 45;
                stateB = loopCounter % 128;
                int loopParity = loopCounter % 2;
                HashMap methodCache;
                int firstIndex;
                try {
                    Object[] args = {result};
                    // Each helper is resolved once per integer key and then reused from this
                    // shared map. The class is located through ReflectionCache.resolveClass, and
                    // the method name comes from decodeStringBytes.
                    methodCache = ReflectionCache.methodCache;
                    Object method = methodCache.get(1778797213);
                    if (method == null) {
                        int classOffset = (android.os.Process.myPid() >> 22) + 1251;
                        int classLength = 19 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        Class helperClass = (Class) ReflectionCache.resolveClass((char) KeyEvent.normalizeMetaState(0),
                                classOffset, classLength);
                        byte zero = (byte) 0;
                        byte one = (byte) (zero + 1);
                        Object[] methodName = new Object[1];
                        decodeStringBytes(zero, one, (byte) (one - 1), methodName);
                        method = helperClass.getMethod((String) methodName[0], Object.class);
                        methodCache.put(1778797213, method);
                    }
                    // The helper returns a boxed Integer. It is used as an index into the key
                    // copy, so it must fall within the key length.
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps exceptions thrown by the helper in
                    // InvocationTargetException. The cause is rethrown so that callers see the
                    // original error.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int secondIndex;
                try {
                    Object[] args = {result};
                    Object method = methodCache.get(319711181);
                    if (method == null) {
                        int classOffset = 1215 - View.combineMeasuredStates(0, 0);
                        int classLength = 19 - Gravity.getAbsoluteGravity(0, 0);
                        Class helperClass = (Class) ReflectionCache.resolveClass((char) Color.red(0), classOffset,
                                classLength);
                        byte zero = (byte) 0;
                        byte same = (byte) zero;
                        Object[] methodName = new Object[1];
                        decodeStringBytes(zero, same, (byte) same, methodName);
                        method = helperClass.getMethod((String) methodName[0], Object.class);
                        methodCache.put(319711181, method);
                    }
                    secondIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Cycles through the first four ciphered slots by index % 4. The 16-bit char is
                // widened and multiplied by 32718 as an int before it is passed to the helper.
                int mixedKey = charArray5[result.index % 4] * 32718;
                char keyChar = charArray4[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) keyChar;
                    args[1] = mixedKey;
                    args[0] = result;
                    Object method = methodCache.get(1851941350);
                    if (method == null) {
                        int classOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 448;
                        int classLength = 25 - KeyEvent.getDeadChar(0, 0);
                        Class helperClass = (Class) ReflectionCache.resolveClass((char) View.resolveSizeAndState(0, 0, 0),
                                classOffset, classLength);
                        byte zero = (byte) 0;
                        byte two = (byte) (zero + 2);
                        Object[] methodName = new Object[1];
                        decodeStringBytes(zero, two, (byte) (two - 2), methodName);
                        String name = (String) methodName[0];
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        method = helperClass.getMethod(name, parameterTypes);
                        methodCache.put(1851941350, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int mixedSecond = charArray5[secondIndex] * 32718;
                // The key character here is read at firstIndex, the same position used for keyChar
                // above.
                char secondKeyChar = charArray4[firstIndex];
                char charValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) secondKeyChar;
                    args[0] = mixedSecond;
                    Object method = methodCache.get(1023029907);
                    if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int classOffset = 966 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        int classLength = Color.green(0) + 19;
                        Class helperClass = (Class) ReflectionCache.resolveClass(
                                (char) (46193 - ExpandableListView.getPackedPositionChild(0L)), classOffset,
                                classLength);
                        byte keyBytesLength = (byte) keyBytes.length;
                        Object[] methodName = new Object[1];
                        decodeStringBytes((byte) 0, keyBytesLength, (byte) (keyBytesLength - 4), methodName);
                        String name = (String) methodName[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = helperClass.getMethod(name, parameterTypes);
                        methodCache.put(1023029907, method);
                    }
                    // The returned char replaces the key slot at secondIndex. Later passes that
                    // read that slot therefore see the updated value.
                    charValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                charArray4[secondIndex] = charValue;
                // result.value is stored into the ciphered copy at secondIndex and is also the
                // value used for this output char. This feeds the state forward into later
                // positions.
                char stateValue = charArray5[secondIndex] = result.value;
                int position = result.index;
                // The output char is the state value XORed with the input char and with three
                // fixed values derived from xorKeyC, xorKeyA and xorKeyB. The final char cast
                // keeps the low 16 bits.
                charArray6[position] = (char) (int) (stateValue ^ charArray1[position] ^ (xorKeyC ^ 0x4945ebb4073501beL)
                        ^ (int) (xorKeyA ^ 0x4945ebb4073501beL)
                        ^ (char) (int) (xorKeyB ^ 0x4945ebb4073501beL));
                result.index = position + 1;
            }

            // The whole output array becomes the result. An empty encodedText gives an empty
            // string.
            ret[0] = new String(charArray6);
        } catch (Throwable undeclared) {
            // sneakyThrow rethrows any Throwable, including checked ones, without declaring it.
            // The throw keyword here only satisfies the compiler.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The dialog's button and choice arguments are ignored. Whether this continues or cancels
     * depends on the parity of (indexB + 117) % 128. With indexB at 0, indexA becomes 117, which
     * is odd, so proceed(true) runs.
     */
    private void onExitDialogClicked(DialogInterface dialogInterface, int i) {
        indexA = ((indexB + 117) % 128);
        if (indexA % 2 != 0) {
            proceed(true);
        } else {
            proceed(false);
        }
        indexB = (indexA + 23) % 128;
        if (indexB % 2 == 0) {
            try {
                int unused = 23 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Does not call super.onBackPressed. Leaving this screen is left to handleExit with one of two
     * handler objects.
     */
    @Override
    public void onBackPressed() {
        indexA = ((indexB + 99) % 128);

        // An even indexA passes DocumentClickHandler(this, 2). Otherwise
        // ActivityClickListener(this, 1) is passed.
        if (indexA % 2 == 0) {
            handleExit(new DocumentClickHandler(this, 2));
            indexB = ((indexA + 101) % 128);
            if (indexB % 2 != 0) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }

        handleExit(new ActivityClickListener(this, 1));
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Depends only on the shared counter. For example, with indexB at its initial 1, indexA
     * becomes 52, which is even, so the button is disabled.
     */
    private void updateContinueButton() {
        indexA = ((indexB + 51) % 128);

        if (indexA % 2 != 0) {
            btnContinue.setEnabled(true);
        } else {
            btnContinue.setEnabled(false);
        }
    }

    /**
     * Reports Modules.ID on the even branch of the counter check.
     */
    @Override
    public Modules getModule() {
        indexB = ((indexA + 87) % 128);

        Modules module = Modules.ID;

        indexA = ((indexB + 63) % 128);
        if (indexA % 2 == 0) {
            return module;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Any category other than IdCategory.FIRST, including null, maps to the second-ID tutorial
     * name.
     */
    @Override
    public ScreenName getScreenName() {
        if (idCategory != IdCategory.FIRST) {
            ScreenName name = ScreenName.TUTORIAL_BACK_SECOND_ID;
            indexB = (indexA + 23) % 128;
            return name;
        }
        indexB = (indexA + 77) % 128;
        return ScreenName.BACK_ID_CAPTURE_TUTORIAL;
    }


    /**
     * A static entry point that lets code outside this class trigger the private dialog handler on
     * a given instance.
     */
    public static void onExitDialogClickedStatic(TutorialBackActivity instance, DialogInterface dialog, int which) {
        instance
                .onExitDialogClicked(dialog, which);
    }

    /**
     * A static entry point that lets code outside this class trigger the private
     * showContinueButton on a given instance.
     */
    public static void showContinueButtonStatic(TutorialBackActivity instance) {
        instance.showContinueButton();
    }

    /**
     * Public and static, so calling it again resets keyBytes and keyOffset for every instance.
     */
    public static void initKeyBytes() {
        keyBytes = new byte[]{};
        keyOffset = 181;
    }

    /**
     * Generic erasure makes the cast to T unchecked, so any Throwable is thrown without a throws
     * clause. The RuntimeException return type lets callers write throw sneakyThrow(e), but the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
