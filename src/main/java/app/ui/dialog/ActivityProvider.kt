/*
 * Creates a list callback that routes selected label values through a RequestRouter, which is
 * built from a string table and an action dispatcher bound to the given activity.
 */
package app.ui.dialog

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import app.callback.CallbackFactory
import app.callback.ListCallback
import app.commands.RequestRouter
import app.dispatch6.ActionDispatcher
import app.models.LabelValue
import app.template.StringTable
import viewmodel.ResponseHolder

class ActivityProvider(
  private val activity: Activity,
) : CallbackFactory<Function1<LabelValue, Unit>> {

  override fun create(): ListCallback<Function1<LabelValue, Unit>> {
    val stringId = StringTable()
    val strings = ResponseHolder(stringId)
    // The activity must be an AppCompatActivity; otherwise this cast throws when create is called.
    val actionDispatcher = ActionDispatcher(activity as AppCompatActivity)
    return RequestRouter(strings, actionDispatcher)
  }
}
