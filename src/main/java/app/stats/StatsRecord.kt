/*
 * Describes one stats entry and serializes it as a flat JSON array.
 */
package app.stats

import data.json.JsonSource
import org.json.JSONArray

class StatsRecord(
        val type: Int,
        val startTime: Long,
        val endTime: Long,
        val status: RecordStatus,
        val count: Int,
        val label: String?) : JsonSource() {

    /**
     * Order is fixed: type, start, end, status ordinal, count, label. A null label becomes an
     * empty string, so the array always has six entries, and reordering RecordStatus constants
     * changes the output.
     */
    override fun getJsonArray(): JSONArray {
        val innerArray = JSONArray()
        innerArray.put(type)
        innerArray.put(startTime)
        innerArray.put(endTime)
        innerArray.put(status.ordinal)
        innerArray.put(count)
        innerArray.put(label ?: "")
        return innerArray
    }
}
