/*
 * Builds list callbacks for a host activity. Each create call returns a new ActionCallback that
 * pairs a payload factory over a string decoder with a dispatcher bound to the activity.
 */
package app.ui.factory2

import app.dispatch6.ActionDispatcher
import actions.ActionCallback
import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import callback.CallbackFactory
import app.callback.ListCallback
import app.codec2.PayloadFactory
import kotlin.Unit
import app.models.LabelValue
import unnamed.StringDecoder

class ActivityPresenterFactory(@JvmField val activity: Activity) :
    CallbackFactory<(LabelValue) -> Unit> {

    override fun create(): ListCallback<(LabelValue) -> Unit> {
        // The activity must be an AppCompatActivity, or the cast throws a ClassCastException.
        return ActionCallback(
            PayloadFactory(StringDecoder()),
            ActionDispatcher(activity as AppCompatActivity)
        )
    }
}
