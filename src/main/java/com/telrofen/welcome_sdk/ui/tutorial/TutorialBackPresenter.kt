/*
 * Presenter for the back-side ID tutorial, with no teardown work. On cancellation it builds a
 * result with code -2 and both stores it and sends it out as the back ID scan result.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

class TutorialBackPresenter(
    private val repo: IncodeWelcomeRepository,
    private val presenterView: TutorialContract.View
) :
    BaseModulePresenter(presenterView), TutorialContract.Presenter {

    override fun onDestroy() {
    }

    override fun submitCancelledResult() {
        val cancelResult = IdScanResult(resultCode = -2)
        // The result is persisted before it is published, so the repository already holds it when
        // bus subscribers react.
        repo.persistIdBackResult(cancelResult)
        publishIdScanResult(IncodeWelcome.getInstance().backIdScanBus, cancelResult)
    }
}
