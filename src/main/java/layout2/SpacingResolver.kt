/*
 * Turns four optional spacing strings into pixel offsets against the width of a parent view, then
 * adds any insets a BorderDrawer reports. parseOffset handles each string: it either reads a named
 * float setting or treats the text as a percentage of the parent width. resolveBounds fills a
 * Counts with the four edge values and derives both sums and the active flag from them.
 */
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

    /**
     * Raw spacing values read by resolveBounds; a null or empty value gives an offset of 0.
     */
    @JvmField var startMargin: String? = null
    @JvmField var endMargin: String? = null
    @JvmField var topPadding: String? = null
    @JvmField var bottomPadding: String? = null

    /** Offsets from the parent's edges: left (scrolls), top (pages), right (clicks), bottom (taps), their sums across (retries) and down (errors), and whether any is set (active). */
    fun resolveBounds(parent: ViewParent?, listener: BorderDrawer?): Counts {
        // Serves as the width base only when parent is null; the cast requires converter to be a
        // SharedInstanceHolder.
        val margin = (converter as SharedInstanceHolder).defaultWidth()
        var parentWidth = margin

        (parent as View?)?.let {
            // A non-null parent must be a View, because the as View? cast throws otherwise.
            parentWidth = it.width
        }

        val parserHolder = Counts()
        parserHolder.scrolls = parseOffset(parentWidth, startMargin)
        parserHolder.clicks = parseOffset(parentWidth, endMargin)
        parserHolder.pages = parseOffset(parentWidth, topPadding)
        parserHolder.taps = parseOffset(parentWidth, bottomPadding)

        listener?.let { layeredView ->
            if (layeredView.hasInsets()) {
                parserHolder.scrolls += layeredView.leftInset
                // Right and bottom insets are derived from the totals: horizontalInsets 30 with
                // leftInset 10 adds 20 to clicks.
                parserHolder.clicks += layeredView.horizontalInsets - layeredView.leftInset
                parserHolder.pages += layeredView.topInset
                parserHolder.taps += layeredView.verticalInsets - layeredView.topInset
            }
        }

        // Sums are taken after insets are added, so they include them.
        parserHolder.errors = parserHolder.pages + parserHolder.taps
        parserHolder.retries = parserHolder.scrolls + parserHolder.clicks
        parserHolder.active =
            parserHolder.scrolls != 0 || parserHolder.pages != 0 || parserHolder.taps != 0 || parserHolder.clicks != 0

        return parserHolder
    }

    fun parseOffset(parentWidth: Int, value: String?): Int {
        if (value.isNullOrEmpty()) {
            return 0
        }
        // Text on this branch is looked up as a float setting through measurer, which must be a
        // SettingsBridge, and rounded.
        return if (!value.last().isDigit() && !value.contains("")) {
            (measurer as SettingsBridge).getFloatSetting(value).roundToInt()
        } else {
            // Relative value: taken as a percentage of the parent width
            val cleaned = value.replace("", "")
            // Text that does not parse gives 0f; otherwise parentWidth 400 with 25 yields 100.
            val parsedFloat = cleaned.replace("", "").toFloatOrNull() ?: 0f
            (parentWidth * parsedFloat / 100).roundToInt()
        }
    }
}
