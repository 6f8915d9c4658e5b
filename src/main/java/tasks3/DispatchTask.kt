/*
 * Runs one of three small camera or UI actions when posted as a Runnable, with kind choosing the
 * action and first and second carrying its two operands, which are cast to the types that action
 * expects.
 */
package tasks3

import android.graphics.drawable.LayerDrawable
import app.controls.AppContext
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterface
import app.config.ui2.NestedPage
import ui.ProgressPage

class DispatchTask (val kind : Int, val first : Any?, val second : Any?) : Runnable {

    public override fun run() {
        // Any kind other than 0 or 1, negatives included, falls to the nested-page branch; an
        // operand of the wrong type throws ClassCastException.
        when (this.kind) {
            0 -> {
                val dispatcher = first as Dispatcher
                val type = second as Request
                val preview = dispatcher.preview
                val cameraObject = preview.camera
                // The one-shot callback is registered only while a camera exists and previewing is
                // true, otherwise the request is dropped; the request is stored on the callback
                // before the callback is registered.
                if ((cameraObject != null) && preview.previewing) {
                    preview.callback.request = type
                    cameraObject.setOneShotPreviewCallback(preview.callback)
                }
            }
            1 -> {
                val pagedAdapterImpl = first as ProgressPage
                val contentGroupListener = second as LayerDrawable
                pagedAdapterImpl.progressBar.setProgressDrawable(contentGroupListener)
            }
            else -> {
                val contentPageContent = first as NestedPage
                val menuBarItem = second as ConfigurationInterface
                val sessionHandler = contentPageContent.binding
                // Runs the item's onload action through the shared AppContext instance, passing
                // the page's binding along with it.
                AppContext.getInstance().runAction(menuBarItem.getOnload(), sessionHandler)
            }
        }
    }
}
