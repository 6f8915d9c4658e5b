package layout2

import android.view.View
import android.view.ViewParent
import app.collect.BorderDrawer
import app.config.ui.SettingsBridge
import app.config.ui.SharedInstanceHolder
import kotlin.math.roundToInt
import services.ServiceRegistry
import services.ValueConverter

class SpacingResolver(val measurer: ServiceRegistry, val converter: ValueConverter) {

    var startMargin: String? = null
    var endMargin: String? = null
    var topPadding: String? = null
    var bottomPadding: String? = null

    fun resolveBounds(parent: ViewParent?, listener: BorderDrawer?): BorderAttributesHolder {
        val margin = (converter as SharedInstanceHolder).defaultWidth()
        var parentWidth = margin

        (parent as View?)?.let {
            parentWidth = it.width
        }

        val parserHolder = BorderAttributesHolder()
        parserHolder.start = parseOffset(parentWidth, startMargin)
        parserHolder.end = parseOffset(parentWidth, endMargin)
        parserHolder.top = parseOffset(parentWidth, topPadding)
        parserHolder.bottom = parseOffset(parentWidth, bottomPadding)

        listener?.let { layeredView ->
            if (layeredView.hasInsets()) {
                parserHolder.start += layeredView.leftInset
                parserHolder.top += layeredView.horizontalInsets - layeredView.leftInset
                parserHolder.end += layeredView.topInset
                parserHolder.bottom += layeredView.verticalInsets - layeredView.topInset
            }
        }

        parserHolder.endBottom = parserHolder.end + parserHolder.bottom
        parserHolder.startTop = parserHolder.start + parserHolder.top
        parserHolder.hasSpacing =
            parserHolder.end != 0 || parserHolder.top != 0 || parserHolder.bottom != 0 || parserHolder.start != 0

        return parserHolder
    }

    fun parseOffset(parentWidth: Int, value: String?): Int {
        if (value.isNullOrEmpty()) {
            return 0
        }
        return if (!value.last().isDigit() && !value.contains("")) {
            (measurer as SettingsBridge).getFloatSetting(value).roundToInt()
        } else {
            // Relative value: taken as a percentage of the parent width
            val cleaned = value.replace("", "")
            val parsedFloat = cleaned.replace("", "").toFloatOrNull() ?: 0f
            (parentWidth * parsedFloat / 100).roundToInt()
        }
    }
}
