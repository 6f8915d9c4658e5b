/*
 * Requests the system permission to modify settings and reports the outcome through a callback.
 * requestWriteSettings answers true at once when the app can already write settings. Otherwise it
 * opens the system screen built by createSettingsIntent with request code 3000 and parks a handler
 * in the shared pendingCallback, or, when no result is required, first consults a stored answer
 * from the settings repository. The parked handler saves the choice as a string on the IO
 * dispatcher, forwards it to the caller and clears itself, so it must be invoked once the activity
 * result arrives.
 */
package app.writesettings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.biometric.r0_2
import butterknife.`ButterKnife$1`
import butterknife.`ViewCollections$1`
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.settings4.SettingsRepository
import app.settings4.SettingsStore

class PermissionManager(context: Context) {
    private val settingsRepository: SettingsRepository = SettingsStore(context)

    fun requestWriteSettings(activity: Activity, needResult: Boolean, callback: (Boolean) -> Unit) {
        if (!Settings.System.canWrite(activity)) {
            if (needResult) {
                // Request code 3000 identifies this launch when the activity's result comes back.
                activity.startActivityForResult(createSettingsIntent(activity), 3000)
                // Only one request can be pending at a time, so a second call before the result
                // replaces the first caller's handler.
                pendingCallback = { granted ->
                    MainScope().launch(Dispatchers.IO) {
                        val keySeed = `ButterKnife$1`.a()
                        settingsRepository.save(
                            `ButterKnife$1`.b(4, if (keySeed * 5 % keySeed == 0) "" else `ButterKnife$1`.b(82, "")),
                            granted.toString()
                        )
                    }
                    callback(granted)
                    pendingCallback = null
                }
            } else {
                // When no result is required, a previously saved answer is reused instead of
                // showing the screen again.
                val keySeed = `ViewCollections$1`.a()
                val key = `ViewCollections$1`.b(3, 75, if (keySeed * 3 % keySeed != 0) ba0.a_2.H(76, "") else "")
                val flow = settingsRepository.observe(key)
                MainScope().launch {
                    // The collector runs this branch for each emission, so a later empty or
                    // missing value opens the settings screen again.
                    flow.collect { value ->
                        // No stored answer yet: ask the user through the system settings screen
                        if (value.isNullOrEmpty()) {
                            activity.startActivityForResult(createSettingsIntent(activity), 3000)
                            pendingCallback = { granted ->
                                MainScope().launch(Dispatchers.IO) {
                                    val saveSeed = `ButterKnife$1`.a()
                                    settingsRepository.save(
                                        `ButterKnife$1`.b(4, if (saveSeed * 5 % saveSeed == 0) "" else `ButterKnife$1`.b(82, "")),
                                        granted.toString()
                                    )
                                }
                                callback(granted)
                                pendingCallback = null
                            }
                        } else {
                            // Any stored text other than "true", ignoring case, is read as false
                            // by toBoolean.
                            callback(value.toBoolean())
                        }
                    }
                }
            }
        } else {
            callback(true)
        }
    }

    companion object {
        // Receives the user's choice once the settings screen returns its result
        @JvmField
        var pendingCallback: ((Boolean) -> Unit)? = null

        /**
         * The intent's data URI is a computed prefix with the activity's package name appended.
         */
        fun createSettingsIntent(activity: Activity): Intent {
            val actionSeed = a.a_2.G()
            return Intent(a.a_2.H(124, 4, if (actionSeed * 2 % actionSeed != 0) r0_2.A(48, 52, "") else "")).apply {
                val prefixSeed = a.a_2.G()
                data = Uri.parse(
                    a.a_2.H(98, 2, if (prefixSeed * 4 % prefixSeed != 0) ac.a_2.w(71, 58, "") else "") +
                        activity.packageName
                )
            }
        }
    }
}
