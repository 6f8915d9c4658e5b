/*
 * Presenter that sends a face match result to the faceMatchBus on IncodeWelcome.instance, using
 * the base class's two-argument publishResult.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

class FaceMatchPresenter(private val faceMatchView: FaceMatchContract.View) : BaseModulePresenter(faceMatchView), FaceMatchContract.Presenter {

    /**
     * It holds no resources of its own, so there is nothing to release.
     */
    override fun onDestroy() {
        // Do nothing.
    }

    override fun publishResult(faceMatchResult: FaceMatchResult) {
        // This calls the base overload that takes a bus, not this method again.
        publishResult(IncodeWelcome.instance.faceMatchBus, faceMatchResult)
    }

}
