/*
 * Builds an EventRecord from a decoder lookup plus environment values, or reports an integer error
 * code. collect resolves the list through the RecordSource and, on success, passes the request id
 * to resolveRecord. resolveRecord calls lookupId and then reads the decoder's state, so that state
 * must reflect the lookup just made.
 */
package app.query

import app.callback.ListCallback
import app.decode.DefaultDecoder
import app.environment.Environment
import app.exception.HandledException
import app.parser.Outcome
import app.parser.Decoder
import app.record.EventRecord
import app.record.RecordRequest
import app.recorderror.RecordErrorCode
import app.source.RecordSource

class EventRecordHandler(
    private val repository: RecordSource,
    ledger: DefaultDecoder,
) : ListCallback<(EventRecord) -> Unit> {

    private val ledger: Decoder = ledger

    override fun collect(
        list: ArrayList<*>,
        onRecord: (EventRecord) -> Unit,
        onError: (Int) -> Unit
    ) {
        // A Success must carry a RecordRequest; the cast fails for any other value.
        when (val result = repository.resolve(list)) {
            is Outcome.Success -> resolveRecord(
                (result.value as RecordRequest).id, onRecord, onError
            )

            is Outcome.Failure -> onError.invoke(result.code)
        }
    }

    fun resolveRecord(
        result: String,
        onRecord: (EventRecord) -> Unit,
        onError: (Int) -> Unit
    ) {
        // responseCode starts as lookupId's result; 0 leads to a record, and any other value is
        // mapped through resolveCode before it reaches onError.
        var responseCode = ledger.lookupId(result)
        var success = when (val result = ledger.state) {
            is Decoder.Outcome.Success -> {
                result.value
            }

            is Decoder.Outcome.Failure -> {
                when (result.error) {
                    // A handled failure is reported through the decoder's error code 11.
                    is HandledException -> {
                        responseCode = 11
                    }

                    else -> {
                        onError.invoke(RecordErrorCode.GENERIC_ERROR.code)
                        return
                    }
                }

                // After a HandledException, responseCode is 11, so no record is built and onError
                // receives resolveCode(11).
                false
            }

            else -> false
        }
        if (responseCode == 0) {
            onRecord.invoke(
                EventRecord(
                    ledger.name,
                    Environment.read(Environment.Key.APP_NAME),
                    Environment.read(Environment.Key.APP_VERSION),
                    Environment.read(Environment.Key.OS_NAME),
                    Environment.read(Environment.Key.OS_VERSION),
                    Environment.read(Environment.Key.DEVICE_MANUFACTURER),
                    Environment.read(Environment.Key.DEVICE_MODEL),
                    (!success).toString()
                )
            )
        } else {
            onError.invoke(ledger.resolveCode(responseCode))
        }
    }
}
