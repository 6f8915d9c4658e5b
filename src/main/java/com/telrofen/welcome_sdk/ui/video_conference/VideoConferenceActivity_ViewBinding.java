package com.telrofen.welcome_sdk.ui.video_conference;

import app.core.CommonUtils;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.biometric.r0_2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cipher.state.CaptureTimeout;
import com.cipher.state.CharCipher;
import com.cipher.state.LocalizationLanguage;
import com.google.android.gms.internal.clearcut.p0_2;
import com.telrofen.welcome_sdk.R;

import app.core2.ArrayCipher;

import java.lang.reflect.Method;
import java.util.HashMap;

import reflection.MethodCache;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

public class VideoConferenceActivity_ViewBinding implements Unbinder {
  public static byte[] nameTable = null;
  public static int nameKey = 0;
  private static int flowCounter;
  private static int flowStep;
  private static int unbindCounter;
  private static int unbindStep;
  private static char[] charTable;
  private static char[] keyChars;
  private static long cipherKey;
  private VideoConferenceActivity target;

  private View btnMuteView;
  private View chatBtnView;
  private View hangUpBtnView;

  static {
    initTables();
    flowCounter = 0;
    flowStep = 1;
    unbindCounter = 0;
    unbindStep = 1;
    charTable = new char[]{};
    keyChars = new char[]{};
    cipherKey = -5023154091034556874L;
  }

