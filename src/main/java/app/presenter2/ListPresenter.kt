/*
 * Acts as a ContentLoader that sends fetches to a BiometricChecker and reports results to the
 * ContentSink given through setResultListener.
 */
package app.presenter2

import app.adapter.IntCallbackAdapter
import biometric2.BiometricChecker
import actions.ContentLoader
import actions.ContentSink
import readings.CountReading
import requests.FetchRequest

class ListPresenter(val repository: BiometricChecker) : ContentLoader {

    /**
     * Set this before execute runs, because the handlers take the value current at that call and
     * keep it.
     */
    var callback: ContentSink? = null

    override fun getStartId(): Int {
        // Read from the shared CountReading instance on each call, so the value can change between
        // calls.
        return CountReading.instance.value
    }

    override fun getEndId(): Int {
        return 614
    }

    override fun execute(request: FetchRequest?, values: ArrayList<String>, items: ArrayList<String>) {
        repository.collect(values, ResultHandler(callback, items), IntCallbackAdapter(callback))
    }

    override fun setResultListener(callback: ContentSink?) {
        this.callback = callback
    }

    /**
     * Processes availability result and updates items.
     */
    class ResultHandler(val callback: ContentSink?, val items: ArrayList<String>) : (AuthResult) -> Unit {

        /**
         * Needs items to hold at least two elements. It overwrites slots 0 and 1 of the list
         * passed to execute, then hands back that same list. With a null callback the slots still
         * change.
         */
        override fun invoke(result: AuthResult) {
            items[0] = result.first.toString()
            items[1] = result.second.toString()
            callback?.onSuccess(items)
        }

    }

}
