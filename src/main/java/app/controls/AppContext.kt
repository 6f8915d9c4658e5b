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
        this.context = activity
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

    /** The app's storage, told when an installed configuration package changes it (none is set: nothing to tell). */
    private val storage: platform.PlatformAccess = platform.PlatformAccess { }

    fun getStorage(): platform.PlatformAccess = storage

    /** Where a configuration resource downloaded under [id] is kept: a folder of the app's private files. */
    fun getResourcePath(id: String): String = dir(id).absolutePath

    /** Runs the configuration package update for the host's update task (the updater sets this; none: nothing runs). */
    @JvmField
    var updateRunner: java.util.function.Consumer<Any>? = null

    fun runTask(task: Any) {
        updateRunner?.accept(task)
    }

    /** Hands an activity result to the page that asked for it (the UI engine sets this; none: the result is dropped). */
    @JvmField
    var resultHandler: ((Int, Int, android.content.Intent?) -> Unit)? = null

    /** Also told of each activity result (a WebView's file chooser waits on its own request code). */
    @JvmField
    val activityResultListeners = ArrayList<Any>()

    fun deliverActivityResult(requestCode: Int, resultCode: Int, data: android.content.Intent?) {
        resultHandler?.invoke(requestCode, resultCode, data)
        for (listener in ArrayList(activityResultListeners)) {
            (listener as? app.config.ui2.AnimatedImageView)?.onActivityResult(requestCode, resultCode, data)
        }
    }

    /** Whether the app's manifest asks for the permission. */
    fun isSettingEnabled(permission: String): Boolean {
        val context = this.context ?: return false
        val info = context.packageManager.getPackageInfo(context.packageName, android.content.pm.PackageManager.GET_PERMISSIONS)
        return info.requestedPermissions?.contains(permission) == true
    }

    /** Whether the app holds the permission. */
    fun isConditionMet(permission: String): Boolean {
        val context = this.context ?: return false
        return context.checkSelfPermission(permission) == android.content.pm.PackageManager.PERMISSION_GRANTED
    }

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

    private val objects = java.util.concurrent.ConcurrentHashMap<String, Any>()

    /** An object kept under [key] for this session (a null value removes it). */
    fun put(key: String, value: Any?) {
        if (value == null) objects.remove(key) else objects[key] = value
    }

    /** A deferred task's session, kept under its label (tasks4.DeferredTask). */
    fun saveSession(label: String, session: Any?) = put(label, session)

    fun remove(key: String) {
        strings.remove(key)
    }

    /** The session strings are kept in memory: there is nothing to write out. */
    fun commit() {
    }

    // The script runner's session state (ScriptRunner).
    var isLocked: Boolean = false
    var publicKey: String = ""
    var allowedHashes: String = ""

    @JvmField
    var suspended: Boolean = false

    /** The context of the current activity (set with it). */
    @JvmField
    var context: android.content.Context? = null

    private var savedUserId: String = ""

    fun setUserId(id: String) {
        savedUserId = id
    }

    fun getSavedUserId(): String = savedUserId

    fun resetMode() {
        mode = 0
    }

    /** Whether the session is running: set at start, cleared when it times out or is cleared. */
    var started: Boolean = false
        private set

    fun onStarted() {
        started = true
        suspended = false
    }

    fun onTimeout() {
        started = false
    }

    fun onSessionTimeout() {
        started = false
        resetSession(false, true, null)
    }

    fun clearSession() {
        started = false
        resetSession(true, true, null)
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

    /** Loads the configuration page of that name in a session: the host screen's view controller takes it. */
    @JvmField
    var configurationLoader: java.util.function.BiConsumer<String?, Any?>? = null

    fun loadConfiguration(name: String?, session: Any?) {
        configurationLoader?.accept(name, session)
    }

    /** Set once the engine is bound to its host: a start error then only cancels the loading. */
    @JvmField
    var connected: Boolean = false

    /** Binds the engine to the activity that starts it (InitTask, before the configuration update). */
    @Throws(ErrorCodeException::class)
    fun bindActivity(activity: Activity) = setActivity(activity)

    /** Tells the plug-ins' session listeners of an event of the app (a dialog's answer, ...). */
    fun sendEvent(name: String?, data: Any?) {
        for (listener in ArrayList(sessionListeners)) {
            listener.onSessionEvent(name ?: "")
        }
    }

    /** The user confirmed the fatal error dialog (DialogRunnable): the app's screens close. */
    fun confirm() {
        activity?.finishAffinity()
    }

    /** Closes the host screen. */
    fun close() {
        activity?.finish()
    }

    /** Lets go of what the page shown registered (fields, validators, listeners). */
    fun dispose() {
        clearFields()
        clearValidators()
        clearListeners()
    }

    /** Runs a process of the configuration by its name in a session: the host screen's link router takes it. */
    @JvmField
    var processRunner: java.util.function.BiConsumer<String?, Any?>? = null

    fun runProcess(name: String?, session: Any?) {
        processRunner?.accept(name, session)
    }

    /** What plug-ins asked to be told of the session's events (sessions.SessionEventListener). */
    @JvmField
    val sessionListeners = ArrayList<sessions.SessionEventListener>()

    /** Guards the start of the app's services (the device pre-check engine is made once). */
    @JvmField
    val lock = Any()

    /** The device pre-check engine (an app.db.SuggestionEngine), made once by the first host screen. */
    @JvmField
    var engine: Any? = null

    /** Set by the configuration's parameters: the configuration asks for the debug behaviour. */
    @JvmField
    var configFlag: Boolean = false

    /** The page that the configuration's parameters name to load first. */
    @JvmField
    var pendingName: String? = null

    /** A text of the app that is kept encrypted; there is no decoder in this copy: the text as it is. */
    fun decryptText(text: String?): String? = text

    /** Runs a task on the main thread once the configuration is loaded. */
    fun runOnStartup(task: Runnable) = post(task)

    /** The first step after loading: the page that the configuration names to start with is opened. */
    inner class StartupTask : Runnable {
        override fun run() {
            pendingName?.let { runAction(it, null) }
        }
    }

    /** Reports a loading error by its code and message. */
    fun notifyError(code: Int, message: String?) = reportError(code, message)

    /** Set while the page sends its report: a second report link waits for it. */
    @JvmField
    var busy: Boolean = false

    /** The loader of the views' configuration (an app.config.sync.ViewConfigLoader); a new one reads it anew. */
    @JvmField
    var configLoader: Any? = null

    /** The number on the app's launcher badge, as the push service last set it. */
    @JvmField
    var badgeCount: Int = 0

    fun updateBadge(count: Int, context: android.content.Context) {
        badgeCount = count
    }

    /** Runs a task on the main thread. */
    fun post(task: Runnable) {
        android.os.Handler(android.os.Looper.getMainLooper()).post(task)
    }

    /** Offers a command of a link to the host's own commands; the host knows none of them in this copy. */
    fun dispatch(command: String?, args: String?): Boolean = false

    /** Set to hide a component once its action ran. */
    @JvmField
    var hideOnAction: Boolean = false

    /** Set once the host screen runs pages: errors are then shown to the user, before that only logged. */
    @JvmField
    var ready: Boolean = false

    /** Reports an error of a plug-in action in a session (an app.configuration.session.ConfigurationSession). */
    fun handleError(message: String?, session: Any?) = reportError(0, message)

    /** The app's string resource of that name; the name itself where there is none. */
    fun localize(key: String?): String? {
        val id = getResourceId(key, "string")
        return if (id == 0) key else activity?.getString(id)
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

    /** Tasks waiting to be retried (app.db.RetryTask); ListClearTask runs them at once and empties the list. */
    @JvmField
    val pendingTasks = PendingTasks()

    class PendingTasks {
        @JvmField
        val tasks: MutableList<*> = ArrayList<Any>()
    }

    /** The user gave up on a page that could not load: its screen closes. */
    fun cancelLoading() {
        activity?.finish()
    }

    companion object {
        @JvmField
        val instance: AppContext = AppContext()

        /** The host's API for the contract callbacks (StatusListener). */
        @JvmStatic
        val api: ContractApi = ContractApi()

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

        @JvmStatic
        fun isGranted(permission: String): Boolean = instance.isConditionMet(permission)

        @JvmStatic
        fun isBlank(value: String?): Boolean = value == null || value.isBlank()

        /** The address of an image or page that the configuration names, without surrounding blanks. */
        @JvmStatic
        fun resolveUrl(url: String?): String? = url?.trim()

        /** An address to open in the browser: trimmed, its blanks encoded. */
        @JvmStatic
        fun cleanUrl(url: String?): String? = url?.trim()?.replace(" ", "%20")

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

        /** The shared background executor that deferred startup tasks run on. */
        @JvmStatic
        fun getExecutor(): java.util.concurrent.Executor = android.os.AsyncTask.THREAD_POOL_EXECUTOR

        /** The application's context, id and package, read from the current activity. */
        @JvmStatic
        fun getApplicationContext(): android.content.Context = instance.getActivity()!!.applicationContext

        @JvmStatic
        fun getPackageName(): String = getApplicationContext().packageName

        @JvmStatic
        fun getApplicationId(): String = getPackageName()

        /** Server features that FeatureChecker found on (set by the response parsers' callbacks). */
        @JvmField
        var primaryFeatureEnabled: Boolean = false

        @JvmField
        var secondaryFeatureEnabled: Boolean = false
    }
}
