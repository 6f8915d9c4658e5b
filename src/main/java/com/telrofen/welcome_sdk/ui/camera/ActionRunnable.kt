/*
 * Dispatches a posted action by kind: kinds 0 to 2 pass the target to the static runPostedAction
 * of the camera, validation or selfie activity, kind 3 calls a_2.a, and any other kind completes
 * the target's listener with Bundle2.general.
 */
package com.telrofen.welcome_sdk.ui.camera

import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfieActivity
import com.journeyapps.barcodescanner.a_2

import app.download.RequestHandler
import app.download.RequestSink
import app.download.ResultHandler
import app.events.Bundle2

/**
 * Runnable that runs one of several posted actions on [target], chosen by [kind].
 */
class ActionRunnable(
        @JvmField val target: Any?,
        @JvmField val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> CameraActivity.runPostedAction(target as CameraActivity)
            1 -> ValidationActivity.runPostedAction(target as ValidationActivity)
            2 -> SelfieActivity.runPostedAction(target as SelfieActivity)
            3 -> a_2.a((target as a_2.c).`this$0`)
            else -> {
                // The target must be a ResultHandler whose listener is a RequestHandler, or these
                // casts throw ClassCastException.
                val handler = target as ResultHandler
                val listener: RequestSink = handler.listener
                val state: Bundle2 = Bundle2.general
                (listener as RequestHandler).complete(state)
            }

        }
    }
}
