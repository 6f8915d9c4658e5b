/*
 * Shows a progress screen that submits a person's names, gender, birth date and state to the
 * repository's addCurpV2 call, then reports the outcome to the host through
 * GeneratingCurpFragmentInterface. newInstance packs the inputs into the arguments bundle, and
 * onCreate reads them back, turning the gender and state ints into entries of string-array
 * resources. onCreateView binds the views, starts the icon spinning and issues the request. A
 * response enters through dispatchResponse and a failure through dispatchError; both reach
 * showResult, which swaps in a success or failure icon and title and then, through a second
 * subscription, hands the curp, validity and data to the listener. Bundle keys come from
 * decodeString2, which needs cipherSeed to be set by the static initializer first.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import android.media.AudioTrack;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.strings.cipher.CharCipher;
import com.telrofen.welcome_sdk.EventDispatcher;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.LifecycleDispatcher;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.ui.ListenerFragment;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseAddCurpV2;
import reflect.ReflectionCache;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Hosts must supply a GeneratingCurpFragmentInterface through ListenerFragment, since onTimeout
 * and onRequestError call getListener() and use the result directly.
 */
public class GeneratingCurpFragment extends ListenerFragment<GeneratingCurpFragment.GeneratingCurpFragmentInterface> {

    /**
     * Read only by decodeChars; initDecodeTable replaces it with a fresh array and is called from
     * the static initializer.
     */
    public static byte[] decodeTable = null;
    public static int decodeSeed;
    /**
     * Set only by initConfig. decodeString2 XORs it with a fixed constant to form the key for
     * CharCipher.decipher, and also passes it unchanged to the reflected per-character method.
     */
    private static long cipherSeed;
    // Counters driving the opaque branch conditions
    private static int decodeTick;
    private static int decodeTickAlt;
    private static int tickSlot;
    private static int tickSlotAlt;

    /**
     * Filled from the arguments bundle in onCreate and passed to requestCurp by onCreateView; they
     * stay null when the fragment has no arguments.
     */
    private String firstName;
    private String secondLastName;
    private String birthDate;
    /**
     * State and gender hold the resource-array entries selected by the ints that newInstance
     * stored, not the ints themselves.
     */
    private String state;
    private String gender;
    /**
     * Read only in updateIcon, where it decides whether the subtitle is made visible after a
     * failed result.
     */
    private boolean showSubtitle;

    /**
     * Bound by ButterKnife.bind in onCreateView, so these views are null before that call and
     * startRotation or updateIcon must not run earlier.
     */
    @BindView(R.id.ivIcon)
    ImageView ivIcon;
    @BindView(R.id.tvSubtitle)
    TextView tvSubtitle;
    @BindView(R.id.tvTitle)
    TextView tvTitle;

    private String lastName;
    /**
     * Shared holder for the request and follow-up subscriptions; requestCurp and showResult add to
     * it with b, and onStop calls d on it.
     */
    private gn.a_2 compositeDisposable = new gn.a_2();
    /**
     * Taken from the singleton's repository component when each instance is constructed, including
     * instances the platform recreates.
     */
    private IncodeWelcomeRepository repository = IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent()
            .getIncodeRepository();

    static {
        // initDecodeTable and initConfig run before any static method of the class, so cipherSeed
        // is in place by the time newInstance or onCreate call decodeString2.
        initDecodeTable();
        decodeTick = 0;
        decodeTickAlt = 1;
        tickSlot = 0;
        tickSlotAlt = 1;
        initConfig();
        TextUtils.lastIndexOf("", '0');
        SystemClock.currentThreadTimeMillis();
        TextUtils.indexOf("", "");
        ViewConfiguration.getGlobalActionKeyTimeout();
        ExpandableListView.getPackedPositionType(0L);
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getScrollDefaultDelay();
        int i = tickSlotAlt + 19;
        tickSlot = i % 128;
        int i1 = i % 2;
    }

