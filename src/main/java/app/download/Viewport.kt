package app.download

/** The account record that download URLs use, and its version counters (ConfigManager). */
interface Viewport {
    fun getSurface(): ExportRecord
    fun resize(versionCode: Int, versionName: Int)
}
