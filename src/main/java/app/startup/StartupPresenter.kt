/*
 * Loads a stored JSON configuration and uses it to start InputField, keeping the progress in state
 * and reporting it through callbacks and the InitListener. loadConfig reads and parses the map,
 * passes one nested map's entries to InputField.setOption through releaseEntries, and then calls
 * initialize. initialize sets up InputField with a client id from the map, and its ResultCallback
 * later moves state to READY or FAILED and informs the listener. loadConfig reports whatever state
 * holds when initialize returns, so an outcome that arrives later reaches only the listener.
 */
package app.startup

import android.app.Activity
import androidx.appcompat.widget.o_2
import app.callbacks.FailedCallback
import app.callbacks.LoadedCallback
import app.collections.LinkedEntryMap
import app.core.ConfigurationProcessor
import app.initlistener.InitListener
import app.localstore.LocalConfigSource
import app.permission2.ErrorStatus
import app.permission2.InputField
import app.permission2.ResultCallback
import app.startupapi.ConfigLoader
import app.startupstate.StartupState
import app.storage.ConfigSource
import app.template.StringTable
import butterknife.`ViewCollections$1`
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import unnamed.MessageUtils
import unnamed.StringDecoder

class StartupPresenter(
    val activity: Activity?,
    store: LocalConfigSource,
    val listener: InitListener
) : ConfigLoader {

    val store: ConfigSource = store

    /**
     * Shared by loadConfig, initialize and the ResultCallback, which can change it after
     * loadConfig has returned.
     */
    var state = StartupState.NOT_STARTED

    /**
     * Only FAILED or ERROR lead to onFailure; every other state, including MISSING_CONFIG, is
     * reported through onSuccess with state.code.
     */
    override fun loadConfig(
        onSuccess: LoadedCallback,
        onFailure: FailedCallback
    ) {
        var configMap: HashMap<String, Any>

        try {
            val readKey = MessageUtils.key()
            val fileContent =
                store.getString(
                    MessageUtils.decode(
                        3,
                        if (readKey * 5 % readKey == 0) "" else `ViewCollections$1`.b(74, 26, "")
                    )
                )

            // A missing or empty configuration counts as a success with MISSING_CONFIG and returns
            // before any initialization.
            if (fileContent == null || fileContent.isEmpty()) {
                state = StartupState.MISSING_CONFIG
                onSuccess.invoke(state.code)
                return
            }

            val type = object : TypeToken<HashMap<String, Any>>() {}.type

            val parsed = Gson().fromJson<HashMap<String, Any>>(fileContent, type)

            configMap = parsed

            val requiredKey = MessageUtils.key()
            if (configMap[MessageUtils.decode(
                    2,
                    if (requiredKey * 5 % requiredKey == 0) "" else StringDecoder.decode(8, "")
                )] == null
            ) {
                // A missing required key only marks the state; entries are still released and
                // initialize still runs.
                state = StartupState.MISSING_CONFIG
            }

            releaseEntries(configMap)

            initialize(activity, configMap)

        } catch (ex: Exception) {
            // Any exception, such as malformed JSON or a value of the wrong type, ends the load
            // with ERROR and goes to onFailure.
            state = StartupState.ERROR
        }

        if (state != StartupState.FAILED && state != StartupState.ERROR) {
            onSuccess.invoke(state.code)
        } else {
            onFailure.invoke(state.code)
        }
    }

    companion object {
        /**
         * Passes each entry of one nested map to InputField.setOption; if the value is missing or
         * is not a LinkedEntryMap, nothing is passed.
         */
        @JvmStatic
        fun releaseEntries(map: HashMap<String, Any>) {
            val lookupKey = StringTable.key()
            val inner = map[StringTable.decode(
                52,
                5,
                if (lookupKey * 5 % lookupKey != 0) o_2.B(91, 7, "") else ""
            )] as? LinkedEntryMap<*, *>
            inner?.let { payload ->
                for ((key, value) in payload) {
                    // Every key must be a String, or the cast throws.
                    InputField.setOption(value, key as String)
                }
            }
        }
    }

    fun initialize(activity: Activity?, map: HashMap<String, Any>) {
        // Guards against starting twice: it skips when the listener already reports initialized or
        // when an earlier call has set STARTED.
        if (!listener.isInitialized() && state != StartupState.STARTED) {
            InputField.setActivity(activity)

            activity?.let {
                val idKey = o_2.A()
                // A value that is not a String throws ClassCastException, which loadConfig turns
                // into ERROR.
                val clientId =
                    map[o_2.B(
                        5,
                        81,
                        if (idKey * 3 % idKey == 0) "" else ConfigurationProcessor.decode(16, "")
                    )] as String?

                InputField.initialize(
                    it.application,
                    clientId,
                    object : ResultCallback {

                        override fun onError(error: ErrorStatus?) {
                            val canShowUi =
                                error?.code == 10032

                            // Error code 10032 is treated like success; every other error, and a
                            // null error, gives FAILED.
                            if (canShowUi) {
                                state = StartupState.READY
                                listener.onInitialized()
                            } else {
                                state = StartupState.FAILED
                                listener.onInitFailed()
                            }
                        }

                        override fun onSuccess() {
                            state = StartupState.READY
                            listener.onInitialized()
                        }
                    }
                )
            }
        }

        // Only NOT_STARTED becomes STARTED, so a READY or FAILED state set by a callback that has
        // already run, or a MISSING_CONFIG state, is not overwritten.
        if (state == StartupState.NOT_STARTED && !listener.isInitialized()) {
            state = StartupState.STARTED
        }
    }
}
