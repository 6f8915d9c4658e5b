package indicator

/** Direction in which the page indicator lays out its dots. */
enum class Orientation { HORIZONTAL, VERTICAL }
