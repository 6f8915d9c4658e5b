package scan

import content.ContentLoader
import content.ContentSink
import app.fetch.FetcherProvider
import modes.ScanMode
import request.FetchRequest

/**
 * Starts a fetch for the given filters and hands the given device list to the listener once results arrive; error codes are forwarded to the listener as well.
 */
class ScanClient(private val scanner: FetcherProvider) : ContentLoader {
    override val scanMode: Int
        get() = ScanMode.DEVICE_SCAN.id
    override val requestCode: Int
        get() = 602
    private lateinit var listener: ContentSink
    override fun startScan(
        request: FetchRequest?,
        filters: ArrayList<String>,
        devices: ArrayList<String>
    ) {
        scanner.fetcher().fetch(
            filters
            ,
            { results ->
                listener.onResult(devices)
            },
            {
                listener.onError(it)
            })
    }

    override fun setListener(b1: ContentSink) {
        this.listener = b1
    }

}
