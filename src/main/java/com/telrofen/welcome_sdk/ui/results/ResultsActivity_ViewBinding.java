/*
 * Binds the views of a ResultsActivity layout into the activity's fields, wires two buttons to
 * activity callbacks, and releases all of them again in unbind. For each view, the constructor
 * first builds a description string with decodeBlocks or decodeChars. It gets the length and other
 * parameters from platform calls that return fixed values, then hands the id and description to
 * Butter Knife's Utils.findRequiredView and castView. Both decoders look up helper methods by
 * reflection through ReflectionCache.methodCache and get their names from decodeName, so each
 * cache key is resolved once and reused afterwards. The static counters flowState, flowToggle,
 * unbindState and unbindToggle are advanced modulo 128 on each call, and their parity chooses
 * between branches.
 */
package com.telrofen.welcome_sdk.ui.results;

import reflect.ReflectionCache;

import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cipher.state.BlockState;
import com.cipher.state.ShiftState;
import com.google.android.material.appbar.AppBarLayout;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ui.results.common.PersistentIconsTabLayout;
import com.telrofen.welcome_sdk.ui.results.common.TextViewName;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Butter Knife style binder: the constructor fills the activity's view fields, and unbind clears
 * them and detaches the click listeners it attached.
 */
public class ResultsActivity_ViewBinding implements Unbinder {
    /**
     * Byte table that decodeName adds into its running value; initStatics assigns it during class
     * initialisation.
     */
    public static byte[] decodeTable = null;
    public static int decodeKey = 0;
    /**
     * Counter pair shared by decodeBlocks and decodeChars. Each update adds a constant to the
     * other counter and keeps the remainder modulo 128, so both stay within 0 to 127.
     */
    private static int flowState;
    private static int flowToggle;
    /**
     * Separate counter pair read and written only by unbind. Its parity decides which branch
     * unbind takes.
     */
    private static int unbindState;
    private static int unbindToggle;
    /**
     * Source words for the round keys. decodeBlocks passes each word through a reflectively loaded
     * int-to-int method before using it.
     */
    private static int[] cipherKey;
    /**
     * Passed as the second argument to the per-character reflective call in decodeChars.
     */
    private static int shiftKey;
    /**
     * Activity whose fields are bound. unbind sets it to null, which is how a later unbind call
     * detects a second release.
     */
    private ResultsActivity target;
    /**
     * Both button views are kept so unbind can remove the listeners that were attached to them.
     */
    private View btnDoneView;
    private View btnReportView;

    static {
        // Runs first, so decodeTable is assigned before any decode call can reach decodeName.
        initStatics();
        flowState = 0;
        flowToggle = 1;
        unbindState = 0;
        unbindToggle = 1;
        cipherKey = new int[]{};
        shiftKey = 2002404904;
    }

