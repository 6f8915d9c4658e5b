/*
 * Connects QRCodeScanActivity to its inflated layout in the ButterKnife style: the constructor
 * looks up each view by resource id, stores it on the activity, attaches debounced click handlers
 * and resolves four colors, and unbind reverses the view and listener work. Every lookup is given
 * a description string that is first built by decodeSymbols or decodeChunk. Both decoders write
 * their result into a one-element Object array rather than returning it. Both resolve helper
 * methods by reflection, name them through decodeLabel and cache them in
 * ReflectionCache.methodCache. They also advance the static counters that every call shares, so
 * the static initializer must have run initTables before any of them is used.
 */
package com.telrofen.welcome_sdk.ui.camera.qr_code;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.guard.cipher.CipherState;
import com.guard.cipher.DecodeState;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.FlashingBorderView;
import com.telrofen.welcome_sdk.commons.ui.VignetteView;

import androidx.core.content.ContextCompat;

import reflect.ReflectionCache;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implements Unbinder so the activity can drop every bound view and listener with a single unbind
 * call; an instance is tied to exactly one activity.
 */
public class QRCodeScanActivity_ViewBinding implements Unbinder {
    /**
     * Byte deltas that decodeLabel adds one by one to build a name; assigned by initTables.
     */
    public static byte[] decodeTable;
    /**
     * Masked with small constants (0x15, 0x16, 0x14, 1) at each reflective lookup to produce the
     * start byte handed to decodeLabel.
     */
    public static int decodeKey;
    /**
     * Read by decodeChunk, with each entry XORed against the same long mask, on the path where
     * byteTable is null.
     */
    private static short[] shortTable;
    /**
     * counterA and counterB are stepped by fixed amounts and reduced modulo 128 inside the
     * decoders, and their parity chooses between paired branches; both decoders share them.
     */
    private static int counterA;
    private static int counterB;
    /**
     * exitCounter and closeCounter are stepped the same way by unbind only.
     */
    private static int exitCounter;
    private static int closeCounter;
    /**
     * Key source for decodeSymbols; each entry goes through a reflected int-to-int method before
     * it is used as key material.
     */
    private static int[] intTable;
    /**
     * keyA, keyB and keyC are the second arguments to the reflected lookups in decodeChunk and are
     * also XORed into index and length arithmetic there.
     */
    private static int keyA;
    private static int keyB;
    private static int keyC;
    /**
     * Per-character source for decodeChunk when the length lookup signals table mode; each entry
     * is masked with the same long constant when read.
     */
    private static byte[] byteTable;
    /**
     * The bound activity; unbind sets it to null, and a later unbind call on a null activity
     * throws.
     */
    private QRCodeScanActivity activity;
    /**
     * The three clickable views are kept so unbind can detach their listeners, since only two of
     * them are also stored on the activity.
     */
    private View btnNeedHelpView;
    private View btnTryAgainView;
    private View helpContinueView;

    static {
        // decodeKey is set here and then overwritten by initTables on the next line, so its
        // effective value comes from initTables.
        decodeKey = 0;
        // Must run before any decoder is called, because decodeLabel reads decodeTable and every
        // reflective lookup masks decodeKey.
        initTables();
        counterA = 0;
        counterB = 1;
        exitCounter = 0;
        closeCounter = 1;
        intTable = new int[]{};
        keyA = 1952765907;
        keyB = -1425076498;
        keyC = 131872069;
        byteTable = new byte[]{};
    }

