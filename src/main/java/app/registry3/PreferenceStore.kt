/*
 * Wraps one of two backends, chosen by constructor: a Dispatcher with a MsgPackSerializer for
 * forwarding results, or a SharedPreferences file with a key for reading stored bytes. The fields
 * are untyped, so each method casts them to the types it needs. dispatch works only after the
 * first constructor, and readBytes only after the second.
 */
package app.registry3

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import app.codec2.MsgPackSerializer
import app.core.CommonUtils
import app.polynomial.Dispatcher
import app.template.StringTable
import butterknife.`ButterKnife$1`
import data.json.JsonSource
import java.io.CharConversionException
import java.io.FileNotFoundException
import unnamed.MessageUtils

public class PreferenceStore {
    // Depending on the constructor: a Dispatcher or the SharedPreferences
    public val prefs: Any
    // Depending on the constructor: a MsgPackSerializer or the preference key
    public val key: Any

    constructor(dispatcher: Dispatcher, serializer: MsgPackSerializer) {
        this.prefs = dispatcher
        this.key = serializer
    }

    /**
     * Takes the preferences from the application context rather than the given context, so no
     * shorter-lived context is kept. A null name selects the default preferences file; any other
     * name selects a private file of that name.
     */
    constructor(context: Context, keyName: String, prefsName: String?) {
        this.key = keyName
        val appContext = context.applicationContext
        this.prefs = if (prefsName == null) {
            PreferenceManager.getDefaultSharedPreferences(appContext)
        } else {
            appContext.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
        }
    }

    /**
     * The serializer maps the string key through findByKey, and the Dispatcher receives that
     * converted key together with the unchanged payload.
     */
    public fun dispatch(key: String, callback: JsonSource) {
        val convertedKey = (this.key as MsgPackSerializer).findByKey(key)
        (this.prefs as Dispatcher).submit(convertedKey, callback)
    }

    @Throws(FileNotFoundException::class, CharConversionException::class)
    public fun readBytes(): ByteArray {
        val key = this.key
        try {
            // getString throws ClassCastException when the stored value is not a String. That
            // exception, like an IllegalArgumentException raised while reading or converting, is
            // turned into a CharConversionException that names the key.
            val hexEncoding = (this.prefs as SharedPreferences).getString(key as String, null)
            // A missing entry is reported as a FileNotFoundException with the key formatted into
            // the message.
            if (hexEncoding == null) {
                val seed = CommonUtils.getSeedValue()
                throw FileNotFoundException(String.format(CommonUtils.transformChars(
                    5,
                    109,
                    if (seed * 5 % seed == 0) "" else `ButterKnife$1`.b(7, "")
                ), key))
            }
            return MessageUtils.hexToBytes(hexEncoding)
        } catch (cce: ClassCastException) {
            val seed = CommonUtils.getSeedValue()
            throw CharConversionException(String.format(CommonUtils.transformChars(
                5,
                15,
                if (seed * 4 % seed != 0) StringTable.lookup(66, "") else ""
            ), key as String))
        } catch (iae: IllegalArgumentException) {
            val seed = CommonUtils.getSeedValue()
            throw CharConversionException(String.format(CommonUtils.transformChars(
                5,
                15,
                if (seed * 4 % seed != 0) StringTable.lookup(66, "") else ""
            ), key as String))
        }
    }
}
