package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.data.remote.beans.Workflow

/**
 * Listener used to fetch information of workflows
 */
interface FetchWorkflowListener {
    /**
     * Callback when the workflows were successfully received
     * @param workflows list of [Workflow]
     */
    fun onWorkflowsFetched(workflows: List<Workflow>)

    /**
     * Callback when something failed
     * @param error
     */
    fun onError(error: Throwable)
}
