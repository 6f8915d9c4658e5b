/*
 * Converts a raw list into a paged result through the gateway, then passes a successful profile to
 * the action handler or reports the failure code.
 */
package app.commands

import app.actions.ActionHandler
import app.auth.AuthMode
import app.dispatch6.ActionDispatcher
import app.models.LabelValue
import app.models.ProfileInfo
import app.results.PagedResult
import app.callback.ListCallback
import viewmodel.ResponseHolder

class RequestRouter(
    private val gateway: ResponseHolder,
    handler: ActionDispatcher
) : ListCallback<(LabelValue) -> Unit> {
    private val handler: ActionHandler = handler

    override fun dispatch(
        extra: ArrayList<*>,
        onSuccess: (LabelValue) -> Unit,
        onError: (Int) -> Unit
    ) {
        when (val result = gateway.toPagedResult(extra)) {
            is PagedResult.Success -> {
                // The cast throws if a successful result holds anything other than a ProfileInfo.
                val info = result.value as ProfileInfo
                handler.handle(AuthMode, info, onSuccess, onError)
            }
            is PagedResult.Failure -> onError(result.code)
        }
    }
}
