/*
 * Handles clicks by the kind it was created with: 0 forwards the click to the accept-video-selfie
 * activity, and any other value treats the target as a CameraPreviewView and shows a message from
 * its presenter.
 */
package ui.listeners

import android.view.KeyEvent
import android.view.View
import com.telrofen.welcome_sdk.ui.accept_video_selfie.AcceptVideoSelfieActivity
import app.auth3.CameraPreviewView
import unnamed.MessageUtils

class ClickHandler(@JvmField val target: KeyEvent.Callback, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> AcceptVideoSelfieActivity.o(target as AcceptVideoSelfieActivity, view)
            else -> {
                // Every nonzero kind lands here, so a target that is not a CameraPreviewView
                // throws ClassCastException.
                val previewView = target as CameraPreviewView
                val presenter = previewView.presenter
                // When there is no presenter, the click does nothing.
                if (presenter != null) {
                    val text = presenter.textProvider.getText(MessageUtils.decode(3, ""))
                    presenter.ui.showMessage(text)
                }
            }
        }
    }
}
