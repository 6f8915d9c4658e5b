/*
 * Binds the views of a CURP-generation form to a GenerateCurpFragment and sends their events to
 * the fragment's callbacks. The constructor handles each widget the same way: it looks up the
 * required view, casts it to its widget type, stores it on the fragment, keeps the raw view and
 * attaches a listener. The description string for each lookup comes from decodeString or
 * decryptChars, which call helper methods found by reflection and cached in
 * ReflectionCache.methodCache. The static initializer fills the decode tables before any binding
 * runs. unbind must follow the constructor and works only once; it clears every fragment field and
 * detaches every listener the constructor added.
 */
package com.telrofen.welcome_sdk.ui.curp_validation;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cipher.ReflectionCache;

import com.cipher.state.ConfigState;
import com.cipher.state.IndexHolder;
import com.telrofen.welcome_sdk.R;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Implementing Unbinder lets the fragment hold this object and release all bindings through one
 * unbind call.
 */
public class GenerateCurpFragment_ViewBinding implements Unbinder {
  // Byte table from which reflected member names are rebuilt.
  public static byte[] decodeKey = null;

  public static int keyOffset;

  /**
   * decodeString checks decodeFromBytes first and decodeFromChars second. The static initializer
   * sets both to true, so decodeString takes the byte branch.
   */
  private static boolean decodeFromChars;

  private static boolean decodeFromBytes;

  /**
   * Passed to a reflected int helper whose result, mixXor, is subtracted from every character that
   * decodeString produces.
   */
  private static int intSeed;

  /**
   * Each entry is passed through a reflected char mapping into a fresh array, which then serves as
   * decodeString's lookup table.
   */
  private static char[] charTable;

  /**
   * In decryptChars, mixKey, charMask and longMask are each XORed with the same 64-bit constant,
   * and the results are XORed into every output character.
   */
  private static int mixKey;

  private static char charMask;

  private static long longMask;

  /**
   * Non-null from construction until the first unbind, so this field doubles as the guard that
   * makes a second unbind fail.
   */
  private GenerateCurpFragment fragment;

  /**
   * The raw view and its watcher are kept so that unbind can remove the exact watcher instance
   * added here.
   */
  private View editTextNameView;

  private TextWatcher editTextNameTextWatcher;

  private View editTextFirstLastNameView;

  private TextWatcher editTextFirstLastNameTextWatcher;

  private View editTextSecondLastNameView;

  private TextWatcher editTextSecondLastNameTextWatcher;

  /**
   * Spinners and clickable views keep only the view, because unbind detaches their listeners by
   * setting null.
   */
  private View dropDownGenderView;

  private View textViewBirthDateView;

  private View dropDownStateView;

  private View btnContinueView;

