/*
 * Shows a form that collects a given name, two surnames, a gender, a birth date and a Mexican
 * state, then hands the trimmed values to a listener. newInstance stores prefill values in the
 * arguments Bundle under keys that decryptString builds at runtime. onCreate rebuilds the same
 * keys to read the values back into fields, and onCreateView copies those fields into the bound
 * views. Each text change, spinner selection and date pick calls updateContinueButton, which
 * enables the button only while isFormValid holds. The static counters sequenceStep and
 * sequenceIndex are shared by all instances and updated modulo 128 by many of the methods.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import android.app.DatePickerDialog;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.lifecycle.viewmodel.CreationExtras;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;
import butterknife.OnTextChanged;

import com.security.cipher.CipherState;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.commons.extensions.ViewExtensionsKt;
import com.telrofen.welcome_sdk.commons.ui.adapter.FormAdapter;
import com.telrofen.welcome_sdk.commons.ui.ListenerFragment;
import com.telrofen.welcome_sdk.commons.utils.StringUtils;

import reflection.ReflectionCache;

import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

/**
 * Fragment for the form. Its host listener, taken from ListenerFragment, receives the form values.
 * The fragment also acts as the date picker's callback, so a picked date lands in onDateSet.
 */
public class GenerateCurpFragment extends ListenerFragment<GenerateCurpFragment.GenerateCurpFragmentInterface> implements DatePickerDialog.OnDateSetListener {
    /**
     * Byte table read by decodeString to build method names for the reflective lookups in
     * decryptString; initFields sets it before any decoding can run.
     */
    public static byte[] encodedData = null;
    public static int decodeSeed = 0;
    /**
     * These three constants are XORed with 0x4945ebb4073501beL inside decryptString's output step,
     * so changing any of them changes every key and pattern derived there.
     */
    private static long constantLong;
    private static int xorKeyInt;
    private static char xorKeyChar;
    private static int guardA;
    private static int guardB;
    /**
     * Shared counters that many methods step by a fixed amount and reduce modulo 128; they are
     * static, so every fragment instance moves the same values.
     */
    private static int sequenceStep;
    private static int sequenceIndex;