    /**
     * Searches the ids in the window's decor view, which covers the whole activity hierarchy.
     */
    public ResultsActivity_ViewBinding(ResultsActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    /**
     * Each view follows the same order: get the id, build its description, then find and bind it.
     * A missing id or a wrong view type makes Butter Knife throw during construction, and the
     * description goes into that message.
     */
    public ResultsActivity_ViewBinding(final ResultsActivity target, View view) {
        this.target = target;
        int appBarLayout = R.id.appBarLayout;
        int[] appBarLayoutData = {};
        // TextUtils.getTrimmedLength of an empty string is 0, so the requested length is 20
        // characters.
        int appBarLayoutLength = TextUtils.getTrimmedLength("") + 20;
        Object[] appBarLayoutOut = new Object[1];
        // The one-element array acts as an out parameter: decodeBlocks stores its String in slot
        // 0.
        decodeBlocks(appBarLayoutData, appBarLayoutLength, appBarLayoutOut);
        String appBarLayoutDesc = ((String) appBarLayoutOut[0]).intern();
        // findRequiredView fails when the id is absent. castView checks that the view is an
        // AppBarLayout before it is assigned.
        target.appBarLayout = Utils.castView(Utils.findRequiredView(view, appBarLayout, appBarLayoutDesc), appBarLayout, appBarLayoutDesc, AppBarLayout.class);
        int containerAvatar = R.id.containerAvatar;
        // Drawable.resolveOpacity returns its first argument when both arguments are equal, so the
        // rotation is 16 - 0 = 16.
        int containerAvatarRotation = 16 - Drawable.resolveOpacity(0, 0);
        // Any edge slop below 65536 shifts right by 16 to 0, which gives a length of 23.
        int containerAvatarLength = (ViewConfiguration.getEdgeSlop() >> 16) + 23;
        // The offset is 109 plus whatever getGidForName returns for the empty name.
        int containerAvatarOffset = android.os.Process.getGidForName("") + 109;
        Object[] containerAvatarOut = new Object[1];
        decodeChars(containerAvatarRotation, false, containerAvatarLength, containerAvatarOffset,
                "",
                containerAvatarOut);
        // intern makes equal descriptions share one String instance.
        String containerAvatarDesc = ((String) containerAvatarOut[0]).intern();
        target.containerAvatar = Utils.castView(Utils.findRequiredView(view, containerAvatar, containerAvatarDesc), containerAvatar, containerAvatarDesc, FrameLayout.class);
        int ivAvatar = R.id.ivAvatar;
        int[] ivAvatarData = {};
        long avatarRealtime = SystemClock.elapsedRealtime();
        // elapsedRealtime is positive on a running device, so its sign is 1 and the length is 17 -
        // 1 = 16.
        int ivAvatarLength = 17 - (avatarRealtime < 0L ? -1 : avatarRealtime == 0L ? 0 : 1);
        Object[] ivAvatarOut = new Object[1];
        decodeBlocks(ivAvatarData, ivAvatarLength, ivAvatarOut);
        String ivAvatarDesc = ((String) ivAvatarOut[0]).intern();
        target.ivAvatar = Utils.castView(Utils.findRequiredView(view, ivAvatar, ivAvatarDesc), ivAvatar, ivAvatarDesc, ImageView.class);
        int ivAvatarStatus = R.id.ivAvatarStatus;
        // The scroll bar fade duration is far below 65536, so the shift yields 0 and the rotation
        // is 7.
        int ivAvatarStatusRotation = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 7;
        // MeasureSpec.getSize(0) is 0, so the length is 22.
        int ivAvatarStatusLength = 22 - View.MeasureSpec.getSize(0);
        long threadTime = SystemClock.currentThreadTimeMillis();
        // Thread CPU time is never below -1, so the comparison gives 1 and the offset is 108.
        int ivAvatarStatusOffset = 109 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
        Object[] ivAvatarStatusOut = new Object[1];
        decodeChars(ivAvatarStatusRotation, false, ivAvatarStatusLength, ivAvatarStatusOffset,
                "",
                ivAvatarStatusOut);
        String ivAvatarStatusDesc = ((String) ivAvatarStatusOut[0]).intern();
        target.ivAvatarStatus = Utils.castView(Utils.findRequiredView(view, ivAvatarStatus, ivAvatarStatusDesc), ivAvatarStatus, ivAvatarStatusDesc, ImageView.class);
        int tvName = R.id.tvName;
        int[] tvNameData = {};
        float nameVolume = AudioTrack.getMaxVolume();
        // The sign of AudioTrack.getMaxVolume is added to 13. A positive maximum volume gives 14.
        int tvNameLength = (nameVolume > 0.0F ? 1 : nameVolume == 0.0F ? 0 : -1) + 13;
        Object[] tvNameOut = new Object[1];
        decodeBlocks(tvNameData, tvNameLength, tvNameOut);
        String tvNameDesc = ((String) tvNameOut[0]).intern();
        // The name field uses the app's own TextViewName type, so castView checks against that
        // class.
        target.tvName = Utils.castView(Utils.findRequiredView(view, tvName, tvNameDesc), tvName, tvNameDesc, TextViewName.class);
        int tvScore = R.id.tvScore;
        int[] tvScoreData = {};
        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
        int tvScoreLength = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 15;
        Object[] tvScoreOut = new Object[1];
        decodeBlocks(tvScoreData, tvScoreLength, tvScoreOut);
        String tvScoreDesc = ((String) tvScoreOut[0]).intern();
        target.tvScore = Utils.castView(Utils.findRequiredView(view, tvScore, tvScoreDesc), tvScore, tvScoreDesc, TextView.class);
        int tabLayout = R.id.tabLayout;
        // Only the low byte of the modifier meta-state mask is subtracted from 5 to get the
        // rotation.
        int tabLayoutRotation = 5 - (byte) KeyEvent.getModifierMetaStateMask();
        // Color.argb(0, 0, 0, 0) packs to 0, so the length is 17.
        int tabLayoutLength = 17 - Color.argb(0, 0, 0, 0);
        // MeasureSpec.getMode(0) is 0, so the offset is 105.
        int tabLayoutOffset = View.MeasureSpec.getMode(0) + 105;
        Object[] tabLayoutOut = new Object[1];
        decodeChars(tabLayoutRotation, false, tabLayoutLength, tabLayoutOffset,
                "", tabLayoutOut);
        String tabLayoutDesc = ((String) tabLayoutOut[0]).intern();
        target.tabLayout = Utils.castView(Utils.findRequiredView(view, tabLayout, tabLayoutDesc), tabLayout, tabLayoutDesc, PersistentIconsTabLayout.class);
        int viewPager = R.id.viewPager;
        // Gravity.getAbsoluteGravity(0, 0) returns 0, so the rotation is 6.
        int viewPagerRotation = 6 - Gravity.getAbsoluteGravity(0, 0);
        int viewPagerLength = 17 - KeyEvent.keyCodeFromString("");
        long pagerRealtime = SystemClock.elapsedRealtime();
        // Positive elapsed realtime gives a sign of 1, so the offset is 105.
        int viewPagerOffset = (pagerRealtime < 0L ? -1 : pagerRealtime == 0L ? 0 : 1) + 104;
        Object[] viewPagerOut = new Object[1];
        decodeChars(viewPagerRotation, false, viewPagerLength, viewPagerOffset, "", viewPagerOut);
        String viewPagerDesc = ((String) viewPagerOut[0]).intern();
        target.viewPager = Utils.castView(Utils.findRequiredView(view, viewPager, viewPagerDesc), viewPager, viewPagerDesc, ViewPager.class);
        int progressContainer = R.id.progressContainer;
        // Color.red(0) is 0, so the rotation is 1.
        int progressRotation = Color.red(0) + 1;
        float progressVolume = AudioTrack.getMaxVolume();
        int progressLength = (progressVolume > 0.0F ? 1 : progressVolume == 0.0F ? 0 : -1) + 24;
        // Color.rgb(0, 0, 0) is opaque black, 0xFF000000 or -16777216, so the offset is -16777216
        // + 16777326 = 110.
        int progressOffset = Color.rgb(0, 0, 0) + 16777326;
        Object[] progressOut = new Object[1];
        // This is the only call in the constructor that asks decodeChars to reverse its result.
        decodeChars(progressRotation, true, progressLength, progressOffset,
                "",
                progressOut);
        // progressContainer is bound as a plain View, so no castView type check applies.
        target.progressContainer = Utils.findRequiredView(view, progressContainer, ((String) progressOut[0]).intern());
        int coordinatorLayout = R.id.coordinatorLayout;
        int[] coordinatorData = {};
        // The long-press timeout shifts to 0, so the length is 25.
        int coordinatorLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 25;
        Object[] coordinatorOut = new Object[1];
        decodeBlocks(coordinatorData, coordinatorLength, coordinatorOut);
        target.coordinatorLayout = Utils.findRequiredView(view, coordinatorLayout, ((String) coordinatorOut[0]).intern());
        int btnDone = R.id.btnDone;
        int[] btnDoneData = {};
        int btnDoneLength = TextUtils.indexOf("", "", 0, 0) + 20;
        Object[] btnDoneOut = new Object[1];
        decodeBlocks(btnDoneData, btnDoneLength, btnDoneOut);
        this.btnDoneView = Utils.findRequiredView(view, btnDone, ((String) btnDoneOut[0]).intern());
        // DebouncingOnClickListener ignores further clicks until its reset has been posted and run
        // on the main thread, so a quick double tap calls doClick once.
        this.btnDoneView.setOnClickListener(new DebouncingOnClickListener() {
            // Each anonymous listener declares its own counters, which shadow the outer class's
            // flowState and flowToggle.
            private static int flowState;
            private static int flowToggle = 1;

            @Override
            public void doClick(View clicked) {
                int next = flowToggle + 113;
                flowState = next % 128;
                int parity = next % 2;
                // The done button is routed to the activity's back handler, not to a separate done
                // callback.
                target.onClickBack();
                int after = flowState + 5;
                flowToggle = after % 128;
                int afterParity = after % 2;
            }
        });
        int btnReport = R.id.btnReport;
        int[] btnReportData = {};
        int btnReportLength = TextUtils.getOffsetAfter("", 0) + 27;
        Object[] btnReportOut = new Object[1];
        decodeBlocks(btnReportData, btnReportLength, btnReportOut);
        this.btnReportView = Utils.findRequiredView(view, btnReport, ((String) btnReportOut[0]).intern());
        // The report button is debounced the same way and forwards to onBtnReportClicked.
        this.btnReportView.setOnClickListener(new DebouncingOnClickListener() {
            private static int flowState = 1;
            private static int flowToggle;

            @Override
            public void doClick(View clicked) {
                int next = flowToggle + 111;
                flowState = next % 128;
                int parity = next % 2;
                target.onBtnReportClicked();
                int after = flowToggle + 109;
                flowState = after % 128;
                if ((after % 2 == 0 ? 0 : 1) != 1) {
                    try {
                        int trap = 86 / 0;
                        return;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
        });
    }

    // Decodes packed 32-bit words with a 16-round block cipher; the result goes to out[0].
    private static void decodeBlocks(int[] data, int length, Object[] out) {
        // data holds two ints per block, and every int becomes two chars, so chars has room for
        // data.length * 2 characters. Only the first length of them are returned.
        try {
            // BlockState carries the block index and the left and right halves, and it is shared
            // with the reflective step methods.
            BlockState state = new BlockState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            int[] key = cipherKey;
            // All three key lookups below use this one cache key, so whichever lookup runs first
            // supplies the method for the rest.
            Integer keyMethodId = 1847172405;
            if (key != null) {
                int keyLength = key.length;
                int[] decodedKey = new int[keyLength];
                int k = 0;
                while (k < keyLength) {
                    int flow = flowToggle + 15;
                    flowState = flow % 128;
                    if (flow % 2 != 0) {
                        int keyWord = key[k];
                        int keyValue;
                        try {
                            Object[] args = {keyWord};
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(keyMethodId);
                            // On a cache miss, the owner class comes from
                            // ReflectionCache.loadClass with a char, offset and length computed
                            // from platform calls. The method name comes from decodeName. The
                            // Method is then cached under the same key.
                            if (method == null) {
                                int classOffset = 522 - (ViewConfiguration.getTouchSlop() >> 8);
                                int classLength = View.resolveSizeAndState(0, 0, 0) + 18;
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                Class owner = (Class) ReflectionCache.loadClass((char) (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1), classOffset, classLength);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, zeroCopy, (byte) (zeroCopy | 0x2d), name);
                                method = owner.getMethod((String) name[0], int.class);
                                cache.put(keyMethodId, method);
                            }
                            keyValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedKey[k] = keyValue;
                        k <<= 1;
                    } else {
                        int keyWord = key[k];
                        int keyValue;
                        try {
                            Object[] args = {keyWord};
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(keyMethodId);
                            if (method == null) {
                                float complex = TypedValue.complexToFloat(0);
                                int classOffset = 522 - (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1);
                                int classLength = -16777198 - Color.rgb(0, 0, 0);
                                Class owner = (Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0') + 1), classOffset, classLength);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, zeroCopy, (byte) (zeroCopy | 0x2d), name);
                                method = owner.getMethod((String) name[0], int.class);
                                cache.put(keyMethodId, method);
                            }
                            keyValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        decodedKey[k] = keyValue;
                        k++;
                    }
                }
                // After this step only the length of the transformed key is used: it sizes
                // roundKey below.
                key = decodedKey;
            }
            int keyLength = key.length;
            int[] roundKey = new int[keyLength];
            // The round keys are filled from a second transformation of cipherKey, which uses the
            // same cached method as above.
            int[] source = cipherKey;
            if ((source != null ? 63 : 0) == 63) {
                int sourceLength = source.length;
                int[] decodedSource = new int[sourceLength];
                for (int k = 0; k < sourceLength; k++) {
                    int keyWord = source[k];
                    int keyValue;
                    try {
                        Object[] args = {keyWord};
                        HashMap cache = ReflectionCache.methodCache;
                        Object method = cache.get(keyMethodId);
                        if (method == null) {
                            int classOffset = TextUtils.indexOf("", '0', 0, 0) + 523;
                            float complex = TypedValue.complexToFloat(0);
                            int classLength = (complex > 0.0F ? 1 : complex == 0.0F ? 0 : -1) + 18;
                            Class owner = (Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionGroup(0L), classOffset, classLength);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) (zeroCopy | 0x2d), name);
                            method = owner.getMethod((String) name[0], int.class);
                            cache.put(keyMethodId, method);
                        }
                        keyValue = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodedSource[k] = keyValue;
                }
                source = decodedSource;
            }
            // key and source both come from cipherKey and have its length, so copying keyLength
            // words fits both arrays.
            System.arraycopy(source, 0, roundKey, 0, keyLength);
            state.index = 0;
            // The label lets the finishing step of the round loop jump straight to the next block.
            blocks: while (true) {
                int index = state.index;
                if (index < data.length) {
                    int flow = flowState + 15;
                    flowToggle = flow % 128;
                    int parity = flow % 2;
                    int firstWord = data[index];
                    // Each word is split into two unsigned 16-bit chars and then recombined. For
                    // example, 0x12345678 becomes 0x1234 and 0x5678, and the left half comes back
                    // as 0x12345678.
                    char high1 = block[0] = (char) (firstWord >> 16);
                    char low1 = block[1] = (char) firstWord;
                    index++;
                    int secondWord = data[index];
                    char high2 = block[2] = (char) (secondWord >> 16);
                    char low2 = block[3] = (char) secondWord;
                    state.left = (high1 << 16) + low1;
                    state.right = (high2 << 16) + low2;
                    // The round keys are rearranged before the sixteen rounds of every block.
                    BlockState.shuffleKey(roundKey);
                    int round = 0;
                    while (true) {
                        // After round 15, the halves are mixed with roundKey[16] and roundKey[17]
                        // and swapped. Those two indexes are read, so roundKey must hold at least
                        // 18 words.
                        if ((round < 16 ? 76 : 11) != 76) {
                            int left = state.left;
                            int right = state.right;
                            int newRight = left ^ roundKey[16];
                            state.right = newRight;
                            int newLeft = right ^ roundKey[17];
                            state.left = newLeft;
                            block[0] = (char) (newLeft >>> 16);
                            block[1] = (char) newLeft;
                            block[2] = (char) (newRight >>> 16);
                            block[3] = (char) newRight;
                            // The key is rearranged again after each block, so the next block
                            // starts from a changed schedule.
                            BlockState.shuffleKey(roundKey);
                            // Writes the four chars at twice the block's index in data, the place
                            // where that block's two words map into chars.
                            int position = state.index * 2;
                            chars[position] = block[0];
                            chars[position + 1] = block[1];
                            chars[position + 2] = block[2];
                            chars[position + 3] = block[3];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                HashMap cache = ReflectionCache.methodCache;
                                Object method = cache.get(-1004191036);
                                if (method == null) {
                                    int classOffset = TextUtils.getOffsetBefore("", 0) + 825;
                                    int classLength = 48 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    Class owner = (Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0', 0, 0) + 35586), classOffset,
                                            classLength);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) (zeroCopy | 0x2e), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(-1004191036, method);
                                }
                                ((Method) method).invoke(null, args);
                                // The reflective step receives the shared state, and control then
                                // moves on to the next block.
                                continue blocks;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // Each round XORs the left half with roundKey[round] and feeds it through
                        // BlockState.roundFunction. A reflective helper then combines that value
                        // with the state to give the new right half.
                        int mixed = BlockState.roundFunction(state.left ^= roundKey[round]);
                        int roundResult;
                        try {
                            Object[] args = new Object[4];
                            args[3] = state;
                            args[2] = state;
                            args[1] = mixed;
                            args[0] = state;
                            HashMap cache = ReflectionCache.methodCache;
                            Object method = cache.get(-908287010);
                            if (method == null) {
                                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                int classOffset = (degrees > 0.0 ? 1
                                        : degrees == 0.0 ? 0 : -1) + 1234;
                                int classLength = 17 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                Class owner = (Class) ReflectionCache.loadClass((char) KeyEvent.getDeadChar(0, 0), classOffset, classLength);
                                byte zero = (byte) 0;
                                byte zeroCopy = (byte) zero;
                                Object[] name = new Object[1];
                                decodeName(zero, zeroCopy, (byte) (zeroCopy | 0x2c), name);
                                method = owner.getMethod((String) name[0], Object.class, int.class, Object.class, Object.class);
                                cache.put(-908287010, method);
                            }
                            roundResult = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Standard Feistel swap: the old right half becomes the left half, and the
                        // round result becomes the right half.
                        state.left = state.right;
                        state.right = roundResult;
                        round++;
                    }
                }
                // Trims to length chars. For example, ten data words give twenty chars, and a
                // length of 20 keeps them all.
                out[0] = new String(chars, 0, length);
                return;
            }
        } catch (Throwable thrown) {
            // rethrow lets checked Throwables leave the method without a throws clause.
            throw rethrow(thrown);
        }
    }

    // Decodes a string by offsetting and keying each char, then optionally rotating and reversing it; the result goes to out[0].
    private static void decodeChars(int rotation, boolean reverse, int length, int offset, String encoded, Object[] out) {
        try {
            // Advances the shared counters on every call, whatever the input is.
            int flow = flowState + 115;
            int toggle = flow % 128;
            flowToggle = toggle;
            int parity = flow % 2;
            Object source;
            // A null encoded leaves input null, so any length above 0 fails at the first read, and
            // rethrow passes that failure out.
            if (encoded != null) {
                toggle += 65;
                flowState = toggle % 128;
                if (toggle % 2 != 0) {
                    encoded.toCharArray();
                    try {
                        throw null;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] input = (char[]) source;
            // ShiftState carries the current index, the current input char and the rotation, and
            // it is shared with the reflective step method.
            ShiftState state = new ShiftState();
            char[] chars = new char[length];
            state.index = 0;
            while (true) {
                int index = state.index;
                if (index < length) {
                    // The input char is first shifted by offset, wrapping modulo 65536 through the
                    // char cast. For example, offset 108 plus input 10 gives 118.
                    char shifted = chars[index] = (char) (offset + (state.current = input[index]));
                    int key = shiftKey;
                    HashMap cache;
                    char decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = key;
                        // The shifted code and shiftKey are passed as two ints to a cached
                        // reflective method that returns the final Character.
                        args[0] = (int) shifted;
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(708296591);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int classOffset = 629 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                            int classLength = ExpandableListView.getPackedPositionType(0L) + 41;
                            Class owner = (Class) ReflectionCache.loadClass((char) View.resolveSizeAndState(0, 0, 0), classOffset, classLength);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) zeroCopy, name);
                            String methodName = (String) name[0];
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = owner.getMethod(methodName, types);
                            cache.put(708296591, method);
                        }
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    chars[index] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // Reuses the cache map fetched for the first call. The same key 463980894
                        // is used again in the reversal loop.
                        Object method = cache.get(463980894);
                        if (method == null) {
                            int classOffset = 404 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                            int classLength = (ViewConfiguration.getJumpTapTimeout() >> 16) + 44;
                            Class owner = (Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0', 0) + 54374), classOffset, classLength);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] name = new Object[1];
                            decodeName(zero, zeroCopy, (byte) (zeroCopy | 7), name);
                            method = owner.getMethod((String) name[0], Object.class, Object.class);
                            cache.put(463980894, method);
                        }
                        ((Method) method).invoke(null, args);
                        // The reflective step advances state.index, then the loop tests the index
                        // again against length.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // Rotates left by rotation: copy[rotation..] moves to the front and
                // copy[0..rotation) to the end. For example, ABCDE rotated by 2 becomes CDEAB.
                // rotation must not exceed length, or arraycopy throws.
                if ((rotation > 0 ? 1 : 0) == 1) {
                    state.rotation = rotation;
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int shift = state.rotation;
                    System.arraycopy(copy, 0, chars, length - shift, shift);
                    int shiftAgain = state.rotation;
                    System.arraycopy(copy, shiftAgain, chars, 0, length - shiftAgain);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    // The index is reset so the same reflective step can drive the reversal loop
                    // from position 0.
                    state.index = 0;
                    while (true) {
                        int position = state.index;
                        if (position < length) {
                            // Fills the output from the end. With length 4, position 0 takes
                            // chars[3] and position 3 takes chars[0].
                            reversed[position] = chars[length - position - 1];
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                HashMap cache = ReflectionCache.methodCache;
                                Object method = cache.get(463980894);
                                if (method == null) {
                                    int classOffset = 404 - Color.alpha(0);
                                    long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    int classLength = (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 43;
                                    Class owner = (Class) ReflectionCache.loadClass((char) (KeyEvent.keyCodeFromString("") + 54373), classOffset, classLength);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] name = new Object[1];
                                    decodeName(zero, zeroCopy, (byte) (zeroCopy | 7), name);
                                    method = owner.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(463980894, method);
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
                        chars = reversed;
                        break;
                    }
                }
                String decodedString = new String(chars);
                // The counters are advanced again before the result is stored.
                int flowEnd = flowState + 113;
                flowToggle = flowEnd % 128;
                if ((flowEnd % 2 == 0 ? 27 : 69) == 69) {
                    out[0] = decodedString;
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Builds a short method name for reflective lookup from decodeTable; the result goes to out[0].
    private static void decodeName(short lengthSeed, int positionSeed, int valueSeed, Object[] out) {
        // Every caller passes 0 as lengthSeed and positionSeed, so position starts at 3 and size
        // is 1.
        int position = 3 - positionSeed * 2;
        int size = 1 - lengthSeed * 2;
        int value = valueSeed + 65;
        byte[] table = decodeTable;
        byte[] bytes = new byte[size];
        int written;
        // With no table, the starting value comes from size and position rather than from
        // valueSeed.
        if (table == null) {
            value = size + position;
            written = 0;
        } else {
            written = 0;
        }
        while (true) {
            int next = written + 1;
            bytes[written] = (byte) value;
            position++;
            // With a size of 1, the loop returns after writing the first byte, before it reads any
            // table entry.
            if (next == size) {
                // The String(byte[], int) constructor uses 0 as the high byte, so each byte
                // becomes a char from 0 to 255.
                out[0] = new String(bytes, 0);
                return;
            }
            value += table[position];
            written = next;
        }
    }

    /**
     * Called from the static initializer. It resets decodeTable and decodeKey each time it runs.
     */
    public static void initStatics() {
        decodeTable = new byte[]{};
        decodeKey = 34;
    }

    @Override
    public void unbind() {
        // unbindState starts at 0, so the first call computes 39. That is odd, so it takes the
        // clearing branch.
        int flow = unbindState + 39;
        unbindToggle = flow % 128;
        if ((flow % 2 == 0 ? 8 : 3) != 8) {
            ResultsActivity target = this.target;
            // A null target means this binding was already released. That case falls through to
            // the IllegalStateException below.
            if (target != null) {
                // Clearing target first makes a second unbind call reach the exception path.
                this.target = null;
                target.appBarLayout = null;
                target.containerAvatar = null;
                target.ivAvatar = null;
                target.ivAvatarStatus = null;
                target.tvName = null;
                target.tvScore = null;
                target.tabLayout = null;
                target.viewPager = null;
                target.progressContainer = null;
                target.coordinatorLayout = null;
                // The listeners capture target, so detaching them lets the activity go once the
                // views are dropped.
                this.btnDoneView.setOnClickListener(null);
                this.btnDoneView = null;
                this.btnReportView.setOnClickListener(null);
                this.btnReportView = null;
                // After the first unbind, unbindToggle is 39, so unbindState becomes (39 + 63) %
                // 128 = 102.
                int after = unbindToggle + 63;
                unbindState = after % 128;
                int parity = after % 2;
                return;
            }
            // Opaque black is -16777216, so the rotation is -16777216 + 16777223 = 7.
            int rotation = Color.rgb(0, 0, 0) + 16777223;
            // The message length is 24 minus whatever getGidForName returns for the empty name.
            int length = 24 - android.os.Process.getGidForName("");
            float pointLength = PointF.length(0.0F, 0.0F);
            // PointF.length(0, 0) is 0, so the offset is 108.
            int offset = 108 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            Object[] out = new Object[1];
            decodeChars(rotation, false, length, offset,
                    "",
                    out);
            String message = ((String) out[0]).intern();
            throw new IllegalStateException(message);
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Because of erasure, the cast to T is unchecked, so any Throwable, checked or not, is thrown
     * as is. Declaring a RuntimeException return lets callers write throw rethrow(e) to satisfy
     * flow analysis.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
