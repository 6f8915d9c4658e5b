/*
 * Shows the chat panel of a video conference screen: newInstance stores the interviewer name and
 * chat file path in the fragment arguments, onCreate reads them back, and onCreateView binds the
 * views and attaches a ChatAdapter over the host activity's message list. Typed messages go to the
 * activity's user-chat publish subject. New-message notifications reach handleNewChatMessage
 * through a subscription made in onStart, which scrolls the list to the newest entry. Bundle keys
 * and the log text come from decodeString, which uses the static key chars set in the static
 * initializer. Static counters are updated in the lifecycle methods to pick between branches.
 */
package com.telrofen.welcome_sdk.ui.video_conference;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cipher.decode.DecodeCursor;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ViewCallback;

import logging.Logger2;
import reflection.ReflectionCache;

import java.io.File;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

/**
 * Must be hosted by a VideoConferenceActivity, because several methods cast getActivity() to that
 * type without checking.
 */
public class VideoConferenceChatFragment extends Fragment {
    @BindView(R.id.rvChat)
    RecyclerView rvChat;
    @BindView(R.id.etChat)
    EditText etChat;
    @BindView(R.id.btnSend)
    Button btnSend;
    @BindView(R.id.tvInterviewerName)
    TextView tvInterviewerName;

    /**
     * Set in onCreate from the arguments and used in onCreateView for the header text, so onCreate
     * must run first.
     */
    private String interviewerName;
    static {
        // Fills the key table before GenerateUUID sets the key chars; decodeString depends on
        // both, so no string can be decoded before this block finishes.
        decodeKeyTable();

        stringDecodeIndex = 0;
        bitFlagOffset = 1;
        decodeOffset = 0;
        decodeSessionUUID = 1;
        GenerateUUID();
        // The results of these two framework calls are discarded.
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getFadingEdgeLength();
        // With decodeOffset just set to 0, i is 83 and decodeSessionUUID becomes 83; 83 is odd, so
        // the ternary gives 57 and the guarded block is skipped.
        int i = VideoConferenceChatFragment.decodeOffset + 83;
        decodeSessionUUID = i % 128;
        if ((i % 2 == 0 ? 67 : 57) != 57) {
            try {
                int fault = 28 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }
    /**
     * Built in onCreate from the stored absolute path and passed to the ChatAdapter in
     * onCreateView.
     */
    private File chatFile;
    /**
     * Assigned in onStart from the activity; appendChatMessage reads its size, so that callback
     * only works after onStart.
     */
    private List<VideoConferenceChatMessage> chatMessages;
    private ChatAdapter chatAdapter;
    private gn.a_2 disposables = new gn.a_2();

    /**
     * Left as an empty array by decodeKeyTable, so decodeBytes may read from it only when its size
     * is 1.
     */
    public static byte[] decodeKeyBytes;
    /**
     * The four key chars are assigned once in GenerateUUID; decodeString mixes decodeKey2 and
     * decodeKey6 into the shift terms and passes decodeKey5 and decodeKey4 to the round method.
     */
    private static char decodeKey2;
    public static int decodeKeyByte;
    private static char decodeKey4;
    private static char decodeKey5;
    private static char decodeKey6;

    // Counters driving the control-flow checks spread through the class.
    private static int stringDecodeIndex;
    private static int bitFlagOffset;
    private static int decodeSessionUUID;
    private static int decodeOffset;

    // Called by the new-chat-message subscription callback.
    public static void handleNewChatMessage(VideoConferenceChatFragment fragment, Boolean flag) {
        // Delegates to the instance, so the subscription only needs a static entry point plus the
        // fragment reference.
        fragment.appendChatMessage(flag);
    }

    // Decodes an encoded string of the given length into out[0].
    private static void decodeString(String encoded, int length, Object[] out) {
        // Any Throwable, including checked ones unwrapped from reflective calls, leaves through
        // rethrow, so callers see it without a throws clause.
        try {
            int next = bitFlagOffset + 103;
            stringDecodeIndex = next % 128;
            int parity = next % 2;
            Object source;
            // A null input is cast straight to char[] and then fails at input.length.
            if (encoded != null) {
                source = encoded.toCharArray();
                int step = bitFlagOffset + 17;
                stringDecodeIndex = step % 128;
                int stepParity = step % 2;
            } else {
                source = encoded;
            }
            char[] input = (char[]) source;
            // The cursor holds the read position, which is shared with the reflective advance
            // method; the outer loop reads it fresh on each pass.
            DecodeCursor cursor = new DecodeCursor();
            char[] output = new char[input.length];
            cursor.position = 0;
            char[] pair = new char[2];
            int loopStep = stringDecodeIndex + 79;
            bitFlagOffset = loopStep % 128;
            int loopParity = loopStep % 2;
            // Each pass reads two chars at once, so the input length must be even, or reading
            // input[position + 1] goes past the end.
            pairs: while (true) {
                int position = cursor.position;
                if (position < input.length) {
                    pair[0] = input[position];
                    position++;
                    pair[1] = input[position];
                    // Sum starts at 58224 and drops by 40503 on each of the 16 rounds, ending at
                    // 58224 - 16 * 40503 = -589824.
                    int sum = 58224;
                    int round = 0;
                    while (true) {
                        // After round 16 the finished pair is copied into output at the cursor
                        // position and the next one.
                        if ((round < 16 ? 1 : 0) != 1) {
                            int current = cursor.position;
                            output[current] = pair[0];
                            output[current + 1] = pair[1];
                            try {
                                Object[] advanceArgs = new Object[2];
                                advanceArgs[1] = cursor;
                                advanceArgs[0] = cursor;
                                // Reflected methods are cached in the shared methodCache under
                                // fixed integer keys, so loadClass and getMethod run only on the
                                // first lookup.
                                HashMap cache = ReflectionCache.methodCache;
                                Object advance = cache.get(1505494523);
                                if (advance == null) {
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    // getPackedPositionForGroup(0) returns 0, so the sign test
                                    // adds 0 and classIndex is 592; getMode(0) is 0, so
                                    // classLength is 18.
                                    int classIndex = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 592;
                                    int classLength = 18 - View.MeasureSpec.getMode(0);
                                    Class holder = (Class) ReflectionCache.loadClass(
                                            (char) (TextUtils.lastIndexOf("", '0', 0) + 1), classIndex, classLength);
                                    byte zero = (byte) 0;
                                    byte zeroCopy = (byte) zero;
                                    Object[] nameOut = new Object[1];
                                    // With all three arguments 0, decodeBytes makes a one-byte
                                    // array and returns before it reads decodeKeyBytes.
                                    decodeBytes(zero, zeroCopy, (byte) zeroCopy, nameOut);
                                    advance = holder.getMethod((String) nameOut[0], Object.class, Object.class);
                                    cache.put(1505494523, advance);
                                }
                                ((Method) advance).invoke(null, advanceArgs);
                                continue pairs;
                            } catch (Throwable e) {
                                // Reflective invoke wraps the callee's exception in
                                // InvocationTargetException; throwing the cause passes the
                                // original exception on.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        char high = pair[1];
                        char low = pair[0];
                        // Because + binds tighter than ^, this is (low + sum) XOR ((low << 4) +
                        // key), where the key term keeps only the low 16 bits of the long XOR.
                        int mixed = low + sum ^ (low << 4) + (char) (int) (decodeKey2 ^ 0x3c95ce71e0e828eL);
                        int shifted = low >>> 5;
                        char keyPart = VideoConferenceChatFragment.decodeKey5;
                        HashMap roundCache;
                        char nextHigh;
                        try {
                            Object[] roundArgs = new Object[4];
                            roundArgs[3] = (int) keyPart;
                            roundArgs[2] = shifted;
                            roundArgs[1] = mixed;
                            roundArgs[0] = (int) high;
                            roundCache = ReflectionCache.methodCache;
                            Object roundMethod = roundCache.get(-1039995665);
                            if (roundMethod == null) {
                                // getTapTimeout() >> 16 is 0 for any timeout below 65536, which
                                // gives 1506; the char argument is -1 - (-1) = 0.
                                int classIndex = 1506 - (ViewConfiguration.getTapTimeout() >> 16);
                                int classLength = TextUtils.getOffsetAfter("", 0) + 37;
                                Class holder = (Class) ReflectionCache.loadClass(
                                        (char) (-1 - TextUtils.lastIndexOf("", '0', 0)), classIndex, classLength);
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                roundMethod = holder.getMethod("", parameterTypes);
                                roundCache.put(-1039995665, roundMethod);
                            }
                            // The round method returns the updated high char, which then drives
                            // the second half of the round.
                            nextHigh = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // The second half reuses the updated high char with decodeKey6 and
                        // decodeKey4 to update the low char.
                        pair[1] = nextHigh;
                        char lowValue = pair[0];
                        int mixedHigh = nextHigh + sum
                                ^ (nextHigh << 4) + (char) (int) (decodeKey6 ^ 0x3c95ce71e0e828eL);
                        int shiftedHigh = nextHigh >>> 5;
                        char secondKeyPart = VideoConferenceChatFragment.decodeKey4;
                        char nextLow;
                        try {
                            Object[] roundArgs = new Object[4];
                            roundArgs[3] = (int) secondKeyPart;
                            roundArgs[2] = shiftedHigh;
                            roundArgs[1] = mixedHigh;
                            roundArgs[0] = (int) lowValue;
                            // Reuses the cache fetched above; the same key was stored by the first
                            // half, so this lookup normally hits.
                            Object roundMethod = roundCache.get(-1039995665);
                            if (roundMethod == null) {
                                // combineMeasuredStates(0, 0) is 0, so the class index matches the
                                // 1506 of the first half.
                                int classIndex = 1506 - View.combineMeasuredStates(0, 0);
                                int classLength = TextUtils.indexOf("", '0') + 38;
                                Class holder = (Class) ReflectionCache.loadClass(
                                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), classIndex, classLength);
                                Class[] parameterTypes = new Class[4];
                                Class<Integer> intType = int.class;
                                parameterTypes[0] = intType;
                                parameterTypes[1] = intType;
                                parameterTypes[2] = intType;
                                parameterTypes[3] = intType;
                                roundMethod = holder.getMethod("", parameterTypes);
                                roundCache.put(-1039995665, roundMethod);
                            }
                            nextLow = (Character) ((Method) roundMethod).invoke(null, roundArgs);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        pair[0] = nextLow;
                        // This sum change and round count must stay in step with the round method,
                        // or the pair decodes to different chars.
                        sum -= 40503;
                        round++;
                        int roundStep = stringDecodeIndex + 23;
                        bitFlagOffset = roundStep % 128;
                        int roundParity = roundStep % 2;
                    }
                }
                // Runs once the cursor reaches the end of the input; only the first length chars
                // of the output are kept.
                out[0] = new String(output, 0, length);
                return;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Builds a string from running sums over decodeKeyBytes into out[0].
    private static void decodeBytes(byte key, int length, int offset, Object[] out) {
        // keyIndex starts at 4 and moves one step per extra byte; value is the first byte, and
        // each later byte adds the next table entry.
        int keyIndex = key * 3 + 4;
        int value = 122 - offset * 2;
        byte[] keyBytes = decodeKeyBytes;
        // The size is 1 - 4 * length, so length 0 gives one byte and any positive length gives a
        // size of zero or below.
        int size = 1 - length * 4;
        byte[] result = new byte[size];
        int index;
        if (keyBytes == null) {
            keyIndex++;
            index = 0;
            value = size + value;
        } else {
            index = 0;
        }
        while (true) {
            int nextIndex = index + 1;
            result[index] = (byte) value;
            if (nextIndex == size) {
                // This String constructor uses the given value as the high byte of each char, so 0
                // maps each byte to the char with the same low 8 bits.
                out[0] = new String(result, 0);
                return;
            }
            byte delta = keyBytes[keyIndex];
            keyIndex++;
            index = nextIndex;
            value += delta;
        }
    }

    public static void decodeKeyTable() {
        decodeKeyBytes = new byte[] {};
        decodeKeyByte = 177;
    }
    public static void GenerateUUID() {
        // These constants feed decodeString's rounds, so changing any of them changes every
        // decoded key and message.
        decodeKey4 = '\uf01f';
        decodeKey5 = '\ueec4';
        decodeKey6 = '\uab2f';
        decodeKey2 = '\u045a';
    }
    private void appendChatMessage(Boolean flag) {
        // decodeOffset + 77 sets decodeSessionUUID, which newInstance and the other lifecycle
        // methods read next.
        int i = decodeOffset + 77;
        decodeSessionUUID = i % 128;
        int cmp = i % 2;
        // indexOf on an empty string returns -1, so the requested length is 28.
        int length = TextUtils.indexOf("", '0', 0) + 29;
        Object[] msg = new Object[1];
        decodeString("",
                length, msg);
        Logger2.log(((String) msg[0]).intern());
        // The adapter is created in onCreateView, so this callback needs the view to exist; the
        // scroll target is size - 1, the newest message.
        chatAdapter.onNewChatMessage();
        rvChat.smoothScrollToPosition(this.chatMessages.size()-1);
        int i4 = decodeSessionUUID + 109;
        decodeOffset = i4 %128;
        int cmp4 = i4 %2;
    }

    public static VideoConferenceChatFragment newInstance(String interviewerName, File chatFile) {
        VideoConferenceChatFragment fragment = new VideoConferenceChatFragment();
        Bundle bundle = new Bundle();
        // Packed position 0 is a group position, so getPackedPositionChild returns -1 and the key
        // length is 18, the same length onCreate uses for the name key.
        int keyLength = 17 - ExpandableListView.getPackedPositionChild(0L);
        Object[] key = new Object[1];
        decodeString("",
                keyLength, key);
        bundle.putString(((String) key[0]).intern(), interviewerName);
        // Color.red(0) is 0, so the path key has length 17, as in onCreate.
        int keyLength2 = 17 - Color.red(0);
        Object[] key2 = new Object[1];
        decodeString("",
                keyLength2, key2);
        // Only the absolute path is stored; onCreate rebuilds the File from it.
        bundle.putString(((String) key2[0]).intern(), chatFile.getAbsolutePath());
        fragment.setArguments(bundle);

        int i5 = decodeSessionUUID + 83;
        decodeOffset = i5 % 128;
        // Returns when decodeSessionUUID + 83 is even; on a first call after class setup that is
        // 83 + 83 = 166, so the fragment is returned.
        if ((i5 % 2 != 0 ? 1 : 0) != 1) {
            return fragment;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        // ViewModel factories get no extras from this fragment, such as saved state or arguments.
        return CreationExtras.Empty.INSTANCE;
    }

    @OnClick
    public void onBtnSendClicked() {
        ((VideoConferenceActivity) getActivity())
                .getUserChatPublishSubject()
                .b(new VideoConferenceChatMessage(
                        etChat.getText().toString(),
                        new Date().getTime(),
                        VideoConferenceChatMessageAuthor.USER
                ));
        // Clearing the field triggers the text watcher, which disables the send button again.
        etChat.setText("");
        int key2 = decodeSessionUUID + 27;
        decodeOffset = key2 % 128;
        // Returns when decodeSessionUUID + 27 is even, because only then does the ternary give 40.
        if ((key2 % 2 != 0 ? 54 : 40) == 40) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is only set by newInstance, so a fragment made any other way reaches
        // bundle.get with no arguments.
        Bundle bundle = getArguments();
        float complexToFloat = TypedValue.complexToFloat(0);
        // complexToFloat(0) is 0.0, so the sign term is 0 and the key length is 18, matching
        // newInstance.
        int keyLength = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 18;
        Object[] k = new Object[1];
        decodeString("",
                keyLength, k);
        interviewerName = (String) bundle.get(((String) k[0]).intern());
        bundle = getArguments();
        // lastIndexOf on an empty string returns -1, giving 17, the length newInstance used for
        // the path key.
        int keyLength2 = TextUtils.lastIndexOf("", '0', 0, 0) + 18;
        Object[] k2 = new Object[1];
        decodeString("",
                keyLength2, k2);
        String chatFileAbsolutePath = (String) bundle.get(((String) k2[0]).intern());
        chatFile = new File(chatFileAbsolutePath);
        int key = decodeSessionUUID + 75;
        decodeOffset = key % 128;
        int cmp1 = key % 2;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(
                R.layout.onboard_sdk_fragment_video_conference_chat,
                container,
                false
        );
        // Binding must come before any use of the @BindView fields below.
        ButterKnife.bind(this, view);

        tvInterviewerName.setText(getString(R.string.onboard_sdk_chat_with, interviewerName));

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvChat.setLayoutManager(layoutManager);

        // The adapter shares the activity's message list, so onNewChatMessage after a change there
        // shows the new entry.
        chatAdapter = new ChatAdapter(((VideoConferenceActivity) getActivity()).
                getChatMessages(),chatFile);

        rvChat.setAdapter(chatAdapter);
        etChat.addTextChangedListener(new TextWatcher() {
            // Static, so every watcher created by this fragment class shares these two counters.
            private static int length = 1;
            private static int remainder;

            @Override
            public void beforeTextChanged(CharSequence text, int start, int charactersRemoved,
                                          int charactersAdded) {
                // From the start values, 1 + 47 = 48 is even, so the ternary gives 67 and the
                // method returns.
                int key2 = length + 47;
                remainder = key2 % 128;
                if ((key2 % 2 != 0 ? 0 : 67) == 67) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public void onTextChanged(CharSequence text, int start, int charactersRemoved,
                                      int charactersAdded) {
                // Continuing that example, 48 + 95 = 143 sets length to 15; 143 is odd, so branch
                // is 26 and the button state is updated.
                int key = remainder + 95;
                length = key % 128;
                int branch = key % 2 == 0 ? 48 : 26;
                String message=text.toString().trim();
                if (branch == 26) {
                    // Text that is empty after trimming (for example only spaces) disables the
                    // send button and shows the disabled color.
                    if (message.length() == 0) {
                        btnSend.setEnabled(false);
                        btnSend.setTextColor(ContextCompat.getColor(getActivity(), R.color.onboard_sdk_TextColorDisabled));
                        return;
                    }
                    btnSend.setEnabled(true);
                    btnSend.setTextColor(ContextCompat.getColor(getActivity(), R.color.onboard_sdk_TextColorDefault));
                    int key2 = length + 1;
                    remainder = key2 % 128;
                    int cmp2 = key2 % 2;
                    return;
                }
                message.length();
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Continuing the example, 15 + 45 = 60 is even, so the ternary gives 34 and the
                // method returns.
                int key2 = length + 45;
                remainder = key2 % 128;
                if ((key2 % 2 != 0 ? 17 : 34) != 17) {
                    return;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        });
        
        int key2 = decodeOffset + 11;
        decodeSessionUUID = key2 % 128;
        int cmp1 = key2 % 2;

        return view;
    }

    @Override
    public void onStart() {
        int key2 = decodeSessionUUID + 41;
        decodeOffset = key2 % 128;
        int cmp2 = key2 % 2;
        super.onStart();
        VideoConferenceActivity videoConferenceActivity = (VideoConferenceActivity) getActivity();
        // Refreshed on every start so appendChatMessage scrolls within the activity's current
        // list.
        chatMessages = videoConferenceActivity.getChatMessages();

        disposables.b(videoConferenceActivity
                .getNewChatMessagePublishSubject()
                .F(new ViewCallback(this, 10))
        );
        int key3 = decodeSessionUUID + 5;
        decodeOffset = key3 % 128;
        // Returns when decodeSessionUUID + 5 is even.
        if ((key3 % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    @Override
    public void onStop() {
        int key2 = decodeSessionUUID + 57;
        decodeOffset = key2 % 128;
        // branch is 1 when decodeSessionUUID + 57 is even; disposables.d() is called on both paths
        // after super.onStop().
        int branch = key2 % 2 != 0 ? 0 : 1;
        super.onStop();
        if (branch != 1) {
            disposables.d();
            try {
                int fault = 92 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            disposables.d();
        }
        int key3 = decodeOffset + 7;
        decodeSessionUUID = key3 % 128;
        int cmp3 = key3 % 2;
    }

    /**
     * The unchecked cast to T lets a checked Throwable pass without a throws clause; the
     * RuntimeException return type allows throw rethrow(e), though the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
