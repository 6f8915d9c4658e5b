/*
 * Processes a scanned ID and publishes an IdProcessResult to IncodeWelcome's idProcessBus.
 * processId either starts a repository request or, in test mode, starts a two-second timer that
 * yields dummy OCR data. A response is stored, then the front and back scan results are checked.
 * routeResult then publishes, or opens ReferredToExecutiveActivity for a failed scan when the
 * summary screen is enabled.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import android.app.Activity
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.commons.exceptions.NoConnectivityException
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ProcessIdResponse
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdProcessResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.results.isScanStatusOk
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.BaseModulePresenter
import java.util.concurrent.TimeUnit

class ProcessIdPresenter(
        private val mIncodeWelcomeRepository: IncodeWelcomeRepository,
        private val view: ProcessIdContract.View
) : BaseModulePresenter(view), ProcessIdContract.Presenter {

    private val disposables = gn.a_2()
    /**
     * Defaults to true, so a failed scan opens ReferredToExecutiveActivity unless
     * setEnableIdSummaryScreen(false) is called before the response arrives.
     */
    private var enableIdSummaryScreen = true

    private var processResult: IdProcessResult? = null
    private var maskBean: ProcessIdResponse? = null

    override fun onDestroy() {
        disposables.d()
    }

    override fun processId(isSecondId: Boolean) {
        if (IncodeWelcome.getInstance().isTestMode()) {
            scheduleTimer()
            return
        }

        // The success callback casts the pair's first item to IdProcessResult and its second to
        // ProcessIdResponse. Either item may be null.
        disposables.b(mIncodeWelcomeRepository
                .processId(isSecondId)
                .H(ao.a_2.c)
                .x(fn.a_2.a())
                .D({ pair -> onProcessIdResult(pair.first as IdProcessResult?, pair.second as ProcessIdResponse?) },
                        { error -> onProcessIdError(error) }))
    }

    // In test mode a dummy result is published after a short delay
    private fun scheduleTimer() {
        // Success publishes dummy OCR data with SUCCESS after 2 seconds. The error path publishes
        // the same dummy data with ERROR.
        en.k_2.L(2L, TimeUnit.SECONDS).D({ onTestModeTimerElapsed() }, { onTestModeTimerError() })
    }

    private fun publish(result: IdProcessResult) {
        publishResult(IncodeWelcome.getInstance().idProcessBus, result)
    }

    override fun publishResult() {
        publish(currentResult())
    }

    /**
     * Falls back to ERROR when no result has been stored, for example when publishResult is called
     * before a response arrives.
     */
    private fun currentResult() = processResult ?: IdProcessResult(ResultCode.ERROR)

    // Passports and front-only documents need just the front scan; other IDs need both sides
    private fun evaluateIdStatus() {
        val frontResult = mIncodeWelcomeRepository.getIdFrontResult()
        val backResult = mIncodeWelcomeRepository.getIdBackResult()

        // Examples: with no front result, the result is true and gets published. For a passport
        // with an OK front scan, the back is ignored and the result is true. For another ID type
        // with an OK front and a null back result, the result is false.
        val result = frontResult?.let { front ->
            if (front.chosenIdType == IdScan.IdType.PASSPORT || maskBean?.isSingleSided == true) {
                front.isScanStatusOk()
            } else {
                front.isScanStatusOk() && backResult != null && backResult.isScanStatusOk()
            }
        } ?: true

        routeResult(result)
    }

    /**
     * Both branches of the failure case matter. The activity start needs mView's context to be an
     * Activity, and in that branch nothing is published here.
     */
    private fun routeResult(ok: Boolean) {
        if (!ok) {
            if (!enableIdSummaryScreen) {
                publishResult()
            } else {
                ReferredToExecutiveActivity.startForResult(mView.getContext() as Activity)
            }
        } else {
            publishResult()
        }
    }

    override fun setEnableIdSummaryScreen(enableIdSummaryScreen: Boolean) {
        this.enableIdSummaryScreen = enableIdSummaryScreen
    }

    private fun onProcessIdError(error: Throwable) {
        // A connectivity failure only shows the message and publishes nothing, so no result
        // reaches the bus.
        if (error is NoConnectivityException) {
            (mView as BaseActivity).showNoNetworkMessage()
        } else {
            gf0.a_2.d(error, "")

            publish(IdProcessResult(ResultCode.ERROR))
        }
    }

    private fun onTestModeTimerElapsed() {
        publish(IdProcessResult(ResultCode.SUCCESS, IncodeWelcome.OCRData.createDummy()))
    }

    private fun onTestModeTimerError() {
        publish(IdProcessResult(ResultCode.ERROR, IncodeWelcome.OCRData.createDummy()))
    }

    private fun onProcessIdResult(result: IdProcessResult?, response: ProcessIdResponse?) {
        // Both values must be stored before evaluateIdStatus runs. That step reads maskBean, and
        // publishResult reads processResult.
        processResult = result
        maskBean = response

        evaluateIdStatus()
    }

    // The glue classes' steps: RoutingCallback 7 (processId failed), app.net5.CallbackDispatcher 7
    // (the test-mode timer fired).
    companion object {
        @JvmStatic
        fun onPresenterError(presenter: ProcessIdPresenter, error: Throwable) = presenter.onProcessIdError(error)

        @JvmStatic
        fun onTestTimerElapsed(presenter: ProcessIdPresenter, tick: Long) = presenter.onTestModeTimerElapsed()
    }
}
