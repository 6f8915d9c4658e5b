/*
 * Shows a paged passport-capture tutorial and, when the user finishes or skips it, launches the
 * next capture activity; confirming exit from the first page reports the flow as cancelled
 * instead. onCreate injects the presenter, binds the views, attaches the adapter and a page
 * listener that relabels the continue button, then copies five intent extras into fields.
 * navigateNext puts each non-null field back onto the intent for the next activity. Every extra
 * key is built at runtime by decodeString, which calls helper methods loaded through
 * ReflectionCache and named by decodeName. The static counters are shared by all instances and are
 * rewritten by many of the methods.
 */
package com.telrofen.welcome_sdk.ui.tutorial;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.ExpandableListView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telrofen.welcome_sdk.IdCategory;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.commons.utils.EventUtils;
import com.telrofen.welcome_sdk.commons.utils.LayoutUtils;
import com.telrofen.welcome_sdk.modules.IdScan;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase;
import com.telrofen.welcome_sdk.ui.tutorial.adapters.TutorialPassportAdapter;
import com.text.decoder.DecoderState;

import java.lang.reflect.Method;
import java.util.HashMap;

import javax.inject.Inject;

import reflect.ReflectionCache;

public class TutorialPassportActivity extends BaseActivity implements TutorialContract.View {

