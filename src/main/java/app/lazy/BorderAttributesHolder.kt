package app.lazy

import resolution.ResolvedValue

/** What an image LazyValue wraps: it turns the image into its bit matrix (ZXing's Binarizer role). */
abstract class BorderAttributesHolder {
    @Throws(DatabaseHelper::class)
    abstract fun createValue(): ResolvedValue
}