    static {
        // initFields must run before any decodeString call, because decodeString reads
        // encodedData.
        initFields();
        guardA = 0;
        guardB = 1;
        sequenceStep = 0;
        sequenceIndex = 1;
        // Sets the XOR constants used by decryptString; newInstance can only run after this has
        // happened.
        initConstants();
        ViewConfiguration.getLongPressTimeout();
        View.getDefaultSize(0, 0);
        ViewConfiguration.getKeyRepeatTimeout();
        ViewConfiguration.getDoubleTapTimeout();
        View.resolveSizeAndState(0, 0, 0);
        View.getDefaultSize(0, 0);
        ViewConfiguration.getZoomControlsTimeout();
        ViewConfiguration.getTapTimeout();
        KeyEvent.keyCodeFromString("");
        android.os.Process.myTid();
        TextUtils.indexOf("", "");
        Color.rgb(0, 0, 0);
        int counter = sequenceIndex + 61;
        sequenceStep = counter % 128;
        if ((counter % 2 != 0 ? 30 : 63) == 30) {
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    /**
     * Assigns the constants that decryptString mixes into each output character; it is public, so
     * calling it again resets them to these same values.
     */
    public static void initConstants() {
        xorKeyInt = 120914366;
        xorKeyChar = '\ue4ef';
        constantLong = 5279885296609329598L;
    }

    /**
     * Resets the byte table and seed used for decoding method names.
     */
    public static void initFields() {
        encodedData = new byte[]{};
        decodeSeed = 218;
    }

    // Decodes an obfuscated string into out[0], resolving the mixing steps reflectively.
    private static void decryptString(int seed, String stateKey, char mask, String mixKey, String data, Object[] out) {
        try {
            // A null data or state string stays null through these ternaries, and the later length
            // reads then throw; callers here always pass non-null literals.
            char[] dataChars = (char[]) ((data != null ? 1 : 0) != 0 ? data.toCharArray() : data);
            Object mixSource;
            if ((mixKey != null ? 20 : 58) != 58) {
                int keyCounter = guardA + 75;
                guardB = keyCounter % 128;
                int keyParity = keyCounter % 2;
                mixSource = mixKey.toCharArray();
            } else {
                mixSource = mixKey;
            }
            // mixChars and stateChars are copied below, so the mask and seed adjustments never
            // touch the caller's strings.
            char[] mixChars = (char[]) mixSource;
            char[] stateChars = (char[]) (stateKey != null ? stateKey.toCharArray() : stateKey);
            CipherState state = new CipherState();
            int mixLength = mixChars.length;
            char[] mixCopy = new char[mixLength];
            int stateLength = stateChars.length;
            char[] stateCopy = new char[stateLength];
            System.arraycopy(mixChars, 0, mixCopy, 0, mixLength);
            System.arraycopy(stateChars, 0, stateCopy, 0, stateLength);
            // The mask only alters the first mix character and the seed only the third state
            // character, so the state string must have at least three characters.
            mixCopy[0] ^= mask;
            stateCopy[2] += (char) seed;
            int dataLength = dataChars.length;
            char[] result = new char[dataLength];
            state.index = 0;
            int loopCounter = guardB + 93;
            guardA = loopCounter % 128;
            int loopParity = loopCounter % 2;
            // Produces one output character per input character; state.index is the shared cursor,
            // and the reflective helpers read and update the CipherState.
            while (state.index < dataLength) {
                HashMap methodCache;
                int firstIndex;
                try {
                    Object[] args = {state};
                    // Resolved methods are cached in a shared map under fixed integer keys, so
                    // each class load and getMethod lookup happens once per process rather than
                    // once per character.
                    methodCache = ReflectionCache.methods;
                    Object method = methodCache.get(1778797213);
                    if (method == null) {
                        // The class offset and length come from framework calls that return
                        // constants, so the same class is requested on every lookup.
                        int classOffset = 1250 - ExpandableListView.getPackedPositionChild(0L);
                        int classLength = 18 - TextUtils.lastIndexOf("", '0');
                        Class type = (Class) ReflectionCache.loadClass((char) View.combineMeasuredStates(0, 0), classOffset, classLength);
                        byte zero = (byte) 0;
                        byte sameZero = (byte) zero;
                        Object[] name = new Object[1];
                        decodeString(zero, sameZero, (byte) (sameZero + 3), name);
                        method = type.getMethod((String) name[0], Object.class);
                        methodCache.put(1778797213, method);
                    }
                    // The first helper yields an index into the state array, used to read
                    // stateCopy twice below.
                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps a helper's own exception in an InvocationTargetException;
                    // unwrapping to the cause makes callers see the original exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The second helper yields the position in the mix and state arrays that this step
                // overwrites.
                int secondIndex;
                try {
                    Object[] args = {state};
                    Object method = methodCache.get(319711181);
                    if (method == null) {
                        int classOffset = 1215 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                        int classLength = 19 - TextUtils.indexOf("", "", 0);
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        Class type = (Class) ReflectionCache.loadClass((char) ((threadTime < -1L ? -1
                                : threadTime == -1L ? 0 : 1) - 1), classOffset, classLength);
                        byte zero = (byte) 0;
                        byte nameLength = (byte) encodedData.length;
                        Object[] name = new Object[1];
                        decodeString(zero, (byte) zero, nameLength, name);
                        method = type.getMethod((String) name[0], Object.class);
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
                // Note the use of state.index % 4 here: the mix array is read cyclically in blocks
                // of four, so it needs at least four characters.
                int mixed = mixCopy[state.index % 4] * 32718;
                char stateChar = stateCopy[firstIndex];
                try {
                    Object[] args = new Object[3];
                    args[2] = (int) stateChar;
                    args[1] = mixed;
                    args[0] = state;
                    Object method = methodCache.get(1851941350);
                    if (method == null) {
                        int classOffset = TextUtils.indexOf("", "", 0) + 448;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int classLength = 26 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        Class type = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.getMode(0), classOffset, classLength);
                        byte zero = (byte) 0;
                        byte sameZero = (byte) zero;
                        Object[] name = new Object[1];
                        decodeString(zero, sameZero, (byte) (sameZero + 2), name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[3];
                        parameterTypes[0] = Object.class;
                        parameterTypes[2] = parameterTypes[1] = int.class;
                        method = type.getMethod(methodName, parameterTypes);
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
                int mixedSecond = mixCopy[secondIndex] * 32718;
                char stateCharSecond = stateCopy[firstIndex];
                char nextChar;
                try {
                    Object[] args = new Object[2];
                    args[1] = (int) stateCharSecond;
                    args[0] = mixedSecond;
                    Object method = methodCache.get(1023029907);
                    if (method == null) {
                        int classOffset = 965 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        int classLength = TextUtils.getCapsMode("", 0, 0) + 19;
                        Class type = (Class) ReflectionCache.loadClass((char) (46194 - Color.alpha(0)), classOffset, classLength);
                        byte zero = (byte) 0;
                        byte sameZero = (byte) zero;
                        Object[] name = new Object[1];
                        decodeString(zero, sameZero, (byte) sameZero, name);
                        String methodName = (String) name[0];
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod(methodName, parameterTypes);
                        methodCache.put(1023029907, method);
                    }
                    nextChar = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The state and mix arrays are updated in place, so each output character depends
                // on all earlier steps and characters cannot be decoded independently.
                stateCopy[secondIndex] = nextChar;
                char current = mixCopy[secondIndex] = state.value;
                int position = state.index;
                // The output character combines the running state value, the input character and
                // the three static constants, each XORed with the same 64-bit mask and narrowed to
                // char.
                result[position] = (char) (int) (current ^ dataChars[position] ^ (constantLong ^ 0x4945ebb4073501beL)
                        ^ (int) (xorKeyInt ^ 0x4945ebb4073501beL)
                        ^ (char) (int) (xorKeyChar ^ 0x4945ebb4073501beL));
                state.index = position + 1;
                int step = guardB + 5;
                guardA = step % 128;
                int stepParity = step % 2;
            }
            // The result is returned through out[0] rather than as a return value, and callers
            // intern it before use.
            out[0] = new String(result);
        } catch (Throwable undeclared) {
            // rethrow lets checked Throwables from reflection or the helpers escape without a
            // throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds a string of 1 - 2 * srcByteCount bytes: the first byte is 118 - destByteCount, and
     * each later byte is the previous value minus the next byte of encodedData, starting just
     * after position 3 - 3 * encryptedByteCount.
     */
    private static void decodeString(byte encryptedByteCount, int srcByteCount, int destByteCount, Object[] out) {
        byte[] cache = encodedData;
        int position = 3 - encryptedByteCount * 3;
        int length = 1 - srcByteCount * 2;
        int current = 118 - destByteCount;
        byte[] bytes = new byte[length];
        // Index starts at -1 so the first loop pass writes slot 0 before any table byte is read.
        int index = -1;
        int last = length - 1;
        if (cache == null) {
            int lastIndex;
            last = lastIndex = last;
            current = position + -lastIndex;
        }
        while (true) {
            index++;
            position++;
            bytes[index] = (byte) current;
            // The loop stops after writing slot last, so a one-byte result never reads
            // encodedData.
            if (index == last) {
                // This deprecated constructor takes each byte as the low half of a char with high
                // byte 0.
                out[0] = new String(bytes, 0);
                return;
            }
            current += -cache[position];
        }
    }

    /**
     * Second surname read from arguments in onCreate; unlike the other optional prefills it is
     * declared apart from them but used the same way.
     */
    private String secondLastName;
    @BindView(R.id.btnContinue)
    Button btnContinue;
    @BindView(R.id.editTextName)
    EditText editTextName;
    @BindView(R.id.editTextFirstLastName)
    EditText editTextFirstLastName;
    @BindView(R.id.editTextSecondLastName)
    EditText editTextSecondLastName;
    @BindView(R.id.dropDownGender)
    Spinner dropDownGender;
    @BindView(R.id.dropDownState)
    Spinner dropDownState;
    @BindView(R.id.textViewBirthDate)
    TextView textViewBirthDate;

    /**
     * Adapters built in onCreateView from string arrays plus a prompt string; spinner position 0
     * is treated as no choice by isFormValid.
     */
    private FormAdapter genderAdapter;
    private FormAdapter stateAdapter;
    /**
     * Holds the chosen birth date. It starts at the current date, is replaced when birthDateString
     * parses, and is updated in onDateSet; the continue button formats it.
     */
    private final Calendar calendar = Calendar.getInstance();

    /**
     * Prefill values copied from the arguments in onCreate; a null string or a zero index leaves
     * the matching view untouched in onCreateView.
     */
    private String initialName;
    private String firstLastName;
    private int genderIndex;
    private String birthDateString;
    private int stateIndex;


    /**
     * Creates the form with no prefill, so every field starts empty and both spinners stay at
     * position 0.
     */
    public static GenerateCurpFragment newInstance() {
        GenerateCurpFragment fragment = new GenerateCurpFragment();
        int counter = sequenceStep + 7;
        sequenceIndex = counter % 128;
        if ((counter % 2 == 0 ? 44 : 24) != 44) {
            return fragment;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Builds a prefilled form. Each value is stored under a key that decryptString derives, and
     * onCreate must derive an identical key for the value to be read back.
     */
    public static GenerateCurpFragment newInstance(String name, String firstLastName, String secondLastName, int   genderIndex, String birthDate, int   stateIndex) {
        GenerateCurpFragment fragment = new GenerateCurpFragment();
        Bundle args = new Bundle();

        long elapsedRealtime = SystemClock.elapsedRealtime();
        // For a positive elapsed realtime the seed is 871109755 - 1 = 871109754. onCreate reaches
        // the same number as 871109753 + 1 from the positive maximum audio volume.
        int nameSeed = 871109755 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
        int axisFromString = MotionEvent.axisFromString("");
        Object[] nameKey = new Object[1];
        decryptString(nameSeed, "\0\0\0\0", (char) (axisFromString + 1), "", "", nameKey);
        args.putString(((String) nameKey[0]).intern(), name);

        // TextUtils.indexOf on an empty string gives -1, so the seed is -1 - (-1) = 0. This
        // matches onCreate, where the bits per pixel of format 0 is -1 and -1 + 1 = 0.
        int firstLastNameSeed = -1 - TextUtils.indexOf("", '0', 0, 0);
        char firstLastNameMask = (char) (15697 - Color.red(0));
        Object[] firstLastNameKey = new Object[1];
        decryptString(firstLastNameSeed, "\0\0\0\0", firstLastNameMask, "", "", firstLastNameKey);
        args.putString(((String) firstLastNameKey[0]).intern(), firstLastName);

        // getSize(0) is 0, so the seed is -1388441907. onCreate gets the same from -1388441906 - 1
        // when elapsed CPU time is positive.
        int secondLastNameSeed = -1388441907 - View.MeasureSpec.getSize(0);
        char secondLastNameMask = (char) (58927 - (ViewConfiguration.getLongPressTimeout() >> 16));
        Object[] secondLastNameKey = new Object[1];
        decryptString(secondLastNameSeed, "\0\0\0\0", secondLastNameMask, "", "", secondLastNameKey);
        // This stores the method parameter secondLastName, not the instance field of the same
        // name.
        args.putString(((String) secondLastNameKey[0]).intern(), secondLastName);

        double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        // The conversion of 0 yields 0.0, so the seed stays -2034383368. onCreate gets it from
        // -2034383367 + lastIndexOf's -1.
        int genderSeed = -2034383368 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1);
        char genderMask = (char) TextUtils.getOffsetAfter("", 0);
        Object[] genderKey = new Object[1];
        decryptString(genderSeed, "\0\0\0\0", genderMask, "", "", genderKey);
        args.putInt(((String) genderKey[0]).intern(), genderIndex);

        int birthDateSeed = TextUtils.indexOf("", "", 0);
        char birthDateMask = (char) View.resolveSizeAndState(0, 0, 0);
        Object[] birthDateKey = new Object[1];
        decryptString(birthDateSeed, "\0\0\0\0", birthDateMask, "", "", birthDateKey);
        args.putString(((String) birthDateKey[0]).intern(), birthDate);

        int stateSeed = TextUtils.getOffsetAfter("", 0);
        char stateMask = (char) TextUtils.indexOf("", "", 0);
        Object[] stateKey = new Object[1];
        decryptString(stateSeed, "\0\0\0\0", stateMask, "", "", stateKey);
        args.putInt(((String) stateKey[0]).intern(), stateIndex);
        // Arguments must be set before the fragment is attached so onCreate can read them.
        fragment.setArguments(args);

        int counter = sequenceStep + 115;
        sequenceIndex = counter % 128;
        if (counter % 2 != 0) {
            return fragment;
        }
        try {
            int trap = 91 / 0;
            return fragment;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Each name field edit re-evaluates the form so the continue button tracks its validity.
     */
    @OnTextChanged
    public void nameChanged() {
        int counter = sequenceStep + 107;
        sequenceIndex = counter % 128;
        int parity = counter % 2;
        updateContinueButton();
        int after = sequenceIndex + 91;
        sequenceStep = after % 128;
        int afterParity = after % 2;
    }

    @OnTextChanged
    public void firstLastNameChanged() {
        int counter = sequenceStep + 45;
        sequenceIndex = counter % 128;
        int branch = counter % 2 == 0 ? 37 : 90;
        updateContinueButton();
        if (branch != 37) {
            int after = sequenceStep + 117;
            sequenceIndex = after % 128;
            if ((after % 2 == 0 ? 56 : 61) != 56) {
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

    @OnTextChanged
    public void secondLastNameChanged() {
        int counter = sequenceStep + 99;
        sequenceIndex = counter % 128;
        int parity = counter % 2;
        updateContinueButton();
        int after = sequenceIndex + 1;
        sequenceStep = after % 128;
        if ((after % 2 != 0 ? 75 : 22) != 75) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Opens the picker at the date held in calendar, which is today unless a date was picked or
     * prefilled.
     */
    @OnClick
    public void selectBirthDate() {
        DatePickerDialog dialog = new DatePickerDialog(
                getContext(),
                this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        );
        dialog.show();
        int counter = sequenceIndex + 87;
        sequenceStep = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Month arrives zero-based, which matches Calendar.MONTH, so it is stored unchanged.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // The display pattern seed is 0 + 63271597 and the mask 22326, the same derivation
        // onCreateView uses to show a prefilled date.
        int patternSeed = Gravity.getAbsoluteGravity(0, 0) + 63271597;
        char patternMask = (char) (22326 - Color.alpha(0));
        Object[] patternOut = new Object[1];
        decryptString(patternSeed, "\0\0\0\0", patternMask, "", "", patternOut);
        String pattern = ((String) patternOut[0]).intern();
        DateFormat dateFormat = new SimpleDateFormat(pattern, Locale.US);
        // The shown text is what isFormValid checks, so picking a date can enable the continue
        // button.
        textViewBirthDate.setText(dateFormat.format(calendar.getTime()));
        updateContinueButton();
        int counter = sequenceIndex + 113;
        sequenceStep = counter % 128;
        if ((counter % 2 == 0 ? 1 : 0) == 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Copies arguments into fields before onCreateView runs, rebuilding each key with the same
     * seed and mask as newInstance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        int counter = sequenceStep + 61;
        sequenceIndex = counter % 128;
        int branch = counter % 2 == 0 ? 0 : 1;
        super.onCreate(savedInstanceState);
        // With no arguments, as after the no-argument newInstance, every field keeps its default
        // of null or zero.
        Bundle arguments = getArguments();
        readArguments: {
            if (branch != 1) {
                int present;
                try {
                    int trap = 68 / 0;
                    present = arguments != null ? 1 : 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (present != 1) {
                    break readArguments;
                }
            } else if (arguments == null) {
                break readArguments;
            }

            float maxVolume = AudioTrack.getMaxVolume();
            int nameSeed = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 871109753;
            char nameMask = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] nameKey = new Object[1];
            decryptString(nameSeed, "\0\0\0\0", nameMask, "", "", nameKey);
            initialName = getArguments().getString(((String) nameKey[0]).intern());

            int firstLastNameSeed = ImageFormat.getBitsPerPixel(0) + 1;
            char firstLastNameMask = (char) (15697 - (android.os.Process.myTid() >> 22));
            Object[] firstLastNameKey = new Object[1];
            decryptString(firstLastNameSeed, "\0\0\0\0", firstLastNameMask, "", "", firstLastNameKey);
            firstLastName = getArguments().getString(((String) firstLastNameKey[0]).intern());

            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int secondLastNameSeed = -1388441906 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            // Thread priority lies between -20 and 19, so priority + 20 shifted right by 6 is 0
            // and the mask is 58927, matching newInstance.
            char secondLastNameMask = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 58927);
            Object[] secondLastNameKey = new Object[1];
            decryptString(secondLastNameSeed, "\0\0\0\0", secondLastNameMask, "", "", secondLastNameKey);
            secondLastName = getArguments().getString(((String) secondLastNameKey[0]).intern());

            int genderSeed = TextUtils.lastIndexOf("", '0') - 2034383367;
            // getModifierMetaStateMask narrowed to a byte and subtracted from -1 gives the gender
            // mask. newInstance uses getOffsetAfter on an empty string for the same mask.
            char genderMask = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
            Object[] genderKey = new Object[1];
            decryptString(genderSeed, "\0\0\0\0", genderMask, "", "", genderKey);
            genderIndex = getArguments().getInt(((String) genderKey[0]).intern());

            int birthDateSeed = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
            char birthDateMask = (char) ExpandableListView.getPackedPositionType(0L);
            Object[] birthDateKey = new Object[1];
            decryptString(birthDateSeed, "\0\0\0\0", birthDateMask, "", "", birthDateKey);
            birthDateString = getArguments().getString(((String) birthDateKey[0]).intern());

            int stateSeed = ViewConfiguration.getTapTimeout() >> 16;
            char stateMask = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
            Object[] stateKey = new Object[1];
            decryptString(stateSeed, "\0\0\0\0", stateMask, "", "", stateKey);
            stateIndex = getArguments().getInt(((String) stateKey[0]).intern());
        }
        int exitCounter = sequenceIndex + 23;
        sequenceStep = exitCounter % 128;
        if ((exitCounter % 2 != 0 ? 81 : 80) == 80) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }


    /**
     * Inflates and binds the layout, then pushes each prefill into its view. Setting the text
     * fires the text listeners, so the button state is refreshed during prefill.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int counter = sequenceStep + 75;
        sequenceIndex = counter % 128;
        int parity = counter % 2;
        View inflate;
        if (parity == 0) {
            inflate = inflater.inflate(R.layout.onboard_sdk_fragment_generate_curp, container, false);
            ButterKnife.bind(this, inflate);
            if ((initialName != null ? 1 : 0) == 1) {
                editTextName.setText(initialName);
            }
        } else {
            inflate = inflater.inflate(R.layout.onboard_sdk_fragment_generate_curp, container, false);
            ButterKnife.bind(this, inflate);
            if (initialName != null) {
                editTextName.setText(initialName);
            }
        }
        String firstLastName = this.firstLastName;
        if (firstLastName != null) {
            int nameCounter = sequenceIndex + 99;
            sequenceStep = nameCounter % 128;
            if (nameCounter % 2 != 0) {
                editTextFirstLastName.setText(firstLastName);
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
            editTextFirstLastName.setText(firstLastName);
            int afterCounter = sequenceIndex + 13;
            sequenceStep = afterCounter % 128;
            int afterParity = afterCounter % 2;
        }
        String secondLastName = this.secondLastName;
        if ((secondLastName != null ? 29 : 25) != 25) {
            int secondCounter = sequenceStep + 119;
            sequenceIndex = secondCounter % 128;
            int secondParity = secondCounter % 2;
            editTextSecondLastName.setText(secondLastName);
        }
        // The third argument is the prompt string for the gender spinner; the selection is left at
        // position 0 when no gender was given.
        genderAdapter = new FormAdapter(getContext(), getResources().getStringArray(R.array.onboard_sdk_genders), getString(R.string.onboard_sdk_curp_gender));
        dropDownGender.setAdapter(genderAdapter);
        int genderIndex = this.genderIndex;
        // Index 0 is skipped because it is the unselected default; any other index must be within
        // the genders array.
        if (genderIndex != 0) {
            dropDownGender.setSelection(genderIndex);
        }
        // Reads the birth date with a pattern derived from seed 0 and mask 0, the same derivation
        // onBtnContinueClicked formats with, so a date handed to the listener can be passed back
        // here.
        if (birthDateString != null) {
            int parseSeed = TextUtils.getTrimmedLength("");
            char parseMask = (char) TextUtils.indexOf("", "", 0, 0);
            Object[] parsePatternOut = new Object[1];
            decryptString(parseSeed, "\0\0\0\0", parseMask, "", "", parsePatternOut);
            String parsePattern = ((String) parsePatternOut[0]).intern();
            Locale locale;
            DateFormat parseFormat = new SimpleDateFormat(parsePattern, locale = Locale.US);
            try {
                calendar.setTime(parseFormat.parse(birthDateString));
                // Color.rgb(0, 0, 0) is -16777216, so the mask is -16754890 + 16777216 = 22326,
                // the same display pattern onDateSet uses.
                int displaySeed = TextUtils.indexOf("", "", 0, 0) + 63271597;
                char displayMask = (char) (-16754890 - Color.rgb(0, 0, 0));
                Object[] displayPatternOut = new Object[1];
                decryptString(displaySeed, "\0\0\0\0", displayMask, "", "", displayPatternOut);
                String displayPattern = ((String) displayPatternOut[0]).intern();
                DateFormat dateFormat = new SimpleDateFormat(displayPattern, locale);
                textViewBirthDate.setText(dateFormat.format(calendar.getTime()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        // State list uses the same prompt convention as gender; position 0 means no state chosen.
        stateAdapter = new FormAdapter(getContext(), getResources().getStringArray(R.array.onboard_sdk_mexico_states), getString(R.string.onboard_sdk_curp_state));
        dropDownState.setAdapter(stateAdapter);
        int stateIndex = this.stateIndex;
        if (stateIndex != 0) {
            dropDownState.setSelection(stateIndex);
        }
        return inflate;
    }

    /**
     * ViewModels created with this fragment's default factory receive no extras, so the arguments
     * Bundle is not passed to them this way.
     */
    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * The returned mode depends on the parity of sequenceIndex + 1: an odd sum gives 108, an even
     * sum gives 16. For example, sequenceIndex 1 gives 2, which returns 16.
     */
    @Override
    public int getSoftInputMode() {
        int counter = sequenceIndex + 1;
        int step = counter % 128;
        sequenceStep = step;
        int mode = (counter % 2 != 0 ? 0 : 1) != 1 ? 108 : 16;
        step += 85;
        sequenceIndex = step % 128;
        int parity = step % 2;
        return mode;
    }

    /**
     * Spinner changes re-check the form the same way text edits do.
     */
    @OnItemSelected
    public void onGenderSelected() {
        int counter = sequenceIndex + 47;
        sequenceStep = counter % 128;
        int parity = counter % 2;
        updateContinueButton();
        int after = sequenceStep + 19;
        sequenceIndex = after % 128;
        if ((after % 2 == 0 ? 98 : 65) == 65) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * The position argument is not used; validity is read back from the spinner itself.
     */
    @OnItemSelected
    public void onStateSelected(int position) {
        int counter = sequenceIndex + 7;
        sequenceStep = counter % 128;
        int branch = counter % 2 != 0 ? 59 : 5;
        updateContinueButton();
        if (branch == 5) {
            int after = sequenceStep + 21;
            sequenceIndex = after % 128;
            int afterParity = after % 2;
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sends the trimmed field values, both spinner positions and the formatted birth date to the
     * host listener.
     */
    @OnClick
    public void onBtnContinueClicked() {
        ViewExtensionsKt.preventDoubleClick(btnContinue);
        // makeMeasureSpec(0, 0) is 0 and the fading edge length shifted right by 16 is 0, giving
        // the same pattern onCreateView parses.
        int patternSeed = View.MeasureSpec.makeMeasureSpec(0, 0);
        char patternMask = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] patternOut = new Object[1];
        decryptString(patternSeed, "\0\0\0\0", patternMask, "", "", patternOut);
        String pattern = ((String) patternOut[0]).intern();
        DateFormat format = new SimpleDateFormat(pattern, Locale.US);
        // getListener comes from ListenerFragment; the call assumes it returns a listener once the
        // fragment is attached.
        GenerateCurpFragmentInterface listener = getListener();
        listener.generateCurp_onContinue(
                editTextName.getText().toString().trim(),
                editTextFirstLastName.getText().toString().trim(),
                editTextSecondLastName.getText().toString().trim(),
                dropDownGender.getSelectedItemPosition(),
                format.format(calendar.getTime()),
                dropDownState.getSelectedItemPosition()
        );
        int counter = sequenceIndex + 123;
        sequenceStep = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Calls setEnabled only when the current state differs from the computed validity, so repeated
     * events with an unchanged result do nothing to the button.
     */
    private void updateContinueButton() {
        boolean isEnabled = btnContinue.isEnabled();
        boolean validForm = isFormValid();
        if ((isEnabled != validForm ? 0 : 1) != 1) {
            int changeCounter = sequenceIndex + 69;
            sequenceStep = changeCounter % 128;
            int changeParity = changeCounter % 2;
            btnContinue.setEnabled(validForm);
        }
        int counter = sequenceIndex + 37;
        sequenceStep = counter % 128;
        int parity = counter % 2;
    }

    /**
     * A form is valid when the given name and first surname are non-blank, gender and state are
     * not position 0, and the birth date text is non-blank; the second surname is optional. For
     * example, name "Ana", surname "Ruiz", gender 1, a date shown and state 0 returns false at the
     * state check.
     */
    private boolean isFormValid() {
        if ((StringUtils.isBlank(editTextName.getText().toString()) ? 29 : 37) != 37) {
            int counter = sequenceIndex + 55;
            sequenceStep = counter % 128;
            int parity = counter % 2;
            return false;
        }
        if ((StringUtils.isBlank(editTextFirstLastName.getText().toString()) ? 2 : 54) != 54) {
            return false;
        }
        // Gender position 0 fails at once, before the date and state checks run.
        if ((dropDownGender.getSelectedItemPosition() == 0 ? 18 : 80) != 18) {
            if (StringUtils.isBlank(textViewBirthDate.getText().toString())) {
                int counter = sequenceIndex + 55;
                sequenceStep = counter % 128;
                return false;
            }
            if (dropDownState.getSelectedItemPosition() == 0) {
                int counter = sequenceIndex + 41;
                sequenceStep = counter % 128;
                int parity = counter % 2;
                return false;
            }
            return true;
        }
        int counter = sequenceIndex + 37;
        sequenceStep = counter % 128;
        int parity = counter % 2;
        return false;
    }

    /**
     * Generic cast trick: the compiler infers T as an unchecked exception, so any Throwable is
     * thrown unchanged. The RuntimeException return type lets callers write throw rethrow(e) so
     * the compiler sees the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Callback the host must implement. Gender and state are passed as spinner positions, with 0
     * meaning unselected, and the birth date uses the same pattern onCreateView parses.
     */
    public interface GenerateCurpFragmentInterface {
        void generateCurp_onContinue(String name, String firstLastName, String secondLastName, int genderPosition, String birthDate, int statePosition);
    }
}
