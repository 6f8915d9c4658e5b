/*
 * Supplies a query router to a queue: each get call builds a new MsgPackSerializer and ActivityRef
 * around the held activity and passes both to a new QueryRouter.
 */
package app.activity

import android.app.Activity
import app.activityref.ActivityRef
import app.codec2.MsgPackSerializer
import queries.QueryRouter
import app.queue.Provider
import app.queue.QueueProcessor
import app.text.Strings2

class ActivityProvider(
    val activity: Activity
) : Provider<(List<String>) -> Unit> {

    override fun get(): QueueProcessor<(List<String>) -> Unit> {
        val codec = MsgPackSerializer(Strings2())
        val ref   = ActivityRef(activity)
        return QueryRouter(
            sensorDataCodecPort = codec,
            activityRefPort     = ref
        )
    }

}
