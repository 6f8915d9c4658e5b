/*
 * Keeps named settings in one JSONObject, filled with defaults and shared between threads through
 * a read/write lock, and also builds WebViewHolder sessions. Each of the four fields has two
 * meanings, and which one applies depends on the constructor that ran: the one-argument form
 * stores the read lock, the write lock, the parser and the defaults, and the four-argument form
 * stores a Handler, a ClientWrapper, a second ConfigStore and a VersionChecker. Every getter and
 * hasKey take the read lock, read through an org.json opt method and release the lock in finally,
 * while applyConfig, putBoolean and putList hold the write lock. createSession belongs to the
 * session form and reads two integers from the nested ConfigStore, which must itself be a
 * store-form instance. Calling a method meant for the other form fails at its first cast with a
 * ClassCastException.
 */
package app.config6

import android.os.Handler
import android.webkit.WebView

import app.client.ClientWrapper
import app.config2.ConfigException
import app.core.CommonUtils
import app.core.ConfigurationProcessor
import app.errors.ConfigWriteException
import app.template.StringTable
import app.text.Strings2
import app.threading.VersionChecker
import androidx.appcompat.widget.o_2
import androidx.biometric.r0_2
import androidx.biometric.t0_2
import butterknife.`ButterKnife$1`
import butterknife.`ViewCollections$1`
import scheduling.WebViewHolder
import unnamed.MessageUtils
import unnamed.StringDecoder

import java.lang.ref.WeakReference
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantReadWriteLock

import org.json.JSONException
import org.json.JSONObject

class ConfigStore {
    // The first constructor fills these with the store's locks, parser and values;
    // the second with the session's handler, client, config and version checker.
    @JvmField
    var values: Any
    /**
     * Cast to Lock by every reader and to Handler by createSession, so its runtime type has to
     * match the constructor that filled it.
     */
    @JvmField
    val readLockOrHandler: Any
    /**
     * Cast to Lock by applyConfig, putBoolean and putList, and to ClientWrapper by createSession.
     */
    @JvmField
    val writeLockOrClient: Any
    /**
     * In the store form no method of this class reads it; createSession reads it only in the
     * session form, where it is cast to ConfigStore.
     */
    @JvmField
    val parserOrConfig: Any

    constructor(
        parser: t0_2
    ) {
        // Both views come from this one ReentrantReadWriteLock, which is what makes readers and
        // writers exclude each other. Taking them from two separate lock objects would let a
        // getter read values while applyConfig replaces it. Any number of threads may hold the
        // read view at once, and the write view waits until all of them release it.
        val lock = ReentrantReadWriteLock()
        readLockOrHandler = lock.readLock()
        writeLockOrClient = lock.writeLock()
        parserOrConfig = parser
        // values has to be a JSONObject before putDefaults runs, because putDefaults casts it on
        // its first line.
        values = JSONObject()
        // putDefaults takes no lock, and at this point no other thread can hold a reference, since
        // the constructor has not yet returned.
        putDefaults()
    }

    constructor(
        handler: Handler,
        client: ClientWrapper,
        config: ConfigStore,
        versionChecker: VersionChecker
    ) {
        // The session form creates no lock and skips putDefaults, so here values holds the
        // VersionChecker rather than a JSONObject, and any get, put or applyConfig call on such an
        // instance throws ClassCastException at its first cast.
        readLockOrHandler = handler
        writeLockOrClient = client
        parserOrConfig = config
        values = versionChecker
    }

