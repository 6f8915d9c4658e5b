/*
 * Builds overlay views for fetch requests, tying each view to the stored Activity and
 * OverlayController.
 */
package app.overlay

import android.app.Activity
import android.view.View
import app.accessibility.ProgressView
import app.context2.ContextHolder
import app.view2.ViewResolver
import controls.OverlayController
import request.Constants
import requests.FetchRequest
import views.ViewFactory

class OverlayViewProvider(private val activity: Activity, private val controller: OverlayController) : ViewFactory {

    /**
     * The activity is passed twice, and the ContextHolder takes its model factory and view model
     * from Constants.DEFAULT, so every view shares those defaults.
     */
    override fun createView(request: FetchRequest, resolver: ViewResolver): View =
            ProgressView(request, activity, activity, resolver, ContextHolder(Constants.DEFAULT.modelFactory, Constants.DEFAULT.viewModel), controller)

}
