package lifecycle

/** The text a screen helper shows by default, its extra text, and the text it is given. */
interface LifecycleCallbacks {
    fun getDefaultText(): String

    fun getExtraText(): String?

    fun setText(text: String)
}
