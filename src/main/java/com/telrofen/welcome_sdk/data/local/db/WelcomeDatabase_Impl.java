/*
 * Room database implementation for WelcomeDatabase. It hands out two lazily built DAOs, builds the
 * invalidation tracker and clears tables inside a transaction. It also supplies the open helper,
 * whose anonymous delegate creates, drops and validates the version 2 schema. Every SQL statement,
 * table name and schema hash is produced at run time by a decoding routine that rebuilds
 * characters through methods looked up by reflection and cached in
 * reflect.ReflectionCache.methodCache under integer keys. Static counters (flagA and flagB here,
 * callCounter and callSeed in the delegate) are shared by all calls and stay in 0..127 through mod
 * 128 arithmetic, while static accessors let the delegate reach the instance's mCallbacks and
 * mDatabase.
 */
package com.telrofen.welcome_sdk.data.local.db;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cipher.state.CharCipher;
import com.cipher.state.DecodeState;
import com.cipher.state.IndexState;
import com.telrofen.welcome_sdk.data.local.db.dao.FaceInfoDao;
import com.telrofen.welcome_sdk.data.local.db.dao.FaceInfoDaoImpl;
import com.telrofen.welcome_sdk.data.local.db.dao.TemplateModelDao;
import com.telrofen.welcome_sdk.data.local.db.dao.TemplateModelDaoImpl;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WelcomeDatabase_Impl extends WelcomeDatabase {
    /**
     * Byte table that decodeBytes steps through to build reflective method names; the static
     * initializer fills it via initEncodedBytes before any decoding runs.
     */
    public static byte[] encodedBytes = null;
    /**
     * Assigned 224 by initEncodedBytes; the delegate class has its own separate keySalt, set to
     * 97.
     */
    public static int keySalt = 0;
    /**
     * decodeCounter and decodeSeed are updated from each other mod 128 inside the decodeString
     * loops, so each stays between 0 and 127.
     */
    private static int decodeCounter;
    private static int decodeSeed;
    /**
     * Shared step counters: each instance method and accessor adds a constant to one of them and
     * stores the sum mod 128 in the other, so both stay in 0..127 and their values depend on every
     * earlier call on any instance.
     */
    private static int flagA;
    private static int flagB;
    /**
     * Character table read by decodeString: a call with offset o and length n reads
     * encodedChars[o] through encodedChars[o + n - 1], so callers must keep o + n within its
     * length.
     */
    private static char[] encodedChars;
    /**
     * Passed unchanged as the third argument of the per-character combining step in decodeString.
     */
    private static long cipherKey;
    /**
     * Both DAO fields are volatile, so the unsynchronized first read in the getters sees a fully
     * constructed DAO published by another thread inside the lock.
     */
    private volatile FaceInfoDao _faceInfoDao;
    private volatile TemplateModelDao _templateModelDao;

    static {
        // Runs first in the static initializer so encodedBytes is in place before any static
        // decode reads it.
        initEncodedBytes();
        decodeCounter = 0;
        decodeSeed = 1;
        flagA = 0;
        flagB = 1;
        encodedChars = new char[]{};
        cipherKey = 3735744463857574600L;
    }

    /**
     * Returns the single TemplateModelDaoImpl for this database by double-checked locking: a fast
     * unsynchronized read of the volatile field, then a re-check under the instance monitor so two
     * racing threads cannot both construct one.
     */
    @Override
    public final TemplateModelDao templateModelDao() {
        if (this._templateModelDao != null) {
            return this._templateModelDao;
        }
        TemplateModelDao templateModelDao;
        synchronized (this) {
            if (this._templateModelDao == null) {
                this._templateModelDao = new TemplateModelDaoImpl(this);
            }
            // Reads the field again while still holding the lock, so the value returned is the one
            // stored, whichever thread created it.
            templateModelDao = this._templateModelDao;
        }
        return templateModelDao;
    }

    /**
     * Same double-checked pattern as templateModelDao on the same instance monitor, so the two
     * getters can block each other only while a field is still null.
     */
    @Override
    public final FaceInfoDao faceInfoDao() {
        if (_faceInfoDao != null) {
            return _faceInfoDao;
        }
        FaceInfoDao dao;
        synchronized (this) {
            if (_faceInfoDao == null) {
                _faceInfoDao = new FaceInfoDaoImpl(this);
            }
            dao = _faceInfoDao;
        }
        return dao;
    }

    /**
     * Builds Room's tracker from the database, an empty shadow-table map, an empty view-table map
     * and two table names decoded from encodedChars; Room uses those names to notify observers
     * when the tables change.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap map = new HashMap<>(0);
        HashMap map1 = new HashMap<>(0);
        Object staticField = InvalidationTracker.Companion;
        String[] tableNames = new String[2];
        // Key, length and offset for the first name come from platform calls folded into
        // constants; for example Color.green(0) is 0, so the offset is 64.
        char c1 = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 54542);
        int i = 8 - ImageFormat.getBitsPerPixel(0);
        int i1 = Color.green(0) + 64;
        Object[] objArr = new Object[1];
        decodeString(c1, i, i1, objArr);
        // Every decoder writes its result into slot 0 of the one-element array it is given; the
        // name is read back from there and interned.
        tableNames[0] = ((String) objArr[0]).intern();
        // Tap timeout and scroll delay are shifted right by 16, which gives 0 for any value below
        // 65536, so the key is 8784 and the length 15.
        char c2 = (char) (8784 - (ViewConfiguration.getTapTimeout() >> 16));
        int i2 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 15;
        int i3 = 73 - TextUtils.indexOf("", "", 0, 0);
        Object[] objArr1 = new Object[1];
        decodeString(c2, i2, i3, objArr1);
        tableNames[1] = ((String) objArr1[0]).intern();
        // The tracker must be built after both names are decoded, since the constructor takes the
        // finished table-name array.
        InvalidationTracker tracker = new InvalidationTracker(this, map, map1, tableNames);
        int i4 = flagB + 29;
        flagA = i4 % 128;
        int i5 = i4 % 2;
        return tracker;
    }

    /**
     * Empties the tables. It refuses to run on the main thread and runs two decoded statements
     * inside a transaction. After the transaction ends it runs a decoded query whose cursor is
     * closed at once, plus one more decoded statement when no transaction is still open. The same
     * post-transaction steps run on the failure path before the Throwable is rethrown, so they
     * behave like a finally block.
     */
    @Override
    public final void clearAllTables() {
        int i = flagB + 91;
        flagA = i % 128;
        int i1 = i % 2;
        // Room's assertNotMainThread throws IllegalStateException on the main thread unless the
        // configuration allows main-thread queries.
        super.assertNotMainThread();
        // The writable handle is taken before beginTransaction so both the try path and the catch
        // path can use it.
        SupportSQLiteDatabase writableDatabase = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // Color.blue(0) is 0, so the first statement is decoded with key 30378.
            char c1 = (char) (Color.blue(0) + 30378);
            int i2 = 22 - TextUtils.indexOf("", '0', 0, 0);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            int i3 = 89 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1);
            Object[] objArr = new Object[1];
            decodeString(c1, i2, i3, objArr);
            writableDatabase.execSQL(((String) objArr[0]).intern());
            // AudioTrack.getMaxVolume() returns 1.0, so the key is 14112; myPid() >> 22 is 0 for
            // any pid below 2^22, giving length 29.
            float maxVolume = AudioTrack.getMaxVolume();
            char c2 = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 14111);
            int i4 = 29 - (android.os.Process.myPid() >> 22);
            int i5 = (ViewConfiguration.getWindowTouchSlop() >> 8) + 111;
            Object[] objArr1 = new Object[1];
            decodeString(c2, i4, i5, objArr1);
            writableDatabase.execSQL(((String) objArr1[0]).intern());
            // Success is marked only after both statements ran; if either throws, the catch ends
            // the transaction without the mark and it is rolled back.
            super.setTransactionSuccessful();
        } catch (Throwable e) {
            // The transaction is ended before the cleanup query so that query does not run inside
            // it.
            super.endTransaction();
            char c1 = (char) (19459 - KeyEvent.getDeadChar(0, 0));
            int i2 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 27;
            int i3 = 140 - TextUtils.indexOf("", "");
            Object[] objArr = new Object[1];
            decodeString(c1, i2, i3, objArr);
            // The cursor is closed immediately; only running the query matters, not its rows.
            writableDatabase.query(((String) objArr[0]).intern()).close();
            // The follow-up statement runs only when this connection is no longer inside any
            // transaction.
            if (!writableDatabase.inTransaction()) {
                char c2 = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 12223);
                int i4 = 6 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                int i5 = 167 - (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] objArr1 = new Object[1];
                decodeString(c2, i4, i5, objArr1);
                writableDatabase.execSQL(((String) objArr1[0]).intern());
            }
            // The original Throwable is rethrown after cleanup, so callers still see the failure
            // from the statements.
            throw e;
        }
        // The success path repeats the catch path's cleanup with matching arguments; its offset
        // works out to 140 because Color.rgb(0, 0, 0) is -16777216.
        super.endTransaction();
        char c1 = (char) (TextUtils.indexOf("", '0') + 19460);
        int i2 = TextUtils.getOffsetAfter("", 0) + 27;
        int i3 = -16777076 - Color.rgb(0, 0, 0);
        Object[] objArr = new Object[1];
        decodeString(c1, i2, i3, objArr);
        writableDatabase.query(((String) objArr[0]).intern()).close();
        // As in the catch path, the final statement is skipped while a transaction is still open.
        if ((!writableDatabase.inTransaction() ? 0 : 1) != 1) {
            char c2 = (char) (12223 - (ViewConfiguration.getTapTimeout() >> 16));
            int i4 = 6 - (android.os.Process.myTid() >> 22);
            int i5 = 167 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
            Object[] objArr1 = new Object[1];
            decodeString(c2, i4, i5, objArr1);
            writableDatabase.execSQL(((String) objArr1[0]).intern());
            return;
        }
        int i4 = flagA + 85;
        flagB = i4 % 128;
        if ((i4 % 2 == 0 ? 10 : 56) != 10) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Maps each DAO interface to the converter classes its implementation lists, so Room can check
     * that those converter instances were supplied when the database is built.
     */
    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        AbstractMap map = new HashMap<>();
        map.put(TemplateModelDao.class, TemplateModelDaoImpl.getRequiredConverters());
        map.put(FaceInfoDao.class, FaceInfoDaoImpl.converterClasses());
        int i = flagA + 67;
        flagB = i % 128;
        int i1 = i % 2;
        return map;
    }

    /**
     * No auto-migration specs are required, so Room has nothing to match against specs supplied by
     * the builder.
     */
    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        HashSet hashSet = new HashSet<>();
        int i = flagB + 109;
        flagA = i % 128;
        int i1 = i % 2;
        return hashSet;
    }

    /**
     * The schema defines no auto-migrations, so the list is empty and the map of specs is not
     * consulted.
     */
    @Override
    public final List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        int i = flagA + 53;
        flagB = i % 128;
        int i1 = i % 2;
        List list = Arrays.asList(new Migration[0]);
        int i2 = flagA + 57;
        flagB = i2 % 128;
        if ((i2 % 2 != 0 ? 1 : 0) != 0) {
            return list;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Wraps an anonymous RoomOpenHelper.Delegate in a RoomOpenHelper, then asks the configured
     * SupportSQLiteOpenHelper factory for the helper that opens the file. The delegate captures
     * this instance as database so its callbacks can reach it through the static accessors.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        WelcomeDatabase_Impl database = this;
        // For a new file, RoomOpenHelper calls createAllTables, then onValidateSchema, then
        // onCreate. On upgrade it runs onPreMigrate, the migrations, onValidateSchema and
        // onPostMigrate, and on every open it calls onOpen.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(2) {
            // These statics belong to the delegate class and are separate from the outer fields of
            // the same names; the block below fills encodedBytes and keySalt through
            // initEncodedBytes.
            public static byte[] encodedBytes = null;
            public static int keySalt = 0;
            private static int decodeCounter;
            private static int decodeSeed;
            // callCounter and callSeed are updated mod 128 by each delegate callback and are
            // shared by every helper built from this class.
            private static int callCounter;
            private static int callSeed;
            // stringKey, XORed with a constant, masks every code in decryptString; charKey, XORed
            // with another constant, seeds CharCipher.prepare and is also passed to each character
            // step in decryptChars.
            private static long stringKey;
            private static long charKey;

            static {
                initEncodedBytes();
                decodeCounter = 0;
                decodeSeed = 1;
                callCounter = 0;
                callSeed = 1;
                stringKey = 7670912792481868796L;
                charKey = 2115517968600853961L;
            }

            // Decodes an obfuscated string through reflectively resolved cipher steps.
            private static void decryptString(String s, int key, Object[] objArr) {
                // For each character, a reflective step maps (char, state, state) to a long, which
                // is XORed with the masked stringKey and stored. A second step taking state twice
                // moves state.index forward. A second pass narrows each long to a char using the
                // same advance step. The key is put into DecodeState first so the steps can use
                // it.
                try {
                    Object source;
                    if (s != null) {
                        int i = decodeCounter + 111;
                        decodeSeed = i % 128;
                        int i1 = i % 2;
                        source = s.toCharArray();
                    } else {
                        source = s;
                    }
                    char[] cs = (char[]) source;
                    DecodeState state = new DecodeState();
                    state.key = key;
                    int length = cs.length;
                    // One long per input character, so the decoded string has as many chars as s.
                    long[] codes = new long[length];
                    state.index = 0;
                    while (true) {
                        // The loops never change state.index themselves; they end only because the
                        // reflectively invoked advance step moves it.
                        int index = state.index;
                        if ((index < cs.length ? 0 : 1) != 1) {
                            char c1 = cs[index];
                            HashMap cache;
                            long longValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = state;
                                args[1] = state;
                                args[0] = (int) c1;
                                cache = reflect.ReflectionCache.methodCache;
                                // Each reflective method is resolved once: on a cache miss the
                                // class comes from ReflectionCache.loadClass, the name from
                                // decodeBytes, and the Method is stored under the same integer key
                                // for later calls.
                                Object method = cache.get(-32782552);
                                if (method == null) {
                                    int i = TextUtils.getCapsMode("", 0, 0) + 160;
                                    int i1 = (byte) KeyEvent.getModifierMetaStateMask() + 31;
                                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                    Class target = (Class) reflect.ReflectionCache.loadClass((char) (28336
                                            - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)), i, i1);
                                    byte b1 = (byte) -1;
                                    Object[] name = new Object[1];
                                    decodeBytes((byte) 5, b1, (byte) (b1 + 1), name);
                                    method = target.getMethod((String) name[0], int.class, Object.class, Object.class);
                                    cache.put(-32782552, method);
                                }
                                // A null receiver means the target method is static; its boxed
                                // Long result is unboxed here.
                                longValue = (Long) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                // Method.invoke wraps the callee's exception in
                                // InvocationTargetException; unwrapping rethrows the callee's own
                                // exception, or the reflection failure itself when it has no
                                // cause.
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Every code is XORed with the same 64-bit mask, stringKey ^
                            // 0xcad5a7237598fa90L, computed anew for each character.
                            codes[index] = longValue ^ (stringKey ^ 0xcad5a7237598fa90L);
                            try {
                                Object[] args = new Object[2];
                                args[1] = state;
                                args[0] = state;
                                // Cache key -1362531101 is shared with the second pass, so
                                // whichever pass resolves the advance method first fills the cache
                                // for the other.
                                Object method = cache.get(-1362531101);
                                if (method == null) {
                                    float length1 = PointF.length(0.0F, 0.0F);
                                    int i = 873 - (length1 > 0.0F ? 1 : length1 == 0.0F ? 0 : -1);
                                    int i1 = 17 - TextUtils.indexOf("", "", 0);
                                    Class target = (Class) reflect.ReflectionCache.loadClass(
                                            (char) (64635 - Drawable.resolveOpacity(0, 0)), i, i1);
                                    byte b1 = (byte) encodedBytes.length;
                                    byte b2 = (byte) (b1 - 5);
                                    Object[] name = new Object[1];
                                    decodeBytes(b1, b2, (byte) (b2 + 1), name);
                                    method = target.getMethod((String) name[0], Object.class, Object.class);
                                    cache.put(-1362531101, method);
                                }
                                ((Method) method).invoke(null, args);
                                // continue restarts the loop, which re-reads state.index after the
                                // step has moved it.
                                continue;
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                        // The second pass starts from index 0 again because the first pass left
                        // state.index at the end.
                        char[] chars = new char[length];
                        state.index = 0;
                        while (true) {
                            int index1 = state.index;
                            if ((index1 < cs.length ? 0 : 1) != 1) {
                                // (char)(int) keeps only the low 16 bits of each long; for example
                                // 0x10041L becomes 0x0041.
                                chars[index1] = (char) (int) codes[index1];
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = state;
                                    args[0] = state;
                                    HashMap cache = reflect.ReflectionCache.methodCache;
                                    Object method = cache.get(-1362531101);
                                    if (method == null) {
                                        int i = View.MeasureSpec.makeMeasureSpec(0, 0) + 873;
                                        int i1 = View.getDefaultSize(0, 0) + 17;
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        Class target = (Class) reflect.ReflectionCache.loadClass((char) (64636
                                                - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1)), i, i1);
                                        byte b1 = (byte) encodedBytes.length;
                                        byte b2 = (byte) (b1 - 5);
                                        Object[] name = new Object[1];
                                        decodeBytes(b1, b2, (byte) (b2 + 1), name);
                                        method = target.getMethod((String) name[0], Object.class, Object.class);
                                        cache.put(-1362531101, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // Counter update only; it has no effect on the decoded characters.
                                int i = decodeSeed + 9;
                                decodeCounter = i % 128;
                                int i1 = i % 2;
                                continue;
                            }
                            // The result is handed back through objArr[0], since the method
                            // returns void.
                            objArr[0] = new String(chars);
                            return;
                        }
                    }
                } catch (Throwable undeclared) {
                    // Checked exceptions leave through rethrow, so the method needs no throws
                    // clause.
                    throw rethrow(undeclared);
                }
            }

            // Decodes an obfuscated string whose first four characters hold the cipher prefix.
            private static void decryptChars(String s, int i, Object[] objArr) {
                // CharCipher.prepare returns a working array whose first four chars act as a
                // repeating mask. Each later char at position p is XORed with the mask char at p %
                // 4, then passed with its offset p - 4 and charKey to a reflective step that
                // returns the decoded char, which overwrites cs1[p]. For example at p = 6 the mask
                // char is cs1[2] and the offset is 2.
                try {
                    int i1 = decodeCounter + 19;
                    decodeSeed = i1 % 128;
                    Object source;
                    if ((i1 % 2 == 0 ? 66 : 48) != 48) {
                        int i2;
                        try {
                            int i3 = 86 / 0;
                            i2 = s != null ? 13 : 95;
                        } catch (Throwable e) {
                            throw e;
                        }
                        if (i2 != 13) {
                            source = s;
                        } else {
                            source = s.toCharArray();
                        }
                    } else if (s == null) {
                        source = s;
                    } else {
                        source = s.toCharArray();
                    }
                    char[] cs = (char[]) source;
                    CharCipher cipher = new CharCipher();
                    char[] cs1 = CharCipher.prepare(charKey ^ 0x89d2dc9547494d05L, cs, i);
                    // Decoding starts at 4 because positions 0..3 hold the mask and are not part
                    // of the result.
                    cipher.position = 4;
                    while (true) {
                        int position = cipher.position;
                        if (position < cs1.length) {
                            int i2 = decodeCounter + 85;
                            decodeSeed = i2 % 128;
                            int i3 = i2 % 2;
                            int i4 = cipher.offset = position - 4;
                            // Both operands are 16-bit chars, so their XOR widened to long stays
                            // in 0..65535.
                            long l = cs1[position] ^ cs1[position % 4];
                            long l1 = i4;
                            long l2 = charKey;
                            HashMap cache;
                            char charValue;
                            try {
                                Object[] args = new Object[3];
                                args[2] = l2;
                                args[1] = l1;
                                args[0] = l;
                                cache = reflect.ReflectionCache.methodCache;
                                Object method = cache.get(-2025521385);
                                if (method == null) {
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    int i5 = 1125 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                                    int i6 = TextUtils.lastIndexOf("", '0', 0) + 20;
                                    Class target = (Class) reflect.ReflectionCache.loadClass(
                                            (char) (TextUtils.indexOf("", "", 0, 0) + 27357), i5, i6);
                                    byte b1 = (byte) 0;
                                    byte b2 = (byte) (b1 - 1);
                                    Object[] name = new Object[1];
                                    decodeBytes(b1, b2, (byte) (b2 + 1), name);
                                    String methodName = (String) name[0];
                                    // The step takes three primitive longs, matching the three
                                    // boxed Long arguments built above.
                                    Class[] types = new Class[3];
                                    Class<Long> longType = long.class;
                                    types[0] = longType;
                                    types[1] = longType;
                                    types[2] = longType;
                                    method = target.getMethod(methodName, types);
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
                            // The decoded char replaces the encoded one in place, so earlier
                            // positions are already plain when later ones are processed.
                            cs1[position] = charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = cipher;
                                args[0] = cipher;
                                // The advance step takes the cipher object twice, as the other
                                // decoders pass their state.
                                Object method = cache.get(436163777);
                                if (method == null) {
                                    int i5 = 1439 - TextUtils.indexOf("", '0', 0);
                                    int i6 = 32 - (ViewConfiguration.getLongPressTimeout() >> 16);
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) reflect.ReflectionCache.loadClass(
                                            (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4586),
                                            i5, i6)).getMethod("", Object.class, Object.class);
                                    cache.put(436163777, method);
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
                        // Drops the four mask chars: a working array of n chars yields a string of
                        // n - 4 chars, so prepare must return at least four.
                        String s1 = new String(cs1, 4, cs1.length - 4);
                        int i2 = decodeCounter + 73;
                        decodeSeed = i2 % 128;
                        int i3 = i2 % 2;
                        objArr[0] = s1;
                        return;
                    }
                } catch (Throwable undeclared) {
                    throw rethrow(undeclared);
                }
            }

            // Builds a reflective method name from the encoded byte table.
            private static void decodeBytes(byte b1, byte b2, byte b3, Object[] objArr) {
                // The output has 1 - 3*b3 bytes, and the first byte is 117 - b1. Each later byte
                // subtracts the table entry at the next index, starting at b2 + 5; for example b3
                // = -1 gives four bytes. When the table is null, the start byte is lowered by b2 +
                // 4. new String(bytes, 0) gives each char a zero high byte, so chars stay in
                // 0..255.
                int i = 117 - b1;
                int i1 = b2 + 4;
                byte[] bs = encodedBytes;
                int i2 = 1 - b3 * 3;
                byte[] bs1 = new byte[i2];
                int i3 = i2 - 1;
                int i4;
                if (bs == null) {
                    i += -i1;
                    i4 = 0;
                } else {
                    i4 = 0;
                }
                while (true) {
                    bs1[i4] = (byte) i;
                    i1++;
                    int i5 = i4 + 1;
                    // i3 is the last index, so exactly i2 bytes are stored before the string is
                    // built.
                    if (i4 == i3) {
                        objArr[0] = new String(bs1, 0);
                        return;
                    }
                    i += -bs[i1];
                    i4 = i5;
                }
            }

            // Sets this class's table and salt; the delegate's static initializer calls it once,
            // before any decrypt call.
            public static void initEncodedBytes() {
                encodedBytes = new byte[]{};
                keySalt = 97;
            }

            @Override
            public final void createAllTables(SupportSQLiteDatabase db) {
                // Executes the four decoded statements on the new database in a fixed order, each
                // decoded with its own key; Color.alpha(0) is 0, so the first key is 7229.
                int i = callSeed + 99;
                callCounter = i % 128;
                int i1 = i % 2;
                int i2 = Color.alpha(0) + 7229;
                Object[] objArr = new Object[1];
                decryptString("",
                        i2, objArr);
                db.execSQL(((String) objArr[0]).intern());
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                int i3 = 397 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                Object[] objArr1 = new Object[1];
                decryptString("",
                        i3, objArr1);
                db.execSQL(((String) objArr1[0]).intern());
                // uptimeMillis is positive on a running device, so its sign minus 1 gives key 0.
                long uptimeMillis = SystemClock.uptimeMillis();
                int i4 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1;
                Object[] objArr2 = new Object[1];
                decryptChars("",
                        i4, objArr2);
                db.execSQL(((String) objArr2[0]).intern());
                int i5 = TextUtils.indexOf("", "", 0, 0) + 58451;
                Object[] objArr3 = new Object[1];
                decryptString("",
                        i5, objArr3);
                db.execSQL(((String) objArr3[0]).intern());
                int i6 = callCounter + 119;
                callSeed = i6 % 128;
                int i7 = i6 % 2;
            }

            @Override
            public final void dropAllTables(SupportSQLiteDatabase db) {
                // Runs two decoded statements, then, when the callback list is non-null, walks it
                // by index; callbacksC, callbacksH and callbacksB each read the same mCallbacks
                // list.
                int i5 = callSeed + 65;
                callCounter = i5 % 128;
                int i6 = i5 % 2;
                // Color.alpha(0) is 0, so the first statement is decoded with key 0.
                int alpha = Color.alpha(0);
                Object[] objArr2 = new Object[1];
                decryptChars("",
                        alpha, objArr2);
                db.execSQL(((String) objArr2[0]).intern());
                int i7 = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                Object[] objArr3 = new Object[1];
                decryptChars("",
                        i7, objArr3);
                db.execSQL(((String) objArr3[0]).intern());
                if ((WelcomeDatabase_Impl.callbacksC(database) != null ? 42 : 60) != 60) {
                    int size = WelcomeDatabase_Impl.callbacksH(database).size();
                    // The doubly negated condition means the loop runs while i8 < size.
                    for (int i8 = 0; (i8 < size ? 0 : 1) != 1; i8++) {
                        int i9 = callSeed + 47;
                        callCounter = i9 % 128;
                        int i10 = i9 % 2;
                        ((RoomDatabase.Callback) WelcomeDatabase_Impl.callbacksB(database).get(i8)).getClass();
                    }
                }
            }

            @Override
            public final void onCreate(SupportSQLiteDatabase db) {
                // Walks the registered callbacks by index after the database file is created;
                // callbacksA, callbacksI and callbacksD each read mCallbacks.
                int i5 = callCounter + 45;
                callSeed = i5 % 128;
                int i6 = i5 % 2;
                if (WelcomeDatabase_Impl.callbacksA(database) != null) {
                    int size = WelcomeDatabase_Impl.callbacksI(database).size();
                    int i7 = 0;
                    // The 40/12 pair is only a two-way flag: the loop runs while i7 < size.
                    while ((i7 < size ? 40 : 12) != 12) {
                        ((RoomDatabase.Callback) WelcomeDatabase_Impl.callbacksD(database).get(i7)).getClass();
                        i7++;
                        int i8 = callCounter + 3;
                        callSeed = i8 % 128;
                        int i9 = i8 % 2;
                    }
                }
            }

            @Override
            public final void onOpen(SupportSQLiteDatabase db) {
                // Stores db as the database's mDatabase first, then initializes the invalidation
                // tracker on it. Only then does it forward onOpen to each callback, so callbacks
                // find the database ready for queries and observers.
                int i5 = callCounter + 83;
                callSeed = i5 % 128;
                int i6 = i5 % 2;
                WelcomeDatabase_Impl.setDatabase(database, db);
                WelcomeDatabase_Impl.initInvalidation(database, db);
                if ((WelcomeDatabase_Impl.callbacksF(database) != null ? 53 : 64) == 53) {
                    int size = WelcomeDatabase_Impl.callbacksG(database).size();
                    int i7 = 0;
                    // The loop runs while i7 < size, calling onOpen on each callback in list
                    // order.
                    while ((i7 < size ? 1 : 0) != 0) {
                        int i8 = callSeed + 111;
                        callCounter = i8 % 128;
                        int i9 = i8 % 2;
                        ((RoomDatabase.Callback) WelcomeDatabase_Impl.callbacksE(database).get(i7)).onOpen(db);
                        i7++;
                        int i10 = callCounter + 119;
                        callSeed = i10 % 128;
                        int i11 = i10 % 2;
                    }
                }
            }

            @Override
            public final void onPostMigrate(SupportSQLiteDatabase db) {
                // Only advances the counters; there is no post-migration work.
                int i = callSeed + 13;
                callCounter = i % 128;
                int i1 = i % 2;
            }

            @Override
            public final void onPreMigrate(SupportSQLiteDatabase db) {
                // Room calls this before running migrations; DBUtil.dropFtsSyncTriggers removes
                // FTS content-sync triggers from db.
                int i = callCounter + 99;
                callSeed = i % 128;
                int i1 = i % 2 == 0 ? 84 : 11;
                DBUtil.dropFtsSyncTriggers(db);
                if (i1 == 84) {
                    try {
                        int i2 = 18 / 0;
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }

            @Override
            public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Builds the expected TableInfo for each of two tables and reads the actual one
                // from db with TableInfo.read. It returns a failed ValidationResult with an
                // expected/found message at the first mismatch, and success only when both match.
                // Each Column is built as name, type, notNull, primaryKeyPosition, a null default
                // value and createdFrom 1.
                int i = 61837 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                Object[] objArr = new Object[1];
                decryptString("", i, objArr);
                int i1 = 0;
                // s is decoded once and reused as the type of most columns in both tables.
                String s = ((String) objArr[0]).intern();
                HashMap map = new HashMap<>(2);
                int i2 = 40949 - View.MeasureSpec.getSize(0);
                Object[] objArr1 = new Object[1];
                decryptString("", i2, objArr1);
                String s1 = ((String) objArr1[0]).intern();
                int i3 = 40948 - TextUtils.indexOf("", '0', 0, 0);
                Object[] objArr2 = new Object[1];
                decryptString("", i3, objArr2);
                String s2 = ((String) objArr2[0]).intern();
                // Room's TableInfo keys columns by their name, so the map key and the column name
                // are decoded separately. This column is NOT NULL and is the primary key at
                // position 1.
                map.put(s1, new TableInfo.Column(s2, s, true, 1, null, 1));
                // getThreadPriority(0) lies in -20..19, so adding 20 and shifting right by 6 gives
                // 0; with getEdgeSlop() >> 16 also 0, key and name both decode with 22433.
                int i4 = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 22433;
                Object[] objArr3 = new Object[1];
                decryptString("", i4, objArr3);
                String s3 = ((String) objArr3[0]).intern();
                int i5 = 22433 - (ViewConfiguration.getEdgeSlop() >> 16);
                Object[] objArr4 = new Object[1];
                decryptString("", i5, objArr4);
                String s4 = ((String) objArr4[0]).intern();
                // Nullable column outside the primary key.
                map.put(s3, new TableInfo.Column(s4, s, false, 0, null, 1));
                // Empty foreign-key and index sets: the expected table declares neither.
                HashSet set = new HashSet<>(0);
                HashSet set1 = new HashSet<>(0);
                int i6 = ExpandableListView.getPackedPositionChild(0L) + 1;
                Object[] objArr5 = new Object[1];
                decryptChars("", i6, objArr5);
                String s5 = ((String) objArr5[0]).intern();
                TableInfo tableInfo = new TableInfo(s5, map, set, set1);
                int offsetAfter = TextUtils.getOffsetAfter("", 0);
                Object[] objArr6 = new Object[1];
                decryptChars("", offsetAfter, objArr6);
                // Reads the table as it exists in the file; the name is decoded again rather than
                // reused.
                TableInfo existingInfo = TableInfo.read(db, ((String) objArr6[0]).intern());
                if (!tableInfo.equals(existingInfo)) {
                    // Mismatch message: a decoded prefix, the expected TableInfo, a decoded
                    // separator, then the found TableInfo; Room turns a failed result into an
                    // IllegalStateException.
                    StringBuilder builder = new StringBuilder();
                    int i7 = ViewConfiguration.getScrollBarSize() >> 8;
                    Object[] objArr7 = new Object[1];
                    decryptChars("",
                            i7, objArr7);
                    StringBuilder builder1 = builder.append(((String) objArr7[0]).intern()).append(tableInfo);
                    int i8 = ViewConfiguration.getFadingEdgeLength() >> 16;
                    Object[] objArr8 = new Object[1];
                    decryptChars("", i8, objArr8);
                    String s6 = builder1.append(((String) objArr8[0]).intern()).append(existingInfo).toString();
                    return new RoomOpenHelper.ValidationResult(false, s6);
                }
                // The second table has four columns: the first is a NOT NULL primary key with its
                // own type s8, and the others are typed s.
                HashMap map1 = new HashMap<>(4);
                int i7 = 48 - AndroidCharacter.getMirror('0');
                Object[] objArr7 = new Object[1];
                decryptChars("",
                        i7, objArr7);
                String s6 = ((String) objArr7[0]).intern();
                int i8 = ViewConfiguration.getScrollBarSize() >> 8;
                Object[] objArr8 = new Object[1];
                decryptChars("",
                        i8, objArr8);
                String s7 = ((String) objArr8[0]).intern();
                int i9 = (android.os.Process.myTid() >> 22) + 7717;
                Object[] objArr9 = new Object[1];
                decryptString("", i9, objArr9);
                String s8 = ((String) objArr9[0]).intern();
                map1.put(s6, new TableInfo.Column(s7, s8, true, 1, null, 1));
                // Color.green(0) and getPackedPositionType(0L) are both 0, so key and name decode
                // with 17257.
                int i10 = 17257 - Color.green(0);
                Object[] objArr10 = new Object[1];
                decryptString("", i10, objArr10);
                String s9 = ((String) objArr10[0]).intern();
                int i11 = ExpandableListView.getPackedPositionType(0L) + 17257;
                Object[] objArr11 = new Object[1];
                decryptString("", i11, objArr11);
                String s10 = ((String) objArr11[0]).intern();
                // NOT NULL but not part of the primary key.
                map1.put(s9, new TableInfo.Column(s10, s, true, 0, null, 1));
                // PointF.length(0, 0) is 0, so its sign gives key 0.
                float length = PointF.length(0.0F, 0.0F);
                int i12 = length > 0.0F ? 1 : length == 0.0F ? 0 : -1;
                Object[] objArr12 = new Object[1];
                decryptChars("",
                        i12, objArr12);
                String s11 = ((String) objArr12[0]).intern();
                int deadChar = KeyEvent.getDeadChar(0, 0);
                Object[] objArr13 = new Object[1];
                decryptChars("",
                        deadChar, objArr13);
                String s12 = ((String) objArr13[0]).intern();
                map1.put(s11, new TableInfo.Column(s12, s, true, 0, null, 1));
                int i13 = ViewConfiguration.getKeyRepeatDelay() >> 16;
                Object[] objArr14 = new Object[1];
                decryptChars("",
                        i13, objArr14);
                String s13 = ((String) objArr14[0]).intern();
                int i14 = -1 - TextUtils.lastIndexOf("", '0', 0, 0);
                Object[] objArr15 = new Object[1];
                decryptChars("",
                        i14, objArr15);
                String s14 = ((String) objArr15[0]).intern();
                // The only nullable column of the second table.
                map1.put(s13, new TableInfo.Column(s14, s, false, 0, null, 1));
                HashSet set2 = new HashSet<>(0);
                HashSet set3 = new HashSet<>(0);
                long uptimeMillis = SystemClock.uptimeMillis();
                int i15 = 64400 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                Object[] objArr16 = new Object[1];
                decryptString("", i15,
                        objArr16);
                String s15 = ((String) objArr16[0]).intern();
                TableInfo tableInfo1 = new TableInfo(s15, map1, set2, set3);
                int i16 = 64399 - TextUtils.indexOf("", "", 0, 0);
                Object[] objArr17 = new Object[1];
                decryptString("", i16,
                        objArr17);
                // Compared the same way as the first table; a mismatch here is reported only when
                // the first table matched.
                TableInfo existingInfo1 = TableInfo.read(db, ((String) objArr17[0]).intern());
                if (!tableInfo1.equals(existingInfo1)) {
                    StringBuilder builder = new StringBuilder();
                    int i17 = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                    Object[] objArr18 = new Object[1];
                    decryptChars("",
                            i17, objArr18);
                    StringBuilder builder1 = builder.append(((String) objArr18[0]).intern()).append(tableInfo1);
                    int resolveSizeAndState = View.resolveSizeAndState(0, 0, 0);
                    Object[] objArr19 = new Object[1];
                    decryptChars("",
                            resolveSizeAndState, objArr19);
                    String s16 = builder1.append(((String) objArr19[0]).intern()).append(existingInfo1).toString();
                    return new RoomOpenHelper.ValidationResult(false, s16);
                }
                // Both tables matched, so validation passes with no message.
                RoomOpenHelper.ValidationResult result = new RoomOpenHelper.ValidationResult(true, null);
                int i17 = callCounter + 107;
                callSeed = i17 % 128;
                if ((i17 % 2 == 0 ? 1 : i1) != 1) {
                    return result;
                }
                try {
                    throw null;
                } catch (Throwable e) {
                    throw e;
                }
            }
        };
        // Identity hash and legacy hash for RoomOpenHelper, each 32 chars long and decoded from
        // encodedChars; with positive CPU time and a max key code below 65536, the first uses key
        // 0 and offset 0.
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char c1 = (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        int i = (ViewConfiguration.getPressedStateDuration() >> 16) + 32;
        int i1 = KeyEvent.getMaxKeyCode() >> 16;
        Object[] objArr = new Object[1];
        decodeString(c1, i, i1, objArr);
        String s = ((String) objArr[0]).intern();
        char c2 = (char) (45496 - TextUtils.indexOf("", '0', 0));
        int i2 = 32 - TextUtils.indexOf("", "", 0, 0);
        int i3 = TextUtils.indexOf("", "") + 32;
        Object[] objArr1 = new Object[1];
        decodeString(c2, i2, i3, objArr1);
        String s1 = ((String) objArr1[0]).intern();
        // RoomOpenHelper checks the identity hash against the one stored in the file and also
        // accepts the legacy hash.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, delegate, s, s1);
        Context context = configuration.context;
        String name = configuration.name;
        if (context == null) {
            throw new IllegalArgumentException("");
        }
        // Passes the RoomOpenHelper as the SQLite callback, so the factory's helper calls back
        // into the delegate on create, upgrade and open.
        SupportSQLiteOpenHelper.Configuration helperConfiguration = new SupportSQLiteOpenHelper.Configuration(context, name, openHelper, false, false);
        SupportSQLiteOpenHelper helper = configuration.sqliteOpenHelperFactory.create(helperConfiguration);
        int i4 = flagA + 25;
        flagB = i4 % 128;
        if ((i4 % 2 == 0 ? 41 : 42) == 42) {
            return helper;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Sets the outer class's table and salt; called once from the static initializer before the
     * counters and encodedChars are assigned.
     */
    public static void initEncodedBytes() {
        encodedBytes = new byte[]{};
        keySalt = 224;
    }

    // Decodes a string from the encoded character table through reflectively resolved cipher steps.
    private static void decodeString(char key, int length, int offset, Object[] objArr) {
        // Pass one: for each index, a reflective step turns encodedChars[offset + index] into a
        // long. A second step combines that long with the index, cipherKey and the key char into
        // the final code, and a third step, taking state twice, advances state.index. Pass two
        // narrows each code to a char with the same advance step. The result has exactly length
        // chars and goes to objArr[0].
        try {
            IndexState state = new IndexState();
            // A negative length makes this allocation throw NegativeArraySizeException.
            long[] codes = new long[length];
            state.index = 0;
            while (true) {
                int index = state.index;
                if ((index < length ? 0 : 1) != 1) {
                    char c2 = encodedChars[offset + index];
                    HashMap cache;
                    long longValue;
                    try {
                        // The char is boxed as an Integer to match the int parameter of the first
                        // step.
                        Object[] args = {(int) c2};
                        cache = reflect.ReflectionCache.methodCache;
                        Object method = cache.get(-133930281);
                        if (method == null) {
                            int i2 = 984 - Gravity.getAbsoluteGravity(0, 0);
                            int i3 = ExpandableListView.getPackedPositionType(0L) + 45;
                            Class target = (Class) reflect.ReflectionCache.loadClass(
                                    (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13182), i2, i3);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) (b1 + 1);
                            Object[] name = new Object[1];
                            decodeBytes(b1, b2, (byte) (b2 - 1), name);
                            method = target.getMethod((String) name[0], int.class);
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
                    // The index is widened to long because the combining step takes three longs
                    // followed by an int.
                    long l = state.index;
                    long key1 = cipherKey;
                    long longValue1;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = key1;
                        args[1] = l;
                        args[0] = longValue;
                        Object method = cache.get(-606456589);
                        if (method == null) {
                            int i2 = 1342 - TextUtils.getOffsetAfter("", 0);
                            int i3 = 38 - View.resolveSizeAndState(0, 0, 0);
                            float maxVolume = AudioTrack.getMaxVolume();
                            Class target = (Class) reflect.ReflectionCache.loadClass((char) (37154
                                    - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)), i2, i3);
                            Class[] types = new Class[4];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = int.class;
                            method = target.getMethod("", types);
                            cache.put(-606456589, method);
                        }
                        longValue1 = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // Codes are kept as longs until the second pass, which keeps only their low 16
                    // bits.
                    codes[index] = longValue1;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        // Cache key -1614599003 is shared with the second pass, which looks up the
                        // same advance method.
                        Object method = cache.get(-1614599003);
                        if (method == null) {
                            int i2 = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1048;
                            int i3 = 18 - TextUtils.indexOf("", '0', 0, 0);
                            Class target = (Class) reflect.ReflectionCache.loadClass(
                                    (char) (ViewConfiguration.getEdgeSlop() >> 16), i2, i3);
                            byte b1 = (byte) 0;
                            byte b2 = (byte) b1;
                            Object[] name = new Object[1];
                            decodeBytes(b1, b2, (byte) b2, name);
                            method = target.getMethod((String) name[0], Object.class, Object.class);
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
                char[] chars = new char[length];
                state.index = 0;
                while (true) {
                    int index1 = state.index;
                    if ((index1 < length ? 1 : 0) != 0) {
                        int i2 = decodeSeed + 15;
                        decodeCounter = i2 % 128;
                        int i3 = i2 % 2;
                        // (char)(int) keeps only the low 16 bits of the combined code.
                        chars[index1] = (char) (int) codes[index1];
                        try {
                            Object[] args = new Object[2];
                            args[1] = state;
                            args[0] = state;
                            HashMap cache = reflect.ReflectionCache.methodCache;
                            Object method = cache.get(-1614599003);
                            if (method == null) {
                                int i4 = TextUtils.lastIndexOf("", '0') + 1049;
                                int i5 = ExpandableListView.getPackedPositionGroup(0L) + 19;
                                Class target = (Class) reflect.ReflectionCache.loadClass(
                                        (char) KeyEvent.keyCodeFromString(""), i4, i5);
                                byte b1 = (byte) 0;
                                byte b2 = (byte) b1;
                                Object[] name = new Object[1];
                                decodeBytes(b1, b2, (byte) b2, name);
                                method = target.getMethod((String) name[0], Object.class, Object.class);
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
                        int i4 = decodeSeed + 103;
                        decodeCounter = i4 % 128;
                        int i5 = i4 % 2;
                        continue;
                    }
                    // The finished string is returned through objArr[0] because the method returns
                    // void.
                    objArr[0] = new String(chars);
                    return;
                }
            }
        } catch (Throwable undeclared) {
            // Unwrapped causes and reflection errors leave through rethrow, which throws them
            // unchecked.
            throw rethrow(undeclared);
        }
    }

    // Builds a reflective method name from the encoded byte table.
    private static void decodeBytes(short s, int i, short s1, Object[] objArr) {
        // The output has 1 - 3*s bytes, and the first byte is 104 - 6*i. Each later byte adds the
        // table entry at the next index, starting at 4 - 3*s1; for example s = -1 gives four
        // bytes, and i = 2 starts at 92. With a null table, the start is replaced by (length - 1)
        // + (3 - 3*s1).
        byte[] bs = encodedBytes;
        int i1 = 3 - s1 * 3;
        int i2 = 1 - s * 3;
        int i3 = 104 - i * 6;
        byte[] bs1 = new byte[i2];
        int i4 = i2 - 1;
        int i5;
        if (bs == null) {
            i5 = 0;
            i3 = i4 + i1;
        } else {
            i5 = 0;
        }
        while (true) {
            bs1[i5] = (byte) i3;
            i1++;
            int i6 = i5 + 1;
            if (i5 == i4) {
                // Each byte becomes one char with a zero high byte, so every char is in 0..255.
                objArr[0] = new String(bs1, 0);
                return;
            }
            byte b1 = bs[i1];
            i5 = i6;
            i3 = b1 + i3;
        }
    }

    // Accessors below expose the protected callback list and database fields to the open helper delegate.
    public static List callbacksH(WelcomeDatabase_Impl database) {
        // Reads mCallbacks, the callback list RoomDatabase keeps for this instance, which is null
        // when none were registered; dropAllTables takes the list size from it.
        int i = flagA + 1;
        flagB = i % 128;
        int i1 = i % 2 == 0 ? 0 : 1;
        List<? extends RoomDatabase.Callback> mCallbacks = database.mCallbacks;
        if (i1 == 1) {
            return mCallbacks;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Calls internalInitInvalidationTracker so the tracker sets up its tracking state on db;
     * onOpen calls it right after setDatabase.
     */
    public static void initInvalidation(WelcomeDatabase_Impl database, SupportSQLiteDatabase db) {
        int i = flagA + 49;
        flagB = i % 128;
        int i1 = i % 2;
        database.internalInitInvalidationTracker(db);
        int i2 = flagB + 85;
        flagA = i2 % 128;
        if ((i2 % 2 != 0 ? 0 : 1) != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Stores db as the instance's mDatabase, the open database Room queries through, and returns
     * the same handle.
     */
    public static SupportSQLiteDatabase setDatabase(WelcomeDatabase_Impl database, SupportSQLiteDatabase db) {
        int i = flagB + 113;
        flagA = i % 128;
        int i1 = i % 2;
        database.mDatabase = db;
        int i2 = flagA + 61;
        flagB = i2 % 128;
        if ((i2 % 2 == 0 ? 51 : 15) != 51) {
            return db;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * dropAllTables uses this reader of mCallbacks only for its null check.
     */
    public static List callbacksC(WelcomeDatabase_Impl database) {
        int i = flagB + 67;
        int i1 = flagA = i % 128;
        int i2 = i % 2;
        List<? extends RoomDatabase.Callback> mCallbacks = database.mCallbacks;
        int i3 = i1 + 19;
        flagB = i3 % 128;
        int i4 = i3 % 2;
        return mCallbacks;
    }

    /**
     * onCreate takes the callback count through this reader.
     */
    public static List callbacksI(WelcomeDatabase_Impl database) {
        int i = flagA + 45;
        flagB = i % 128;
        int i1 = i % 2 == 0 ? 1 : 0;
        List<? extends RoomDatabase.Callback> mCallbacks = database.mCallbacks;
        if (i1 == 0) {
            return mCallbacks;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static List callbacksF(WelcomeDatabase_Impl database) {
        // onOpen's null check on the callback list goes through this reader.
        int i = flagA + 41;
        flagB = i % 128;
        int i1 = i % 2 == 0 ? 64 : 90;
        List<? extends RoomDatabase.Callback> mCallbacks = database.mCallbacks;
        if (i1 != 64) {
            return mCallbacks;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static List callbacksG(WelcomeDatabase_Impl database) {
        // onOpen takes the callback count through this reader.
        int i = flagB + 21;
        int i1 = i % 128;
        flagA = i1;
        int i2 = i % 2 != 0 ? 1 : 0;
        List<? extends RoomDatabase.Callback> mCallbacks = database.mCallbacks;
        if (i2 != 1) {
            i1 += 15;
            flagB = i1 % 128;
            if ((i1 % 2 == 0 ? 60 : 88) == 88) {
                return mCallbacks;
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

    public static List callbacksD(WelcomeDatabase_Impl database) {
        // onCreate fetches each callback by index through this reader.
        int i = flagB + 49;
        int i1 = i % 128;
        flagA = i1;
        int i2 = i % 2 != 0 ? 32 : 91;
        List<? extends RoomDatabase.Callback> mCallbacks = database.mCallbacks;
        if (i2 != 32) {
            i1 += 103;
            flagB = i1 % 128;
            int i3 = i1 % 2;
            return mCallbacks;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static List callbacksA(WelcomeDatabase_Impl database) {
        // onCreate's null check uses this reader; both counter updates start from the flagA value
        // read at entry.
        int counter = flagA;
        int i = counter + 29;
        flagB = i % 128;
        int i1 = i % 2;
        List<? extends RoomDatabase.Callback> mCallbacks = database.mCallbacks;
        int i2 = counter + 43;
        flagB = i2 % 128;
        if ((i2 % 2 == 0 ? 46 : 19) == 19) {
            return mCallbacks;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    public static List callbacksB(WelcomeDatabase_Impl database) {
        // dropAllTables fetches each callback by index through this reader.
        int i = flagA + 57;
        int i1 = i % 128;
        flagB = i1;
        int i2 = i % 2 == 0 ? 1 : 0;
        List<? extends RoomDatabase.Callback> mCallbacks = database.mCallbacks;
        if (i2 != 0) {
            try {
                int i3 = 70 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        i1 += 93;
        flagA = i1 % 128;
        int i3 = i1 % 2;
        return mCallbacks;
    }

    public static List callbacksE(WelcomeDatabase_Impl database) {
        // onOpen fetches each callback by index through this reader before calling its onOpen.
        int counter = flagA;
        int i = counter + 27;
        flagB = i % 128;
        int i1 = i % 2 == 0 ? 93 : 89;
        List<? extends RoomDatabase.Callback> mCallbacks = database.mCallbacks;
        if (i1 == 89) {
            counter += 63;
            flagB = counter % 128;
            int i2 = counter % 2;
            return mCallbacks;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it. The cast to T is unchecked and
     * erased, so nothing is checked at run time. The RuntimeException return type lets callers
     * write throw rethrow(x), which the compiler treats as the end of their flow.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
