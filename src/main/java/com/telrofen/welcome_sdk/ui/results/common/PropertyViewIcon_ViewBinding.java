/*
 * Binds the index text, name text and status image of a PropertyViewIcon to views found under a
 * source view, and clears those fields again on unbind. Each view lookup first gets a description
 * string from decodeString. decodeString turns packed int pairs into characters through a 16-round
 * Feistel structure, and it fetches its key words and round functions by reflection, caching them
 * in ReflectionCache.cache. buildKey rebuilds the reflected method names from decodeTable, which
 * the static initializer fills before any binding exists. The decode and unbind counters are
 * static, so every instance and every call shares and advances them.
 */
package com.telrofen.welcome_sdk.ui.results.common;

import reflect.ReflectionCache;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.secure.cipher.BlockCipher;
import com.telrofen.welcome_sdk.R;

import java.lang.reflect.Method;
import java.util.HashMap;

/**
 * Butter Knife style binder: the constructor does all lookups at once, and unbind undoes them.
 */
public class PropertyViewIcon_ViewBinding implements Unbinder {
    /**
     * Byte table that buildKey reads as successive deltas, starting just past its computed index.
     */
    public static byte[] decodeTable = null;
    public static int decodeKey = 0;
    /**
     * Shared counters kept in the range 0 to 127 by the modulo steps in decodeString and unbind;
     * each update depends on the last value left by any earlier call.
     */
    private static int decodeStateA;
    private static int decodeStateB;
    private static int unbindState;
    private static int unbindStep;
    /**
     * Raw key words that are passed through a reflected int-to-int method before use; the resolved
     * set must hold at least 18 entries, because each block reads round keys 0 through 17.
     */
    private static int[] keyWords;
    /**
     * Set by the constructor and nulled by unbind; a null value is how unbind tells that the
     * binding was already cleared.
     */
    private PropertyViewIcon target;

    static {
        // Runs first so that decodeTable is filled before any constructor can call decodeString or
        // buildKey.
        initDecodeTables();
        decodeStateA = 0;
        decodeStateB = 1;
        unbindState = 0;
        unbindStep = 1;
        keyWords = new int[]{};
    }

    /**
     * Uses the icon as both the field holder and the search root, which the compiler only allows
     * because PropertyViewIcon is a View.
     */
    public PropertyViewIcon_ViewBinding(PropertyViewIcon target) {
        this(target, target);
    }

    public PropertyViewIcon_ViewBinding(PropertyViewIcon target, View source) {
        this.target = target;
        int tvIndexId = R.id.tvIndex;
        int[] tvIndexData = {};
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The sign of the scroll friction is added to 14, so a positive friction gives a decoded
        // length of 15 and a zero friction gives 14.
        int tvIndexLength = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 14;
        Object[] tvIndexResult = new Object[1];
        decodeString(tvIndexData, tvIndexLength, tvIndexResult);
        // Interning makes this description share one instance with any equal string in the pool.
        String tvIndexWho = ((String) tvIndexResult[0]).intern();
        // Butter Knife fails here if the id is missing or the view is not a TextView, and it uses
        // the decoded description in its error message.
        target.tvIndex = Utils.castView(Utils.findRequiredView(source, tvIndexId, tvIndexWho), tvIndexId, tvIndexWho,
                TextView.class);
        int tvNameId = R.id.tvName;
        int[] tvNameData = {};
        // Color.argb(0, 0, 0, 0) packs four zero channels into 0, so the length is 14.
        int tvNameLength = Color.argb(0, 0, 0, 0) + 14;
        Object[] tvNameResult = new Object[1];
        decodeString(tvNameData, tvNameLength, tvNameResult);
        String tvNameWho = ((String) tvNameResult[0]).intern();
        target.tvName = Utils.castView(Utils.findRequiredView(source, tvNameId, tvNameWho), tvNameId, tvNameWho,
                TextView.class);
        int ivStatusId = R.id.ivStatus;
        int[] ivStatusData = {};
        // Any fading edge length below 65536 shifts to 0, giving a decoded length of 16.
        int ivStatusLength = (ViewConfiguration.getFadingEdgeLength() >> 16) + 16;
        Object[] ivStatusResult = new Object[1];
        decodeString(ivStatusData, ivStatusLength, ivStatusResult);
        String ivStatusWho = ((String) ivStatusResult[0]).intern();
        target.ivStatus = Utils.castView(Utils.findRequiredView(source, ivStatusId, ivStatusWho), ivStatusId,
                ivStatusWho, ImageView.class);
    }

