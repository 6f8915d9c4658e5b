package app.download

/**
 * The three routes a download key takes (a group's meta page, its pages, a later revision's page).
 * Their names are hidden like every string of their neighbours, and every ciphertext in this copy
 * is empty: the three are empty here.
 */
object RouteKeys {
    @JvmField val primaryKey: String = ""
    @JvmField val secondaryKey: String = ""
    @JvmField val tertiaryKey: String = ""
}
