/*
 * Supplies a per-install identifier as a device source in the identity group. collect calls
 * getOrCreateInstallId, which reads the id from private shared preferences. If no id is stored, it
 * logs a debug message, builds a new id and saves it, so later calls on this install return the
 * same value. The id is then wrapped in an IdJsonArraySource for the payload.
 */
package app.identity

import android.content.SharedPreferences
import androidx.appcompat.widget.o_2
import androidx.biometric.r0_2
import butterknife.`ButterKnife$1`
import codec.CharCodec
import data.json.JsonSource
import log.DebugLog
import app.polynomial.InfoKind
import app.polynomial.SensorKind
import immutable.trie.AppContext
import queue.BaseDeviceSource
import strings.StringMask
import text.TextDecoder
import time.Clock
import java.util.UUID

class InstallIdStore(
    appContext: AppContext,
    private val clock: Clock
) : BaseDeviceSource() {
    /**
     * The preferences file is opened once per store with mode 0 (MODE_PRIVATE), and its name comes
     * from r0_2.A called with fixed arguments.
     */
    private val prefs: SharedPreferences = run {
        val nameSeed = r0_2.z()
        appContext.applicationContext().getSharedPreferences(
            r0_2.A(43, 5, if (nameSeed * 2 % nameSeed == 0) "" else `ButterKnife$1`.b(92, "")), 0
        )
    }

    override val infoKind: InfoKind
        get() = InfoKind.INSTALL_ID

    override val group: SensorKind
        get() = SensorKind.IDENTITY

    override val label: String
        get() {
            val nameSeed = r0_2.z()
            return r0_2.A(49, 3, if (nameSeed * 2 % nameSeed == 0) "" else r0_2.A(86, 115, ""))
        }

    override fun collect(): JsonSource {
        val installId = getOrCreateInstallId()
        return IdJsonArraySource(installId)
    }

    /**
     * Reads and writes use keys from separate o_2.B calls. Both must resolve to the same key, or
     * every call would create and store a fresh id.
     */
    fun getOrCreateInstallId(): String {
        val readSeed = o_2.A()
        val readKey = o_2.B(3, 7, if (readSeed * 5 % readSeed != 0) StringMask.decode(95, 113, "") else "")
        var id = prefs.getString(readKey, null)
        if (id == null) {
            // Creates the shared DebugLog instance if none exists yet, so the log call below
            // always has a target.
            if (DebugLog.instance == null) {
                DebugLog.instance = DebugLog()
            }

            val debugLog = DebugLog.instance!!

            val messageSeed = o_2.A()
            debugLog.log(
                o_2.B(4, 71, if (messageSeed * 2 % messageSeed == 0) "" else TextDecoder.decode(46, ""))
            )
            // current time followed by a random UUID
            id = System.currentTimeMillis().toString() + "" + UUID.randomUUID()
            // The new id is the millisecond count followed directly by the 36-character UUID text,
            // with no separator, for example 12345 then the UUID.
            val editor = prefs.edit()
            val writeSeed = o_2.A()
            val key = o_2.B(1, 76, if (writeSeed * 3 % writeSeed == 0) "" else CharCodec.decode(75, 119, ""))
            // apply writes asynchronously, so the id is returned from memory before it is
            // necessarily on disk.
            editor.putString(key, id).apply()
        }
        return id
    }
}