    /**
     * Its current item decides both what back does and whether continue moves to the next page or
     * leaves the tutorial.
     */
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.btnSkip)
    Button btnSkip;

    @BindView(R.id.btnContinue)
    Button btnContinue;

    /**
     * Injected in onCreate; here it is only used to submit the cancelled result.
     */
    @Inject
    TutorialFrontPresenter presenter;

    /**
     * Read from the launching intent. It selects the screen name and is forwarded to the next
     * activity.
     */
    private IdCategory idCategory;
    private TutorialPassportAdapter adapter;
    /**
     * Defaults to ValidationActivity when the launching intent carries no class.
     */
    private Class<? extends BaseValidationActivity> nextActivity;
    /**
     * May stay null. navigateNext forwards it only when it is non-null.
     */
    private ValidationPhase validationPhase;

    /**
     * Sets the byte table that decodeName reads. It must run before any decodeName call, which the
     * static initializer below ensures.
     */
    public static void initStringData() {
        stringData = new byte[]{};
        stringDataVersion = 6;
    }

    // Counters driving the branch checks of the activity methods
    private static int branchIndex;
    private static int branchSeed;
    // Counters and key used while decoding strings
    private static int decodeIndex;
    private static int decodeSeed;
    private static int decodeKey;
    private IdScan.AutocaptureUXMode autocaptureMode;

    private IdScan.ScanStep scanStep;
    public static byte[] stringData = null;
    public static int stringDataVersion = 0;

    static {
        initStringData();
        decodeIndex = 0;
        decodeSeed = 1;
        branchIndex = 0;
        branchSeed = 1;
        // Passed as the second argument to the per-character helper inside decodeString.
        decodeKey = 2002404989;
    }

    // Decodes an encoded string into output[0]
    private static void decodeString(int seed1, int seed2, boolean seed3, String input, int offset, Object[] output) {
        try {
            int next = decodeSeed + 109;
            decodeIndex = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            char[] decoded = input != null ? input.toCharArray() : null;
            DecoderState arrangementSetting = new DecoderState();
            // offset is the length of the result, not a start position. One character is produced
            // for each index below it.
            char[] ref = new char[offset];
            arrangementSetting.index = 0;
            while (arrangementSetting.index < offset) {
                int index = arrangementSetting.index;
                arrangementSetting.current = decoded[index];
                // Each character is shifted by seed2 and then replaced by the result of the cached
                // helper, which is called with the shifted value and decodeKey.
                char temp = (char) (arrangementSetting.current + seed2);
                ref[index] = temp;
                HashMap methodCache;
                char shifted;
                try {
                    Object[] args = new Object[2];
                    args[1] = decodeKey;
                    args[0] = (int) temp;
                    methodCache = ReflectionCache.methodCache;
                    // Resolved methods are cached in the shared ReflectionCache map under fixed
                    // integer keys, so the class lookup and name decoding run only once per key.
                    // complexToFloat(0) is 0.0 and getPackedPositionGroup(0L) is 0, so the class
                    // arguments here are 629 and 41.
                    Object method = methodCache.get(708296591);
                    if (method == null) {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        int classOffset = 629 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        int classLength = ExpandableListView.getPackedPositionGroup(0L) + 41;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class<?> type = (Class<?>) ReflectionCache.findClass((char) ((scrollFriction > 0.0F ? 1
                                : scrollFriction == 0.0F ? 0 : -1) - 1), classOffset, classLength);
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (byte) 0, name);
                        method = type.getMethod((String) name[0], int.class, int.class);
                        methodCache.put(708296591, method);
                    }
                    shifted = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps the helper's exception in an InvocationTargetException.
                    // Throwing its cause passes on the helper's own exception, and the outer catch
                    // forwards it unchanged through rethrow.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                ref[index] = shifted;
                try {
                    Object[] args = new Object[2];
                    args[1] = arrangementSetting;
                    args[0] = arrangementSetting;
                    // Nothing else in the loop changes arrangementSetting.index. The loop
                    // therefore ends only if this helper advances the index.
                    Object method = methodCache.get(463980894);
                    if (method == null) {
                        int classOffset = 404 - Drawable.resolveOpacity(0, 0);
                        int classLength = (android.os.Process.myPid() >> 22) + 44;
                        Class<?> type = (Class<?>) ReflectionCache.findClass((char) ((ViewConfiguration.getWindowTouchSlop() >> 8)
                                + 54373), classOffset, classLength);
                        Object[] name = new Object[1];
                        decodeName((byte) 0, (byte) 0, (byte) 1, name);
                        method = type.getMethod((String) name[0], Object.class, Object.class);
                        methodCache.put(463980894, method);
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
            // A positive seed1 rotates the buffer left by seed1 places. For example, with offset 5
            // and seed1 2, abcde becomes cdeab. seed1 must not exceed offset, or the copy start
            // offset - rotation becomes negative.
            if (seed1 > 0) {
                arrangementSetting.rotation = seed1;
                char[] ref2 = new char[offset];
                System.arraycopy(ref, 0, ref2, 0, offset);
                System.arraycopy(ref2, 0, ref, offset - arrangementSetting.rotation, arrangementSetting.rotation);
                System.arraycopy(ref2, arrangementSetting.rotation, ref, 0, offset - arrangementSetting.rotation);
                decodeSeed = (decodeIndex + 39) % 128;
            }
            // When seed3 is true the buffer is reversed: ref4[i] takes ref[offset - i - 1]. The
            // same helper advances the index on each step.
            if (seed3) {
                char[] ref4 = new char[offset];
                arrangementSetting.index = 0;
                while (arrangementSetting.index < offset) {
                    ref4[arrangementSetting.index] = ref[(offset - arrangementSetting.index) - 1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = arrangementSetting;
                        args[0] = arrangementSetting;
                        HashMap methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(463980894);
                        if (method == null) {
                            // lastIndexOf on an empty string gives -1 and Color.red(0) gives 0.
                            // When the shifted platform values are 0, this lookup uses the same
                            // 404, 44 and 54373 as the lookup in the first loop, so either path
                            // can fill cache entry 463980894.
                            int classOffset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 404;
                            int classLength = 43 - TextUtils.lastIndexOf("", '0');
                            Class<?> type = (Class<?>) ReflectionCache.findClass((char) (54373 - Color.red(0)),
                                    classOffset, classLength);
                            Object[] name = new Object[1];
                            decodeName((byte) 0, (byte) 0, (byte) 1, name);
                            method = type.getMethod((String) name[0], Object.class, Object.class);
                            methodCache.put(463980894, method);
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
                ref = ref4;
            }
            output[0] = new String(ref);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a short string from stringData into output[0]
    private static void decodeName(byte lengthSeed, byte indexSeed, byte valueSeed, Object[] output) {
        byte[] data = stringData;
        // With indexSeed 0, reading starts at byte 4. With lengthSeed 0 the length is 1, so the
        // loop stores one value and returns before it reads data.
        int index = 4 - indexSeed * 4;
        int value = valueSeed * 7 + 65;
        int length = 1 - lengthSeed * 3;
        byte[] result = new byte[length];
        int last = length - 1;
        int position;
        int current;
        // When stringData is non-null, the first byte is valueSeed * 7 + 65. For example,
        // valueSeed 1 gives 72.
        if (data == null) {
            position = 0;
            current = last + index++;
        } else {
            position = 0;
            current = value;
        }
        // Each later byte adds the next table byte to the previous value. The running sum is
        // truncated to a byte when it is stored.
        while (true) {
            result[position] = (byte) current;
            if (position == last) {
                // This String constructor fills each char's high byte with 0, so each result byte
                // becomes one char in the range 0 to 255.
                output[0] = new String(result, 0);
                return;
            }
            position++;
            byte nextByte = data[index];
            index++;
            current = nextByte + current;
        }
    }

    /**
     * Static accessor for the adapter field. The anonymous page listener uses it to read the page
     * count.
     */
    public static TutorialPassportAdapter getAdapter(TutorialPassportActivity activity) {
        int next = branchSeed + 121;
        int current = branchIndex = next % 128;
        TutorialPassportAdapter adapter = activity.adapter;
        int step = current + 113;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return adapter;
    }

    /**
     * Skipping takes the same path as finishing the last page: navigateNext(true) starts the
     * capture activity, and then the continue event is sent.
     */
    @OnClick
    public void btnSkipClicked() {
        branchSeed = (branchIndex + 23) % 128;
        navigateNext(true);
        EventUtils.sendContinueEvent(getRepoInstance(), this);
        branchIndex = (branchSeed + 33) % 128;
    }

    @Override
    public Modules getModule() {
        branchIndex = (branchSeed + 95) % 128;
        Modules modules = Modules.PASSPORT_SCAN;
        branchSeed = (branchIndex + 79) % 128;
        return modules;
    }

    @Override
    public ScreenName getScreenName() {
        int next = branchIndex + 13;
        branchSeed = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        // FIRST maps to the capture-tutorial screen. Any other category, including null, maps to
        // the second-passport screen.
        if (idCategory == IdCategory.FIRST) {
            int step = branchSeed + 71;
            branchIndex = step % 128;
            if (step % 2 == 0) {
                return ScreenName.PASSPORT_CAPTURE_TUTORIAL;
            }
            throw null;
        }
        return ScreenName.TUTORIAL_SECOND_PASSPORT;
    }

    @Override
    public void onBackPressed() {
        int next = branchSeed + 95;
        branchIndex = next % 128;
        if (next % 2 != 0) {
            viewPager.getCurrentItem();
            throw null;
        }
        // On the first page, back asks to leave through handleExit, with onExitConfirmed as the
        // confirm callback. On later pages it only moves back one page and does not close the
        // activity.
        if (viewPager.getCurrentItem() == 0) {
            int step = branchSeed + 73;
            branchIndex = step % 128;
            if (step % 2 == 0) {
                handleExit(this::onExitConfirmed);
            } else {
                handleExit(this::onExitConfirmed);
                int crash = 66 / 0;
            }
            return;
        }
        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind so the annotated view ids can be
        // resolved.
        setContentView(R.layout.onboard_sdk_activity_tutorial_passport);

        // Injection fills presenter. It has to complete before any exit confirmation calls
        // submitCancelledResult.
        DaggerTutorialPassportComponent.builder()
                .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent())
                .tutorialPresenterModule(new TutorialPresenterModule(this))
                .build()
                .inject(this);

        ButterKnife.bind(this);

        // Posting defers the width setup until after onCreate returns, when the buttons have been
        // attached and laid out.
        btnSkip.post(this::setupButtonLayout);

        adapter = new TutorialPassportAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            private static int pageIndex;
            private static int pageSeed = 1;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int next = pageIndex + 79;
                pageSeed = next % 128;
                if (next % 2 != 0) {
                    return;
                }
                throw null;
            }

            @Override
            public void onPageSelected(int positionPages) {
                int next = pageSeed + 63;
                pageIndex = next % 128;
                boolean lastPage;
                if (next % 2 != 0) {
                    lastPage = positionPages == getAdapter(TutorialPassportActivity.this).getCount() / 1;
                } else {
                    // For an adapter with 3 pages, only position 2 shows the start label. Every
                    // other page shows next.
                    lastPage = positionPages == getAdapter(TutorialPassportActivity.this).getCount() - 1;
                }
                if (lastPage) {
                    btnContinue.setText(R.string.onboard_sdk_btn_start);
                    return;
                }
                btnContinue.setText(R.string.onboard_sdk_btn_next);
                pageSeed = (pageIndex + 125) % 128;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                pageIndex = (pageSeed + 105) % 128;
            }
        });

        // The keys are computed rather than written as literals. The argument values here evaluate
        // to the same tuples used in navigateNext, so the extras round-trip. For example, the
        // validationPhase key uses 8, 190, true and 22 on both sides when volume, scroll friction
        // and uptime are positive.
        Intent intent = getIntent();
        float minVolume = AudioTrack.getMinVolume();
        Object[] key = new Object[1];
        decodeString(19 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                192 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), false,
                "",
                20 - ExpandableListView.getPackedPositionType(0L), key);
        // A missing extra leaves the field null, so the default capture activity is chosen.
        if ((nextActivity = (Class<? extends BaseValidationActivity>) intent.getSerializableExtra(
                ((String) key[0]).intern())) == null) {
            int current = branchIndex;
            branchSeed = (current + 101) % 128;
            nextActivity = ValidationActivity.class;
            branchSeed = (current + 91) % 128;
        }

        intent = getIntent();
        float maxVolume = AudioTrack.getMaxVolume();
        key = new Object[1];
        decodeString((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 7, 190 - View.MeasureSpec.getSize(0), true,
                "",
                TextUtils.indexOf("", "", 0) + 22, key);
        // A missing extra yields null, which navigateNext treats as nothing to forward. The same
        // holds for the three extras below.
        validationPhase = (ValidationPhase) intent.getSerializableExtra(((String) key[0]).intern());

        intent = getIntent();
        key = new Object[1];
        decodeString(14 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 191 - (ViewConfiguration.getEdgeSlop() >> 16),
                true, "", 15 - TextUtils.getOffsetBefore("", 0), key);
        idCategory = (IdCategory) intent.getSerializableExtra(((String) key[0]).intern());

        intent = getIntent();
        key = new Object[1];
        decodeString(18 - (android.os.Process.myTid() >> 22), 189 - TextUtils.getOffsetAfter("", 0), false,
                "",
                Color.red(0) + 22, key);
        // This extra is read with getParcelableExtra, unlike the others, which use
        // getSerializableExtra. The sender must store it as a Parcelable.
        autocaptureMode = (IdScan.AutocaptureUXMode) intent.getParcelableExtra(((String) key[0]).intern());

        intent = getIntent();
        key = new Object[1];
        decodeString(8 - Drawable.resolveOpacity(0, 0), 191 - (ViewConfiguration.getWindowTouchSlop() >> 8), true, "",
                Color.red(0) + 13, key);
        scanStep = (IdScan.ScanStep) intent.getSerializableExtra(((String) key[0]).intern());

        // The tutorial-shown event is sent with idCategory even when that extra was absent and the
        // value is null.
        EventUtils.sendTutorialShownEvent(IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent().getIncodeRepository(), this, idCategory);

    }

    /**
     * Static bridge that lets code outside the class reach the private exit callback.
     */
    public static void callOnExitConfirmed(TutorialPassportActivity activity, DialogInterface dialog, int which) {
        activity.onExitConfirmed(dialog, which);
    }

    /**
     * The dialog and button index are ignored. Confirming the exit always routes to the
     * cancelled-result path.
     */
    private void onExitConfirmed(DialogInterface dialog, int which) {
        branchIndex = (branchSeed + 69) % 128;
        navigateNext(false);
        int step = branchIndex + 63;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    @OnClick
    public void btnContinueClicked() {
        // On the last page, continue behaves exactly like skip. On earlier pages it advances one
        // page. With 3 pages, items 0 and 1 advance and item 2 leaves.
        int currentItem = viewPager.getCurrentItem();
        int count = adapter.getCount();
        if (currentItem == count - 1) {
            branchSeed = (branchIndex + 55) % 128;
            navigateNext(true);
            EventUtils.sendContinueEvent(getRepoInstance(), this);
            int step = branchIndex + 1;
            branchSeed = step % 128;
            if (step % 2 == 0) {
                int crash = 89 / 0;
            }
            return;
        }
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
        int step = branchIndex + 99;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            int crash = 23 / 0;
        }
    }

    /**
     * Gives both buttons the same width and then pins the continue button's width through
     * LayoutUtils.
     */
    private void setupButtonLayout() {
        branchIndex = (branchSeed + 9) % 128;
        LayoutUtils.equalizeWidths(btnSkip, btnContinue);
        LayoutUtils.setFixedWidth(btnContinue);
        int step = branchIndex + 31;
        branchSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Disabling both buttons before leaving stops a second tap from calling navigateNext again
     * while the activity is finishing.
     */
    private void disableButtons() {
        branchIndex = (branchSeed + 39) % 128;
        btnContinue.setEnabled(false);
        btnSkip.setEnabled(false);
    }

    // Opens the capture screen when result is true, otherwise reports the flow as cancelled.
    private void navigateNext(boolean result) {
        // Runs for both outcomes, so neither button stays enabled after the user has chosen.
        disableButtons();
        if (result) {
            Intent intent = new Intent(this, nextActivity);

            // Each field is forwarded only if it is non-null. The key for each field is decoded
            // with the same arguments onCreate used to read it.
            if (validationPhase != null) {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                long uptimeMillis = SystemClock.uptimeMillis();
                Object[] key = new Object[1];
                decodeString(9 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        190 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), true,
                        "",
                        (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 21, key);
                intent.putExtra(((String) key[0]).intern(), validationPhase);
            }

            if (idCategory != null) {
                branchSeed = (branchIndex + 119) % 128;
                Object[] key = new Object[1];
                decodeString((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 14,
                        190 - TextUtils.indexOf("", '0', 0, 0), true, "", Color.red(0) + 15, key);
                intent.putExtra(((String) key[0]).intern(), idCategory);
            }

            if (autocaptureMode != null) {
                branchIndex = (branchSeed + 107) % 128;
                Object[] key = new Object[1];
                decodeString(17 - ExpandableListView.getPackedPositionChild(0L), 189 - KeyEvent.getDeadChar(0, 0), false,
                        "",
                        22 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), key);
                intent.putExtra(((String) key[0]).intern(), autocaptureMode);
            }

            if (scanStep != null) {
                int step = branchSeed + 25;
                branchIndex = step % 128;
                Object[] key = new Object[1];
                if (step % 2 == 0) {
                    decodeString(8 - TextUtils.getOffsetBefore("", 0), 191 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            true, "", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 13, key);
                } else {
                    decodeString(76 << TextUtils.getOffsetBefore("", 0), 20016 << ViewConfiguration.getPressedStateDuration() / 29,
                            false, "", 93 % (ViewConfiguration.getMaximumFlingVelocity() << 30), key);
                }
                intent.putExtra(((String) key[0]).intern(), scanStep);
            }
            // Finishing right after the launch removes the tutorial from the back stack, so back
            // from the capture screen does not return here.
            startActivity(intent);
            finish();
            return;
        }
        // On the cancel path the activity is not finished here; only the presenter is told about
        // the result.
        presenter.submitCancelledResult();

    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
