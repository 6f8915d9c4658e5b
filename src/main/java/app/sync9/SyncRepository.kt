/*
 * Wraps one source object, given as a VersionChecker, a String or a PushTokenManager, and uses it
 * to build fetch jobs or to turn a raw list into a result. Each method casts source to the type it
 * needs. So createJob requires the PushTokenManager constructor and resolveResult the
 * VersionChecker one.
 */
package app.sync9

import android.content.Context
import androidx.biometric.s0_2
import app.codec2.PayloadFactory
import jobs.Callback
import optional.Maybe
import app.push2.PushTokenManager
import requests.FetchRequest
import status.Kind
import app.threading.VersionChecker

class SyncRepository {
    val source: Any

    constructor(source: VersionChecker) {
        this.source = source
    }

    constructor(source: String) {
        this.source = source
    }

    constructor(source: PushTokenManager) {
        this.source = source
    }

    /**
     * Builds a Callback from the context and request, a PayloadFactory around a fresh helper, and
     * the push token manager.
     */
    fun createJob(context: Context, request: FetchRequest): Callback {
        val helper = s0_2()
        val payloads = PayloadFactory(helper)
        return Callback(context, request, payloads, source as PushTokenManager)
    }

    /**
     * A parsed entry is valid only with a non-null number and a non-empty label. Valid yields
     * Present holding it, otherwise Index with the invalid code.
     */
    fun resolveResult(list: ArrayList<Any>): Maybe<Any> {
        // only valid when built with a VersionChecker
        source as VersionChecker
        val parsed = VersionChecker.parse(list)
        val isUpdate = parsed.number != null && !parsed.label.isNullOrEmpty()
        val code = if (isUpdate) Kind.VALID else Kind.INVALID
        return if (code.code == Kind.VALID.code) Maybe.Present(parsed) else Maybe.Index(code.code)
    }
}
