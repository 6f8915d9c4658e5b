/*
 * Adapts VGWebInteractionClient to the Router, ResultListener, ListCallback and Bridge interfaces.
 * Each operation calls the client singleton inside a try, answers success through respond with a
 * one-element list holding an empty string, and reports any exception through message as a typed
 * error value. target assembles a call pipeline around a CallClient tied to the same activity.
 */
package app.webbridge2

import android.app.Activity
import app.bridge5.Bridge
import callback.list.ListCallback
import callbacks.ResultListener
import calltarget.CallTarget
import client.CallClient
import client.CallDelegate
import app.identity2.AccessInfoHolder
import logger.LoggerDelegate
import mx.dalretia.vgwebinteractionclientsdk.VGWebInteractionClient
import location.fused.ServiceRemoteCall
import h70.Router
import sessionerror.SessionError
import setuperror.SetupError
import videocallerror.VideoCallError

class WebInteractionBridge(
    val activity: Activity?
) : Router,
    ResultListener,
    ListCallback,
    Bridge {

    /**
     * This is a custom getter, so every read builds a new CallClient, new delegates and a new
     * CallTarget rather than reusing one.
     */
    override val target: CallTarget
        get() {
            val client = CallClient(activity = activity)
            val loggerDelegate = LoggerDelegate(client)
            val location = ServiceRemoteCall(
                loggerDelegate = loggerDelegate
            )
            val callDelegate = CallDelegate(client)
            return CallTarget(location, callDelegate)
        }

    /**
     * respond runs inside the try, so an exception it throws is also reported as SetupFailed.
     */
    override fun eth(
        invite: AccessInfoHolder,
        respond: (Any?) -> Unit,
        message: (Any?) -> Unit
    ) {
        try {
            val payload = invite.info
            VGWebInteractionClient.getInstance().setup(
                payload.userId,
                payload.token,
                payload.secret,
                payload.region,
                payload.locale
            )
            respond(arrayListOf(""))
        } catch (e: Exception) {
            message(SetupError.SetupFailed)
        }
    }

    override fun observe(
        respond: (Any?) -> Unit,
        message: (Any?) -> Unit
    ) {
        try {
            VGWebInteractionClient.getInstance().session_expired()
            respond(arrayListOf<String>(""))
        } catch (e: Exception) {
            message(SessionError.ExpireFailed)
        }
    }

    override fun send(
        respond: (Any?) -> Unit,
        message: (Any?) -> Unit
    ) {
        // Without an activity the client is never touched and NoActivity is sent instead.
        activity?.let {
            try {
                VGWebInteractionClient.getInstance().setContext(it)
                VGWebInteractionClient.getInstance().request_videocall()
                respond(arrayListOf<String>(""))
            } catch (e: Exception) {
                message(VideoCallError.RequestFailed)
            }
        } ?: message(VideoCallError.NoActivity)
    }
}
