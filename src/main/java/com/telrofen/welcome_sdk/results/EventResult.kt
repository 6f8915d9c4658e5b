package com.telrofen.welcome_sdk.results

import androidx.annotation.Keep
import com.telrofen.welcome_sdk.data.Event

/** An SDK event with the data sent along with it. */
@Keep
class EventResult(
    @JvmField val event: Event?,
    @JvmField val data: Map<String, Any>?
)