    private void startRotation() {
        // setFillAfter keeps the last rotation frame once the animation ends, and the linear
        // interpolator gives a constant turning speed; the spin lasts until clearIcon removes it.
        Animation rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.onboard_sdk_rotate);
        rotateAnimation.setFillAfter(true);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        ivIcon.startAnimation(rotateAnimation);
        int i = tickSlotAlt + 71;
        tickSlot = i % 128;
        if ((i % 2 != 0 ? 85 : 69) != 69) {
            try {
                int i1 = 46 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Updates the icon and title at once, then subscribes to en.k_2.L with 2 seconds. Whichever of
     * onTimeout or onRequestError that subscription calls, the listener receives the same curp,
     * isValid and data passed in here.
     */
    private void showResult(String curp, boolean isValid, Map<String, Object> data) {
        int i = tickSlotAlt + 29;
        tickSlot = i % 128;
        int i1 = i % 2;
        updateIcon(isValid);
        // The lambdas capture this local reference to the fragment together with the three result
        // values.
        GeneratingCurpFragment fragment = this;
        compositeDisposable.b(en.k_2.L(2L, TimeUnit.SECONDS)
                .D(tick -> fragment.onTimeout(curp, isValid, data, tick),
                        throwable -> fragment.onRequestError(curp, isValid, data, throwable)));
        int i2 = tickSlotAlt + 117;
        tickSlot = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * Removing the animation stops the spin and its kept rotation before updateIcon sets the
     * result drawable.
     */
    private void clearIcon() {
        int i = tickSlot + 3;
        tickSlotAlt = i % 128;
        int i1 = i % 2;
        ivIcon.clearAnimation();
        int i2 = tickSlot + 29;
        tickSlotAlt = i2 % 128;
        int i3 = i2 % 2;
    }

    /**
     * The throwable is handed to gf0.a_2.c, but the listener still gets the result, so a failure
     * of the follow-up subscription does not change what the host is told.
     */
    private void onRequestError(String curp, boolean isValid, Map data, Throwable throwable) {
        int i = tickSlot + 23;
        tickSlotAlt = i % 128;
        int i1 = i % 2 == 0 ? 41 : 76;
        gf0.a_2.c(throwable);
        getListener().generatingCurp_onComplete(curp, isValid, data);
        if (i1 == 76) {
            int i2 = tickSlotAlt + 23;
            tickSlot = i2 % 128;
            if ((i2 % 2 != 0 ? 1 : 0) != 1) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e1) {
                throw e1;
            }
        }
        try {
            throw null;
        } catch (Throwable e1) {
            throw e1;
        }
    }

    /**
     * Public static bridge to the private handleResponse, so code outside the class can deliver an
     * addCurpV2 response to a given instance.
     */
    public static void dispatchResponse(GeneratingCurpFragment fragment, ResponseAddCurpV2 response) {
        fragment.handleResponse(response);
    }

    // Decodes an encrypted string into result[0]
    private static void decodeString2(String s, int i, Object[] result) {
        // Any Throwable raised here, checked or not, leaves through sneakyThrow at the bottom, so
        // the method needs no throws clause.
        try {
            int i1 = decodeTickAlt + 123;
            decodeTick = i1 % 128;
            Object source;
            if (i1 % 2 != 0) {
                try {
                    int i2 = 50 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                // A null s is passed on as a null array instead of being converted.
                if (s != null) {
                    source = s.toCharArray();
                } else {
                    source = s;
                }
            } else if ((s != null ? 29 : 50) == 29) {
                source = s.toCharArray();
            } else {
                source = s;
            }
            char[] chars = (char[]) source;
            CharCipher cipher = new CharCipher();
            // The key is cipherSeed XOR a fixed constant. The third argument i is computed by each
            // caller from platform calls, so newInstance and onCreate must arrive at the same
            // value for each field or a stored key will not be found again.
            char[] decoded = CharCipher.decipher(cipherSeed ^ 0x89d2dc9547494d05L, chars, i);
            // The first four deciphered chars serve as a repeating XOR mask and are dropped from
            // the result, so work starts at index 4.
            cipher.position = 4;
            while (true) {
                int position = cipher.position;
                if ((position < decoded.length ? 75 : 51) != 51) {
                    int i2 = decodeTick + 3;
                    decodeTickAlt = i2 % 128;
                    int i3 = i2 % 2;
                    int offset = cipher.offset = position - 4;
                    // Each char is XORed with the mask char at position % 4; for position 6 that
                    // is decoded[6] ^ decoded[2]. The offset stored on cipher counts from zero at
                    // the first output char.
                    long value = decoded[position] ^ decoded[position % 4];
                    long offsetValue = offset;
                    long seed = cipherSeed;
                    HashMap methodCache;
                    char charValue;
                    try {
                        Object[] invokeArgs = new Object[3];
                        invokeArgs[2] = seed;
                        invokeArgs[1] = offsetValue;
                        invokeArgs[0] = value;
                        // Reflected methods are cached in ReflectionCache.methodCache under fixed
                        // int keys, so the class lookup and getMethod run only on the first call
                        // that misses.
                        methodCache = ReflectionCache.methodCache;
                        Object method = methodCache.get(-2025521385);
                        if (method == null) {
                            int i5 = 1124 - (KeyEvent.getMaxKeyCode() >> 16);
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            int i6 = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 18;
                            Class ownerClass = (Class) ReflectionCache.loadClass(
                                    (char) ((android.os.Process.myPid() >> 22) + 27357), i5, i6);
                            byte lengthSeed = (byte) 0;
                            byte offsetSeed = (byte) (lengthSeed - 1);
                            Object[] nameHolder = new Object[1];
                            // The method name is built by decodeChars from the decode table rather
                            // than held as a literal.
                            decodeChars(lengthSeed, offsetSeed, (byte) (offsetSeed + 1), nameHolder);
                            String methodName = (String) nameHolder[0];
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = ownerClass.getMethod(methodName, parameterTypes);
                            methodCache.put(-2025521385, method);
                        }
                        // The reflected static method gets the masked char, its offset and
                        // cipherSeed as three longs and must return a Character, which replaces
                        // the char in place.
                        charValue = (Character) ((Method) method).invoke(null, invokeArgs);
                    } catch (Throwable e) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException. Rethrowing the cause surfaces the target's
                        // own exception, while other failures such as a missing method are
                        // rethrown as they are.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[position] = charValue;
                    try {
                        Object[] invokeArgs = new Object[2];
                        invokeArgs[1] = cipher;
                        invokeArgs[0] = cipher;
                        Object method = methodCache.get(436163777);
                        if (method == null) {
                            int i5 = TextUtils.indexOf("", '0', 0, 0) + 1441;
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int i6 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 33;
                            method = ((Class) ReflectionCache.loadClass((char) (KeyEvent.getDeadChar(0, 0) + 4586), i5, i6))
                                    .getMethod("", Object.class, Object.class);
                            methodCache.put(436163777, method);
                        }
                        ((Method) method).invoke(null, invokeArgs);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    int i5 = decodeTickAlt + 123;
                    decodeTick = i5 % 128;
                    int i6 = i5 % 2;
                    continue;
                }
                // The four mask chars are dropped; for a 10-char deciphered array, the result
                // holds the 6 chars at indexes 4 to 9.
                result[0] = new String(decoded, 4, decoded.length - 4);
                return;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string from the decode table into result[0]
    private static void decodeChars(byte lengthSeed, int offset, byte valueSeed, Object[] result) {
        // The output length is 1 - 4 * lengthSeed and the first byte is 4 * valueSeed + 117; for
        // lengthSeed -2 and valueSeed 1, that is 9 bytes starting at 121. Each later byte
        // subtracts the next table entry, read from index offset + 5 onward.
        int length = 1 - lengthSeed * 4;
        int value = valueSeed * 4 + 117;
        byte[] table = decodeTable;
        int tableIndex = offset + 4;
        byte[] out = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
            index = 0;
            value = tableIndex + -value;
        } else {
            index = 0;
        }
        while (true) {
            out[index] = (byte) value;
            if (index == last) {
                // The hibyte constructor sets each char's high byte to 0, so every byte maps to
                // the char of its unsigned value, 0 to 255.
                result[0] = new String(out, 0);
                return;
            }
            tableIndex++;
            byte delta = table[tableIndex];
            index++;
            value += -delta;
        }
    }

    /**
     * Public static bridge to the private handleFailure for a failed addCurpV2 request.
     */
    public static void dispatchError(GeneratingCurpFragment fragment, Throwable throwable) {
        fragment.handleFailure(throwable);
    }

    /**
     * Called by the follow-up subscription from showResult; the tick value is ignored and only the
     * captured result is forwarded.
     */
    private void onTimeout(String curp, boolean isValid, Map data, Long tick) {
        int i = tickSlotAlt + 45;
        tickSlot = i % 128;
        int i1 = i % 2;
        getListener().generatingCurp_onComplete(curp, isValid, data);
        int i2 = tickSlotAlt + 23;
        tickSlot = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            int i3 = 53 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    private void updateIcon(boolean isValid) {
        // Clearing first stops the spinning before the result drawable is set.
        clearIcon();
        ImageView ivIcon = this.ivIcon;
        int iconRes;
        if (isValid) {
            int i = tickSlot + 83;
            tickSlotAlt = i % 128;
            int i1 = i % 2;
            iconRes = R.drawable.onboard_sdk_ic_success;
        } else {
            iconRes = R.drawable.onboard_sdk_ic_failure;
        }
        ivIcon.setImageResource(iconRes);
        // On failure, the title switches to the failure text and the subtitle is shown only when
        // newInstance was given showSubtitle true. Nothing here hides it, so its starting
        // visibility comes from the layout.
        if ((isValid ? 27 : 95) != 27) {
            tvTitle.setText(R.string.onboard_sdk_curp_generating_failure_title);
            if (showSubtitle) {
                tvSubtitle.setVisibility(View.VISIBLE);
                int i = tickSlot + 29;
                tickSlotAlt = i % 128;
                int i1 = i % 2;
            }
            return;
        }
        int i = tickSlot + 1;
        tickSlotAlt = i % 128;
        if ((i % 2 == 0 ? 77 : 78) != 77) {
            // On success only the title changes, to the verified text; the subtitle is left as it
            // is.
            tvTitle.setText(R.string.onboard_sdk_curp_verified);
            return;
        }
        tvTitle.setText(R.string.onboard_sdk_curp_verified);
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Called from the static initializer before any decodeString2 call can reach decodeChars.
     */
    public static void initDecodeTable() {
        decodeTable = new byte[]{};
        decodeSeed = 248;
    }

    /**
     * Gender and state are stored as ints that onCreate uses as 1-based indexes into string-array
     * resources, so they must run from 1 to the array length. The other values are stored as
     * given, nulls included.
     */
    public static GeneratingCurpFragment newInstance(String firstName,
                                                     String lastName,
                                                     String secondLastName,
                                                     int gender,
                                                     String dateOfBirth,
                                                     int state,
                                                     boolean showSubtitle) {
        GeneratingCurpFragment fragment = new GeneratingCurpFragment();
        Bundle args = new Bundle();
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int i2 = 1 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
        // Each key comes from decodeString2 and is interned. onCreate must produce the same key
        // for each field; changing the derivation in only one method would leave the strings null
        // there and make the int lookups fail.
        Object[] firstNameKey = new Object[1];
        decodeString2("", i2, firstNameKey);
        args.putString(((String) firstNameKey[0]).intern(), firstName);
        int i3 = TextUtils.getTrimmedLength("") + 1;
        Object[] lastNameKey = new Object[1];
        decodeString2("",
                i3, lastNameKey);
        args.putString(((String) lastNameKey[0]).intern(), lastName);
        int i4 = -MotionEvent.axisFromString("");
        Object[] secondLastNameKey = new Object[1];
        decodeString2("",
                i4, secondLastNameKey);
        args.putString(((String) secondLastNameKey[0]).intern(), secondLastName);
        int i5 = 1 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] genderKey = new Object[1];
        decodeString2("", i5, genderKey);
        args.putInt(((String) genderKey[0]).intern(), gender);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int i6 = scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1;
        Object[] birthDateKey = new Object[1];
        decodeString2("", i6, birthDateKey);
        args.putString(((String) birthDateKey[0]).intern(), dateOfBirth);
        int i7 = 1 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] stateKey = new Object[1];
        decodeString2("", i7, stateKey);
        args.putInt(((String) stateKey[0]).intern(), state);
        int i8 = TextUtils.indexOf("", "", 0, 0) + 1;
        Object[] showSubtitleKey = new Object[1];
        decodeString2("",
                i8, showSubtitleKey);
        args.putBoolean(((String) showSubtitleKey[0]).intern(), showSubtitle);
        // The arguments bundle survives recreation, so onCreate can rebuild the fields from it
        // after a configuration or process change.
        fragment.setArguments(args);
        int i9 = tickSlotAlt + 85;
        tickSlot = i9 % 128;
        if ((i9 % 2 != 0 ? 1 : 0) != 1) {
            return fragment;
        }
        try {
            int i10 = 60 / 0;
            return fragment;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Unpacks the response's curp, validity and data for showResult; a null response would fail at
     * the first getter.
     */
    private void handleResponse(ResponseAddCurpV2 response) {
        int i = tickSlot + 13;
        tickSlotAlt = i % 128;
        if ((i % 2 == 0 ? 24 : 85) != 85) {
            showResult(response.getCurp(), response.isValid(), response.getData());
            try {
                int i1 = 22 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            showResult(response.getCurp(), response.isValid(), response.getData());
        }
    }

    /**
     * gf0.a_2.c receives the error, then the screen shows the failure state. The listener later
     * gets a null curp, false and null data, so hosts must accept nulls there.
     */
    private void handleFailure(Throwable throwable) {
        int i = tickSlot + 51;
        tickSlotAlt = i % 128;
        int i1 = i % 2;
        gf0.a_2.c(throwable);
        showResult(null, false, null);
        int i2 = tickSlot + 75;
        tickSlotAlt = i2 % 128;
        int i3 = i2 % 2;
    }

    public static void initConfig() {
        cipherSeed = 2916712054436906704L;
    }

    /**
     * EventDispatcher and LifecycleDispatcher, both built from this fragment and 10, are the two
     * callbacks given to D. The subscription is added with b, so onStop's call to d covers it.
     */
    private void requestCurp(String firstName,
                             String lastName,
                             String secondLastName,
                             String gender,
                             String dateOfBirth,
                             String state) {
        int i = tickSlot + 83;
        tickSlotAlt = i % 128;
        int i1 = i % 2;
        compositeDisposable.b(repository.addCurpV2(firstName, lastName, secondLastName, gender, dateOfBirth, state)
                .H(ao.a_2.c)
                .x(fn.a_2.a())
                .D(new EventDispatcher(this, 10), new LifecycleDispatcher(this, 10)));
        int i2 = tickSlot + 99;
        tickSlotAlt = i2 % 128;
        int i3 = i2 % 2;
    }

    @Override
    public androidx.lifecycle.viewmodel.CreationExtras getDefaultViewModelCreationExtras() {
        // Returns the shared empty CreationExtras, so view-model factories asking this fragment
        // for default extras receive no entries.
        return androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
    }

    @Override
    public int getSoftInputMode() {
        int i = tickSlot + 7;
        int i1 = tickSlotAlt = i % 128;
        int i2 = i % 2;
        int i3 = i1 + 81;
        tickSlot = i3 % 128;
        if ((i3 % 2 != 0 ? 63 : 33) != 63) {
            return 16;
        }
        try {
            int i4 = 36 / 0;
            return 16;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Without arguments, the method returns right after super.onCreate and every input field stays
     * null, so the later request is sent with nulls.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        int i = tickSlot + 75;
        tickSlotAlt = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (i1 != 0) {
            if ((arguments != null ? 89 : 83) == 83) {
                return;
            }
        } else {
            try {
                int i2 = 37 / 0;
            } catch (Throwable e) {
                throw e;
            }
            if (arguments == null) {
                return;
            }
        }
        BaseBundle arguments1 = getArguments();
        int i2 = -TextUtils.indexOf("", '0', 0);
        Object[] firstNameKey = new Object[1];
        decodeString2("", i2, firstNameKey);
        firstName = arguments1.getString(((String) firstNameKey[0]).intern());
        BaseBundle arguments2 = getArguments();
        float minVolume = AudioTrack.getMinVolume();
        int i3 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1;
        Object[] lastNameKey = new Object[1];
        decodeString2("",
                i3, lastNameKey);
        lastName = arguments2.getString(((String) lastNameKey[0]).intern());
        BaseBundle arguments3 = getArguments();
        int i4 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 1;
        Object[] secondLastNameKey = new Object[1];
        decodeString2("",
                i4, secondLastNameKey);
        secondLastName = arguments3.getString(((String) secondLastNameKey[0]).intern());
        BaseBundle arguments4 = getArguments();
        int i5 = 1 - TextUtils.getOffsetAfter("", 0);
        Object[] birthDateKey = new Object[1];
        decodeString2("", i5, birthDateKey);
        birthDate = arguments4.getString(((String) birthDateKey[0]).intern());
        BaseBundle arguments5 = getArguments();
        int i6 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 1;
        Object[] genderKey = new Object[1];
        decodeString2("", i6, genderKey);
        int i7 = arguments5.getInt(((String) genderKey[0]).intern());
        // The stored gender int is 1-based: 2 selects element 1 of onboard_sdk_genders_values,
        // while 0 or a value above the array length throws ArrayIndexOutOfBoundsException.
        gender = getResources().getStringArray(R.array.onboard_sdk_genders_values)[i7 - 1];
        BaseBundle arguments6 = getArguments();
        int i8 = 1 - Gravity.getAbsoluteGravity(0, 0);
        Object[] stateKey = new Object[1];
        decodeString2("", i8, stateKey);
        int i9 = arguments6.getInt(((String) stateKey[0]).intern());
        // Same 1-based lookup for the state, against onboard_sdk_mexico_states_values.
        state = getResources().getStringArray(R.array.onboard_sdk_mexico_states_values)[i9 - 1];
        BaseBundle arguments7 = getArguments();
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int i10 = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
        Object[] showSubtitleKey = new Object[1];
        decodeString2("",
                i10, showSubtitleKey);
        // A missing key reads as false, so the subtitle is not made visible on failure.
        showSubtitle = arguments7.getBoolean(((String) showSubtitleKey[0]).intern());
        int i11 = tickSlot + 63;
        tickSlotAlt = i11 % 128;
        int i12 = i11 % 2;
    }

    /**
     * Binding must come before startRotation because ivIcon is null until then. The request is
     * sent from here, so each new view starts another addCurpV2 call using the fields set in
     * onCreate.
     */
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        int i = tickSlot + 101;
        tickSlotAlt = i % 128;
        if (i % 2 == 0) {}
        View root = inflater.inflate(R.layout.onboard_sdk_fragment_generating_curp, container, false);
        ButterKnife.bind(this, root);
        startRotation();
        requestCurp(firstName, lastName, secondLastName, gender, birthDate, state);
        return root;
    }

    /**
     * Calls d on compositeDisposable after the platform's onStop; this is the only place in the
     * class that acts on the subscriptions added by requestCurp and showResult.
     */
    @Override
    public void onStop() {
        int i = tickSlot + 45;
        tickSlotAlt = i % 128;
        int i1 = i % 2 == 0 ? 59 : 49;
        super.onStop();
        if (i1 != 59) {
            compositeDisposable.d();
        } else {
            compositeDisposable.d();
            try {
                int i2 = 93 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Because T is erased, the cast does no check, and any Throwable, checked or not, is rethrown
     * unchanged. The RuntimeException return type only lets callers write throw sneakyThrow(...)
     * so the path visibly ends there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Implemented by the host; generatingCurp_onComplete is called after a result is shown, with a
     * null curp and null data when the request failed.
     */
    public interface GeneratingCurpFragmentInterface {
        void generatingCurp_onComplete(String curp, boolean isValid, Map<String, Object> data);
    }
}