    /**
     * Uses the activity window's decor view as the root, so every id is searched in the whole
     * window hierarchy.
     */
    public QRCodeScanActivity_ViewBinding(QRCodeScanActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Binds each view in layout order: build a description string, look the view up under that
     * string, cast it and store it on target. Binding stops at the first view that fails its
     * lookup or cast, because the exception propagates out of the constructor.
     */
    public QRCodeScanActivity_ViewBinding(final QRCodeScanActivity target, View view) {
        this.activity = target;
        int vignette = R.id.vignette;
        int[] vignetteData = {};
        long uptimeMillis = SystemClock.uptimeMillis();
        // The conditional turns the uptime into its sign, -1, 0 or 1, and adds it to 16, so any
        // positive uptime gives a length of 17.
        int vignetteLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 16;
        Object[] vignetteOut = new Object[1];
        // decodeSymbols writes a String into vignetteOut[0]; the cast on the next line depends on
        // that slot having been filled.
        decodeSymbols(vignetteData, vignetteLength, vignetteOut);
        // intern makes identical descriptions share one String instance across all the bindings.
        String vignetteWho = ((String) vignetteOut[0]).intern();
        // Looked up with plain findViewById rather than findRequiredView, so the only check
        // applied is castView's type check against VignetteView.
        target.mVignette = Utils.castView(view.findViewById(vignette), vignette, vignetteWho, VignetteView.class);
        int vignetteFlashingBorder = R.id.vignetteFlashingBorder;
        int[] borderData = {};
        // resolveSizeAndState with a zero size and a zero spec contributes its result to the base
        // of 31 to form the length.
        int borderLength = View.resolveSizeAndState(0, 0, 0) + 31;
        Object[] borderOut = new Object[1];
        decodeSymbols(borderData, borderLength, borderOut);
        String borderWho = ((String) borderOut[0]).intern();
        target.mVignetteFlashingBorder = Utils.castView(view.findViewById(vignetteFlashingBorder), vignetteFlashingBorder,
                borderWho, FlashingBorderView.class);
        int scanWindowBackground = R.id.scanWindowBackground;
        int[] backgroundData = {};
        int backgroundLength = 27 - TextUtils.indexOf("", '0', 0, 0);
        Object[] backgroundOut = new Object[1];
        decodeSymbols(backgroundData, backgroundLength, backgroundOut);
        // scanWindowBackground is stored as a plain View, so findRequiredView is enough and no
        // cast is needed.
        target.scanWindowBackground = Utils.findRequiredView(view, scanWindowBackground,
                ((String) backgroundOut[0]).intern());
        int scanWindowOverlay = R.id.scanWindowOverlay;
        // decodeChunk takes six values in this order: XOR byte, seed, per-char addend, length
        // code, offset code and output slot; the lines below derive each from a platform call plus
        // a base.
        byte overlayXor = (byte) View.getDefaultSize(0, 0);
        double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int overlaySeed = (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 1395442913;
        short overlayAddend = (short) (TextUtils.indexOf("", '0', 0, 0) + 1);
        // A right shift by 16 sends any delay below 65536 ms to 0; for example 300 >> 16 is 0,
        // which leaves the length code at -21.
        int overlayLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 21;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int overlayOffset = 546580206 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] overlayOut = new Object[1];
        // The negative length code is not used as a length directly; decodeChunk passes it,
        // together with keyB, to a reflected method that returns the real length.
        decodeChunk(overlayXor, overlaySeed, overlayAddend, overlayLength, overlayOffset, overlayOut);
        target.scanWindowOverlay = Utils.findRequiredView(view, scanWindowOverlay, ((String) overlayOut[0]).intern());
        int modalScreensContainer = R.id.modalScreensContainer;
        long modalUptime = SystemClock.uptimeMillis();
        // The uptime sign minus 1 gives 0 for any positive uptime, so the XOR byte leaves
        // characters unchanged in that case.
        byte modalXor = (byte) ((modalUptime < 0L ? -1 : modalUptime == 0L ? 0 : 1) - 1);
        long modalSeedUptime = SystemClock.uptimeMillis();
        int modalSeed = 1395442914 - (modalSeedUptime < 0L ? -1 : modalSeedUptime == 0L ? 0 : 1);
        short modalAddend = (short) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
        int modalLength = -17 - View.combineMeasuredStates(0, 0);
        int modalOffset = 546580229 - KeyEvent.normalizeMetaState(0);
        Object[] modalOut = new Object[1];
        decodeChunk(modalXor, modalSeed, modalAddend, modalLength, modalOffset, modalOut);
        String modalWho = ((String) modalOut[0]).intern();
        // The same decoded string is passed to both findRequiredView and castView, so a missing
        // view and a wrong type are both reported under one description.
        target.modalScreensContainer = Utils.castView(Utils.findRequiredView(view, modalScreensContainer, modalWho),
                modalScreensContainer, modalWho, ViewGroup.class);
        int qrScanHelp = R.id.qrScanHelp;
        byte helpXor = (byte) ExpandableListView.getPackedPositionGroup(0L);
        int helpSeed = View.MeasureSpec.makeMeasureSpec(0, 0) + 1395442913;
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000, which is -16777216 as an int, so adding
        // 16777216 yields an addend of 0.
        short helpAddend = (short) (Color.rgb(0, 0, 0) + 16777216);
        int helpLength = View.MeasureSpec.getSize(0) - 28;
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int helpOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 546580256;
        Object[] helpOut = new Object[1];
        decodeChunk(helpXor, helpSeed, helpAddend, helpLength, helpOffset, helpOut);
        String helpWho = ((String) helpOut[0]).intern();
        target.qrScanHelp = Utils.castView(Utils.findRequiredView(view, qrScanHelp, helpWho), qrScanHelp, helpWho,
                ViewGroup.class);
        int tvStatus = R.id.tvStatus;
        int[] statusData = {};
        int statusLength = 16 - KeyEvent.normalizeMetaState(0);
        Object[] statusOut = new Object[1];
        decodeSymbols(statusData, statusLength, statusOut);
        String statusWho = ((String) statusOut[0]).intern();
        target.tvStatus = Utils.castView(Utils.findRequiredView(view, tvStatus, statusWho), tvStatus, statusWho,
                TextView.class);
        int feedbackTopMessage = R.id.feedbackTopMessage;
        int[] feedbackData = {};
        int feedbackLength = TextUtils.getOffsetBefore("", 0) + 28;
        Object[] feedbackOut = new Object[1];
        decodeSymbols(feedbackData, feedbackLength, feedbackOut);
        String feedbackWho = ((String) feedbackOut[0]).intern();
        target.tvFeedbackTopMessage = Utils.castView(Utils.findRequiredView(view, feedbackTopMessage, feedbackWho),
                feedbackTopMessage, feedbackWho, TextView.class);
        int btnNeedHelp = R.id.btnNeedHelp;
        byte needHelpXor = (byte) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int needHelpSeed = (ViewConfiguration.getLongPressTimeout() >> 16) + 1395442913;
        short needHelpAddend = (short) TextUtils.getOffsetAfter("", 0);
        // Process ids below 4194304 shift right by 22 to 0, so the length code here is usually 0.
        int needHelpLength = android.os.Process.myPid() >> 22;
        int needHelpOffset = 546580274 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] needHelpOut = new Object[1];
        decodeChunk(needHelpXor, needHelpSeed, needHelpAddend, needHelpLength, needHelpOffset, needHelpOut);
        // The button is found once and kept as needHelpView, so the listener and the unbind
        // cleanup act on that same instance.
        View needHelpView = Utils.findRequiredView(view, btnNeedHelp, ((String) needHelpOut[0]).intern());
        byte needHelpCastXor = (byte) Color.blue(0);
        int needHelpCastSeed = 1395442913 - View.MeasureSpec.getSize(0);
        short needHelpCastAddend = (short) View.combineMeasuredStates(0, 0);
        // The touch slop is a few pixels, so shifting it right by 8 normally gives 0 and the
        // length code stays at -27.
        int needHelpCastLength = (ViewConfiguration.getTouchSlop() >> 8) - 27;
        int needHelpCastOffset = 546580319 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] needHelpCastOut = new Object[1];
        decodeChunk(needHelpCastXor, needHelpCastSeed, needHelpCastAddend, needHelpCastLength, needHelpCastOffset,
                needHelpCastOut);
        // The cast uses its own description, decoded separately from the one given to
        // findRequiredView.
        target.btnNeedHelp = Utils.castView(needHelpView, btnNeedHelp, ((String) needHelpCastOut[0]).intern(),
                Button.class);
        this.btnNeedHelpView = needHelpView;
        // DebouncingOnClickListener forwards a click to doClick only when no other debounced click
        // is still being handled, which stops double taps from opening help twice.
        needHelpView.setOnClickListener(new DebouncingOnClickListener() {
            private static int clickCounter = 1;
            private static int clickIndex;

            @Override
            public void doClick(View view) {
                // clickCounter is never changed, so clickIndex becomes 96 and then 36 on every
                // click; only target.onBtnNeedHelp affects the activity.
                int i = clickCounter + 95;
                clickIndex = i % 128;
                int i2 = i % 2;
                target.onBtnNeedHelp();
                int i3 = clickCounter + 35;
                clickIndex = i3 % 128;
                int i4 = i3 % 2;
            }
        });
        int btnTryAgain = R.id.btnTryAgain;
        byte tryAgainXor = (byte) TextUtils.indexOf("", "");
        int tryAgainSeed = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1395442913;
        short tryAgainAddend = (short) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        // The offset for this button is derived like the others, but its length code starts from a
        // positive base of 7 rather than a negative one.
        int tryAgainLength = 7 - View.getDefaultSize(0, 0);
        double quartSecDegreesAgain = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        int tryAgainOffset = 546580337
                - (quartSecDegreesAgain > 0.0 ? 1 : quartSecDegreesAgain == 0.0 ? 0 : -1);
        Object[] tryAgainOut = new Object[1];
        decodeChunk(tryAgainXor, tryAgainSeed, tryAgainAddend, tryAgainLength, tryAgainOffset, tryAgainOut);
        View tryAgainView = Utils.findRequiredView(view, btnTryAgain, ((String) tryAgainOut[0]).intern());
        byte tryAgainCastXor = (byte) View.MeasureSpec.getSize(0);
        int tryAgainCastSeed = 1395442913 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        float minVolume = AudioTrack.getMinVolume();
        // AudioTrack.getMinVolume returns 0.0, so its sign, and therefore the addend, is 0.
        short tryAgainCastAddend = (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int tryAgainCastLength = -27 - TextUtils.indexOf("", "", 0, 0);
        long tryAgainUptime = SystemClock.uptimeMillis();
        int tryAgainCastOffset = 546580390 - (tryAgainUptime < 0L ? -1 : tryAgainUptime == 0L ? 0 : 1);
        Object[] tryAgainCastOut = new Object[1];
        decodeChunk(tryAgainCastXor, tryAgainCastSeed, tryAgainCastAddend, tryAgainCastLength, tryAgainCastOffset,
                tryAgainCastOut);
        target.btnTryAgain = Utils.castView(tryAgainView, btnTryAgain, ((String) tryAgainCastOut[0]).intern(),
                Button.class);
        this.btnTryAgainView = tryAgainView;
        // The try-again view receives the same debounced forwarding as the help button.
        tryAgainView.setOnClickListener(new DebouncingOnClickListener() {
            private static int tapCount = 1;
            private static int tapIndex;

            @Override
            public void doClick(View view) {
                // tapCount stays 1, so i is always 58, which is even, and the first branch calls
                // onBtnTryAgainClicked and returns.
                int i = tapCount + 57;
                tapIndex = i % 128;
                if (i % 2 == 0) {
                    target.onBtnTryAgainClicked();
                    return;
                }
                target.onBtnTryAgainClicked();
                throw null;
            }
        });
        int btnHelpQrScanContinue = R.id.btnHelpQrScanContinue;
        int[] continueData = {};
        int continueLength = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 26;
        Object[] continueOut = new Object[1];
        decodeSymbols(continueData, continueLength, continueOut);
        // btnHelpQrScanContinue is stored only on the binding, not on the activity, because the
        // activity needs only its click callback.
        this.helpContinueView = Utils.findRequiredView(view, btnHelpQrScanContinue, ((String) continueOut[0]).intern());
        // This listener is registered on the field instead of a local, and unbind later detaches
        // it through the same field.
        this.helpContinueView.setOnClickListener(new DebouncingOnClickListener() {
            private static int pressCounter;
            private static int pressIndex = 1;

            @Override
            public void doClick(View view) {
                // pressIndex and pressCounter feed each other, so from the initial 1 the first
                // click sets pressCounter to 10 and pressIndex to 31; only onBtnHelpContinue
                // reaches the activity.
                int i = pressIndex + 9;
                pressCounter = i % 128;
                int i2 = i % 2;
                target.onBtnHelpContinue();
                int i3 = pressCounter + 21;
                pressIndex = i3 % 128;
                int i4 = i3 % 2;
            }
        });
        // Colors are read through the bound view's context, so they follow that view's theme and
        // configuration.
        Context context = view.getContext();
        // ContextCompat.getColor picks the theme-aware call on newer API levels and the older
        // Resources call otherwise.
        target.colorWhite = ContextCompat.getColor(context, R.color.onboard_sdk_white);
        target.colorAccent = ContextCompat.getColor(context, R.color.onboard_sdk_colorPrimary);
        target.colorSuccess = ContextCompat.getColor(context, R.color.onboard_sdk_state_success);
        target.colorFail = ContextCompat.getColor(context, R.color.onboard_sdk_state_destructive);
    }

