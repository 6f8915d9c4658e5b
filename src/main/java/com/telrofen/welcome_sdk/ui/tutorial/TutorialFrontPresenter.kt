/*
 * Presenter for the front-side ID tutorial, with no teardown work. On cancellation it builds a
 * result with code -2 and stores it as the front ID scan result, then publishes it on the front
 * bus.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

class TutorialFrontPresenter(
    private val repo: IncodeWelcomeRepository,
    private val presenterView: TutorialContract.View
) :
    BaseModulePresenter(presenterView), TutorialContract.Presenter {

    override fun onDestroy() {
    }

    override fun submitCancelledResult() {
        val cancelledResult: IdScanResult = IdScanResult(resultCode = -2)
        // Persisting comes before publishing, so subscribers to the front ID scan bus see a result
        // the repository already holds.
        repo.persistIdFrontResult(cancelledResult)
        publishIdScanResult(IncodeWelcome.getInstance().frontIdScanBus, cancelledResult)
    }
}
