/*
 * Builds a CameraPreviewView for each request, passing along the resolver and a new AppServices
 * made from the default registry, the request and the activity.
 */
package app.auth3

import android.app.Activity
import android.view.View
import fetch.Constants
import fetch.FetchRequest
import app.view2.ViewResolver
import app.startup2.AppServices
import views.ViewFactory

class PreviewFactory(val activity: Activity) : ViewFactory {

    override fun createView(request: FetchRequest, resolver: ViewResolver): View =
        CameraPreviewView(
            activity,
            AppServices(
                Constants.defaults.registry,
                request,
                activity
            ),
            resolver
        )
}
