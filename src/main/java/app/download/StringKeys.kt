package app.download

/**
 * The digest that a cached file's hash is taken with. Its name is hidden like every string of
 * FileCache and is empty in this copy, so MessageDigest refuses it.
 */
object StringKeys {
    @JvmField val key: String = ""
}