  public VideoConferenceActivity_ViewBinding(VideoConferenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoConferenceActivity_ViewBinding(final VideoConferenceActivity target, View source) {
    this.target = target;
    int loading_layout = R.id.loading_layout;
    int[] loadingKey = {};
    Object[] loadingOut = new Object[1];
    decodeString("", true, loadingKey, loadingOut);
    String loadingDesc = ((String) loadingOut[0]).intern();
    target.loadingLayout = Utils.castView(Utils.findRequiredView(source, loading_layout, loadingDesc), loading_layout, loadingDesc, ViewGroup.class);
    int iv_loader = R.id.iv_loader;
    int[] loaderKey = {};
    Object[] loaderOut = new Object[1];
    decodeString("", true, loaderKey, loaderOut);
    String loaderDesc = ((String) loaderOut[0]).intern();
    target.loaderView = Utils.castView(Utils.findRequiredView(source, iv_loader, loaderDesc), iv_loader, loaderDesc, ImageView.class);
    int btnMute = R.id.btnMute;
    int[] muteKey = {};
    Object[] muteOut = new Object[1];
    decodeString("", false, muteKey, muteOut);
    View muteView = Utils.findRequiredView(source, btnMute, ((String) muteOut[0]).intern());
    int muteLength = 14 - ImageFormat.getBitsPerPixel(0);
    int muteOffset = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
    char muteSeed = (char) (AndroidCharacter.getMirror('0') - 48);
    Object[] muteCastOut = new Object[1];
    decodeChars(muteLength, muteOffset, muteSeed, muteCastOut);
    target.btnMute = Utils.castView(muteView, btnMute, ((String) muteCastOut[0]).intern(), ImageButton.class);
    this.btnMuteView = muteView;
    VideoConferenceActivity_ViewBinding binding = this;
    muteView.setOnClickListener(new DebouncingOnClickListener() {
      public static byte[] muteNameTable = null;
      public static int muteNameKey = 0;
      private static int muteFlowCounter;
      private static int muteFlowStep;
      private static int muteClickCounter;
      private static int muteClickStep;
      private static long muteCipherKey;

      static {
        initMuteTables();
        muteFlowCounter = 0;
        muteFlowStep = 1;
        muteClickCounter = 0;
        muteClickStep = 1;
        muteCipherKey = 5972947301777153542L;
      }

      // Decodes an obfuscated string through reflectively resolved helpers.
      private static void decodeMuteString(String input, int seed, Object[] out) {
        try {
          int flowHash = muteFlowCounter + 41;
          muteFlowStep = flowHash % 128;
          int flowParity = flowHash % 2;
          char[] inputChars = (char[]) ((input != null ? 0 : 1) != 0 ? input : input.toCharArray());
          CharCipher cipher = new CharCipher();
          char[] chars = CharCipher.transform(muteCipherKey ^ 0x89d2dc9547494d05L, inputChars, seed);
          cipher.index = 4;
          while (true) {
            int index = cipher.index;
            if ((index < chars.length ? 1 : 0) != 1) {
              out[0] = new String(chars, 4, chars.length - 4);
              return;
            }
            int loopHash = muteFlowStep + 17;
            muteFlowCounter = loopHash % 128;
            int loopParity = loopHash % 2;
            int offset = cipher.offset = index - 4;
            long mixed = chars[index] ^ chars[index % 4];
            long position = offset;
            long key = muteCipherKey;
            HashMap cache;
            char charValue;
            try {
              Object[] args = new Object[3];
              args[2] = key;
              args[1] = position;
              args[0] = mixed;
              cache = MethodCache.cache;
              Object method = cache.get(-2025521385);
              if (method == null) {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int classOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 1123;
                int classLength = Color.argb(0, 0, 0, 0) + 19;
                Class owner = (Class) MethodCache.loadClass((char) ((ViewConfiguration.getPressedStateDuration() >> 16)
                    + 27357), classOffset, classLength);
                byte zero = (byte) 0;
                byte zeroCopy = (byte) zero;
                Object[] nameOut = new Object[1];
                decodeMuteName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                String methodName = (String) nameOut[0];
                Class[] parameterTypes = new Class[3];
                Class<Long> longType = long.class;
                parameterTypes[0] = longType;
                parameterTypes[1] = longType;
                parameterTypes[2] = longType;
                method = owner.getMethod(methodName, parameterTypes);
                cache.put(-2025521385, method);
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              Throwable cause = e.getCause();
              if (cause != null) {
                throw cause;
              }
              throw e;
            }
            chars[index] = charValue;
            try {
              Object[] args = new Object[2];
              args[1] = cipher;
              args[0] = cipher;
              Object method = cache.get(436163777);
              if (method == null) {
                float length = PointF.length(0.0F, 0.0F);
                int classOffset = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1440;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int classLength = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 31;
                method = ((Class) MethodCache.loadClass((char) (4586 - TextUtils.getCapsMode("", 0, 0)), classOffset, classLength))
                    .getMethod("", Object.class, Object.class);
                cache.put(436163777, method);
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
        } catch (Throwable thrown) {
          throw rethrow(thrown);
        }
      }

      private static void decodeMuteName(int valueSeed, byte lengthSeed, int positionSeed, Object[] out) {
        byte[] table = muteNameTable;
        int value = 117 - valueSeed * 3;
        int length = 1 - lengthSeed * 3;
        int position = positionSeed * 2 + 4;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int index;
        if (table == null) {
          value += last;
          index = 0;
          position++;
        } else {
          index = 0;
        }
        while (true) {
          bytes[index] = (byte) value;
          if (index == last) {
            out[0] = new String(bytes, 0);
            return;
          }
          index++;
          value += table[position];
          position++;
        }
      }

      public static void initMuteTables() {
        muteNameTable = new byte[]{};
        muteNameKey = 142;
      }

      @Override
      public void doClick(View clicked) {
        int clickHash = muteClickCounter + 117;
        muteClickStep = clickHash % 128;
        int clickParity = clickHash % 2;
        VideoConferenceActivity activity = target;
        int firstSeed = 1 - (ViewConfiguration.getFadingEdgeLength() >> 16);
        Object[] firstOut = new Object[1];
        decodeMuteString("", firstSeed, firstOut);
        String firstPart = ((String) firstOut[0]).intern();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        int secondSeed = elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1;
        Object[] secondOut = new Object[1];
        decodeMuteString("", secondSeed, secondOut);
        String secondPart = ((String) secondOut[0]).intern();
        Object castView;
        try {
          castView = ImageButton.class.cast(clicked);
        } catch (ClassCastException e) {
          StringBuilder builder = new StringBuilder();
          int seed = CommonUtils.nextSeed();
          int appended = p0_2.b(2, 15,
              seed * 5 % seed != 0
              ? r0_2.A(90, 26, "")
              : "", builder, 1);
          builder.append(CommonUtils.mix(3, 105, appended * 5 % appended != 0 ? MessageUtils.compose(45, "") : ""));
          builder.append(firstPart);
          int nextSeed = CommonUtils.nextSeed();
          int nextAppended = p0_2.b(5, 118,
              nextSeed * 3 % nextSeed != 0 ? CommonUtils.mix(80, 117, "")
              : "", builder, 1);
          StringBuilder message = builder.append(CommonUtils.mix(2, 57,
              nextAppended * 4 % nextAppended == 0 ? "" : MessageUtils.compose(81, "")))
              .append(secondPart);
          int lastSeed = CommonUtils.nextSeed();
          String text = android.support.v4.media.c_2.c(2, 123,
              lastSeed * 5 % lastSeed != 0 ? StringDecoder.decode(113, "")
              : "", message);
          throw new IllegalStateException(text, e);
        }
        activity.onBtnMute((ImageButton) castView);
        int nextHash = muteClickStep + 29;
        muteClickCounter = nextHash % 128;
        int nextParity = nextHash % 2;
      }
    });
    int myContainer = R.id.myContainer;
    int containerLength = 20 - Color.alpha(0);
    int containerOffset = Color.alpha(0) + 15;
    char containerSeed = (char) TextUtils.getOffsetBefore("", 0);
    Object[] containerOut = new Object[1];
    decodeChars(containerLength, containerOffset, containerSeed, containerOut);
    String containerDesc = ((String) containerOut[0]).intern();
    target.mMyContainer = Utils.castView(Utils.findRequiredView(source, myContainer, containerDesc), myContainer, containerDesc, ViewGroup.class);
    int interviewerContainer = R.id.interviewerContainer;
    int[] interviewerKey = {};
    Object[] interviewerOut = new Object[1];
    decodeString("", false, interviewerKey, interviewerOut);
    String interviewerDesc = ((String) interviewerOut[0]).intern();
    target.mInterviewerContainer = Utils.castView(Utils.findRequiredView(source, interviewerContainer, interviewerDesc), interviewerContainer, interviewerDesc,
        ViewGroup.class);
    int btnChat = R.id.btnChat;
    int chatLength = 42 - Color.argb(0, 0, 0, 0);
    int chatOffset = 35 - ExpandableListView.getPackedPositionType(0L);
    char chatSeed = (char) (ViewConfiguration.getTouchSlop() >> 8);
    Object[] chatOut = new Object[1];
    decodeChars(chatLength, chatOffset, chatSeed, chatOut);
    View chatView = Utils.findRequiredView(source, btnChat, ((String) chatOut[0]).intern());
    int chatCastLength = MotionEvent.axisFromString("") + 16;
    int chatCastOffset = Drawable.resolveOpacity(0, 0) + 77;
    char chatCastSeed = (char) (Color.red(0) + 58778);
    Object[] chatCastOut = new Object[1];
    decodeChars(chatCastLength, chatCastOffset, chatCastSeed, chatCastOut);
    target.chatBtn = Utils.castView(chatView, btnChat, ((String) chatCastOut[0]).intern(), ImageButton.class);
    chatBtnView = chatView;
    chatView.setOnClickListener(new DebouncingOnClickListener() {
      private static int chatClickStep = 1;
      private static int chatClickCounter;

      @Override
      public void doClick(View clicked) {
        int clickHash = chatClickStep + 1;
        chatClickCounter = clickHash % 128;
        int clickParity = clickHash % 2 == 0 ? 0 : 1;
        target.onChatPressed();
        if (clickParity != 0) {
          try {
            int failure = 49 / 0;
          } catch (Throwable e) {
            throw e;
          }
        }
      }
    });
    int interviewerName = R.id.interviewerName;
    int[] nameKey = {};
    Object[] nameOut = new Object[1];
    decodeString("", true, nameKey, nameOut);
    String nameDesc = ((String) nameOut[0]).intern();
    target.txtInterviewName = Utils.castView(Utils.findRequiredView(source, interviewerName, nameDesc), interviewerName, nameDesc, TextView.class);
    int txtUnreadChatMessagesNumber = R.id.txtUnreadChatMessagesNumber;
    int unreadLength = 35 - ExpandableListView.getPackedPositionType(0L);
    int unreadOffset = 92 - TextUtils.indexOf("", "", 0);
    char unreadSeed = (char) (28912 - (KeyEvent.getMaxKeyCode() >> 16));
    Object[] unreadOut = new Object[1];
    decodeChars(unreadLength, unreadOffset, unreadSeed, unreadOut);
    String unreadDesc = ((String) unreadOut[0]).intern();
    target.txtUnreadChatMessagesNumber = Utils.castView(Utils.findRequiredView(source, txtUnreadChatMessagesNumber, unreadDesc),
        txtUnreadChatMessagesNumber, unreadDesc, TextView.class);
    int btnHangUp = R.id.btnHangUp;
    int hangUpLength = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 20;
    int hangUpOffset = 127 - KeyEvent.keyCodeFromString("");
    char hangUpSeed = (char) (TextUtils.lastIndexOf("", '0') + 61682);
    Object[] hangUpOut = new Object[1];
    decodeChars(hangUpLength, hangUpOffset, hangUpSeed, hangUpOut);
    final VideoConferenceActivity videoConferenceActivity2 = target;
    (this.hangUpBtnView = Utils.findRequiredView(source, btnHangUp, ((String) hangUpOut[0]).intern())).setOnClickListener(new DebouncingOnClickListener() {
      private static int hangUpClickStep = 1;
      private static int hangUpClickCounter;

      @Override
      public void doClick(View clicked) {
        int clickHash = hangUpClickStep + 117;
        hangUpClickCounter = clickHash % 128;
        if ((clickHash % 2 != 0 ? 65 : 5) == 5) {
          videoConferenceActivity2.onBtnHangUp();
          int nextHash = hangUpClickCounter + 9;
          hangUpClickStep = nextHash % 128;
          if ((nextHash % 2 == 0 ? 1 : 0) != 1) {
            return;
          }
          try {
            throw null;
          } catch (Throwable e) {
            throw e;
          }
        }
        videoConferenceActivity2.onBtnHangUp();
        try {
          throw null;
        } catch (Throwable e) {
          throw e;
        }
      }
    });
  }

  // Decodes an obfuscated string from the character table; params holds start, count, shift and split.
  private static void decodeString(String encoded, boolean reverse, int[] params, Object[] out) {
    try {
      Object raw = encoded;
      if (encoded != null) {
        int flowHash = flowStep + 125;
        flowCounter = flowHash % 128;
        int flowParity = flowHash % 2;
        raw = encoded.getBytes("");
      }
      byte[] flags = (byte[]) raw;
      LocalizationLanguage state = new LocalizationLanguage();
      int index = 0;
      int start = params[0];
      int count = params[1];
      int shift = params[2];
      int split = params[3];
      char[] table = VideoConferenceActivity_ViewBinding.charTable;
      if (table != null) {
        int tableHash = flowStep + 105;
        flowCounter = tableHash % 128;
        int tableParity = tableHash % 2;
        int length = table.length;
        char[] decoded = new char[length];
        for (; index < length; index++) {
          char c = table[index];
          char charValue;
          try {
            Object[] args = {(int) c};
            HashMap cache = MethodCache.cache;
            Object method = cache.get(1810493880);
            if (method == null) {
              int classOffset = 928 - Color.green(0);
              int classLength = 36 - TextUtils.lastIndexOf("", '0');
              Class owner = (Class) MethodCache.loadClass((char) KeyEvent.normalizeMetaState(0), classOffset, classLength);
              byte zero = (byte) 0;
              byte minusOne = (byte) (zero - 1);
              Object[] nameOut = new Object[1];
              decodeName(zero, minusOne, (byte) (minusOne & 0x36), nameOut);
              method = owner.getMethod((String) nameOut[0], int.class);
              cache.put(1810493880, method);
            }
            charValue = (Character) ((Method) method).invoke(null, args);
          } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
              throw cause;
            }
            throw e;
          }
          decoded[index] = charValue;
        }
        table = decoded;
      }
      char[] chars = new char[count];
      System.arraycopy(table, start, chars, 0, count);
      if (flags != null) {
        int flagHash = flowCounter + 41;
        flowStep = flagHash % 128;
        char[] result;
        char previous;
        if (flagHash % 2 == 0) {
          result = new char[count];
          state.index = 0;
          previous = '\u0001';
        } else {
          result = new char[count];
          state.index = 0;
          previous = '\0';
        }
        while (true) {
          int position = state.index;
          if (position < count) {
            int loopHash = flowStep + 7;
            flowCounter = loopHash % 128;
            int loopParity = loopHash % 2;
            if (flags[position] == 1) {
              char current = chars[position];
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                HashMap cache = MethodCache.cache;
                Object method = cache.get(1060317447);
                if (method == null) {
                  int classOffset = 190 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                  int classLength = Color.argb(0, 0, 0, 0) + 38;
                  Class owner = (Class) MethodCache.loadClass((char) (AndroidCharacter.getMirror('0') - 48), classOffset, classLength);
                  byte zero = (byte) 0;
                  byte minusOne = (byte) (zero - 1);
                  Object[] nameOut = new Object[1];
                  decodeName(zero, minusOne, (byte) (minusOne & 0x34), nameOut);
                  String methodName = (String) nameOut[0];
                  Class[] parameterTypes = new Class[2];
                  parameterTypes[1] = parameterTypes[0] = int.class;
                  method = owner.getMethod(methodName, parameterTypes);
                  cache.put(1060317447, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              result[position] = charValue;
            } else {
              char current = chars[position];
              char charValue;
              try {
                Object[] args = new Object[2];
                args[1] = (int) previous;
                args[0] = (int) current;
                HashMap cache = MethodCache.cache;
                Object method = cache.get(-1587784126);
                if (method == null) {
                  int classOffset = 317 - (android.os.Process.myPid() >> 22);
                  int classLength = Color.alpha(0) + 44;
                  Class owner = (Class) MethodCache.loadClass((char) (24826 - View.MeasureSpec.makeMeasureSpec(0, 0)),
                      classOffset, classLength);
                  byte zero = (byte) 0;
                  byte minusOne = (byte) (zero - 1);
                  Object[] nameOut = new Object[1];
                  decodeName(zero, minusOne, (byte) (minusOne + 1), nameOut);
                  String methodName = (String) nameOut[0];
                  Class[] parameterTypes = new Class[2];
                  parameterTypes[1] = parameterTypes[0] = int.class;
                  method = owner.getMethod(methodName, parameterTypes);
                  cache.put(-1587784126, method);
                }
                charValue = (Character) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw e;
              }
              result[position] = charValue;
            }
            previous = result[state.index];
            try {
              Object[] args = new Object[2];
              args[1] = state;
              args[0] = state;
              HashMap cache = MethodCache.cache;
              Object method = cache.get(-2059926071);
              if (method == null) {
                int classOffset = TextUtils.indexOf("", "", 0) + 142;
                int classLength = TextUtils.indexOf("", "", 0) + 18;
                Class owner = (Class) MethodCache.loadClass((char) (ExpandableListView.getPackedPositionGroup(0L) + 8228),
                    classOffset, classLength);
                byte zero = (byte) 0;
                byte minusOne = (byte) (zero - 1);
                Object[] nameOut = new Object[1];
                decodeName(zero, minusOne, (byte) -minusOne, nameOut);
                method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                cache.put(-2059926071, method);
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
          chars = result;
          break;
        }
      }
      if ((split > 0 ? 79 : 55) == 79) {
        int splitHash = flowStep + 107;
        flowCounter = splitHash % 128;
        if (splitHash % 2 != 0) {
          char[] copy = new char[count];
          System.arraycopy(chars, 0, copy, 0, count);
          System.arraycopy(copy, 0, chars, count / split, split);
          System.arraycopy(copy, split, chars, 1, count >> split);
        } else {
          char[] copy = new char[count];
          ArrayCipher.scatterCopy(chars, 0, copy, 0, count, count, split, copy, 0, chars, split, copy, split, chars, 0);
        }
      }
      int enabled;
      if (reverse) {
        int reverseHash = flowCounter + 45;
        flowStep = reverseHash % 128;
        char[] reversed;
        int position;
        if ((reverseHash % 2 == 0 ? 19 : 87) != 87) {
          reversed = new char[count];
          position = 1;
        } else {
          reversed = new char[count];
          position = 0;
        }
        while (true) {
          state.index = position;
          if (position >= count) {
            break;
          }
          int loopHash = flowCounter + 17;
          flowStep = loopHash % 128;
          if ((loopHash % 2 == 0 ? 1 : 0) != 1) {
            reversed[position] = chars[count - position - 1];
            position++;
            continue;
          }
          reversed[position] = chars[count / position - 1];
          position += 0;
        }
        enabled = 1;
        chars = reversed;
      } else {
        enabled = 1;
      }
      if ((shift <= 0 ? 0 : enabled) != 0) {
        state.index = 0;
        int shiftHash = flowStep + 69;
        flowCounter = shiftHash % 128;
        int shiftParity = shiftHash % 2;
        while (true) {
          int position = state.index;
          if (position >= count) {
            break;
          }
          chars[position] -= params[2];
          position++;
          state.index = position;
        }
      }
      out[0] = new String(chars);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Decodes an obfuscated string of the given length from the key characters at the given offset.
  private static void decodeChars(int length, int offset, char seed, Object[] out) {
    try {
      CaptureTimeout state = new CaptureTimeout();
      long[] mixedValues = new long[length];
      state.index = 0;
      while (true) {
        int position = state.index;
        if ((position < length ? 50 : 32) != 50) {
          char[] chars = new char[length];
          state.index = 0;
          while (true) {
            int charPosition = state.index;
            if ((charPosition < length ? 0 : 1) != 1) {
              int charHash = flowStep + 63;
              flowCounter = charHash % 128;
              if (charHash % 2 != 0) {
                chars[charPosition] = (char) (int) mixedValues[charPosition];
                try {
                  Object[] args = new Object[2];
                  args[1] = state;
                  args[0] = state;
                  HashMap cache = MethodCache.cache;
                  Object method = cache.get(-1614599003);
                  if (method == null) {
                    int classOffset = ExpandableListView.getPackedPositionChild(0L) + 1049;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int classLength = 20 - (currentThreadTimeMillis < -1L ? -1
                        : currentThreadTimeMillis == -1L ? 0 : 1);
                    Class owner = (Class) MethodCache.loadClass((char) TextUtils.indexOf("", "", 0), classOffset, classLength);
                    byte zero = (byte) 0;
                    byte minusOne = (byte) (zero - 1);
                    Object[] nameOut = new Object[1];
                    decodeName(zero, minusOne, (byte) (minusOne & 0x25), nameOut);
                    method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                    cache.put(-1614599003, method);
                  }
                  ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                    throw cause;
                  }
                  throw e;
                }
                try {
                  throw null;
                } catch (Throwable e) {
                  throw e;
                }
              }
              chars[charPosition] = (char) (int) mixedValues[charPosition];
              try {
                Object[] args = new Object[2];
                args[1] = state;
                args[0] = state;
                HashMap cache = MethodCache.cache;
                Object method = cache.get(-1614599003);
                if (method == null) {
                  int classOffset = TextUtils.indexOf("", "", 0) + 1048;
                  int classLength = 19 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                  Class owner = (Class) MethodCache.loadClass((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                      classOffset, classLength);
                  byte zero = (byte) 0;
                  byte minusOne = (byte) (zero - 1);
                  Object[] nameOut = new Object[1];
                  decodeName(zero, minusOne, (byte) (minusOne & 0x25), nameOut);
                  method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                  cache.put(-1614599003, method);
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
            out[0] = new String(chars);
            return;
          }
        }
        int loopHash = flowStep + 99;
        flowCounter = loopHash % 128;
        int loopParity = loopHash % 2;
        char key = keyChars[offset + position];
        HashMap cache;
        long longValue;
        try {
          Object[] args = {(int) key};
          cache = MethodCache.cache;
          Object method = cache.get(-133930281);
          if (method == null) {
            int classOffset = 984 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int classLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 44;
            long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
            Class owner = (Class) MethodCache.loadClass((char) (13183
                - (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1)), classOffset, classLength);
            byte zero = (byte) 0;
            byte minusOne = (byte) (zero - 1);
            Object[] nameOut = new Object[1];
            decodeName(zero, minusOne, (byte) (minusOne & 0x1f), nameOut);
            method = owner.getMethod((String) nameOut[0], int.class);
            cache.put(-133930281, method);
          }
          longValue = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        long stateIndex = state.index;
        long keyValue = VideoConferenceActivity_ViewBinding.cipherKey;
        long mixed;
        try {
          Object[] args = new Object[4];
          args[3] = (int) seed;
          args[2] = keyValue;
          args[1] = stateIndex;
          args[0] = longValue;
          Object method = cache.get(-606456589);
          if (method == null) {
            int classOffset = android.os.Process.getGidForName("") + 1343;
            int classLength = 38 - TextUtils.getOffsetBefore("", 0);
            Class owner = (Class) MethodCache.loadClass((char) (37153 - (ViewConfiguration.getLongPressTimeout() >> 16)),
                classOffset, classLength);
            Class[] parameterTypes = new Class[4];
            Class<Long> longType = long.class;
            parameterTypes[0] = longType;
            parameterTypes[1] = longType;
            parameterTypes[2] = longType;
            parameterTypes[3] = int.class;
            method = owner.getMethod("", parameterTypes);
            cache.put(-606456589, method);
          }
          mixed = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          Throwable cause = e.getCause();
          if (cause != null) {
            throw cause;
          }
          throw e;
        }
        mixedValues[position] = mixed;
        try {
          Object[] args = new Object[2];
          args[1] = state;
          args[0] = state;
          Object method = cache.get(-1614599003);
          if (method == null) {
            int classOffset = (ViewConfiguration.getTouchSlop() >> 8) + 1048;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int classLength = 19 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Class owner = (Class) MethodCache.loadClass((char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                - 1), classOffset, classLength);
            byte zero = (byte) 0;
            byte minusOne = (byte) (zero - 1);
            Object[] nameOut = new Object[1];
            decodeName(zero, minusOne, (byte) (minusOne & 0x25), nameOut);
            method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
            cache.put(-1614599003, method);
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
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  // Builds a reflective member name from the name table.
  private static void decodeName(byte lengthSeed, byte positionSeed, short valueSeed, Object[] out) {
    int position = positionSeed + 4;
    byte[] table = nameTable;
    int length = lengthSeed * 3 + 1;
    int value = valueSeed + 67;
    byte[] bytes = new byte[length];
    int index = -1;
    int last = length - 1;
    if (table == null) {
      value = position + -last;
      index = -1;
    }
    while (true) {
      position++;
      index++;
      bytes[index] = (byte) value;
      if (index == last) {
        out[0] = new String(bytes, 0);
        return;
      }
      value += -table[position];
    }
  }

  public static void initTables() {
    nameTable = new byte[]{};
    nameKey = 238;
  }

  @Override // butterknife.Unbinder
  public void unbind() {
    int unbindHash = unbindStep + 99;
    unbindCounter = unbindHash % 128;
    int unbindParity = unbindHash % 2;
    VideoConferenceActivity videoConferenceActivity = this.target;
    int enabled = 1;
    if (videoConferenceActivity != null) {
      this.target = null;
      videoConferenceActivity.loadingLayout = null;
      videoConferenceActivity.loaderView = null;
      videoConferenceActivity.btnMute = null;
      videoConferenceActivity.mMyContainer = null;
      videoConferenceActivity.mInterviewerContainer = null;
      videoConferenceActivity.chatBtn = null;
      videoConferenceActivity.txtInterviewName = null;
      videoConferenceActivity.txtUnreadChatMessagesNumber = null;
      btnMuteView.setOnClickListener(null);
      btnMuteView = null;
      chatBtnView.setOnClickListener(null);
      chatBtnView = null;
      hangUpBtnView.setOnClickListener(null);
      hangUpBtnView = null;
      int nextHash = unbindStep + 97;
      unbindCounter = nextHash % 128;
      if ((nextHash % 2 == 0 ? 0 : enabled) == 0) {
        return;
      }
      try {
        throw null;
      } catch (Throwable e) {
        throw e;
      }
    }
    float length = PointF.length(0.0F, 0.0F);
    int messageLength = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 25;
    int messageOffset = 147 - View.MeasureSpec.makeMeasureSpec(0, 0);
    char messageSeed = (char) (KeyEvent.keyCodeFromString("") + 26485);
    Object[] messageOut = new Object[1];
    decodeChars(messageLength, messageOffset, messageSeed, messageOut);
    String message = ((String) messageOut[0]).intern();
    throw new IllegalStateException(message);
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