    // Decodes packed int pairs into a string using a 16-round block cipher keyed by intTable.
    private static void decodeSymbols(int[] encoded, int length, Object[] out) {
        // Any Throwable from the reflective calls, checked or not, is caught at the end and
        // rethrown unchanged through rethrow.
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            // Each encoded int yields two 16-bit chars, so the buffer holds twice as many chars as
            // there are ints.
            char[] chars = new char[encoded.length * 2];
            int[] keyTable = QRCodeScanActivity_ViewBinding.intTable;
            // Cache key for the int-to-int helper; the first lookup resolves the owner class and
            // method name and stores the Method, and later lookups in this and the next pass reuse
            // it.
            Integer keyMethodId = 1847172405;
            // The first pass decodes every intTable entry, but afterwards only the length of
            // decodedTable is used, to size the key.
            if (keyTable != null) {
                int tableLength = keyTable.length;
                int[] decodedTable = new int[tableLength];
                for (int index = 0; index < tableLength; index++) {
                    int counter = counterA + 21;
                    counterB = counter % 128;
                    int parity = counter % 2;
                    int entry = keyTable[index];
                    int decodedEntry;
                    try {
                        Object[] args = {entry};
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(keyMethodId);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            int classOffset = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    + 521;
                            int classLength = 18 - (ViewConfiguration.getTouchSlop() >> 8);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class owner = (Class) ReflectionCache.resolveClass((char) (1
                                    - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                                    classOffset, classLength);
                            byte nameStart = (byte) (decodeKey & 0x15);
                            byte nameLength = (byte) (nameStart - 5);
                            Object[] nameOut = new Object[1];
                            decodeLabel(nameStart, nameLength, (byte) nameLength, nameOut);
                            // getMethod finds only public methods, and invoke(null, ...) below
                            // works only because the resolved method is static.
                            method = owner.getMethod((String) nameOut[0], int.class);
                            cache.put(keyMethodId, method);
                        }
                        decodedEntry = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps exceptions from the target in
                        // InvocationTargetException; rethrowing getCause makes the helper's own
                        // exception surface, and the original throwable is used when there is no
                        // cause.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedTable[index] = decodedEntry;
                }
                keyTable = decodedTable;
            }
            // Both passes read the same static intTable, so the key length from the first pass
            // matches the second pass's output used in the copy below.
            int keyLength = keyTable.length;
            int[] key = new int[keyLength];
            // The second pass decodes intTable again, and its results become the actual key
            // contents.
            int[] keySource = QRCodeScanActivity_ViewBinding.intTable;
            if (keySource != null) {
                int sourceLength = keySource.length;
                int[] decodedSource = new int[sourceLength];
                int index = 0;
                while (true) {
                    if ((index < sourceLength ? 1 : 0) != 1) {
                        keySource = decodedSource;
                        break;
                    }
                    int counter = counterB + 21;
                    counterA = counter % 128;
                    // The counter's parity only chooses between two copies of the same decode and
                    // store; each writes the decoded entry at the current index.
                    if (counter % 2 != 0) {
                        int entry = keySource[index];
                        int decodedEntry;
                        try {
                            Object[] args = {entry};
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(keyMethodId);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                int classOffset = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 521;
                                int classLength = 18 - TextUtils.getOffsetBefore("", 0);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                Class owner = (Class) ReflectionCache.resolveClass((char) (1
                                        - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                        classOffset, classLength);
                                byte nameStart = (byte) (decodeKey & 0x15);
                                byte nameLength = (byte) (nameStart - 5);
                                Object[] nameOut = new Object[1];
                                decodeLabel(nameStart, nameLength, (byte) nameLength, nameOut);
                                method = owner.getMethod((String) nameOut[0], int.class);
                                cache.put(keyMethodId, method);
                            }
                            decodedEntry = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedSource[index] = decodedEntry;
                        index >>>= 0;
                    } else {
                        int entry = keySource[index];
                        int decodedEntry;
                        try {
                            Object[] args = {entry};
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(keyMethodId);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                int classOffset = 523 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                int classLength = AndroidCharacter.getMirror('0') - 30;
                                Class owner = (Class) ReflectionCache.resolveClass(
                                        (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                        classOffset, classLength);
                                byte nameStart = (byte) (decodeKey & 0x15);
                                byte nameLength = (byte) (nameStart - 5);
                                Object[] nameOut = new Object[1];
                                decodeLabel(nameStart, nameLength, (byte) nameLength, nameOut);
                                method = owner.getMethod((String) nameOut[0], int.class);
                                cache.put(keyMethodId, method);
                            }
                            decodedEntry = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedSource[index] = decodedEntry;
                        index++;
                    }
                }
            }
            // Copies exactly keyLength decoded entries into key; the rounds index key[0] through
            // key[15] and the final step uses key[16] and key[17], so fewer than 18 entries would
            // throw ArrayIndexOutOfBoundsException.
            System.arraycopy(keySource, 0, key, 0, keyLength);
            // blockPos counts ints consumed, and each block uses two of them; only the reflected
            // call at the end of a block changes it, so the outer loop ends only if that call
            // moves it forward.
            state.blockPos = 0;
            blocks: while (true) {
                int position = state.blockPos;
                if (position < encoded.length) {
                    int first = encoded[position];
                    // Each int is split into its high and low 16 bits and then reassembled, so
                    // halfA equals the first int; for example 0x00410042 splits into 0x0041 and
                    // 0x0042 and rebuilds to 0x00410042.
                    char high = block[0] = (char) (first >> 16);
                    char low = block[1] = (char) first;
                    // position is a local copy, so incrementing it does not advance blockPos.
                    position++;
                    int second = encoded[position];
                    char secondHigh = block[2] = (char) (second >> 16);
                    char secondLow = block[3] = (char) second;
                    state.halfA = (high << 16) + low;
                    state.halfB = (secondHigh << 16) + secondLow;
                    // The key array is passed to expandKey before the rounds and again after the
                    // output step, so the key state carries on between blocks.
                    CipherState.expandKey(key);
                    int round = 0;
                    while (true) {
                        // Once sixteen rounds have run, the halves are swapped and XORed with the
                        // last two key words, then written out as four chars.
                        if ((round < 16 ? 1 : 0) != 1) {
                            int left = state.halfA;
                            int right = state.halfB;
                            int newRight = left ^ key[16];
                            state.halfB = newRight;
                            int newLeft = right ^ key[17];
                            state.halfA = newLeft;
                            block[0] = (char) (newLeft >>> 16);
                            block[1] = (char) newLeft;
                            block[2] = (char) (newRight >>> 16);
                            block[3] = (char) newRight;
                            CipherState.expandKey(key);
                            // blockPos is an int index and each int gives two chars, so blockPos 0
                            // fills chars 0 to 3 and blockPos 2 fills chars 4 to 7.
                            int charIndex = state.blockPos * 2;
                            chars[charIndex] = block[0];
                            chars[charIndex + 1] = block[1];
                            chars[charIndex + 2] = block[2];
                            chars[charIndex + 3] = block[3];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                HashMap cache = ReflectionCache.methodCache;
                                Object method = cache.get(-1004191036);
                                if (method == null) {
                                    int classOffset = 824 - TextUtils.indexOf("", '0');
                                    int classLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 48;
                                    Class owner = (Class) ReflectionCache.resolveClass(
                                            (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 35585),
                                            classOffset, classLength);
                                    byte nameStart = (byte) (decodeKey & 0x16);
                                    byte nameLength = (byte) 0;
                                    Object[] nameOut = new Object[1];
                                    decodeLabel(nameStart, nameLength, (byte) nameLength, nameOut);
                                    method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                                    cache.put(-1004191036, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue blocks;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // The counter parity selects one of two round variants; both finish by
                        // substituting, mixing and swapping halves.
                        int counter = counterA + 79;
                        counterB = counter % 128;
                        if ((counter % 2 == 0 ? 0 : 1) != 1) {
                            int substituted = CipherState.substitute(state.halfA &= key[round]);
                            int mixed;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = substituted;
                                args[0] = state;
                                HashMap cache = ReflectionCache.methodCache;
                                Object method = cache.get(-908287010);
                                if (method == null) {
                                    int classOffset = 1234 - View.resolveSize(0, 0);
                                    int classLength = 17 - Color.blue(0);
                                    Class owner = (Class) ReflectionCache.resolveClass(
                                            (char) View.MeasureSpec.getSize(0), classOffset, classLength);
                                    byte nameStart = (byte) (decodeKey & 0x14);
                                    byte nameLength = (byte) (nameStart - 4);
                                    Object[] nameOut = new Object[1];
                                    decodeLabel(nameStart, nameLength, (byte) nameLength, nameOut);
                                    method = owner.getMethod((String) nameOut[0], Object.class, int.class,
                                            Object.class, Object.class);
                                    cache.put(-908287010, method);
                                }
                                mixed = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Feistel-style swap: the old right half becomes the left, and the
                            // mixed value becomes the new right.
                            state.halfA = state.halfB;
                            state.halfB = mixed;
                            round += 68;
                            continue;
                        }
                        // Standard round: XOR the left half with the round key, substitute the
                        // result, then hand it to the reflected mixer together with the state.
                        int substituted = CipherState.substitute(state.halfA ^= key[round]);
                        int mixed;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = substituted;
                            args[0] = state;
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(-908287010);
                            if (method == null) {
                                int classOffset = 1234 - (android.os.Process.myTid() >> 22);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                int classLength = (packedPositionForChild < 0L ? -1
                                        : packedPositionForChild == 0L ? 0 : 1) + 18;
                                Class owner = (Class) ReflectionCache.resolveClass(
                                        (char) (-1 - TextUtils.indexOf("", '0', 0, 0)), classOffset, classLength);
                                byte nameStart = (byte) (decodeKey & 0x14);
                                byte nameLength = (byte) (nameStart - 4);
                                Object[] nameOut = new Object[1];
                                decodeLabel(nameStart, nameLength, (byte) nameLength, nameOut);
                                method = owner.getMethod((String) nameOut[0], Object.class, int.class, Object.class,
                                        Object.class);
                                cache.put(-908287010, method);
                            }
                            mixed = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        state.halfA = state.halfB;
                        state.halfB = mixed;
                        round++;
                    }
                }
                // Only the first length chars are kept, so length must be between 0 and the number
                // of chars filled.
                out[0] = new String(chars, 0, length);
                return;
            }
        } catch (Throwable thrown) {
            // rethrow returns a RuntimeException type only so this throw statement compiles; the
            // original Throwable is what actually propagates.
            throw rethrow(thrown);
        }
    }

    // Decodes a string by walking byteTable or shortTable backwards and chaining each char on the previous one.
    private static void decodeChunk(byte xorKey, int seed, short addend, int lengthCode, int offsetCode, Object[] out) {
        // Covers every step below, so even checked exceptions from reflection leave this method
        // through rethrow.
        try {
            // DecodeState carries the cursor, the loop index and the current and previous chars
            // between this method and the reflected helper.
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthKey = QRCodeScanActivity_ViewBinding.keyB;
            int length;
            int lengthMarker;
            try {
                Object[] args = new Object[2];
                args[1] = lengthKey;
                args[0] = lengthCode;
                HashMap cache = ReflectionCache.methodCache;
                Object method = cache.get(-1340065474);
                if (method == null) {
                    float minVolume = AudioTrack.getMinVolume();
                    int classOffset = 825 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    char mirror = AndroidCharacter.getMirror('0');
                    Class owner = (Class) ReflectionCache.resolveClass((char) (35585 - Color.argb(0, 0, 0, 0)),
                            classOffset, mirror);
                    byte nameStart = (byte) 0;
                    byte nameLength = (byte) nameStart;
                    Object[] nameOut = new Object[1];
                    decodeLabel(nameStart, nameLength, (byte) nameLength, nameOut);
                    String name = (String) nameOut[0];
                    Class[] types = new Class[2];
                    types[1] = types[0] = int.class;
                    method = owner.getMethod(name, types);
                    cache.put(-1340065474, method);
                }
                // A reflected two-int method combines lengthCode with keyB; a result of -1 means
                // table mode, and any other value is used directly as the character count.
                length = (Integer) ((Method) method).invoke(null, args);
                // lengthMarker records the -1 case as 64 and every other length as 95, and the
                // branch below checks it.
                lengthMarker = length == -1 ? 64 : 95;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            int useTable;
            // useTable becomes 1 only when the length lookup returned -1; otherwise the returned
            // length is kept unchanged.
            if (lengthMarker != 95) {
                int counter = counterB + 89;
                counterA = counter % 128;
                int parity = counter % 2;
                useTable = 1;
            } else {
                useTable = 0;
            }
            // In table mode byteTable is first decoded entry by entry, but that decoded copy is
            // used only for the null check; the length byte itself is read from the raw byteTable
            // and masked.
            if (useTable != 0) {
                byte[] table = byteTable;
                if ((table != null ? 0 : 1) != 1) {
                    int counter = counterA + 31;
                    counterB = counter % 128;
                    int parity = counter % 2;
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    int index = 0;
                    // The ternary yields 50 once index reaches tableLength, and that ends the
                    // loop.
                    while ((index < tableLength ? 38 : 50) != 50) {
                        int step = counterB + 19;
                        counterA = step % 128;
                        if (step % 2 != 0) {
                            byte entry = table[index];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) entry};
                                HashMap cache = ReflectionCache.methodCache;
                                Object method = cache.get(931066196);
                                if (method == null) {
                                    int classOffset = 228 - (ViewConfiguration.getPressedStateDuration() >> 16);
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    int classLength = 37
                                            - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                                    Class owner = (Class) ReflectionCache.resolveClass(
                                            (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 30920),
                                            classOffset, classLength);
                                    byte nameStart = (byte) (decodeKey & 1);
                                    byte nameLength = (byte) (nameStart - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeLabel(nameStart, nameLength, (byte) nameLength, nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class);
                                    cache.put(931066196, method);
                                }
                                // The reflected helper returns a boxed Byte, which is unboxed into
                                // the decoded entry.
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[index] = decodedByte;
                            index >>>= 1;
                        } else {
                            byte entry = table[index];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) entry};
                                HashMap cache = ReflectionCache.methodCache;
                                Object method = cache.get(931066196);
                                if (method == null) {
                                    int classOffset = 228 - View.MeasureSpec.getMode(0);
                                    int classLength = 36 - TextUtils.lastIndexOf("", '0');
                                    Class owner = (Class) ReflectionCache.resolveClass(
                                            (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 30920),
                                            classOffset, classLength);
                                    byte nameStart = (byte) (decodeKey & 1);
                                    byte nameLength = (byte) (nameStart - 1);
                                    Object[] nameOut = new Object[1];
                                    decodeLabel(nameStart, nameLength, (byte) nameLength, nameOut);
                                    method = owner.getMethod((String) nameOut[0], int.class);
                                    cache.put(931066196, method);
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            decoded[index] = decodedByte;
                            index++;
                        }
                    }
                    table = decoded;
                }
                if (table != null) {
                    byte[] source = byteTable;
                    int indexKey = QRCodeScanActivity_ViewBinding.keyA;
                    int tableIndex;
                    try {
                        Object[] args = new Object[2];
                        args[1] = indexKey;
                        args[0] = offsetCode;
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(-1340065474);
                        if (method == null) {
                            int classOffset = 824 - TextUtils.indexOf("", '0', 0);
                            int classLength = 48 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            Class owner = (Class) ReflectionCache.resolveClass(
                                    (char) (KeyEvent.getDeadChar(0, 0) + 35585), classOffset, classLength);
                            byte nameStart = (byte) 0;
                            byte nameLength = (byte) nameStart;
                            Object[] nameOut = new Object[1];
                            decodeLabel(nameStart, nameLength, (byte) nameLength, nameOut);
                            String name = (String) nameOut[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = owner.getMethod(name, types);
                            cache.put(-1340065474, method);
                        }
                        // The same cached two-int method now combines offsetCode with keyA to
                        // produce the index of the length byte.
                        tableIndex = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The sum is cast to byte, so lengths wrap into -128..127; for example 0x7F
                    // plus 2 becomes -127, and no characters are built.
                    length = (byte) ((byte) (int) (source[tableIndex] ^ 0x25b44a50ab0f0ec0L)
                            + (int) (QRCodeScanActivity_ViewBinding.keyB ^ 0x25b44a50ab0f0ec0L));
                } else {
                    // This shortTable branch is taken only when byteTable is null; it indexes from
                    // offsetCode shifted by the masked keyA and casts the sum to short.
                    length = (short) ((short) (int) (shortTable[offsetCode
                            + (int) (QRCodeScanActivity_ViewBinding.keyA ^ 0x25b44a50ab0f0ec0L)]
                            ^ 0x25b44a50ab0f0ec0L)
                            + (int) (QRCodeScanActivity_ViewBinding.keyB ^ 0x25b44a50ab0f0ec0L));
                }
            }
            // Only a positive length builds characters; zero or negative leaves the builder empty.
            if ((length > 0 ? 0 : 1) != 1) {
                int counter = counterB + 87;
                counterA = counter % 128;
                int start;
                int tableFlag;
                if (counter % 2 != 0) {
                    // Additive operators bind tighter than shifts, so this is ((offsetCode +
                    // length) >>> 2) shifted right by the key-derived amount, and Java uses only
                    // the low five bits of that amount; offsetCode 10 and length 6 give 16 >>> 2,
                    // which is 4, before the second shift.
                    start = offsetCode + length >>> 2
                            >> (int) (QRCodeScanActivity_ViewBinding.keyA - 2716878185538981568L);
                    if (useTable == 0) {
                        tableFlag = 0;
                    } else {
                        tableFlag = 1;
                    }
                } else {
                    start = offsetCode + length - 2
                            + (int) (QRCodeScanActivity_ViewBinding.keyA ^ 0x25b44a50ab0f0ec0L);
                    if (useTable == 0) {
                        tableFlag = 0;
                    } else {
                        tableFlag = 1;
                    }
                }
                // The cursor starts one position further in table mode, because tableFlag adds 1
                // when useTable is set.
                state.cursor = start + tableFlag;
                int builderKey = QRCodeScanActivity_ViewBinding.keyC;
                Object appended;
                try {
                    Object[] args = new Object[4];
                    args[3] = builder;
                    args[2] = builderKey;
                    args[1] = seed;
                    args[0] = state;
                    HashMap cache = ReflectionCache.methodCache;
                    // The reflected helper receives the state, the seed, keyC and the builder and
                    // returns the builder; the first char appended afterwards is whatever
                    // state.currentChar holds after that call.
                    Object method = cache.get(54129100);
                    if (method == null) {
                        int classOffset = (ViewConfiguration.getEdgeSlop() >> 16) + 1576;
                        int classLength = 43 - View.getDefaultSize(0, 0);
                        Class owner = (Class) ReflectionCache.resolveClass(
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1), classOffset, classLength);
                        Class[] types = new Class[4];
                        types[0] = Object.class;
                        types[2] = types[1] = int.class;
                        types[3] = Object.class;
                        method = owner.getMethod("", types);
                        cache.put(54129100, method);
                    }
                    appended = ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ((StringBuilder) appended).append(state.currentChar);
                // prevChar seeds the chain, since every later character is an offset from the one
                // before it.
                state.prevChar = state.currentChar;
                // This masked copy is used only to set hasTable from whether byteTable exists; the
                // loop reads byteTable again and masks each entry as it goes.
                byte[] table = byteTable;
                if (table != null) {
                    int tableLength = table.length;
                    byte[] decoded = new byte[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        decoded[index] = (byte) (int) (table[index] ^ 0x25b44a50ab0f0ec0L);
                    }
                    table = decoded;
                }
                int hasTable;
                if (table != null) {
                    int firstStep = counterB + 39;
                    int nextCounter = counterA = firstStep % 128;
                    int firstParity = firstStep % 2;
                    int secondStep = nextCounter + 61;
                    counterB = secondStep % 128;
                    int secondParity = secondStep % 2;
                    hasTable = 1;
                } else {
                    hasTable = 0;
                }
                // The index starts at 1 because one character is already appended, so length 4
                // adds chars at indexes 1, 2 and 3, four in total.
                state.index = 1;
                while (state.index < length) {
                    int step = counterA + 101;
                    counterB = step % 128;
                    int stepParity = step % 2;
                    if (hasTable != 0) {
                        // The cursor reads and then moves back, so characters come from the table
                        // in descending order; each char is the previous char plus ((value +
                        // addend) XOR xorKey), wrapped to 16 bits, so 'A' (65) with value 3 and
                        // zero addend and key gives 'D'.
                        byte value = (byte) (int) (byteTable[state.cursor--] ^ 0x25b44a50ab0f0ec0L);
                        state.currentChar = (char) (state.prevChar + ((byte) (value + addend) ^ xorKey));
                    } else {
                        // The short table applies the same chaining rule, with the addend sum cast
                        // to short instead of byte.
                        short value = (short) (int) (shortTable[state.cursor--] ^ 0x25b44a50ab0f0ec0L);
                        state.currentChar = (char) (state.prevChar + ((short) (value + addend) ^ xorKey));
                    }
                    builder.append(state.currentChar);
                    state.prevChar = state.currentChar;
                    state.index++;
                }
            }
            // out[0] is always assigned, and it is empty when length was not positive.
            out[0] = builder.toString();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a short name from running sums over decodeTable.
    private static void decodeLabel(int base, short lengthCode, byte offset, Object[] out) {
        // The sizes come from lengthCode and offset: lengthCode -1 gives 3 bytes and offset -1
        // gives position 7, so bytes[0] is base + 105, bytes[1] adds decodeTable[7] and bytes[2]
        // adds decodeTable[8].
        int position = 3 - offset * 4;
        byte[] table = decodeTable;
        // lengthCode must be 0 or negative; a positive value makes size zero or negative, and the
        // array allocation or the first store then throws.
        int size = 1 - lengthCode * 2;
        int value = base + 105;
        byte[] bytes = new byte[size];
        int last = size - 1;
        int index;
        if (table == null) {
            value = position + value;
            position++;
            index = 0;
        } else {
            index = 0;
        }
        while (true) {
            // When size is 1, the first byte is stored and the method returns before any table
            // entry is read.
            bytes[index] = (byte) value;
            if (index == last) {
                // The String(byte[], int hibyte) constructor maps each byte to the char whose high
                // byte is 0 and whose low byte is that byte, with no charset involved, so bytes
                // map directly to chars 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            index++;
            value += table[position];
            position++;
        }
    }

    /**
     * Called from the static initializer before any decoding, because decodeLabel walks
     * decodeTable and every reflective lookup masks decodeKey; calling it again resets both
     * fields.
     */
    public static void initTables() {
        decodeTable = new byte[]{};
        decodeKey = 143;
    }

    /**
     * Clears every field on the activity that the constructor set, except the four colors, and
     * detaches the three listeners so the view tree no longer refers to this binding or its
     * target.
     */
    public void unbind() {
        int i = closeCounter + 71;
        exitCounter = i % 128;
        int i2 = i % 2;
        QRCodeScanActivity target = this.activity;
        if (target != null) {
            // The reference is cleared first, so any later unbind call takes the throwing path at
            // the end.
            this.activity = null;
            target.mVignette = null;
            target.mVignetteFlashingBorder = null;
            target.scanWindowBackground = null;
            target.scanWindowOverlay = null;
            target.modalScreensContainer = null;
            target.qrScanHelp = null;
            target.tvStatus = null;
            target.tvFeedbackTopMessage = null;
            target.btnNeedHelp = null;
            target.btnTryAgain = null;
            // Each listener is removed before its view reference is dropped, because the anonymous
            // listeners hold the activity as target.
            this.btnNeedHelpView.setOnClickListener(null);
            this.btnNeedHelpView = null;
            this.btnTryAgainView.setOnClickListener(null);
            this.btnTryAgainView = null;
            this.helpContinueView.setOnClickListener(null);
            this.helpContinueView = null;
            // The exit counter is stepped again on the success path; only the static counters
            // change.
            int i3 = exitCounter + 113;
            closeCounter = i3 % 128;
            int i4 = i3 % 2;
            return;
        }
        Object[] objArr = new Object[1];
        // The exception message is built from its own decodeChunk arguments, derived from platform
        // calls like those in the constructor.
        decodeChunk((byte) (-1 - ImageFormat.getBitsPerPixel(0)), 1395442877 - View.resolveSize(0, 0), (short) (ViewConfiguration.getDoubleTapTimeout() >> 16), (-21) - (ViewConfiguration.getLongPressTimeout() >> 16), 546580407 + Color.red(0), objArr);
        // Unbinding twice is treated as a usage error and raises IllegalStateException with the
        // decoded message.
        throw new IllegalStateException(((String) objArr[0]).intern());
    }

    /**
     * Generic erasure makes the cast to T unchecked at run time, so any Throwable, checked or not,
     * is thrown as is without being declared; the RuntimeException return type lets callers write
     * throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
