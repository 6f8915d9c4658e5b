/*
 * Queues one of five jobs chosen by kind, with the target cast to what that job needs. Kind 0
 * recreates an activity, using reflection below API 28 and plain recreate as a fallback. Kind 1
 * sends the session id, device details and an access token in a request, then uses the response
 * flag to turn EventLogger on or off. Kind 2 refreshes a RequestHolder's cached data, kind 3 hands
 * a DotView to DotAnimation, and any other kind releases an I420 video buffer.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import app.events.EventLogger
import app.net2.DeviceInfo
import app.net2.ErrorReporter
import app.net5.AppContext
import app.net5.ResponseHandler
import app.network8.RequestHolder
import app.security.SecurityCheck
import app.template.StringTable
import app.tracking2.ExceptionTracker
import com.telrofen.welcome_sdk.commons.ui.DotAnimation
import com.telrofen.welcome_sdk.commons.ui.DotView
import java.util.Date
import org.json.JSONArray
import org.webrtc.VideoFrame
import strings.StringCodec
import unnamed.StringDecoder

// Runs the action selected by [kind] on [target].
class DeferredTask(val target: Any?, val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Recreates the activity; below API 28 it is relaunched through reflection when possible.
            0 -> {
                val activity = target as Activity
                // A finishing activity is left alone and is not recreated.
                if (activity.isFinishing) return

                val sdk = Build.VERSION.SDK_INT
                if (sdk >= Build.VERSION_CODES.P) {
                    activity.recreate()
                    return
                }

                // Stays false unless the reflective path runs to its end, so any early exit from
                // the block below falls through to the plain recreate at the bottom.
                var success = false

                run {
                    // On API 26 and 27 the reflected relaunch method is required. On every level
                    // at least one of the two stop methods must exist, or the block exits.
                    val applySdk = sdk == Build.VERSION_CODES.O || sdk == Build.VERSION_CODES.O_MR1
                    val relaunch = ActivityRecreator.relaunchMethod
                    if (applySdk && relaunch == null ||
                        ActivityRecreator.stopMethod == null && ActivityRecreator.legacyStopMethod == null
                    ) {
                        return@run
                    }

                    val token: Any
                    val options: Any
                    val application: Application
                    val callbacks: ActivityRecreator.ActivityCallback

                    try {
                        // A null token or main-thread object ends the block, which leaves the
                        // fallback in charge.
                        token = ActivityRecreator.tokenField.get(activity) ?: return@run
                        options = ActivityRecreator.mainThreadField.get(activity) ?: return@run
                        application = activity.application
                        callbacks = ActivityRecreator.ActivityCallback(activity)
                        application.registerActivityLifecycleCallbacks(callbacks)
                    } catch (t: Throwable) {
                        return@run
                    }

                    try {
                        // The Callback is posted before the relaunch, and the ScanHost post sits
                        // in finally, so it is queued even when the relaunch throws.
                        ActivityRecreator.mainHandler.post(Callback(callbacks, token))
                        try {
                            if (applySdk) {
                                // Called reflectively with the main-thread object as receiver, so
                                // this argument list must match the reflected method's parameters
                                // exactly or the call throws and the fallback runs.
                                relaunch!!.invoke(options, token, null, null, 0, false, null, null,
                                    false, false)
                            } else {
                                activity.recreate()
                            }
                        } finally {
                            ActivityRecreator.mainHandler.post(ScanHost(application, callbacks))
                        }
                    } catch (t: Throwable) {
                        return@run
                    }

                    success = true
                }

                if (!success) activity.recreate()
            }

            1 -> {
                val accessToken = this.target as String
                val eventLogger = EventLogger
                // The whole request is skipped once ExceptionTracker reports EventLogger as
                // tracked, and any failure inside is reported there.
                if (!ExceptionTracker.isTracked(EventLogger::class.java)) {
                    kotlin.runCatching {

                        val inappParameters = Bundle()
                        val context: Context = AppContext.context()

                        val deviceExtraInfo = DeviceInfo.fromContext(context)

                        // The entries have fixed positions. A missing model or carrier becomes an
                        // empty string, so later entries keep their place.
                        val jsonArray = JSONArray().apply {
                            put(Build.MODEL ?: "")
                            put(deviceExtraInfo?.carrier() ?: "")
                            put("")
                            put(if (SecurityCheck.isEnabled()) "" else "")
                            val currentLocale = ErrorReporter.currentLocale()
                            put(currentLocale.language + "" + currentLocale.country)
                        }

                        val keySeed = StringCodec.seed()
                        inappParameters.putString(
                            StringCodec.decode(5, 102,
                                if (keySeed * 5 % keySeed == 0) "" else StringDecoder.decode(6, "")),
                            EventLogger.sessionId()
                        )
                        val arraySeed = StringCodec.seed()
                        inappParameters.putString(
                            StringCodec.decode(5, 12,
                                if (arraySeed * 2 % arraySeed == 0) "" else StringCodec.decode(19, 6, "")),
                            jsonArray.toString()
                        )

                        val formatSeed = StringCodec.seed()
                        // Formatting uses Locale.US so the result does not depend on the device's
                        // default locale.
                        val formatted =
                            String.format(java.util.Locale.US,
                                StringCodec.decode(2, 60,
                                    if (formatSeed * 2 % formatSeed == 0) "" else StringCodec.decode(47, 53, "")),
                                accessToken)

                        val response = ResponseHandler.Client.newRequest(formatted, inappParameters, null)
                        val execute = ResponseHandler.Client.execute(response)
                        val data = execute.json

                        // A response without a JSON body, or without the flag, counts as disabled.
                        val isEnabled = if (data != null) {
                            val flagSeed = StringCodec.seed()
                            data.optBoolean(
                                StringCodec.decode(1, 42,
                                    if (flagSeed * 3 % flagSeed != 0) StringTable.decode(59, "") else ""),
                                false
                            )
                        } else {
                            false
                        }
                        eventLogger.enabled.set(isEnabled)

                        // When disabled, the current session is cleared. When enabled, the indexer
                        // is started only if one has been set.
                        if (!eventLogger.enabled.get()) {
                            EventLogger.currentSession = null
                        } else {
                            EventLogger.indexer?.start()
                        }

                        // Reached only when every earlier step succeeded; if something throws,
                        // this flag keeps its previous value.
                        EventLogger.requestInFlight = false
                    }.onFailure {
                        ExceptionTracker.reportException(EventLogger::class.java, it)
                    }
                }
            }

            2 -> {
                val holder = target as RequestHolder
                // The access time is stamped only when stats is present, before the store is read
                // into the cache.
                holder.stats?.lastAccess = Date().time
                holder.cached = holder.store().read()
            }

            3 -> DotAnimation.b(target as DotView?)

            else -> (target as VideoFrame.I420Buffer).release()
        }
    }
}
