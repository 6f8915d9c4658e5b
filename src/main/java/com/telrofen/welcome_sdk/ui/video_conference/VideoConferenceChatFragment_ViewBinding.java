/*
 * Binds a chat fragment's views from a root view. The constructor looks up four required views by
 * resource id, casts each to its widget type, stores it in a fragment field, and sends clicks on
 * the send button to the fragment's send handler. Each lookup gets a description string from
 * decodeString, fed an input and an offset taken from a platform call. decodeString resolves its
 * per-character helpers through reflection, keeps them in a shared method cache, and gets one
 * method name from buildName over the lookupBytes table. unbind clears every binding made here.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.text.cipher.CharCipher;
import com.telrofen.welcome_sdk.R;

import java.lang.reflect.Method;
import java.util.HashMap;

import reflection.ReflectionCache;

public class VideoConferenceChatFragment_ViewBinding implements Unbinder {
    /**
     * Byte table read by buildName; filled by initLookupTable when the class loads.
     */
    public static byte[] lookupBytes = null;
    public static int lookupSeed = 0;
    private static int decodeCounter;
    private static int decodeToggle;
    private static int unbindCounter;
    private static int unbindToggle;
    /**
     * Never used directly as the cipher key: it is XORed with a constant for CharCipher.transform
     * and passed raw as the third argument of the per-character helper.
     */
    private static long key;
    private VideoConferenceChatFragment fragment;

    /**
     * Kept apart from fragment.btnSend so unbind can still detach the click listener after the
     * fragment's fields are cleared.
     */
    private View sendButton;

    static {
        // Runs before any constructor or decodeString call, so lookupBytes is set before buildName
        // reads it.
        initLookupTable();
        decodeCounter = 0;
        decodeToggle = 1;
        unbindCounter = 0;
        unbindToggle = 1;
        key = -1924562211250361021L;
    }

    /**
     * Each findRequiredView searches source and fails when the id is missing. The decoded
     * description names the view in that failure and is reused for the cast check.
     */
    public VideoConferenceChatFragment_ViewBinding(final VideoConferenceChatFragment fragment, View source) {
        this.fragment = fragment;

        int etChatId = R.id.etChat;
        int etChatOffset = KeyEvent.keyCodeFromString("");
        Object[] etChatOut = new Object[1];
        decodeString("", etChatOffset, etChatOut);
        // The same interned string goes to both the lookup and the cast, so both report the view
        // the same way.
        String etChatDescription = ((String) etChatOut[0]).intern();
        fragment.etChat = Utils.castView(Utils.findRequiredView(source, etChatId, etChatDescription), etChatId, etChatDescription, EditText.class);

        int btnSendId = R.id.btnSend;
        int findOffset = View.getDefaultSize(0, 0);
        Object[] findOut = new Object[1];
        decodeString("", findOffset, findOut);
        View sendView = Utils.findRequiredView(source, btnSendId, ((String) findOut[0]).intern());
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        // Maps the sign of the zoom timeout to an offset. A positive timeout gives sign 1 and
        // offset 0; a zero timeout gives offset 1.
        int castOffset = 1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        Object[] castOut = new Object[1];
        decodeString("", castOffset, castOut);
        fragment.btnSend = Utils.castView(sendView, btnSendId, ((String) castOut[0]).intern(), Button.class);
        // The raw view, not the cast Button, is kept so unbind can remove the listener.
        sendButton = sendView;

        // The debouncing base class calls doClick only for clicks it does not drop as rapid
        // repeats.
        sendView.setOnClickListener(new DebouncingOnClickListener() {
            private static int clickCounter = 1;
            private static int clickToggle;

            @Override
            public void doClick(View source) {
                // Trace of the first click: clickCounter 1 gives step 44, which is even, so the
                // handler runs. next is 44 + 77 = 121, which is odd, so the method returns with
                // clickCounter at 121.
                int step = clickCounter + 43;
                clickToggle = step % 128;
                if ((step % 2 != 0 ? 56 : 83) != 56) {
                    fragment.onBtnSendClicked();
                    int next = clickToggle + 77;
                    clickCounter = next % 128;
                    if ((next % 2 == 0 ? 0 : 1) == 1) {
                        return;
                    }
                    throw null;
                }
                fragment.onBtnSendClicked();
                throw null;
            }
        });

        int tvInterviewerNameId = R.id.tvInterviewerName;
        int nameOffset = Color.green(0);
        Object[] nameOut = new Object[1];
        decodeString("", nameOffset, nameOut);
        String nameDescription = ((String) nameOut[0]).intern();
        fragment.tvInterviewerName = Utils.castView(Utils.findRequiredView(source, tvInterviewerNameId, nameDescription), tvInterviewerNameId, nameDescription, TextView.class);

        int rvChatId = R.id.rvChat;
        // Shifting the fade duration right by 16 bits keeps only its high bits as the offset.
        int chatOffset = ViewConfiguration.getScrollBarFadeDuration() >> 16;
        Object[] chatOut = new Object[1];
        decodeString("", chatOffset, chatOut);
        String chatDescription = ((String) chatOut[0]).intern();
        fragment.rvChat = Utils.castView(Utils.findRequiredView(source, rvChatId, chatDescription), rvChatId, chatDescription, RecyclerView.class);
    }

    // Decodes an obfuscated string; each character is transformed through a reflectively resolved helper.
    private static void decodeString(String encoded, int offset, Object[] result) {
        try {
            int step = decodeCounter + 23;
            int next = step % 128;
            decodeToggle = next;
            int parity = step % 2;
            Object chars;
            // A non-null input becomes a char array; a null input is passed on as a null array.
            if ((encoded != null ? 0 : 1) != 1) {
                next += 99;
                decodeCounter = next % 128;
                if ((next % 2 != 0 ? 47 : 31) != 31) {
                    encoded.toCharArray();
                    throw null;
                }
                chars = encoded.toCharArray();
            } else {
                chars = encoded;
            }
            char[] input = (char[]) chars;
            CharCipher cipher = new CharCipher();
            // The first four chars of the transformed array only serve as mixing values. Decoding
            // starts at index 4, and the loop below XORs each later char with decoded[index % 4];
            // for example, index 6 mixes with decoded[2].
            char[] decoded = CharCipher.transform(key ^ 0x89d2dc9547494d05L, input, offset);
            cipher.index = 4;
            while (true) {
                // The loop never increments cipher.index itself. It moves forward only through the
                // second reflective call, which receives the cipher object.
                int index = cipher.index;
                if (index < decoded.length) {
                    int loopStep = decodeCounter + 63;
                    decodeToggle = loopStep % 128;
                    int loopParity = loopStep % 2;
                    // position counts from zero over the payload and is the second argument to the
                    // helper.
                    int position = cipher.position = index - 4;
                    long mixed = decoded[index] ^ decoded[index % 4];
                    long positionValue = position;
                    long keyValue = key;
                    HashMap cache;
                    char charValue;
                    try {
                        Object[] args = new Object[3];
                        args[2] = keyValue;
                        args[1] = positionValue;
                        args[0] = mixed;
                        cache = ReflectionCache.methodCache;
                        // The integer keys pick entries in the shared ReflectionCache map, so each
                        // helper is found by reflection once and reused by later calls.
                        Object method = cache.get(-2025521385);
                        if (method == null) {
                            int lookupOffset = 1124 - View.resolveSize(0, 0);
                            int lookupLength = Color.blue(0) + 19;
                            Class helperClass = (Class) ReflectionCache.lookup((char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16)
                                    + 27357), lookupOffset, lookupLength);
                            byte zero = (byte) 0;
                            byte zeroCopy = (byte) zero;
                            Object[] nameOut = new Object[1];
                            // With all-zero arguments, buildName computes length 1, writes one
                            // byte and returns without reading the table.
                            buildName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                            String methodName = (String) nameOut[0];
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = helperClass.getMethod(methodName, parameterTypes);
                            cache.put(-2025521385, method);
                        }
                        // The helper is static (null receiver) and returns a boxed Character,
                        // unboxed here into the replacement char.
                        charValue = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Reflection wraps the helper's exceptions; throwing the cause lets the
                        // caller see the helper's own exception instead.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decoded[index] = charValue;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cipher;
                        args[0] = cipher;
                        Object method = cache.get(436163777);
                        if (method == null) {
                            int lookupOffset = KeyEvent.keyCodeFromString("") + 1440;
                            int lookupLength = 32 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.lookup((char) (4587
                                    - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)),
                                    lookupOffset, lookupLength)).getMethod("", Object.class, Object.class);
                            cache.put(436163777, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Restarts the loop, which reads the updated cipher.index.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // The four mixing chars are dropped, so the result holds decoded.length - 4 chars.
                String text = new String(decoded, 4, decoded.length - 4);
                int endStep = decodeToggle + 109;
                decodeCounter = endStep % 128;
                if (endStep % 2 == 0) {
                    result[0] = text;
                    return;
                }
                throw null;
            }
        } catch (Throwable undeclared) {
            // rethrow never returns; the throw keyword only lets this line end the method.
            throw rethrow(undeclared);
        }
    }

    // Builds a method name from the lookup table.
    private static void buildName(byte first, short second, short third, Object[] out) {
        // The first byte is value, and each later byte is the previous byte minus the next table
        // byte, starting at tableIndex. first, second and third set the start value, the table
        // start and the length (3 × third + 1).
        int tableIndex = second * 4 + 4;
        int value = 117 - first * 4;
        int length = third * 3 + 1;
        byte[] table = lookupBytes;
        byte[] bytes = new byte[length];
        int last = length - 1;
        int position;
        if (table == null) {
            value = -tableIndex + last;
            tableIndex++;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            bytes[position] = (byte) value;
            if (position == last) {
                out[0] = new String(bytes, 0);
                return;
            }
            position++;
            byte current = table[tableIndex];
            tableIndex++;
            value = -current + value;
        }
    }

    /**
     * Public and re-runnable: calling it again resets lookupBytes and lookupSeed to the same
     * values.
     */
    public static void initLookupTable() {
        lookupBytes = new byte[]{};
        lookupSeed = 54;
    }

    /**
     * Trace of the first call: unbindCounter 0 gives step 11, which is odd, so bindings are
     * cleared. unbindCounter then becomes (11 + 39) % 128 = 50.
     */
    public void unbind() {
        int step = unbindCounter + 11;
        unbindToggle = step % 128;
        if ((step % 2 == 0 ? 83 : 43) != 83) {
            VideoConferenceChatFragment fragment = this.fragment;
            if (fragment != null) {
                // The binding's own reference is cleared first, so a later unbind sees null and
                // takes the IllegalStateException path below.
                this.fragment = null;
                fragment.etChat = null;
                fragment.btnSend = null;
                fragment.tvInterviewerName = null;
                fragment.rvChat = null;
                // Removing the listener matters because the anonymous listener captures the
                // fragment; a view that kept it would keep the fragment reachable.
                sendButton.setOnClickListener(null);
                sendButton = null;
                int next = unbindToggle + 39;
                unbindCounter = next % 128;
                int parity = next % 2;
                return;
            }
            int offset = ViewConfiguration.getJumpTapTimeout() >> 16;
            Object[] messageOut = new Object[1];
            decodeString("", offset, messageOut);
            String message = ((String) messageOut[0]).intern();
            // The message is decoded only when this failure happens, with an offset from the
            // shifted jump-tap timeout.
            throw new IllegalStateException(message);
        }
        throw null;
    }

    /**
     * T is inferred as an unchecked type at the call site, so checked throwables pass through
     * decodeString without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
