/*
 * Looks up a color resource against the context's theme and converts the packed color int to a
 * Long through StringTable.colorToLong.
 */
package ui.colors

import android.content.Context
import app.template.StringTable

object ColorResolver {
    fun resolveColor(context: Context, colorRes: Int): Long {
        val colorInt = context.resources.getColor(colorRes, context.theme)
        return StringTable.colorToLong(colorInt)
    }
}
