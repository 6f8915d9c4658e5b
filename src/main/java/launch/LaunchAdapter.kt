package launch

import androidx.activity.StringUtils2
import app.parser.Outcome
import app.record.RecordRequest
import app.recorderror.RecordErrorCode
import app.source.RecordSource

/** Reads a launch request's arguments: the first is the id to look up; without one the request fails. */
class LaunchAdapter(strings: StringUtils2) : RecordSource {
    override fun resolve(list: ArrayList<*>): Outcome {
        val id = list.firstOrNull() as? String ?: return Outcome.Failure(RecordErrorCode.GENERIC_ERROR.code)
        return Outcome.Success(RecordRequest(id))
    }
}
