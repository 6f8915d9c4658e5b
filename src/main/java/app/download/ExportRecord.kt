package app.download

import com.google.gson.Gson

/** The account that download URLs are filled from, with its version counters; stored as JSON. */
data class ExportRecord(
    var name: String = "",
    var title: String = "",
    var subtitle: String = "",
    var note: String = "",
    var count: Int = 0,
    var index: Int = 0
) {
    fun toJson(): String = Gson().toJson(this)

    companion object {
        @JvmStatic
        fun fromJson(json: String): ExportRecord = Gson().fromJson(json, ExportRecord::class.java) ?: ExportRecord()
    }
}