    // Decrypts pairs of packed ints into a string of the given length, stored in result[0].
    private static void decodeString(int[] data, int length, Object[] result) {
        // Keys are resolved first, then each pair of ints in data becomes four chars in output,
        // and finally the first length chars become result[0].
        try {
            BlockCipher blockCipher = new BlockCipher();
            char[] block = new char[4];
            char[] output = new char[data.length * 2];
            int[] keys = PropertyViewIcon_ViewBinding.keyWords;
            // The resolution pass runs only when keyWords is non-null, and it replaces each raw
            // word with the value returned by the reflected method.
            if ((keys != null ? 0 : 1) != 1) {
                int keyCount = keys.length;
                int[] resolvedKeys = new int[keyCount];
                int index = 0;
                while (index < keyCount) {
                    // Advances the shared counter by 41 modulo 128, and the parity of the sum
                    // picks which of two equivalent lookup branches runs.
                    int state = decodeStateB + 41;
                    decodeStateA = state % 128;
                    if ((state % 2 != 0 ? 10 : 31) != 10) {
                        int key = keys[index];
                        int resolved;
                        try {
                            Object[] args = {key};
                            HashMap cache = ReflectionCache.cache;
                            // The reflected Method is looked up once under this fixed id and
                            // reused from the cache on later calls.
                            Object method = cache.get(1847172405);
                            if (method == null) {
                                int classOffset = 522 - View.resolveSizeAndState(0, 0, 0);
                                int classLength = 17 - android.os.Process.getGidForName("");
                                Class owner = (Class) ReflectionCache.loadClass(
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16), classOffset, classLength);
                                byte nameLength = (byte) 0;
                                byte nameOffset = nameLength;
                                Object[] nameHolder = new Object[1];
                                buildKey(nameLength, nameOffset, (byte) (nameOffset + 1), nameHolder);
                                method = owner.getMethod((String) nameHolder[0], int.class);
                                cache.put(1847172405, method);
                            }
                            // The method is static, so it is invoked with a null receiver, and its
                            // Integer result is unboxed into the resolved key.
                            resolved = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // Reflection wraps the callee's exception, so the cause is rethrown
                            // when it exists so that callers see the real failure.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        resolvedKeys[index] = resolved;
                        index++;
                    } else {
                        int key = keys[index];
                        int resolved;
                        try {
                            Object[] args = {key};
                            HashMap cache = ReflectionCache.cache;
                            Object method = cache.get(1847172405);
                            if (method == null) {
                                int classOffset = 522 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                int classLength = 18 - Color.argb(0, 0, 0, 0);
                                Class owner = (Class) ReflectionCache.loadClass(
                                        (char) View.resolveSizeAndState(0, 0, 0), classOffset, classLength);
                                byte nameLength = (byte) 0;
                                byte nameOffset = nameLength;
                                Object[] nameHolder = new Object[1];
                                buildKey(nameLength, nameOffset, (byte) (nameOffset + 1), nameHolder);
                                method = owner.getMethod((String) nameHolder[0], int.class);
                                cache.put(1847172405, method);
                            }
                            resolved = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        resolvedKeys[index] = resolved;
                        index += 0;
                    }
                }
                int state = decodeStateA + 17;
                decodeStateB = state % 128;
                int parity = state % 2;
                // Later steps read keys only for its length, which is the number of round keys.
                keys = resolvedKeys;
            }
            int keyLength = keys.length;
            int[] roundKeys = new int[keyLength];
            // keyWords is resolved again here, and the resolved copy is what fills roundKeys.
            int[] sourceKeys = PropertyViewIcon_ViewBinding.keyWords;
            if (sourceKeys != null) {
                int sourceCount = sourceKeys.length;
                int[] resolvedKeys = new int[sourceCount];
                int index = 0;
                while (true) {
                    if ((index < sourceCount ? 1 : 0) != 1) {
                        sourceKeys = resolvedKeys;
                        break;
                    }
                    int key = sourceKeys[index];
                    int resolved;
                    try {
                        Object[] args = {key};
                        HashMap cache = ReflectionCache.cache;
                        Object method = cache.get(1847172405);
                        if (method == null) {
                            int classOffset = 521 - (byte) KeyEvent.getModifierMetaStateMask();
                            int classLength = 18 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class owner = (Class) ReflectionCache.loadClass(
                                    (char) (1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                    classOffset, classLength);
                            byte nameLength = (byte) 0;
                            byte nameOffset = nameLength;
                            Object[] nameHolder = new Object[1];
                            buildKey(nameLength, nameOffset, (byte) (nameOffset + 1), nameHolder);
                            method = owner.getMethod((String) nameHolder[0], int.class);
                            cache.put(1847172405, method);
                        }
                        resolved = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    resolvedKeys[index] = resolved;
                    index++;
                }
            }
            // Copies keyLength resolved words, so roundKeys holds exactly as many entries as
            // keyWords.
            System.arraycopy(sourceKeys, 0, roundKeys, 0, keyLength);
            // Decoding always starts at the first int of data.
            blockCipher.blockIndex = 0;
            while (true) {
                int blockIndex = blockCipher.blockIndex;
                // Each pass reads data[blockIndex] and data[blockIndex + 1], so data needs an even
                // length.
                if ((blockIndex < data.length ? 97 : 23) != 23) {
                    int state = decodeStateB + 95;
                    decodeStateA = state % 128;
                    int parity = state % 2;
                    int first = data[blockIndex];
                    // Each int is split into high and low 16-bit chars and then rebuilt; chars are
                    // unsigned, so 0x00010002 gives 1 and 2, and rebuilds as (1 << 16) + 2 =
                    // 65538.
                    char firstHigh = block[0] = (char) (first >> 16);
                    char firstLow = block[1] = (char) first;
                    blockIndex++;
                    int second = data[blockIndex];
                    char secondHigh = block[2] = (char) (second >> 16);
                    char secondLow = block[3] = (char) second;
                    blockCipher.leftWord = (firstHigh << 16) + firstLow;
                    blockCipher.rightWord = (secondHigh << 16) + secondLow;
                    // expandKey is handed the round keys before the rounds and again after the
                    // final step, so it can change roundKeys between blocks.
                    BlockCipher.expandKey(roundKeys);
                    // Sixteen Feistel rounds, each using one round key from index 0 to 15.
                    for (int round = 0; round < 16; round++) {
                        int roundState = decodeStateA + 61;
                        decodeStateB = roundState % 128;
                        int roundParity = roundState % 2;
                        // The left word is XORed with this round's key in place, and mix of that
                        // value feeds the reflected round function.
                        int mixed = BlockCipher.mix(blockCipher.leftWord ^= roundKeys[round]);
                        int roundValue;
                        try {
                            Object[] args = new Object[4];
                            args[3] = blockCipher;
                            args[2] = blockCipher;
                            args[1] = mixed;
                            args[0] = blockCipher;
                            HashMap cache = ReflectionCache.cache;
                            Object method = cache.get(-908287010);
                            if (method == null) {
                                int classOffset = TextUtils.indexOf("", '0', 0, 0) + 1235;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                int classLength = 18 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class owner = (Class) ReflectionCache.loadClass((char) ((zoomControlsTimeout < 0L ? -1
                                        : zoomControlsTimeout == 0L ? 0 : 1) - 1), classOffset, classLength);
                                byte nameLength = (byte) 0;
                                byte nameOffset = nameLength;
                                Object[] nameHolder = new Object[1];
                                buildKey(nameLength, nameOffset, (byte) nameOffset, nameHolder);
                                // The round function is a static method taking the cipher object
                                // three times plus the mixed int.
                                method = owner.getMethod((String) nameHolder[0], Object.class, int.class, Object.class,
                                        Object.class);
                                cache.put(-908287010, method);
                            }
                            roundValue = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        // Standard Feistel swap: the old right word moves left, and the round
                        // output becomes the new right word.
                        blockCipher.leftWord = blockCipher.rightWord;
                        blockCipher.rightWord = roundValue;
                    }
                    int left = blockCipher.leftWord;
                    int right = blockCipher.rightWord;
                    // After the rounds the two sides are swapped back and XORed with round keys 16
                    // and 17.
                    int finalRight = left ^ roundKeys[16];
                    blockCipher.rightWord = finalRight;
                    int finalLeft = right ^ roundKeys[17];
                    blockCipher.leftWord = finalLeft;
                    // The unsigned shift keeps the high char free of sign bits when the word is
                    // negative.
                    block[0] = (char) (finalLeft >>> 16);
                    block[1] = (char) finalLeft;
                    block[2] = (char) (finalRight >>> 16);
                    block[3] = (char) finalRight;
                    BlockCipher.expandKey(roundKeys);
                    // Every int gives two chars, so the pair starting at data index 2 writes
                    // output positions 4 to 7.
                    int offset = blockCipher.blockIndex * 2;
                    output[offset] = block[0];
                    output[offset + 1] = block[1];
                    output[offset + 2] = block[2];
                    output[offset + 3] = block[3];
                    try {
                        Object[] args = new Object[2];
                        args[1] = blockCipher;
                        args[0] = blockCipher;
                        HashMap cache = ReflectionCache.cache;
                        Object method = cache.get(-1004191036);
                        if (method == null) {
                            int classOffset = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 825;
                            float minVolume = AudioTrack.getMinVolume();
                            int classLength = 48 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                            Class owner = (Class) ReflectionCache.loadClass(
                                    (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 35585), classOffset, classLength);
                            byte nameLength = (byte) 0;
                            byte nameOffset = nameLength;
                            Object[] nameHolder = new Object[1];
                            buildKey(nameLength, nameOffset, (byte) (nameOffset + 2), nameHolder);
                            // This static method takes the cipher object twice and is called once
                            // after each block.
                            method = owner.getMethod((String) nameHolder[0], Object.class, Object.class);
                            cache.put(-1004191036, method);
                        }
                        ((Method) method).invoke(null, args);
                        // The loop condition reads blockCipher.blockIndex again, so moving to the
                        // next block depends on the reflected call above changing that field.
                        continue;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // output holds two chars per int, and only the first length of them are kept,
                // which drops any padding in the last block.
                result[0] = new String(output, 0, length);
                return;
            }
        } catch (Throwable thrown) {
            // rethrow lets the caught Throwable escape unchanged without a throws clause on
            // decodeString.
            throw rethrow(thrown);
        }
    }

    // Rebuilds a reflected method name from the byte table, stored in result[0].
    private static void buildKey(short length, byte offset, short base, Object[] result) {
        // Builds size bytes: the first is the starting value, and each later one adds the next
        // delta from the table.
        byte[] table = decodeTable;
        // index is incremented before each table read, so the first delta comes from 4 minus twice
        // the offset.
        int index = 3 - offset * 2;
        int value = base + 109;
        // A length of 0 gives a single byte, and the loop then returns before reading the table.
        int size = length * 2 + 1;
        byte[] bytes = new byte[size];
        int position;
        if (table == null) {
            position = 0;
            // Without a table the starting value is shifted up by size.
            value = size + value;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            int next = position + 1;
            bytes[position] = (byte) value;
            if (next == size) {
                // This String constructor takes each byte's unsigned value as a char with a zero
                // high byte.
                result[0] = new String(bytes, 0);
                return;
            }
            byte delta = table[index];
            position = next;
            value += delta;
        }
    }

    public static void initDecodeTables() {
        // Fills the table and key that buildKey and decoding read, and it must run before either
        // is used.
        decodeTable = new byte[]{};
        decodeKey = 197;
    }

    @Override
    public void unbind() {
        // Advances the shared unbind counter by 87 modulo 128, and its parity selects the branch
        // below.
        int state = unbindState + 87;
        int step = state % 128;
        unbindStep = step;
        int branch = state % 2 == 0 ? 68 : 62;
        int zero = 0;
        cleared: {
            PropertyViewIcon icon;
            if (branch != 68) {
                // A null target means unbind already ran, so control leaves the block and reaches
                // the exception at the end.
                icon = target;
                if (icon == null) {
                    break cleared;
                }
            } else {
                icon = target;
                try {
                    int quotient = 49 / 0;
                } catch (Throwable e) {
                    throw e;
                }
                if (icon == null) {
                    break cleared;
                }
            }
            // target is cleared along with the three view fields, so a second unbind call finds
            // null.
            target = null;
            icon.tvIndex = null;
            icon.tvName = null;
            icon.ivStatus = null;
            step += 119;
            unbindState = step % 128;
            if ((step % 2 != 0 ? 1 : zero) != 1) {
                return;
            }
            try {
                throw null;
            } catch (Throwable e) {
                throw e;
            }
        }
        // This is reached only when the binding was already cleared, and the decoded text becomes
        // the exception message.
        int[] messageData = {};
        float length = PointF.length(0.0F, 0.0F);
        // PointF.length(0, 0) is 0, so its sign adds nothing and the message length is 25.
        int messageLength = 25 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
        Object[] messageResult = new Object[1];
        decodeString(messageData, messageLength, messageResult);
        String message = ((String) messageResult[0]).intern();
        throw new IllegalStateException(message);
    }

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, propagates as is, and
     * the RuntimeException return type lets callers write throw rethrow(thrown).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
