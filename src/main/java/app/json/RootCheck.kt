/*
 * Device source that reports one boolean: true when any of five device properties matches its
 * marker value. Otherwise it reports whether the store's value for a setting key is an empty
 * string. label, infoKind and group are fixed for every instance.
 */
package app.json

import androidx.activity.n
import androidx.appcompat.widget.o_2
import androidx.compose.ui.platform.b1_2
import app.core.CommonUtils
import app.polynomial.InfoKind
import app.polynomial.SensorKind
import app.store.ValueStore
import queue.BaseDeviceSource
import app.json.ApiDataProvider
import data.json.JsonSource

class RootCheck(
    private val settings: b1_2,
    private val matcher: n,
    private val store: ValueStore,
) : BaseDeviceSource() {

    override val label: String
        get() = CommonUtils.decodeSegment(5, 4, "")

    override val infoKind: InfoKind
        get() = InfoKind.A

    override val group: SensorKind
        get() = SensorKind.P

    override fun collect(): JsonSource {
        val result: Boolean
        // The store is read only when no property matched; any match gives true right away.
        if (!isCompromised()) {
            result = store.read(o_2.B(3, 68, "")) == ""
        } else {
            result = true
        }
        return ApiDataProvider(result)
    }

    // True as soon as one of the device properties equals its marker value.
    fun isCompromised(): Boolean {
        // The checks run in a fixed order and stop at the first match, so later properties are not
        // read.
        val k1 = b1_2.G()
        if (n.C(k1, o_2.B(4, 11, ""))) return true
        val k2 = b1_2.F()
        if (n.C(k2, o_2.B(5, 94, ""))) return true
        val k3 = b1_2.I()
        if (n.C(k3, o_2.B(6, 96, ""))) return true
        val k4 = b1_2.H()
        if (n.C(k4, o_2.B(3, 54, ""))) return true
        val k5 = b1_2.J()
        if (n.C(k5, o_2.B(3, 78, ""))) return true
        return false
    }
}
