package ui.font

import android.graphics.Typeface

/** Makes the typeface of a weight and style (0 normal, 1 italic), by default or of a named family. */
interface TypefaceProvider {
    fun getDefaultTypeface(fontWeight: FontWeight, style: Int): Typeface

    fun getTypeface(name: NamedFontFamily, fontWeight: FontWeight, style: Int): Typeface
}