  /**
   * Each block runs in a fixed order: find the view, cast it, store it on the fragment, remember
   * it, then attach a listener. A failed lookup or cast throws before any later widget is bound.
   */
  public GenerateCurpFragment_ViewBinding(final GenerateCurpFragment target, View source) {
    this.fragment = target;

    View view;
    float maxVolume = AudioTrack.getMaxVolume();
    Object[] description = new Object[1];
    // The sign of the maximum volume (-1, 0 or 1) is added to 126, so a positive maximum gives an
    // offset of 127.
    decodeString(null, null, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 126, "", description);
    // ButterKnife throws if the id is absent and uses the description in the message, so this
    // string only matters when binding fails.
    view = Utils.findRequiredView(source, R.id.editTextName, ((String) description[0]).intern());
    description = new Object[1];
    decodeString(null, null, (KeyEvent.getMaxKeyCode() >> 16) + 127, "", description);
    // castView raises a descriptive error when the view is not an EditText.
    target.editTextName = Utils.castView(view, R.id.editTextName, ((String) description[0]).intern(), EditText.class);
    editTextNameView = view;
    // Only onTextChanged does work. Programmatic setText also fires it, so nameChanged runs on
    // every edit.
    editTextNameTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Calls the captured constructor argument, not the fragment field that unbind clears.
        target.nameChanged();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(editTextNameTextWatcher);
    description = new Object[1];
    decodeString(null, null, TextUtils.lastIndexOf("", '0', 0) + 128, "", description);
    view = Utils.findRequiredView(source, R.id.editTextFirstLastName, ((String) description[0]).intern());
    description = new Object[1];
    // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the offset here is -16777089 +
    // 16777216 = 127.
    decodeString(null, null, -16777089 - Color.rgb(0, 0, 0), "", description);
    target.editTextFirstLastName = Utils.castView(view, R.id.editTextFirstLastName, ((String) description[0]).intern(), EditText.class);
    editTextFirstLastNameView = view;
    editTextFirstLastNameTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.firstLastNameChanged();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(editTextFirstLastNameTextWatcher);
    double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
    description = new Object[1];
    // A zero input converts to 0.0 degrees, whose sign is 0, so the offset stays 127.
    decodeString(null, null, 127 - (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1), "", description);
    view = Utils.findRequiredView(source, R.id.editTextSecondLastName, ((String) description[0]).intern());
    description = new Object[1];
    // For durations under 65536 ms the shift is 0, and Color.argb(0, 0, 0, 0) is 0, so the mask
    // character is 11094.
    decryptChars(ViewConfiguration.getPressedStateDuration() >> 16, "", (char) (11094 - Color.argb(0, 0, 0, 0)), "", "", description);
    target.editTextSecondLastName = Utils.castView(view, R.id.editTextSecondLastName, ((String) description[0]).intern(), EditText.class);
    editTextSecondLastNameView = view;
    editTextSecondLastNameTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.secondLastNameChanged();
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(editTextSecondLastNameTextWatcher);
    double quartSecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
    description = new Object[1];
    // '0' has no mirror form, so getMirror returns it unchanged (48), and the mask is 14537 - 48 =
    // 14489.
    decryptChars(quartSecDegrees1 > 0.0 ? 1 : quartSecDegrees1 == 0.0 ? 0 : -1, "", (char) (14537 - AndroidCharacter.getMirror('0')), "", "", description);
    view = Utils.findRequiredView(source, R.id.dropDownGender, ((String) description[0]).intern());
    description = new Object[1];
    decryptChars(TextUtils.getCapsMode("", 0, 0), "", (char) ExpandableListView.getPackedPositionType(0L), "", "", description);
    target.dropDownGender = Utils.castView(view, R.id.dropDownGender, ((String) description[0]).intern(), Spinner.class);
    dropDownGenderView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
        // Ignores the selected position; the fragment reads the gender itself.
        target.onGenderSelected();
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    description = new Object[1];
    decryptChars(TextUtils.getTrimmedLength(""), "", (char) (13760 - TextUtils.lastIndexOf("", '0', 0)), "", "", description);
    view = Utils.findRequiredView(source, R.id.textViewBirthDate, ((String) description[0]).intern());
    // Jump-tap timeouts below 65536 ms shift to 0, leaving -868775361. decryptChars keeps only its
    // low 16 bits when it adds the value to the table.
    int birthDateShift = -868775361 - (ViewConfiguration.getJumpTapTimeout() >> 16);
    float scrollFriction = ViewConfiguration.getScrollFriction();
    description = new Object[1];
    // A positive friction has sign 1, so the mask character becomes 0.
    decryptChars(birthDateShift, "", (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1), "", "", description);
    target.textViewBirthDate = Utils.castView(view, R.id.textViewBirthDate, ((String) description[0]).intern(), TextView.class);
    textViewBirthDateView = view;
    // ButterKnife's debouncing listener shares one enabled flag across instances, so taps on this
    // field and the continue button in the same frame run only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectBirthDate();
      }
    });
    description = new Object[1];
    // Both arguments are zero, so getDefaultSize returns 0 and the offset is 127.
    decodeString(null, null, 127 - View.getDefaultSize(0, 0), "", description);
    view = Utils.findRequiredView(source, R.id.dropDownState, ((String) description[0]).intern());
    description = new Object[1];
    // A measure spec of 0 has mode 0 (UNSPECIFIED), so the offset is again 127.
    decodeString(null, null, 127 - View.MeasureSpec.getMode(0), "", description);
    target.dropDownState = Utils.castView(view, R.id.dropDownState, ((String) description[0]).intern(), Spinner.class);
    dropDownStateView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
        // Unlike the gender spinner, the selected position is passed on to the fragment.
        target.onStateSelected(position);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    description = new Object[1];
    // For normal double-tap timeouts the shift is 0. The mask is 58542 - 48 = 58494, because
    // getMirror('0') returns '0'.
    decryptChars((ViewConfiguration.getDoubleTapTimeout() >> 16) - 661494195, "", (char) (58542 - AndroidCharacter.getMirror('0')), "", "", description);
    view = Utils.findRequiredView(source, R.id.btnContinue, ((String) description[0]).intern());
    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
    // On a running device elapsed real time is positive, so the shift becomes 934987032; with
    // positive uptime the mask below is 31287.
    int continueShift = 934987033 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
    long uptimeMillis = SystemClock.uptimeMillis();
    description = new Object[1];
    decryptChars(continueShift, "", (char) (31288 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)), "", "", description);
    target.btnContinue = Utils.castView(view, R.id.btnContinue, ((String) description[0]).intern(), Button.class);
    btnContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBtnContinueClicked();
      }
    });
  }

  static {
    // Runs first so that decodeKey and keyOffset exist before any field that follows, and before
    // any constructor calls the decoders.
    initDecodeTables();
    decodeFromChars = true;
    decodeFromBytes = true;
    intSeed = -281996505;
    charTable = new char[]{};
    mixKey = 1847161140;
    charMask = '\u01be';
    longMask = 5279885296609329598L;
  }

  // Decodes an obfuscated string into out[0]; the helper methods are resolved by reflection and cached.
  private static void decodeString(int[] indexes, String encoded, int offset, String keyString, Object[] out) {
    // Any failure is rethrown unchecked through rethrow, so callers declare nothing.
    try {
      byte[] key = keyString != null ? keyString.getBytes("") : null;
      char[] enc = encoded != null ? encoded.toCharArray() : null;
      // Shared with a reflected helper that receives it twice. In the byte and char branches the
      // loop never advances index itself, so progress depends on that helper.
      IndexHolder sharedIndex = new IndexHolder();
      // The mapped characters go into a new array, which leaves charTable unchanged for later
      // calls.
      char[] rotatedKey = charTable;
      if (rotatedKey != null) {
        int len = rotatedKey.length;
        char[] tmp = new char[len];
        for (int i = 0; i < len; i++) {
          char ch = rotatedKey[i];
          char mapped;
          try {
            Object[] args = {(int) ch};
            HashMap cache = ReflectionCache.methodCache;
            // The Method is resolved only on the first miss for this key; later calls reuse the
            // cached lookup.
            Object m = cache.get(-356544116);
            if (m == null) {
              int classOffset = Color.green(0) + 873;
              int classSize = (ViewConfiguration.getLongPressTimeout() >> 16) + 17;
              Class targetClass = (Class) ReflectionCache.loadClass((char) (64635 - KeyEvent.getDeadChar(0, 0)), classOffset, classSize);
              byte base = (byte) -decodeKey[3];
              byte zero = (byte) 0;
              Object[] nameObj = new Object[1];
              decodeLookupName(base, zero, zero, nameObj);
              m = targetClass.getMethod((String) nameObj[0], int.class);
              cache.put(-356544116, m);
            }
            // A null receiver is passed because the helper is invoked as a static method.
            mapped = (Character) ((Method) m).invoke(null, args);
          } catch (Throwable t) {
            // Reflective invoke wraps the helper's exception, so the cause is thrown to surface
            // the original error. Otherwise the wrapper itself is thrown.
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
          tmp[i] = mapped;
        }
        rotatedKey = tmp;
      }
      int seed = intSeed;
      int mixXor;
      try {
        Object[] args = {seed};
        HashMap cache = ReflectionCache.methodCache;
        Object m = cache.get(-958951840);
        if (m == null) {
          int classOffset = ExpandableListView.getPackedPositionChild(0L) + 1252;
          int classSize = Gravity.getAbsoluteGravity(0, 0) + 19;
          float scrollFriction = ViewConfiguration.getScrollFriction();
          Class targetClass = (Class) ReflectionCache.loadClass((char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)), classOffset, classSize);
          byte zero = (byte) 0;
          Object[] nameObj = new Object[1];
          decodeLookupName((byte) 11, zero, zero, nameObj);
          m = targetClass.getMethod((String) nameObj[0], int.class);
          cache.put(-958951840, m);
        }
        // The result depends only on intSeed, but the lookup and call repeat on every decode.
        mixXor = (Integer) ((Method) m).invoke(null, args);
      } catch (Throwable t) {
        Throwable cause = t.getCause();
        if (cause != null) {
          throw cause;
        }
        throw t;
      }
      if (decodeFromBytes) {
        // Output length equals the key length, and the key is read in reverse. With 3 bytes,
        // position 0 reads key[2] and position 2 reads key[0]. Each byte plus offset indexes the
        // table, and mixXor is subtracted.
        char[] out0 = new char[sharedIndex.length = key.length];
        sharedIndex.index = 0;
        while (sharedIndex.index < sharedIndex.length) {
          int position = sharedIndex.index;
          int remaining = sharedIndex.length - 1;
          // Key bytes are signed, so a negative byte moves the table index below offset.
          out0[position] = (char) (rotatedKey[key[remaining - position] + offset] - mixXor);
          try {
            Object[] args = new Object[2];
            args[1] = sharedIndex;
            args[0] = sharedIndex;
            HashMap cache = ReflectionCache.methodCache;
            Object m = cache.get(1349624526);
            if (m == null) {
              int classOffset = ExpandableListView.getPackedPositionChild(0L) + 523;
              int classSize = TextUtils.getTrimmedLength("") + 18;
              Class targetClass = (Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionGroup(0L), classOffset, classSize);
              byte zero = (byte) 0;
              Object[] nameObj = new Object[1];
              decodeLookupName((byte) 10, zero, zero, nameObj);
              m = targetClass.getMethod((String) nameObj[0], Object.class, Object.class);
              cache.put(1349624526, m);
            }
            ((Method) m).invoke(null, args);
          } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause != null) {
              throw cause;
            }
            throw t;
          }
        }
        out[0] = new String(out0);
        return;
      }
      // Only reached when decodeFromBytes is false; the index array is read in reverse, minus
      // offset, and the loop advances its own position.
      if (!decodeFromChars) {
        char[] out0 = new char[sharedIndex.length = indexes.length];
        int position = 0;
        while (true) {
          sharedIndex.index = position;
          int remaining = sharedIndex.length;
          if (position >= remaining) {
            break;
          }
          remaining--;
          // For 2 indexes, position 0 reads indexes[1] - offset and position 1 reads indexes[0] -
          // offset.
          out0[position] = (char) (rotatedKey[indexes[remaining - position] - offset] - mixXor);
          position++;
        }
        out[0] = new String(out0);
        return;
      }
      // Same reverse walk as the byte branch, but offset is subtracted from each encoded char
      // instead of added.
      char[] out0 = new char[sharedIndex.length = enc.length];
      sharedIndex.index = 0;
      while (sharedIndex.index < sharedIndex.length) {
        int position = sharedIndex.index;
        int remaining = sharedIndex.length - 1;
        out0[position] = (char) (rotatedKey[enc[remaining - position] - offset] - mixXor);
        try {
          Object[] args = new Object[2];
          args[1] = sharedIndex;
          args[0] = sharedIndex;
          HashMap cache = ReflectionCache.methodCache;
          Object m = cache.get(1349624526);
          if (m == null) {
            int classOffset = Color.red(0) + 522;
            double quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int classSize = (quartSecDegrees > 0.0 ? 1 : quartSecDegrees == 0.0 ? 0 : -1) + 18;
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Class targetClass = (Class) ReflectionCache.loadClass((char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), classOffset, classSize);
            byte zero = (byte) 0;
            Object[] nameObj = new Object[1];
            decodeLookupName((byte) 10, zero, zero, nameObj);
            m = targetClass.getMethod((String) nameObj[0], Object.class, Object.class);
            cache.put(1349624526, m);
          }
          ((Method) m).invoke(null, args);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
      }
      // Results come back through out[0] because the method itself returns nothing.
      out[0] = new String(out0);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  // Decrypts input with a rolling key/table state into out[0].
  private static void decryptChars(int sel, String table, char mask, String key, String input, Object[] out) {
    try {
      char[] inputChars = input != null ? input.toCharArray() : null;
      char[] keyChars = key != null ? key.toCharArray() : null;
      char[] tableChars = table != null ? table.toCharArray() : null;
      // Carries index and value between the four reflected helpers that run on each character.
      ConfigState sharedState = new ConfigState();
      int lenKey = keyChars.length;
      char[] keyCopy = new char[lenKey];
      int lenTable = tableChars.length;
      char[] tableCopy = new char[lenTable];
      // The work happens on copies, so the XOR on key[0] and the addition to table[2] never touch
      // the argument strings.
      System.arraycopy(keyChars, 0, keyCopy, 0, lenKey);
      System.arraycopy(tableChars, 0, tableCopy, 0, lenTable);
      keyCopy[0] ^= mask;
      // sel is truncated to a char before the addition, so only its low 16 bits count.
      tableCopy[2] += (char) sel;
      int lenOut = inputChars.length;
      char[] dst = new char[lenOut];
      sharedState.index = 0;
      while (sharedState.index < lenOut) {
        HashMap cache;
        int tableIndex;
        try {
          Object[] args = {sharedState};
          cache = ReflectionCache.methodCache;
          Object m0 = cache.get(1778797213);
          if (m0 == null) {
            int classOffset = 1251 - View.getDefaultSize(0, 0);
            int classSize = 19 - (ViewConfiguration.getFadingEdgeLength() >> 16);
            Class targetClass = (Class) ReflectionCache.loadClass((char) (-1 - android.os.Process.getGidForName("")), classOffset, classSize);
            byte base = (byte) 3;
            byte start = (byte) (base - 3);
            Object[] nameObj = new Object[1];
            decodeLookupName(base, start, start, nameObj);
            m0 = targetClass.getMethod((String) nameObj[0], Object.class);
            cache.put(1778797213, m0);
          }
          // The first helper derives the table slot to read from the current state.
          tableIndex = (Integer) ((Method) m0).invoke(null, args);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
        int swapIndex;
        try {
          Object[] args = {sharedState};
          Object m0 = cache.get(319711181);
          if (m0 == null) {
            int classOffset = 1215 - Color.green(0);
            float minVolume = AudioTrack.getMinVolume();
            int classSize = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 19;
            Class targetClass = (Class) ReflectionCache.loadClass((char) View.resolveSize(0, 0), classOffset, classSize);
            byte base = (byte) decodeKey.length;
            byte start = (byte) (base - 4);
            Object[] nameObj = new Object[1];
            decodeLookupName(base, start, start, nameObj);
            m0 = targetClass.getMethod((String) nameObj[0], Object.class);
            cache.put(319711181, m0);
          }
          // The second helper picks which key and table slot is rewritten at the end of this step.
          swapIndex = (Integer) ((Method) m0).invoke(null, args);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
        // The key repeats every 4 characters; position 5 uses keyCopy[1]. The largest product,
        // 65535 * 32718 = 2144174130, still fits in an int.
        int keyProduct = keyCopy[sharedState.index % 4] * 32718;
        char tableChar = tableCopy[tableIndex];
        try {
          Object[] args = new Object[3];
          args[2] = (int) tableChar;
          args[1] = keyProduct;
          args[0] = sharedState;
          Object m0 = cache.get(1851941350);
          if (m0 == null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int classOffset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 447;
            float pointLength = PointF.length(0.0F, 0.0F);
            int classSize = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 25;
            Class targetClass = (Class) ReflectionCache.loadClass((char) TextUtils.getOffsetBefore("", 0), classOffset, classSize);
            byte base = (byte) 2;
            byte start = (byte) (base - 2);
            Object[] nameObj = new Object[1];
            decodeLookupName(base, start, start, nameObj);
            m0 = targetClass.getMethod((String) nameObj[0], Object.class, int.class, int.class);
            cache.put(1851941350, m0);
          }
          ((Method) m0).invoke(null, args);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
        int swapProduct = keyCopy[swapIndex] * 32718;
        // Read again after the state update, from the same tableIndex as tableChar.
        char swapChar = tableCopy[tableIndex];
        char mixed;
        try {
          Object[] args = new Object[2];
          args[1] = (int) swapChar;
          args[0] = swapProduct;
          Object m0 = cache.get(1023029907);
          if (m0 == null) {
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int classOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 964;
            float complexValue = TypedValue.complexToFloat(0);
            int classSize = 19 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1);
            Class targetClass = (Class) ReflectionCache.loadClass((char) (46193 - TextUtils.lastIndexOf("", '0', 0, 0)), classOffset, classSize);
            byte base = (byte) 0;
            byte start = (byte) base;
            Object[] nameObj = new Object[1];
            decodeLookupName(base, start, start, nameObj);
            m0 = targetClass.getMethod((String) nameObj[0], int.class, int.class);
            cache.put(1023029907, m0);
          }
          mixed = (Character) ((Method) m0).invoke(null, args);
        } catch (Throwable t) {
          Throwable cause = t.getCause();
          if (cause != null) {
            throw cause;
          }
          throw t;
        }
        // Both the table and key slots at swapIndex are rewritten, so each output character
        // depends on every step before it.
        tableCopy[swapIndex] = mixed;
        char val = keyCopy[swapIndex] = sharedState.value;
        int position = sharedState.index;
        // Each character is XORed with the evolving key value and the three masks, and the final
        // char cast keeps the low 16 bits.
        dst[position] = (char) (int) (val ^ inputChars[position] ^ (longMask ^ 0x4945ebb4073501beL)
            ^ (int) (mixKey ^ 0x4945ebb4073501beL)
            ^ (char) (int) (charMask ^ 0x4945ebb4073501beL));
        // Unlike decodeString's byte branch, this loop advances its own index.
        sharedState.index = position + 1;
      }
      out[0] = new String(dst);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public void unbind() {
    GenerateCurpFragment target = fragment;
    // A second unbind finds fragment null and throws IllegalStateException, so unbind is one-shot.
    if (target == null) {
      int shift = 1778463926 - TextUtils.indexOf("", '0');
      char mask = (char) TextUtils.indexOf("", "", 0);
      Object[] message = new Object[1];
      decryptChars(shift, "", mask, "", "", message);
      throw new IllegalStateException(((String) message[0]).intern());
    }
    fragment = null;

    // Clearing the fragment's fields drops its references to views the fragment no longer uses.
    target.editTextName = null;
    target.editTextFirstLastName = null;
    target.editTextSecondLastName = null;
    target.dropDownGender = null;
    target.textViewBirthDate = null;
    target.dropDownState = null;
    target.btnContinue = null;

    ((TextView) editTextNameView).removeTextChangedListener(editTextNameTextWatcher);
    editTextNameTextWatcher = null;
    editTextNameView = null;
    ((TextView) editTextFirstLastNameView).removeTextChangedListener(editTextFirstLastNameTextWatcher);
    editTextFirstLastNameTextWatcher = null;
    editTextFirstLastNameView = null;
    ((TextView) editTextSecondLastNameView).removeTextChangedListener(editTextSecondLastNameTextWatcher);
    editTextSecondLastNameTextWatcher = null;
    editTextSecondLastNameView = null;
    ((AdapterView<?>) dropDownGenderView).setOnItemSelectedListener(null);
    dropDownGenderView = null;
    // Passing null detaches the listener so the view no longer holds the fragment through the
    // anonymous class.
    textViewBirthDateView.setOnClickListener(null);
    textViewBirthDateView = null;
    ((AdapterView<?>) dropDownStateView).setOnItemSelectedListener(null);
    dropDownStateView = null;
    btnContinueView.setOnClickListener(null);
    btnContinueView = null;
  }

  // Rebuilds a reflected member name from decodeKey into out[0].
  private static void decodeLookupName(byte base, byte start, byte size, Object[] out) {
    // With start and size 0, position is 4 and length is 1, so only the first byte, 118 - base, is
    // written and data is never read.
    int position = 4 - start * 3;
    int length = 1 - size * 3;
    byte[] data = decodeKey;
    int current = 118 - base;
    byte[] name = new byte[length];
    int written;
    // Without data, the starting value comes from position and length instead of base.
    if (data == null) {
      int previous = position;
      position++;
      current = previous + -length;
      written = 0;
    } else {
      written = 0;
    }
    while (true) {
      int next = written + 1;
      name[written] = (byte) current;
      if (next == length) {
        // The hibyte constructor makes each char the byte's unsigned value with a zero high byte.
        out[0] = new String(name, 0);
        return;
      }
      byte delta = data[position];
      position++;
      // Each following byte is the previous one minus the next data entry, so the name is stored
      // as running differences.
      current += -delta;
      written = next;
    }
  }

  /**
   * Public and called from the static initializer. Calling it again replaces the decodeKey array
   * that decodeLookupName reads.
   */
  public static void initDecodeTables() {
    decodeKey = new byte[]{};
    keyOffset = 112;
  }

  // Throws any Throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // T is inferred as an unchecked type, so the compiler requires no throws clause while the
    // original Throwable passes through unchanged. The RuntimeException return type lets callers
    // write throw rethrow(t), but the method never returns.
    throw (T) thrown;
  }
}
