/*
 * Wraps one target object whose type depends on the constructor used. Each method casts target to
 * the type it needs: a QueryEngine for query, a PendingIntent for accept, or a list of
 * RequestHandler for onNotify. Calling a method on an instance built with a different constructor
 * throws ClassCastException. accept runs as a Play services remote call: it asks the connected
 * location service to remove activity updates for the stored PendingIntent, passing a
 * StatusCallback that wraps the task source.
 */
package location.fused

import android.app.PendingIntent
import app.bridge.RequestHandler
import app.core.ConfigurationProcessor
import butterknife.`ViewCollections$1`
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.common.api.internal.StatusCallback
import com.google.android.gms.common.internal.BaseGmsClient
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.TaskCompletionSource
import optional.Maybe
import query.QueryEngine
import status.ResultStatus
import text.StringCodec

class ServiceRemoteCall : RemoteCall<Any, Any> {
    val target: Any

    constructor(source: QueryEngine) {
        target = source
    }

    constructor(pendingIntent: PendingIntent) {
        target = pendingIntent
    }

    constructor() {
        target = ArrayList<Any>()
    }

    fun query(list: ArrayList<Any>): Maybe<*> {
        val result = (target as QueryEngine).execute(list)
        // An empty result text maps to EMPTY and any other text maps to FOUND. FOUND wraps the
        // result in Maybe.Present; otherwise Maybe.Index carries the EMPTY code.
        val code =
            if (result.text.isEmpty()) ResultStatus.EMPTY.code else ResultStatus.FOUND.code
        return if (code == ResultStatus.FOUND.code) Maybe.Present(result) else Maybe.Index<Any>(code)
    }

    override fun accept(first: Any, second: Any) {
        val pendingIntent = target as PendingIntent
        // first must be the connected LocationServiceClient and second its task source; a wrong
        // type throws ClassCastException before any precondition check.
        val client: BaseGmsClient<*> = first as LocationServiceClient
        val taskSource = second as TaskCompletionSource<Void>
        val api: Api<*> = DeviceInfoCollector.API
        val resultHolder = ColumnSpec(taskSource)
        val seed = `ViewCollections$1`.a()
        // checkNotNull throws NullPointerException with the given message when its argument is
        // null, so removal is never attempted without both values.
        Preconditions.checkNotNull(
            pendingIntent,
            `ViewCollections$1`.b(5, 102, if (seed * 5 % seed == 0) "" else StringCodec.decode(
                20,
                ""
            ))
        )
        val seed2 = `ViewCollections$1`.a()
        Preconditions.checkNotNull(
            resultHolder, `ViewCollections$1`.b(
                4, 25, if (seed2 * 4 % seed2 == 0) "" else ConfigurationProcessor.decodeText(
                    119, 33, ""
                )
            )
        )
        val callback = StatusCallback(resultHolder)
        (client.service as LocationService).removeActivityUpdates(pendingIntent, callback)
    }

    fun onNotify(name: String, payload: String, extras: Map<String, Any>) {
        val it = (target as List<*>).iterator()
        // Every handler receives the same name and payload. extras is cast to Map<String, String>
        // without a runtime check, so a non-string value only fails where a handler reads it.
        while (it.hasNext()) {
            (it.next() as RequestHandler).handle(RequestHandler.Request(name, payload, extras as Map<String, String>))
        }
    }
}