    /**
     * Writes the default for each setting straight into values with JSONObject.put, one key after
     * another. put replaces an existing entry, so if two calls produce the same key, the later
     * value is the one that remains. Each key comes from ConfigurationProcessor.decodeText, given
     * two integers and a string, and the string is picked by a remainder test on a freshly fetched
     * seed: either the empty string or the result of another helper.
     */
    fun putDefaults() {
        // Throws ClassCastException on a session-form instance, where values is a VersionChecker.
        val json = values as JSONObject
        // A new seed is fetched before every key, so each test uses its own value. For example, if
        // seed() returns 7, then 7 * 3 % 7 is 21 % 7 = 0, and the empty string is passed.
        var seed = ConfigurationProcessor.seed()
        // Entries keep the Kotlin type they are put with (Int, Long, Boolean, Double or a list),
        // and the typed getters convert on read. So getInt on a Long entry such as 5000L still
        // yields 5000, and getLong on an Int entry returns the same number widened.
        json.put(ConfigurationProcessor.decodeText(111, 3, if (seed * 3 % seed == 0) "" else Strings2.decodeRange(81, 55, "")), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(3, 4, if (seed * 3 % seed == 0) "" else MessageUtils.decode(124, "")), 5000)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(58, 2, if (seed * 2 % seed == 0) "" else `ViewCollections$1`.b(37, 32, "")), 5000L)
        // ResponseCallback.status is read once here, so this entry holds the value seen at
        // construction. A later reassignment of ResponseCallback.status does not reach the store
        // unless the key is written again.
        val status = ResponseCallback.status
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(35, 2, if (seed * 4 % seed != 0) `ButterKnife$1`.b(2, "") else ""), status)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(32, 5, if (seed * 4 % seed != 0) StringTable.decodeShort(46, "") else ""), 10000)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(70, 2, if (seed * 3 % seed == 0) "" else o_2.B(41, 40, "")), 10000)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(95, 2, if (seed * 4 % seed == 0) "" else MessageUtils.decode(54, "")), 10)
        // Like status above, ResponseCallback.enabled is captured once, when the defaults are
        // written.
        val enabled = ResponseCallback.enabled
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(115, 3, if (seed * 3 % seed == 0) "" else r0_2.A(83, 40, "")), enabled)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(38, 3, if (seed * 2 % seed == 0) "" else CommonUtils.transformChars(104, 76, "")), 1000)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(30, 5, if (seed * 2 % seed != 0) o_2.B(114, 70, "") else ""), 1000)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(67, 1, if (seed * 3 % seed == 0) "" else MessageUtils.decode(116, "")), 1000)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(72, 5, if (seed * 5 % seed != 0) r0_2.A(69, 124, "") else ""), 1000)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(55, 3, if (seed * 5 % seed != 0) Strings2.decodeRange(114, 95, "") else ""), 128)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(67, 3, if (seed * 3 % seed != 0) `ViewCollections$1`.b(79, 116, "") else ""), false)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(101, 3, if (seed * 3 % seed != 0) CommonUtils.transformChars(32, 31, "") else ""), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(3, 3, if (seed * 5 % seed != 0) MessageUtils.decode(59, "") else ""), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(61, 3, if (seed * 2 % seed != 0) StringTable.decodeShort(68, "") else ""), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(65, 1, if (seed * 5 % seed == 0) "" else MessageUtils.decode(126, "")), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(118, 1, if (seed * 4 % seed == 0) "" else Strings2.decodeRange(124, 40, "")), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(10, 5, if (seed * 3 % seed != 0) CommonUtils.transformChars(9, 50, "") else ""), 100L)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(108, 3, if (seed * 5 % seed == 0) "" else CommonUtils.transformChars(10, 44, "")), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(4, 6, if (seed * 3 % seed == 0) "" else `ViewCollections$1`.b(66, 72, "")), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(62, 4, if (seed * 5 % seed == 0) "" else Strings2.decodeRange(34, 84, "")), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(93, 2, if (seed * 5 % seed == 0) "" else `ViewCollections$1`.b(47, 58, "")), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(88, 2, if (seed * 2 % seed == 0) "" else `ViewCollections$1`.b(13, 8, "")), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(103, 4, if (seed * 2 % seed == 0) "" else StringTable.decodeShort(53, "")), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(36, 2, if (seed * 4 % seed == 0) "" else StringTable.decodeShort(53, "")), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(62, 4, if (seed * 3 % seed == 0) "" else r0_2.A(90, 65, "")), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(5, 4, if (seed * 5 % seed == 0) "" else MessageUtils.decode(73, "")), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(51, 2, if (seed * 2 % seed == 0) "" else CommonUtils.transformChars(89, 20, "")), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(94, 5, if (seed * 3 % seed != 0) MessageUtils.decode(99, "") else ""), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(100, 5, if (seed * 4 % seed != 0) r0_2.A(103, 71, "") else ""), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(42, 5, if (seed * 4 % seed == 0) "" else MessageUtils.decode(94, "")), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(101, 3, if (seed * 5 % seed == 0) "" else o_2.B(58, 108, "")), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(13, 1, if (seed * 2 % seed != 0) r0_2.A(126, 83, "") else ""), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(30, 4, if (seed * 5 % seed == 0) "" else Strings2.decodeRange(86, 81, "")), false)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(62, 3, if (seed * 3 % seed == 0) "" else CommonUtils.transformChars(123, 111, "")), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(13, 3, if (seed * 3 % seed == 0) "" else ConfigurationProcessor.decodeText(80, 121, "")), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(11, 3, if (seed * 5 % seed != 0) CommonUtils.transformChars(15, 45, "") else ""), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(83, 4, if (seed * 2 % seed != 0) r0_2.A(113, 30, "") else ""), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(85, 3, if (seed * 3 % seed != 0) StringDecoder.decode(113, "") else ""), false)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(8, 1, if (seed * 2 % seed == 0) "" else o_2.B(56, 89, "")), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(36, 4, if (seed * 2 % seed != 0) o_2.B(54, 100, "") else ""), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(109, 5, if (seed * 4 % seed == 0) "" else ConfigurationProcessor.decodeText(46, 71, "")), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(28, 5, if (seed * 3 % seed != 0) ConfigurationProcessor.decodeText(122, 103, "") else ""), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(108, 5, if (seed * 4 % seed == 0) "" else ConfigurationProcessor.decodeText(80, 99, "")), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(87, 4, if (seed * 4 % seed == 0) "" else MessageUtils.decode(103, "")), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(35, 4, if (seed * 2 % seed == 0) "" else `ButterKnife$1`.b(17, "")), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(66, 4, if (seed * 4 % seed != 0) ConfigurationProcessor.decodeText(58, 90, "") else ""), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(83, 4, if (seed * 2 % seed == 0) "" else MessageUtils.decode(63, "")), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(38, 5, if (seed * 5 % seed != 0) `ButterKnife$1`.b(84, "") else ""), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(47, 5, if (seed * 5 % seed == 0) "" else MessageUtils.decode(78, "")), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(36, 4, if (seed * 4 % seed != 0) ConfigurationProcessor.decodeText(78, 81, "") else ""), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(116, 3, if (seed * 5 % seed == 0) "" else o_2.B(74, 97, "")), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(76, 3, if (seed * 5 % seed == 0) "" else MessageUtils.decode(115, "")), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(124, 3, if (seed * 4 % seed == 0) "" else `ButterKnife$1`.b(78, "")), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(6, 5, if (seed * 3 % seed == 0) "" else StringTable.decodeShort(103, "")), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(88, 3, if (seed * 5 % seed == 0) "" else `ViewCollections$1`.b(91, 74, "")), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(50, 5, if (seed * 2 % seed != 0) o_2.B(2, 31, "") else ""), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(95, 1, if (seed * 2 % seed == 0) "" else MessageUtils.decode(107, "")), false)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(113, 3, if (seed * 5 % seed == 0) "" else StringTable.decodeShort(77, "")), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(7, 4, if (seed * 3 % seed != 0) o_2.B(18, 85, "") else ""), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(6, 5, if (seed * 2 % seed == 0) "" else StringTable.decodeShort(32, "")), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(46, 5, if (seed * 4 % seed != 0) ConfigurationProcessor.decodeText(11, 90, "") else ""), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(37, 2, if (seed * 5 % seed == 0) "" else o_2.B(7, 115, "")), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(20, 5, if (seed * 3 % seed != 0) MessageUtils.decode(89, "") else ""), false)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(69, 5, if (seed * 2 % seed == 0) "" else StringTable.decodeShort(98, "")), false)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(13, 6, if (seed * 5 % seed != 0) MessageUtils.decode(44, "") else ""), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(3, 3, if (seed * 5 % seed == 0) "" else StringDecoder.decode(31, "")), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(107, 3, if (seed * 2 % seed != 0) r0_2.A(126, 111, "") else ""), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(94, 4, if (seed * 2 % seed != 0) r0_2.A(106, 2, "") else ""), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(77, 5, if (seed * 2 % seed != 0) Strings2.decodeRange(38, 62, "") else ""), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(12, 1, if (seed * 5 % seed == 0) "" else `ButterKnife$1`.b(100, "")), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(65, 3, if (seed * 4 % seed == 0) "" else StringTable.decodeShort(2, "")), true)
        seed = ConfigurationProcessor.seed()
        // This call repeats the first two arguments of two earlier true entries. If it yields the
        // same key as they do, put overwrites them and the remaining default is false.
        json.put(ConfigurationProcessor.decodeText(101, 3, if (seed * 5 % seed != 0) r0_2.A(59, 14, "") else ""), false)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(73, 5, if (seed * 4 % seed == 0) "" else Strings2.decodeRange(126, 97, "")), 3000L)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(45, 2, if (seed * 4 % seed == 0) "" else ConfigurationProcessor.decodeText(57, 68, "")), 20000L)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(15, 2, if (seed * 3 % seed == 0) "" else MessageUtils.decode(43, "")), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(78, 2, if (seed * 4 % seed != 0) MessageUtils.decode(69, "") else ""), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(26, 1, if (seed * 3 % seed == 0) "" else CommonUtils.transformChars(62, 84, "")), 4)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(119, 5, if (seed * 3 % seed != 0) StringTable.decodeShort(114, "") else ""), 5000L)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(67, 3, if (seed * 5 % seed == 0) "" else Strings2.decodeRange(19, 73, "")), 16)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(81, 1, if (seed * 4 % seed != 0) CommonUtils.transformChars(126, 44, "") else ""), 16)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(42, 5, if (seed * 2 % seed == 0) "" else r0_2.A(80, 114, "")), 16)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(126, 4, if (seed * 4 % seed == 0) "" else o_2.B(2, 53, "")), 300)
        seed = ConfigurationProcessor.seed()
        // Several numeric settings start at 0. That is also what optInt and optLong return for an
        // absent key, so only hasKey can tell a stored 0 from a missing entry.
        json.put(ConfigurationProcessor.decodeText(66, 2, if (seed * 5 % seed != 0) `ButterKnife$1`.b(88, "") else ""), 0)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(83, 4, if (seed * 4 % seed != 0) ConfigurationProcessor.decodeText(57, 109, "") else ""), 0)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(53, 4, if (seed * 4 % seed != 0) ConfigurationProcessor.decodeText(65, 8, "") else ""), 0)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(42, 5, if (seed * 2 % seed != 0) Strings2.decodeRange(53, 82, "") else ""), 0)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(20, 3, if (seed * 3 % seed == 0) "" else Strings2.decodeRange(70, 22, "")), 0)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(50, 2, if (seed * 3 % seed == 0) "" else StringDecoder.decode(110, "")), 0)
        seed = ConfigurationProcessor.seed()
        // 0.0 selects put(String, double), which throws JSONException only for NaN or infinite
        // values; a finite literal never reaches that case.
        json.put(ConfigurationProcessor.decodeText(68, 3, if (seed * 3 % seed != 0) CommonUtils.transformChars(45, 116, "") else ""), 0.0)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(88, 2, if (seed * 4 % seed == 0) "" else `ButterKnife$1`.b(116, "")), 0.0)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(27, 4, if (seed * 4 % seed != 0) `ViewCollections$1`.b(33, 86, "") else ""), 5000L)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(121, 3, if (seed * 2 % seed == 0) "" else r0_2.A(62, 79, "")), 1000)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(45, 3, if (seed * 3 % seed == 0) "" else ConfigurationProcessor.decodeText(121, 74, "")), 10000L)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(55, 4, if (seed * 5 % seed == 0) "" else Strings2.decodeRange(110, 124, "")), 5L)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(90, 5, if (seed * 3 % seed == 0) "" else r0_2.A(113, 120, "")), 5000)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(57, 3, if (seed * 4 % seed == 0) "" else ConfigurationProcessor.decodeText(12, 47, "")), false)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(109, 3, if (seed * 4 % seed != 0) Strings2.decodeRange(48, 16, "") else ""), false)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(3, 4, if (seed * 4 % seed == 0) "" else o_2.B(40, 123, "")), 3)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(27, 5, if (seed * 4 % seed != 0) Strings2.decodeRange(30, 6, "") else ""), false)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(12, 4, if (seed * 5 % seed == 0) "" else StringTable.decodeShort(57, "")), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(85, 3, if (seed * 4 % seed == 0) "" else `ViewCollections$1`.b(80, 71, "")), 2)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(70, 5, if (seed * 5 % seed == 0) "" else ConfigurationProcessor.decodeText(41, 5, "")), 2)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(73, 4, if (seed * 4 % seed != 0) `ButterKnife$1`.b(19, "") else ""), 2)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(122, 3, if (seed * 5 % seed != 0) `ViewCollections$1`.b(31, 88, "") else ""), 5)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(48, 4, if (seed * 2 % seed != 0) MessageUtils.decode(100, "") else ""), 1000)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(77, 2, if (seed * 3 % seed != 0) Strings2.decodeRange(90, 115, "") else ""), 3500)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(3, 1, if (seed * 2 % seed != 0) CommonUtils.transformChars(16, 11, "") else ""), 16000)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(25, 4, if (seed * 2 % seed == 0) "" else r0_2.A(55, 48, "")), 3)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(83, 4, if (seed * 5 % seed != 0) r0_2.A(103, 9, "") else ""), 5)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(95, 4, if (seed * 4 % seed != 0) StringDecoder.decode(84, "") else ""), 1000)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(57, 5, if (seed * 4 % seed == 0) "" else CommonUtils.transformChars(85, 24, "")), 3500)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(81, 1, if (seed * 4 % seed != 0) MessageUtils.decode(24, "") else ""), 16000)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(5, 3, if (seed * 3 % seed != 0) CommonUtils.transformChars(86, 96, "") else ""), 3)
        // Each list default is its own new ArrayList, stored through put(String, Object). getList
        // later casts the stored object back to a mutable list, which holds for this entry.
        val firstList = ArrayList<Any?>()
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(73, 1, if (seed * 5 % seed != 0) StringTable.decodeShort(106, "") else ""), firstList)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(66, 6, if (seed * 3 % seed != 0) StringDecoder.decode(110, "") else ""), false)
        // A separate instance from firstList, so changes made through one list key do not appear
        // under another.
        val secondList = ArrayList<Any?>()
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(74, 1, if (seed * 3 % seed != 0) StringTable.decodeShort(100, "") else ""), secondList)
        val thirdList = ArrayList<Any?>()
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(49, 2, if (seed * 4 % seed == 0) "" else MessageUtils.decode(1, "")), thirdList)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(77, 4, if (seed * 4 % seed == 0) "" else ConfigurationProcessor.decodeText(15, 22, "")), true)
        seed = ConfigurationProcessor.seed()
        json.put(ConfigurationProcessor.decodeText(56, 2, if (seed * 3 % seed == 0) "" else StringTable.decodeShort(22, "")), false)
        seed = ConfigurationProcessor.seed()
        // This is the last default. After it the constructor returns, other threads may reach the
        // store, and later changes go through the locked writers.
        json.put(ConfigurationProcessor.decodeText(59, 5, if (seed * 4 % seed != 0) ConfigurationProcessor.decodeText(110, 13, "") else ""), true)
    }

    /**
     * Reads under the shared read lock. optInt returns 0 when the key is absent or not numeric,
     * and it converts numbers and numeric strings, so a stored 5000L gives 5000 and a stored
     * string "12" gives 12. The finally block releases the lock even if the lookup throws.
     */
    fun getInt(text: String): Int {
        (readLockOrHandler as Lock).lock()
        try {
            return (values as JSONObject).optInt(text)
        } finally {
            (readLockOrHandler as Lock).unlock()
        }
    }

    /**
     * Builds a WebViewHolder from the session-form fields and the given view. It first asks the
     * VersionChecker whether the SDK level is at least 23 and throws ConfigException if not,
     * before touching the nested store. It then reads two integers with getInt on the nested
     * ConfigStore, each under that store's own read lock, so an absent key gives 0. The view is
     * wrapped in a WeakReference, so the holder does not by itself keep the WebView reachable.
     */
    fun createSession(view: WebView): WebViewHolder {
        if (!(values as VersionChecker).isSdkAtLeast(23)) {
            val seed = StringTable.seed()
            throw ConfigException(StringTable.decodeShort(2, if (seed * 5 % seed != 0) `ViewCollections$1`.b(20, 50, "") else ""))
        }
        val config = parserOrConfig as ConfigStore
        // Each key lookup fetches its own seed and runs the same kind of remainder test as
        // putDefaults to choose the string argument.
        val firstSeed = StringTable.seed()
        val firstSetting = config.getInt(StringTable.decodeShort(6, if (firstSeed * 3 % firstSeed != 0) `ViewCollections$1`.b(106, 49, "") else ""))
        val secondSeed = StringTable.seed()
        val secondSetting = config.getInt(StringTable.decodeShort(2, if (secondSeed * 2 % secondSeed == 0) "" else CommonUtils.transformChars(31, 122, "")))
        // The two settings are passed as plain Ints read at this moment, so a later applyConfig on
        // the nested store does not change a holder that already exists. view.url is likewise read
        // once here and may be null.
        return WebViewHolder(
            writeLockOrClient as ClientWrapper,
            WeakReference(view),
            readLockOrHandler as Handler,
            values as VersionChecker,
            view.url,
            firstSetting,
            secondSetting
        )
    }

    /**
     * optBoolean without a fallback gives false for an absent key and for any value that is
     * neither a Boolean nor the string "true" or "false" in any letter case; a stored string
     * "TRUE" reads as true.
     */
    fun getBoolean(text: String): Boolean {
        (readLockOrHandler as Lock).lock()
        try {
            return (values as JSONObject).optBoolean(text)
        } finally {
            (readLockOrHandler as Lock).unlock()
        }
    }

    /**
     * Same conversion as getBoolean, but the fallback is true. An absent or unconvertible key
     * reads true, while a stored false still reads false.
     */
    fun getBooleanOrTrue(text: String): Boolean {
        (readLockOrHandler as Lock).lock()
        try {
            return (values as JSONObject).optBoolean(text, true)
        } finally {
            (readLockOrHandler as Lock).unlock()
        }
    }

    /**
     * optLong gives 0 for an absent or non-numeric key and truncates fractional numbers, so a
     * stored 2.9 reads as 2.
     */
    fun getLong(text: String): Long {
        (readLockOrHandler as Lock).lock()
        try {
            return (values as JSONObject).optLong(text)
        } finally {
            (readLockOrHandler as Lock).unlock()
        }
    }

    /**
     * The default applies only when the key is absent or not numeric. getLongOrDefault(key, 7) on
     * a key holding 0 returns 0, not 7.
     */
    fun getLongOrDefault(text: String, defaultValue: Long): Long {
        (readLockOrHandler as Lock).lock()
        try {
            return (values as JSONObject).optLong(text, defaultValue)
        } finally {
            (readLockOrHandler as Lock).unlock()
        }
    }

    /**
     * optDouble returns NaN for an absent or non-numeric key, so callers need isNaN to detect it,
     * because NaN == NaN is false. Int entries widen, so 1000 reads as 1000.0.
     */
    fun getDouble(text: String): Double {
        (readLockOrHandler as Lock).lock()
        try {
            return (values as JSONObject).optDouble(text)
        } finally {
            (readLockOrHandler as Lock).unlock()
        }
    }

    /**
     * optString returns an empty string for an absent key and formats other values as text, so a
     * stored true reads as "true" and a stored 5000 as "5000".
     */
    fun getString(text: String): String {
        (readLockOrHandler as Lock).lock()
        try {
            return (values as JSONObject).optString(text)
        } finally {
            (readLockOrHandler as Lock).unlock()
        }
    }

    /**
     * The cast holds for the ArrayList defaults and for lists stored through putList. An absent
     * key gives null, and the cast to a non-null type then throws, as does any other stored type.
     * The cast runs after getRaw has already released the read lock.
     */
    fun getList(text: String): MutableList<Any?> {
        return getRaw(text) as MutableList<Any?>
    }

    /**
     * Returns the stored object unchanged, or null for an absent key, with no type conversion. The
     * typed getters follow the same lock pattern but add conversion.
     */
    fun getRaw(text: String): Any? {
        (readLockOrHandler as Lock).lock()
        try {
            return (values as JSONObject).opt(text)
        } finally {
            (readLockOrHandler as Lock).unlock()
        }
    }

    /**
     * The only way to tell a stored 0, false or empty list from a key that was never written,
     * because the opt-based getters return those same values for absent keys.
     */
    fun hasKey(text: String): Boolean {
        (readLockOrHandler as Lock).lock()
        try {
            return (values as JSONObject).has(text)
        } finally {
            (readLockOrHandler as Lock).unlock()
        }
    }

    /**
     * Holds the exclusive write lock while the whole values object is replaced by what t0_2.m
     * returns for the current object and text, so no reader sees the swap midway and no other
     * write runs alongside it. A JSONException from that call is rethrown as ConfigWriteException,
     * with a message prefix from MessageUtils.decode followed by the exception's string form. In
     * that case values keeps its previous object, because the assignment never completed. The
     * finally block unlocks on both paths.
     */
    fun applyConfig(text: String) {
        (writeLockOrClient as Lock).lock()
        try {
            values = t0_2.m(values as JSONObject, text)
        } catch (cause: JSONException) {
            val seed = MessageUtils.seed()
            throw ConfigWriteException(MessageUtils.decode(4, if (seed * 3 % seed == 0) "" else o_2.B(10, 96, "")) + cause)
        } finally {
            (writeLockOrClient as Lock).unlock()
        }
    }

    /**
     * The fallback applies only when the key is absent or not numeric. For example, a key holding
     * 16 returns 16 whatever the default, while an absent key with default 4 returns 4.
     */
    fun getIntOrDefault(text: String, defaultValue: Int): Int {
        (readLockOrHandler as Lock).lock()
        try {
            return (values as JSONObject).optInt(text, defaultValue)
        } finally {
            (readLockOrHandler as Lock).unlock()
        }
    }

    /**
     * Adds or overwrites one entry under the write lock, changing the current JSONObject in place
     * rather than replacing it as applyConfig does.
     */
    fun putBoolean(text: String, value: Boolean) {
        (writeLockOrClient as Lock).lock()
        try {
            (values as JSONObject).put(text, value)
        } finally {
            (writeLockOrClient as Lock).unlock()
        }
    }

    /**
     * Stores the given list object through put(String, Object) under the write lock, so a later
     * getList on the same key returns that list, and its cast back to a mutable list succeeds.
     */
    fun putList(text: String, list: MutableList<Any?>) {
        (writeLockOrClient as Lock).lock()
        try {
            (values as JSONObject).put(text, list)
        } finally {
            (writeLockOrClient as Lock).unlock()
        }
    }
}
