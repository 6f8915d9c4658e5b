package app.controls

import app.threading.VersionChecker

import android.app.Activity
import java.io.File
import app.config.sync.BorderAttributesHolder
import app.config.sync.ParamsSource
import app.deeplink.DeepLinkData

/** The app's session singleton: the current activity and the deep link that started the app. */
class AppContext : BorderAttributesHolder {

    @JvmField
    var startedByNotification: Boolean = false

    @JvmField
    var hasParams: Boolean = false

    @JvmField
    var paramsSource: ParamsSource? = null

    private var basePackage: String = ""
    private var activity: Activity? = null
    private var deepLink: DeepLinkData? = null
    private var deepLinkParsed: Boolean = false
    private var deepLinkPending: Boolean = false

    fun setActivity(activity: Activity) {
        this.activity = activity
        this.basePackage = activity.packageName
    }

    fun getActivity(): Activity? = activity

    fun getBasePackage(): String = basePackage

    /** The context the engine's views and dialogs are made in: the current activity. */
    fun getContext(): Activity? = activity

    /** The id of a resource of the app by its name and type; 0 when there is none or no activity yet. */
    fun getResourceId(name: String?, type: String?): Int =
        activity?.resources?.getIdentifier(name, type, basePackage) ?: 0

    /** Milliseconds before the loading dialog shows while a page loads; negative: no dialog. */
    @JvmField
    var loadingDelay: Long = -1L

    /** Logs an error that the engine reports by code and message. */
    fun reportError(code: Int, message: String?) {
        android.util.Log.w("AppContext", "$code $message")
    }

    /** A folder of the app's private files. */
    fun dir(name: String): File = File(requireNotNull(activity).filesDir, name)

    /** The store of the files the app saves (a code image, ...). */
    fun getFileStore(): app.core.FileStore = app.core.FileStore

    /** The loader of the app's images (stored downloads and drawables). */
    private val bitmapLoader = app.display.BitmapLoader()

    fun getBitmapLoader(): app.display.BitmapLoader = bitmapLoader

    fun getImageLoader(): app.display.BitmapLoader = bitmapLoader

    fun getLoader(): app.display.BitmapLoader = bitmapLoader

    fun activity(): Activity? = activity

    /** The deep link kept from an earlier start, or an empty one. */
    fun deepLink(): DeepLinkData = deepLink ?: DeepLinkData("")

    fun consume() {
        deepLink = null
    }

    fun onDeepLink(parsed: Boolean, hasLink: Boolean, linkData: DeepLinkData?) {
        deepLinkParsed = parsed
        deepLinkPending = hasLink
        deepLink = linkData
    }

    fun completeDeepLink() {
        deepLinkPending = false
    }

    fun completeEmpty() {
        deepLink = null
        deepLinkPending = false
    }

    private val strings = java.util.concurrent.ConcurrentHashMap<String, String>()

    /** A string kept under [key] for this session, or [defaultValue]. */
    @JvmOverloads
    fun getString(key: String, defaultValue: String? = null): String? = strings[key] ?: defaultValue

    fun putString(key: String, value: String) {
        strings[key] = value
    }

    /** Whether the session string under [key] is set to true (a feature switch). */
    fun isEnabled(key: String): Boolean = getString(key, null).toBoolean()

    /** Set when a flow screen was started from outside the app with a launch extra. */
    @JvmField
    var externalLaunch: Boolean = false

    var mode: Int = 0

    var listener: SimpleListener? = null

    /** Starts a new session: the session strings and the kept deep link are dropped. */
    fun resetSession(clearPrefs: Boolean, keepActivity: Boolean, reason: String?) {
        strings.clear()
        completeEmpty()
    }

    /** The listener a flow screen sets on the session. */
    inner class SimpleListener

    /**
     * The configuration the app runs (an app.configuration.ConfigurationReader), typed by the caller: the
     * reader comes into the build with the config engine, which this class must not wait on.
     */
    private var configuration: Any? = null

    @Suppress("UNCHECKED_CAST")
    fun <T> getConfiguration(): T = configuration as T

    fun setConfiguration(reader: Any?) {
        configuration = reader
    }

    /**
     * Runs an action text of the configuration (a link, a command, a script call) in a session (an
     * app.configuration.session.ConfigurationSession): the host screen's link router takes it.
     */
    @JvmField
    var actionRunner: java.util.function.BiConsumer<String?, Any?>? = null

    fun runAction(action: String?, session: Any?) {
        actionRunner?.accept(action, session)
    }

    /** The page navigation of the host screen. */
    @JvmField
    val navigation = app.state.PageNavigation()

    /** What the page shown registered (input fields, validators, listeners); a new page clears them. */
    @JvmField
    val fields = ArrayList<Any>()
    @JvmField
    val validators = ArrayList<Any>()
    @JvmField
    val listeners = ArrayList<Any>()

    fun clearFields() = fields.clear()

    fun clearValidators() = validators.clear()

    fun clearListeners() = listeners.clear()

    /** Set when every host screen is to reload its page (VTCommonActivity clears it). */
    @JvmField
    var reloadRequested: Boolean = false

    companion object {
        @JvmField
        val instance: AppContext = AppContext()

        /** Set to watch the layout passes of the loaded page. */
        @JvmField
        var debugLayout: Boolean = false

        /** The host's message lookup (VersionChecker.check). */
        @JvmField
        val versionChecker: VersionChecker = VersionChecker()

        @JvmStatic
        fun getInstance(): AppContext = instance

        @JvmStatic
        fun current(): AppContext = instance

        /** The configuration the app runs (see [getConfiguration]). */
        @JvmStatic
        fun <T> getConfigurationStore(): T = instance.getConfiguration()

        @JvmStatic
        fun instance(): AppContext = instance

        /** The number stored under [key]; throws when there is none. */
        @JvmStatic
        fun parseValue(key: String): Int = instance.getString(key, null)!!.toInt()

        /** Whether the app's session is up: an activity has been set. */
        @JvmStatic
        fun isReady(): Boolean = instance.getActivity() != null

        /** Server features that FeatureChecker found on (set by the response parsers' callbacks). */
        @JvmField
        var primaryFeatureEnabled: Boolean = false

        @JvmField
        var secondaryFeatureEnabled: Boolean = false
    }
}
