package app.metrics

import app.polynomial.InfoKind
import app.sync7.JsonPayload
import org.json.JSONArray

/**
 * One significant motion event (SignificantMotionSensor): its message id, the session it happened in and
 * its time, reported in that order under the kind's code, as the other collected records are.
 */
class JsonRecord(
    @JvmField val id: Long,
    @JvmField val session: String?,
    @JvmField val time: Long
) : JsonPayload() {

    override fun getJsonArray(): JSONArray {
        val values = JSONArray()
        values.put(id)
        values.put(session)
        values.put(time)
        return buildPayload(values, InfoKind.SIGNIFICANT_MOTION.code())
    }
}
