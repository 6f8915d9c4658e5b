/*
 * Builds one shared instance that holds two Retrofit proxies of QueueService, both aimed at the
 * same base URL, with 30-second timeouts and optional body logging. The primary proxy's OkHttp
 * builder goes through NetworkUtils.enableSSLPinning before its client is built, and the secondary
 * one does not. validateClient is the only method here that issues a call, and it goes through the
 * secondary proxy. Its second argument comes from decodeString, which rebuilds a String from char
 * pairs using a character table and key in static fields that initTables sets when the class
 * loads, and it fetches helper methods reflectively and caches them in
 * ReflectionCache.methodCache.
 */
package com.telrofen.welcome_sdk;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import retrofit2.converter.gson.GsonConverterFactory;

import com.codec.text.CipherCursor;
import com.telrofen.welcome_sdk.commons.utils.NetworkUtils;

import immutable.trie.IntMath;
import reflect.ReflectionCache;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class QueueApiClient {

    /**
     * Proxy whose client was built from a builder that went through NetworkUtils.enableSSLPinning.
     */
    private final QueueService primaryService;
    /**
     * Proxy whose client was built without the pinning step; validateClient sends its request
     * through this one.
     */
    private final QueueService secondaryService;

    /**
     * Set by the first getInstance call of either overload; later calls return it unchanged,
     * whatever URL or logging flag they pass.
     */
    private static QueueApiClient instance;

    /**
     * Each proxy gets its own builder from createBuilder, so the pinning applied to the primary
     * builder never reaches the secondary client.
     */
    private QueueApiClient(String customURL, boolean loggingEnabled) {
        okhttp3.OkHttpClient.Builder primaryBuilder = createBuilder(loggingEnabled);
        NetworkUtils.enableSSLPinning(primaryBuilder, customURL);
        okhttp3.OkHttpClient primaryClient = new okhttp3.OkHttpClient(primaryBuilder);
        retrofit2.Retrofit primaryRetrofit = buildService(customURL, primaryClient);
        primaryService = primaryRetrofit.create(QueueService.class);

        okhttp3.OkHttpClient.Builder secondaryBuilder = createBuilder(loggingEnabled);
        okhttp3.OkHttpClient secondaryClient = new okhttp3.OkHttpClient(secondaryBuilder);
        retrofit2.Retrofit secondaryRetrofit = buildService(customURL, secondaryClient);
        secondaryService = secondaryRetrofit.create(QueueService.class);
    }

    /**
     * Returns a fresh, unbuilt builder so the caller can still add settings such as pinning before
     * building. BODY logs full request and response bodies, while NONE leaves the interceptor in
     * the chain but silent.
     */
    private static okhttp3.OkHttpClient.Builder createBuilder(boolean loggingEnabled) {
        okhttp3.logging.HttpLoggingInterceptor logging = new okhttp3.logging.HttpLoggingInterceptor();
        logging.setLevel(loggingEnabled ? okhttp3.logging.HttpLoggingInterceptor.Level.BODY : okhttp3.logging.HttpLoggingInterceptor.Level.NONE);

        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        builder.addInterceptor(logging);
        // One 30-second limit covers connecting, reading and writing alike.
        long timeout = 30;
        builder.connectTimeout(timeout, TimeUnit.SECONDS);
        builder.readTimeout(timeout, TimeUnit.SECONDS);
        builder.writeTimeout(timeout, TimeUnit.SECONDS);

        return builder;
    }

    /**
     * Same as the two-argument overload with logging off. Only the first call's URL takes effect,
     * so a different URL passed later is ignored.
     */
    public static QueueApiClient getInstance(String customURL) {
        if (instance == null) {
            instance = new QueueApiClient(customURL, false);
        }
        return instance;
    }

    /**
     * If the instance already exists, both arguments are ignored, including a request to turn
     * logging on.
     */
    public static QueueApiClient getInstance(String customURL, boolean loggingEnabled) {
        if (instance == null) {
            instance = new QueueApiClient(customURL, loggingEnabled);
        }
        return instance;
    }

    /**
     * Sends the client id together with the decoded string through the secondary proxy. intern()
     * hands the service the pooled canonical copy of that string.
     */
    public en.k_2<okhttp3.ResponseBody> validateClient(String clientId) {
        Object[] out = new Object[1];
        // decodeString writes its result into out[0] instead of returning it.
        decodeString(3, (byte) 44, "", out);
        return secondaryService.validateClientId(clientId, ((String) out[0]).intern());
    }

    /**
     * Gson converts the bodies, the registered call adapter factory decides the wrapper type the
     * service methods return, and the supplied client brings its timeouts, logging and any
     * pinning.
     */
    private static retrofit2.Retrofit buildService(String url, okhttp3.OkHttpClient client) {
        retrofit2.Retrofit.Builder adapterBuilder = new retrofit2.Retrofit.Builder();
        adapterBuilder.baseUrl(url);
        adapterBuilder.addConverterFactory(GsonConverterFactory.create());
        adapterBuilder.addCallAdapterFactory(en.k_2.CallAdapterFactory.create());
        adapterBuilder.client(client);
        return adapterBuilder.build();
    }

    public static int stringKey;

    /**
     * Byte deltas that decodeLiteral adds onto its seed; initTables sets this to an empty array.
     */
    public static byte[] stringTable;

    static {
        // Runs when the class loads, so the tables and keys are in place before the first
        // decodeString call.
        initTables();
    }

    /**
     * Source table that decodeString passes through a reflective per-char helper and then indexes
     * with row * key + column positions.
     */
    private static char[] charTable;

    /**
     * After the same helper transforms it, this value becomes key, the row width used in every
     * table index.
     */
    private static char charKey;

    // Decodes an obfuscated string literal of cipherLen chars into out[0].
    private static void decodeString(int cipherLen, byte two, String cipherText, Object[] out) {
        try {
            // A null cipherText leaves cipherChars null.
            char[] cipherChars = cipherText != null ? cipherText.toCharArray() : null;

            // The cursor carries the pair position plus the row and column fields that the
            // reflective helpers fill in and the branches below read.
            CipherCursor cursor = new CipherCursor();
            // Works on a transformed copy, so the static charTable keeps the values initTables
            // gave it.
            char[] table = charTable;
            if (table != null) {
                int len = table.length;
                char[] newTable = new char[len];
                int idx = 0;
                while (true) {
                    if (idx < len) {
                        try {
                            // Each char is passed to the helper as an int, and the Character it
                            // returns is stored at the same index of the copy.
                            Object[] args = new Object[]{(int) table[idx]};
                            HashMap<Object, Object> cache = ReflectionCache.methodCache;
                            // The Method is looked up once under this cache key and reused, so
                            // later chars and later calls skip loadClass and getMethod.
                            Object m = cache.get(-335180843);
                            if (m == null) {
                                long cpuTime = android.os.Process.getElapsedCpuTime();
                                Class<?> c = (Class<?>) ReflectionCache.loadClass(
                                        (char) (17865 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                                        (android.os.Process.myTid() >> 22) + 574, 18 - View.resolveSize(0, 0));
                                Object[] nameOut = new Object[1];
                                decodeLiteral((byte) 1, (byte) -1, (byte) 0, nameOut);
                                String methodName = (String) nameOut[0];
                                m = c.getMethod(methodName, Integer.TYPE);
                                cache.put(-335180843, m);
                            }
                            newTable[idx] = (Character) ((Method) m).invoke(null, args);
                            idx++;
                        } catch (Throwable t) {
                            // Method.invoke wraps a helper's exception in
                            // InvocationTargetException; rethrowing the cause surfaces the
                            // helper's own exception, and the outer catch passes it on unchecked.
                            Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    } else {
                        table = newTable;
                        break;
                    }
                }
            }

            char key;
            try {
                Object[] args = new Object[]{(int) charKey};
                HashMap<Object, Object> cache = ReflectionCache.methodCache;
                // Uses the same cache key as the table transform, so the key goes through the same
                // helper as the table chars.
                Object m = cache.get(-335180843);
                if (m == null) {
                    Class<?> c = (Class<?>) ReflectionCache.loadClass(
                            (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 17864),
                            574 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                            18 - (ViewConfiguration.getScrollBarSize() >> 8));
                    Object[] nameOut = new Object[1];
                    decodeLiteral((byte) 1, (byte) -1, (byte) 0, nameOut);
                    String methodName = (String) nameOut[0];
                    m = c.getMethod(methodName, Integer.TYPE);
                    cache.put(-335180843, m);
                }
                key = (Character) ((Method) m).invoke(null, args);
            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }

            // With an odd length, the last char has no partner, so it is shifted alone by
            // subtracting two and the pair loop stops before it. For example, cipherLen 5 gives
            // end 4, so pairs 0-1 and 2-3 go through the loop and index 4 is handled here.
            char[] output = new char[cipherLen];
            int end;
            if (cipherLen % 2 != 0) {
                end = cipherLen - 1;
                output[end] = (char) (cipherChars[end] - two);
            } else {
                end = cipherLen;
            }

            int i;
            if (end > 1) {
                cursor.position = 0;
                while (true) {
                    i = cursor.position;
                    if (i < end) {
                        char leftChar = cipherChars[i];
                        cursor.firstChar = leftChar;
                        cursor.secondChar = cipherChars[i + 1];
                        // A pair of two different chars goes through the table lookup, while a
                        // pair of equal chars is only shifted by subtracting two from each.
                        if (leftChar != cursor.secondChar) {
                            try {
                                // The cursor fields are read after this call, so whatever the
                                // helper writes into the cursor feeds the branch chosen below.
                                Object[] args = new Object[]{cursor, cursor, (int) key, cursor, cursor, (int) key, cursor, cursor, (int) key, cursor, cursor, (int) key, cursor};
                                HashMap<Object, Object> cache = ReflectionCache.methodCache;
                                Object m = cache.get(1539870450);
                                if (m == null) {
                                    Class<?> c = (Class<?>) ReflectionCache.loadClass(
                                            (char) ExpandableListView.getPackedPositionType(0L),
                                            1048 - (ViewConfiguration.getEdgeSlop() >> 16),
                                            TextUtils.getOffsetBefore("", 0) + 19);
                                    Object[] nameOut = new Object[1];
                                    decodeLiteral((byte) 0, (byte) -1, (byte) 0, nameOut);
                                    String methodName = (String) nameOut[0];
                                    Class<?>[] paramTypes = new Class<?>[]{Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Object.class};
                                    m = c.getMethod(methodName, paramTypes);
                                    cache.put(1539870450, m);
                                }
                                int result = (Integer) ((Method) m).invoke(null, args);
                                int savedColumn = cursor.secondColumn;
                                // A result equal to secondColumn takes its first char from a
                                // second helper's index and its second from secondRow * key +
                                // secondColumn; otherwise the code branches on whether the two
                                // rows match.
                                if (result == savedColumn) {
                                    Object[] args2 = new Object[]{cursor, cursor, (int) key, (int) key, cursor, cursor, (int) key, (int) key, cursor, (int) key, cursor};
                                    m = cache.get(1493819069);
                                    if (m == null) {
                                        Class<?> c = (Class<?>) ReflectionCache.loadClass(
                                                (char) Color.argb(0, 0, 0, 0),
                                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 736,
                                                36 - ImageFormat.getBitsPerPixel(0));
                                        Object[] nameOut = new Object[1];
                                        decodeLiteral((byte) 2, (byte) -1, (byte) 0, nameOut);
                                        String methodName = (String) nameOut[0];
                                        Class<?>[] paramTypes = new Class<?>[]{Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Object.class, Integer.TYPE, Integer.TYPE, Object.class, Integer.TYPE, Object.class};
                                        m = c.getMethod(methodName, paramTypes);
                                        cache.put(1493819069, m);
                                    }
                                    int val = (Integer) ((Method) m).invoke(null, args2);
                                    // For example, key 4, secondRow 2 and secondColumn 1 give
                                    // index 9.
                                    int p1 = cursor.secondRow * key + cursor.secondColumn;
                                    int idx = cursor.position;
                                    output[idx] = table[val];
                                    output[idx + 1] = table[p1];
                                } else {
                                    int cF = cursor.firstRow;
                                    int valF = cursor.secondRow;
                                    if (cF == valF) {
                                        // On equal rows, both columns are recomputed through
                                        // IntMath.addModulo with key, and each char keeps its own
                                        // row.
                                        cursor.firstColumn = IntMath.addModulo(cursor.firstColumn, key, 1, key);
                                        cursor.secondColumn = IntMath.addModulo(savedColumn, key, 1, key);
                                        int idx = cursor.position;
                                        output[idx] = table[cF * key + cursor.firstColumn];
                                        output[idx + 1] = table[valF * key + cursor.secondColumn];
                                    } else {
                                        // On different rows, the rows cross. With key 4, rows 1
                                        // and 2 and columns 3 and 0, the first output char takes
                                        // index 1*4+0=4 and the second takes 2*4+3=11.
                                        int p1 = valF * key + cursor.firstColumn;
                                        int p2 = cF * key + savedColumn;
                                        int idx = cursor.position;
                                        output[idx] = table[p2];
                                        output[idx + 1] = table[p1];
                                    }
                                }
                            } catch (Throwable t) {
                                Throwable cause = t.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw t;
                            }
                        } else {
                            output[i] = (char) (cipherChars[i] - two);
                            output[i + 1] = (char) (cipherChars[i + 1] - two);
                        }
                        // Advances one pair in both the lookup branch and the shift branch.
                        cursor.position += 2;
                    } else {
                        break;
                    }
                }
            }

            int i2 = 0;
            // The final step XORs every char with one fixed constant, including an odd trailing
            // char.
            while (i2 < cipherLen) {
                output[i2] = (char) (output[i2] ^ 13722);
                i2++;
            }

            String result = new String(output);
            out[0] = result;
        } catch (Throwable undeclared) {
            // Any throwable, checked ones included, leaves through rethrowUnchecked, so the method
            // needs no throws clause.
            throw rethrowUnchecked(undeclared);
        }
    }

    // Builds a short name from stringTable into out[0].
    private static void decodeLiteral(byte startIdx, byte tweak, short length, Object[] out) {
        // Starts from a seed derived from startIdx and stores each next byte as the running sum
        // plus the next stringTable entry, reading from index tweak + 4 onward.
        int offset = tweak + 4;
        // With length 0, as in every call in this class, size is 1, so the loop stores only the
        // seed and breaks before reading stringTable.
        int size = 1 - (length * 2);
        byte[] table = stringTable;
        int seed = 101 - ((int) startIdx * 2);
        byte[] result = new byte[size];
        int limit = size - 1;
        int index = 0;

        // A null table shifts the seed by offset instead.
        if (table == null) {
            seed += offset;
        }

        while (true) {
            result[index] = (byte) seed;
            if (index == limit) {
                break;
            }
            offset++;
            index++;
            seed += table[offset];
        }

        // String(byte[], int hibyte) uses each byte as the low 8 bits of a char whose high byte is
        // 0.
        out[0] = new String(result, 0);
    }

    /**
     * This method is public, so calling it again resets all four static fields to these values.
     */
    public static void initTables() {
        stringTable = new byte[0];
        stringKey = 28;
        charTable = new char[0];
        charKey = (char) 47588;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The unchecked cast to T lets a checked throwable pass the compiler as if it were
        // unchecked. The RuntimeException return type lets callers write throw
        // rethrowUnchecked(...), even though the method never returns.
        throw (T) thrown;
    }
}
