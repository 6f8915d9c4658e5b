/*
 * Presenters that extend this class send a module result to a ResultSubject and then close the
 * screen through the view. In the WORKFLOW flow type, publishing waits for the SDK's workflow node
 * callback, and the next module goes onto nextWorkflowModuleBus after closing. Cancellation,
 * emulator detection, scan status -2 or 9, or a requested back scan skip the workflow step.
 */
package com.telrofen.welcome_sdk.ui

import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.FlowType
import com.telrofen.welcome_sdk.data.remote.beans.ProcessableMappedModule
import com.telrofen.welcome_sdk.results.BaseResult
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.results.ResultCode
import subject.ResultSubject

abstract class BaseModulePresenter// ---------------------------------------------------- Constructor
(val mView: BaseView) {

    // ---------------------------------------------------------- Result publishing
    private fun <R : BaseResult> publishResultAndCloseScreen(resultSubject: ResultSubject<R>, baseResult: R) {
        // Publishes before closing, so subscribers get the result before the screen goes away.
        resultSubject.publish(baseResult)
        mView.closeScreen()
    }

    private fun publishIdScanResultAndCloseScreen(scanRepository: ResultSubject<IdScanResult>, idScanResult: IdScanResult) {
        scanRepository.publish(idScanResult)
        mView.closeScreen()
    }

    @JvmOverloads
    fun publishIdScanResult(resultSubject: ResultSubject<IdScanResult>, idScanResult: IdScanResult, proceedToIdBackScan: Boolean = false) {
        // A null scanStatus gives null here, so it matches neither -2 nor 9 and falls through to
        // the flow-type check.
        if (idScanResult.scanStatus?.toInt() == -2) {
            publishIdScanResultAndCloseScreen(resultSubject, idScanResult)
        } else if (idScanResult.scanStatus?.toInt() == 9 || proceedToIdBackScan) {
            publishIdScanResultAndCloseScreen(resultSubject, idScanResult)
        } else if (IncodeWelcome.getInstance().flowType == FlowType.WORKFLOW) {
                // Nothing is published and the screen stays open until processWorkflowNode invokes
                // this callback.
                processWorkflow {
                    publishIdScanResultAndCloseScreen(resultSubject, idScanResult)
                    // Runs after closeScreen, passing on the module that processWorkflowNode
                    // handed to the callback.
                    IncodeWelcome.getInstance().nextWorkflowModuleBus.publish(it)
                }
        } else {
            publishIdScanResultAndCloseScreen(resultSubject, idScanResult)
        }
    }

    fun <R : BaseResult> publishResult(resultSubject: ResultSubject<R>, result: R) {
        // For example, USER_CANCELLED in WORKFLOW mode still closes at once without advancing the
        // workflow.
        if (result.resultCode == ResultCode.USER_CANCELLED) {
            publishResultAndCloseScreen(resultSubject, result)
        } else if (result.resultCode == ResultCode.EMULATOR_DETECTED) {
            publishResultAndCloseScreen(resultSubject, result)
        } else {
            if (IncodeWelcome.getInstance().flowType == FlowType.WORKFLOW) {
                processWorkflow {
                    publishResultAndCloseScreen(resultSubject, result)
                    IncodeWelcome.getInstance().nextWorkflowModuleBus.publish(it)
                }
            } else {
                publishResultAndCloseScreen(resultSubject, result)
            }
        }
    }
    // ---------------------- Workflow part

    /**
     * Asks the SDK to process the next workflow node and hands it to the given action.
     */
    private fun processWorkflow(nextProcessableMappedModuleAction: (ProcessableMappedModule) -> Unit) {
        IncodeWelcome.getInstance().processWorkflowNode { nextProcessableMappedModuleAction(it) }
    }
}
