/*
 * Reads the launching Activity's intent, builds the final parameter table for a link, and reports
 * the launch to every registered listener and to the current AppContext. Parameters are layered so
 * that the link's own values win. The session's params source comes next, then the session's
 * stored deep link, which is consumed once it has been read.
 */
package app.deeplink

import app.core.d_2
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.controls.AppContext
import app.launch.LaunchArgs
import butterknife.`ButterKnife$1`
import java.util.HashMap
import java.util.Hashtable

class DeepLinkHandler {
    val session: AppContext = AppContext.current()
    
    val linkData: Placeholder = Placeholder()

    val callbacks: Callbacks = Callbacks()


    companion object {
        // Fills only the keys that declaredParams lacks, so values already present take priority.
        // consume() is called only after the copy loop has read the stored link.
        fun mergeParams(session: AppContext, declaredParams: Hashtable<String, String>){
            val declaredLinkData = session.deepLink()
            for (s in declaredLinkData.params.keys) {
                if (!declaredParams.containsKey(s)) {
                    declaredParams[s] = declaredLinkData.params.getValue(s)
                }
            }
            session.consume()
        }

        // Each listener gets its own LaunchArgs, and a null map is passed on as an empty map.
        fun notifyListeners(parsed: Boolean, declaredParams: Map<String,String>?, intentExtras: Bundle?) {
            for (listener in ListenerRegistry.instance.listeners) {
                val dataToSend: Map<String,String> = declaredParams ?: HashMap<String,String>()
                listener.onLaunch(LaunchArgs(parsed, dataToSend, intentExtras))
            }
        }
    }

    fun handleIntent(currentActivity: Activity) {
        val intent: Intent = currentActivity.intent
        val intentData: Uri? = intent.data
        val intentExtras: Bundle? = intent.extras
        val extraValue: String? = if (intentExtras != null) {
            val i1 = d_2.D()
            intentExtras.getString(d_2.E(5, 93, if (i1 * 4 % i1 == 0) "" else `ButterKnife$1`.b(46, "")))
        } else {
            null
        }
        // parsed is true only when the extras hold a string equal to the expected value. Missing
        // extras or a missing key give false.
        val parsed = if (extraValue != null) {
            val i1 = d_2.D()
            extraValue == d_2.E(5, 60, if (i1 * 2 % i1 != 0) ba0.a_2.H(4, "") else "")
        } else {
            false
        }

        if(intentData != null) {
            val deepLinkData: DeepLinkData = DeepLinkData(intentData)
            val declaredParams = deepLinkData.params
            // Existing keys are never overwritten. For example, a link with a=1 and a source with
            // a=2 and b=3 give a=1 and b=3.
            if (session.hasParams) {
                val laundParams = session.paramsSource
                val laundParamsParams = laundParams?.params
                if(laundParamsParams != null) {
                    val laundParamsParamsKeys = laundParamsParams.keys
                    for (p in laundParamsParamsKeys) {
                        if (!declaredParams.containsKey(p)) {
                            declaredParams[p] = laundParamsParams.getValue(p)
                        }
                    }
                }
            }
            // Merging happens before notification so listeners see the full table, and completing
            // the session comes last.
            mergeParams(session = session, declaredParams = declaredParams)
            notifyListeners(parsed = parsed, declaredParams = declaredParams, intentExtras = intentExtras)
            session.onDeepLink(parsed, true, deepLinkData)
            session.completeDeepLink()
        } else {
            // With no link data, a launch is reported only when parsed is true. Otherwise
            // handleIntent does nothing at all.
            if(parsed) {
                notifyListeners(parsed = parsed, declaredParams = HashMap<String,String>(), intentExtras = intentExtras)
                session.onDeepLink(parsed = parsed, hasLink = false, linkData = null)
                session.completeEmpty()
            }
        }
    }

    class Placeholder

    class Callbacks
}
