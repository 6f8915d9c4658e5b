/*
 * Collects the real pixel width and height, horizontal and vertical density, a formatted name and
 * one constant entry for each display into a separate JSON object, and returns all of them as a
 * JsonArrayWrapper. The DisplayManager is fetched once, in init, from the app context's system
 * services, and every collect call reuses it. Before the loop, collect reads one integer from the
 * ConfigStore and passes it to StringUtils2.formatValue with each display's name.
 */
package app.device

import android.hardware.display.DisplayManager
import android.util.DisplayMetrics
import androidx.appcompat.widget.o_2
import androidx.biometric.r0_2
import app.text.Strings2
import app.core.ConfigurationProcessor
import app.data.JsonArrayWrapper
import app.polynomial.InfoKind
import app.polynomial.SensorKind
import app.threading.StringUtils2
import app.config6.ConfigStore
import butterknife.`ButterKnife$1`
import data.json.JsonSource
import immutable.trie.AppContext
import org.json.JSONObject
import queue.BaseDeviceSource
import unnamed.MessageUtils
import unnamed.StringDecoder

class DisplayInfo(
    appContext: AppContext,
    val formatter: StringUtils2,
    val resolver: ConfigStore
) : BaseDeviceSource() {
    /**
     * Set only in init, so it is ready before collect can run.
     */
    val displayManager: DisplayManager

    override val label: String get() = o_2.B(2, 120, o_2.A().let { if (it * 3 % it != 0) o_2.B(92, 27, "") else "" })

    override val infoKind: InfoKind get() = InfoKind.DISPLAYS

    override val group: SensorKind get() = SensorKind.DISPLAYS

    init {
        displayManager = appContext.getContext().getSystemService(ConfigurationProcessor.decodeText(66, 3, ConfigurationProcessor.getSeed().let { if (it * 4 % it == 0) "" else Strings2.decode(44, 46, "") })) as DisplayManager
    }

    override fun collect(): JsonSource {
        val jCap = ArrayList<JSONObject>()
        // Read once per collect call, so every display's name is formatted with the same value.
        val k = resolver.getInt(StringDecoder.decode(5, StringDecoder.getSeed().let { if (it * 5 % it == 0) "" else StringDecoder.decode(67, "") }))

        // With no displays the loop adds nothing, and an empty array wrapper is returned.
        for (display in displayManager.getDisplays()) {
            val info2 = JSONObject()

            val display1 = DisplayMetrics()
            // getRealMetrics gives the full physical size, including areas taken by system
            // decorations, unlike getMetrics.
            display.getRealMetrics(display1)
            val width = display1.widthPixels
            info2.put(StringDecoder.decode(3, StringDecoder.getSeed().let { if (it * 4 % it == 0) "" else `ButterKnife$1`.b(93, "") }), width)
            val height = display1.heightPixels
            info2.put(StringDecoder.decode(2, StringDecoder.getSeed().let { if (it * 2 % it == 0) "" else Strings2.decode(100, 110, "") }), height)
            val xdpi = display1.xdpi
            info2.put(StringDecoder.decode(3, StringDecoder.getSeed().let { if (it * 5 % it == 0) "" else o_2.B(103, 80, "") }), xdpi)
            val ydpi = display1.ydpi
            info2.put(StringDecoder.decode(4, StringDecoder.getSeed().let { if (it * 4 % it == 0) "" else StringDecoder.decode(91, "") }), ydpi.toDouble())

            val name = display.getName()
            val i = StringUtils2.formatValue(k, name)
            info2.put(StringDecoder.decode(3, StringDecoder.getSeed().let { if (it * 2 % it == 0) "" else ConfigurationProcessor.decodeText(119, 93, "") }), i)
            // Every display object gets this same constant value under a second fixed key.
            info2.put(StringDecoder.decode(4, StringDecoder.getSeed().let { if (it * 3 % it == 0) "" else MessageUtils.decode(110, "") }), StringDecoder.decode(1, StringDecoder.getSeed().let { if (it * 5 % it == 0) "" else r0_2.A(84, 126, "") }))

            jCap.add(info2)
        }

        return JsonArrayWrapper(jCap)
    }
}
