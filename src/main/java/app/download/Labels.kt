package app.download

/** The account's name and the URLs of a group's pages (PageUrlBuilder). */
interface Labels {
    fun getTitle(): String
    fun getLabel(i: Int): String
    fun getHint(i: Int): String
    fun getDescription(i: Int): String
}
