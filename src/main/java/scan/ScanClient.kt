package scan

import actions.ContentLoader
import actions.ContentSink
import app.fetch.FetcherProvider
import modes.ScanMode
import requests.FetchRequest

/**
 * Starts a fetch for the given filters and hands the given device list to the listener once results arrive; error codes are forwarded to the listener as well.
 */
class ScanClient(private val scanner: FetcherProvider) : ContentLoader {
    override fun getStartId(): Int =
        ScanMode.DEVICE_SCAN.id
    override fun getEndId(): Int =
        602
    private lateinit var listener: ContentSink
    override fun execute(
        request: FetchRequest?,
        filters: ArrayList<String>,
        devices: ArrayList<String>
    ) {
        scanner.getFetcher().fetch(
            filters
            ,
            { results ->
                listener.onSuccess(devices)
            },
            {
                listener.onFailure(it as Int)
            })
    }

    override fun setResultListener(sink: ContentSink) {
        this.listener = sink
    }

}
