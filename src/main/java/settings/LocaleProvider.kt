/*
 * LocaleProvider is a device source whose mode is fixed by its constructor: kind 0 wraps a b1_2
 * and kind 1 wraps an m3_2. Every property branches on kind, giving PLATFORM or LOCALE info and
 * group values, a label computed from helper calls, and a collected JsonPayload carrying the same
 * kind.
 */
package settings

import androidx.biometric.r0_2
import androidx.compose.ui.platform.b1_2
import butterknife.`ButterKnife$1`
import com.google.android.gms.internal.vision.m3_2
import app.polynomial.InfoKind
import app.polynomial.SensorKind
import queue.BaseDeviceSource
import data.json.JsonSource
import text.TextDecoder
import unnamed.MessageUtils
import java.util.Locale

class LocaleProvider : BaseDeviceSource {
    val kind: Int
    val source: Any

    constructor(local: b1_2) {
        kind = 0
        source = local
    }

    constructor(timeZone: m3_2) {
        kind = 1
        source = timeZone
    }

    override val infoKind: InfoKind get() = when (kind) {
        0 -> InfoKind.PLATFORM
        else -> InfoKind.LOCALE
    }

    override val group: SensorKind get() = when (kind) {
        0 -> SensorKind.PLATFORM
        else -> SensorKind.LOCALE
    }

    override val label: String get() = when (kind) {
        0 -> {
            val key = MessageUtils.seed()
            MessageUtils.decode(1, if (key * 4 % key != 0) TextDecoder.decode(80, 85, "") else "")
        }
        else -> {
            val key = r0_2.z()
            r0_2.A(24, 4, if (key * 4 % key != 0) `ButterKnife$1`.b(54, "") else "")
        }
    }

    override fun collect(): JsonSource = when (kind) {
        // Kind 0 takes its tag from b1_2.H(); kind 1 uses the default locale's string form, such
        // as en_US.
        0 -> JsonPayload(b1_2.H(), 0)
        else -> JsonPayload(Locale.getDefault().toString(), 1)
    }
}
