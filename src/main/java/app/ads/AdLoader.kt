package app.ads

import androidx.biometric.s0_2
import app.callbacks3.ScopeProvider
import app.formats.AdFormat
import sl.ContentLoader
import sl.ContentSink
import app.permission2.FetchRequest

class AdLoader(config: s0_2) : ContentLoader {

    val config: ScopeProvider = config

    lateinit var callback: ContentSink

    override fun getFormat(): Int = AdFormat.DEFAULT.value

    override fun getSlotId(): Int = 570

    override fun loadAds(request: FetchRequest, list: ArrayList<String>, items: ArrayList<String>) {
        config.getScope().a(
            InvokeListCallback(this, items),
            IntCallbackLambda(this)
        )
    }

    override fun setCallback(b1: ContentSink) {
        callback = b1
    }
}
