package material

/** The theme's color set (Compose material copy): ARGB values. */
class Colors(
    private val primary: Long,
    private val surface: Long,
    private val onSurface: Long,
    private val isLight: Boolean
) {
    fun primary(): Long = primary
    fun surface(): Long = surface
    fun onSurface(): Long = onSurface
    fun isLight(): Boolean = isLight
}
