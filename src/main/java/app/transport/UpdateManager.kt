/*
 * Drives requests to an update server and handles their replies. checkForUpdate, startUpdate and
 * resumeDownload each build request parameters through a short-lived task, open a fresh
 * HttpChannel with a ResponseListener, load cached package data onto it and post through
 * sendRequest. onResponse then checks the reply against the stored request id and resource hash
 * before letting the message process itself. fail, expired and a validated onResponse all close
 * the channel through disconnect, and fail and onResponse also clear stored settings through
 * resetSettings. State is shared through the connection field, the DataManager store, the
 * AppController singleton and the static updateInProgress flag, and store must be set before any
 * request is sent.
 */
package app.transport

import androidx.appcompat.widget.o_2
import androidx.biometric.r0_2
import androidx.datastore.preferences.protobuf.n

import butterknife.`ButterKnife$1`
import butterknife.`ViewCollections$1`

import checks.ValidationDataSource
import checks.ValidationRules

import strings.StringCipher

import com.google.android.gms.internal.vision.f0_2

import core.AppController
import app.config.sync.ServiceRegistry
import core.TaskException

import holders.SessionHolder

import http.ClientInfo
import http.HttpChannel

import inbox.MessageSource

import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.SocketTimeoutException
import java.net.URL
import java.net.URLEncoder
import java.nio.charset.Charset
import java.util.ArrayList
import java.util.Hashtable

import javax.net.ssl.SSLHandshakeException
import javax.net.ssl.SSLPeerUnverifiedException

import labels.LabelDecoder

import lifecycle.ExpiryListener

import logging.AppLogger

import logtypes.ErrorCategory
import logtypes.LogCategory

import net.dorlevan.vtuserapplication.comm.OptimalPackageDownloadDecisionAction
import net.dorlevan.vtuserapplication.comm.PackageDownloadPlan

import platform.AppPlatform
import platform.PendingAction

import provider.RemoteRepositoryProvider

import random.RandomProvider

import repository.LocalRepositoryProvider

import request.HttpMethod
import request.HttpRequest
import request.RequestFailure

import runner.RequestRunner

import serialization.JsonConverter

import session.SessionData

import sources.RunnerDataSource

import app.cache2.DataManager

import strings.TextDecoder
import strings.TextJoiner
import strings.TextUnmasker

import tasks.CheckTask
import tasks.ConfigReader
import tasks.DeniedMessage
import tasks.ResponseMessage
import tasks.ResultMessage
import tasks.StartTask
import tasks.UpdateTask

import unnamed.StringRotator
import unnamed.StringShifter

import validation.RequestValidator

import verification.VerificationException

import wrappers.SessionParams

/**
 * Implements ExpiryListener so that expiry closes the open channel and reports pendingCode.
 * Construction needs both repository providers to yield a repository, or it throws.
 */
class UpdateManager() : ExpiryListener {

    companion object {
        @JvmField
        var instance: UpdateManager? = null

        /**
         * Charset looked up by name when the class loads; sendRequest uses it to turn the request
         * body into bytes. Charset.forName throws for an unsupported name, which makes class
         * initialisation fail.
         */
        @JvmField
        val encoding: Charset = r0_2.z().let { key ->
            Charset.forName(r0_2.A(80, 2, if (key * 2 % key != 0) TextDecoder.decode(94, 101, "") else ""))
        }

        /**
         * Read by fail and passed on to onUpdateFailed. resumeDownload holds it true while it
         * builds and sends its request, so a fail during that span is reported with true.
         */
        @JvmField
        var updateInProgress: Boolean = false

        /**
         * Clears three stored settings and empties the cache table.
         */
        @JvmStatic
        fun resetSettings() {
            val controller = AppController.getInstance()
            val k1 = `ButterKnife$1`.a()
            // Each of the three keys is written with an empty value and both flags false;
            // checkForUpdate clears its own three keys the same way.
            controller.setSetting(
                `ButterKnife$1`.b(2, if (k1 * 3 % k1 == 0) "" else StringCipher.decode(36, 26, "")),
                "", false, false
            )
            val controller1 = AppController.getInstance()
            val k2 = `ButterKnife$1`.a()
            controller1.setSetting(
                `ButterKnife$1`.b(3, if (k2 * 5 % k2 == 0) "" else StringRotator.decode(47, "")),
                "", false, false
            )
            val controller2 = AppController.getInstance()
            val k3 = `ButterKnife$1`.a()
            controller2.setSetting(
                `ButterKnife$1`.b(6, if (k3 * 2 % k3 == 0) "" else o_2.B(36, 18, "")),
                "", false, false
            )
            val cache = AppController.getInstance().cache
            // Assigns a new empty Hashtable instead of clearing the old one, so any code still
            // holding the previous table keeps its entries.
            cache.entries = Hashtable()
        }
    }

    /**
     * Stores the URL of the link for the update server, which is the connection endpoint.
     */
    @JvmField
    var serverUrl: String? = null

    /**
     * Stores the task that builds the parameters of the current request.
     */
    @JvmField
    var task: UpdateTask? = null

    /**
     * Stores the high-level connection object.
     */
    @JvmField
    var connection: HttpChannel? = null

    /**
     * Stores the pending code reported when a request finishes.
     */
    @JvmField
    var pendingCode: Int = 0

    @JvmField
    var lastResult: app.parser2.ConfigReader? = null

    /**
     * Stores persistent data of the current user session.
     */
    @JvmField
    var store: DataManager? = null

    /**
     * Stores a flag that is cleared whenever a new token is generated.
     */
    @JvmField
    var busy: Boolean = false

    /**
     * Stores the current session data.
     */
    @JvmField
    val sessionData: SessionData = SessionData()

    /**
     * Stores the request runner instance.
     */
    @JvmField
    val requestRunner: RequestRunner

    /**
     * Stores the request validator instance.
     */
    @JvmField
    val validator: RequestValidator

    /**
     * Each provider singleton is created on first need. A provider whose repository is null aborts
     * construction with a RuntimeException, so no instance exists without both repositories.
     */
    init {
        if (LocalRepositoryProvider.instance == null) {
            LocalRepositoryProvider.instance = LocalRepositoryProvider()
        }
        val localRepository = LocalRepositoryProvider.instance!!.repository
        if (localRepository == null) {
            val k1 = StringCipher.key()
            throw RuntimeException(
                StringCipher.decode(56, 1, if (k1 * 5 % k1 == 0) "" else StringShifter.decode(38, ""))
            )
        }
        if (RemoteRepositoryProvider.instance == null) {
            RemoteRepositoryProvider.instance = RemoteRepositoryProvider()
        }
        val remoteRepository = RemoteRepositoryProvider.instance!!.repository
        if (remoteRepository == null) {
            val k2 = StringCipher.key()
            throw RuntimeException(
                StringCipher.decode(57, 2, if (k2 * 2 % k2 == 0) "" else TextUnmasker.unmask(119, 93, ""))
            )
        }
        // The runner and the validator each get their own data source, but both are built over the
        // same provider repositories.
        requestRunner = RequestRunner(RunnerDataSource(localRepository, remoteRepository))

        // Repeats the provider checks for the validator; with the singletons already in place this
        // reads the same repositories a second time.
        if (LocalRepositoryProvider.instance == null) {
            LocalRepositoryProvider.instance = LocalRepositoryProvider()
        }
        val validationLocalRepository = LocalRepositoryProvider.instance!!.repository
        if (validationLocalRepository == null) {
            val k3 = StringShifter.key()
            throw RuntimeException(
                StringShifter.decode(4, if (k3 * 5 % k3 != 0) `ViewCollections$1`.b(101, 55, "") else "")
            )
        }
        if (RemoteRepositoryProvider.instance == null) {
            RemoteRepositoryProvider.instance = RemoteRepositoryProvider()
        }
        val validationRemoteRepository = RemoteRepositoryProvider.instance!!.repository
        if (validationRemoteRepository == null) {
            val k4 = StringShifter.key()
            throw RuntimeException(
                StringShifter.decode(6, if (k4 * 4 % k4 != 0) TextUnmasker.unmask(23, 100, "") else "")
            )
        }
        val rules = ValidationRules()
        val dataSource = ValidationDataSource(validationLocalRepository, validationRemoteRepository)
        validator = RequestValidator(dataSource, rules)
    }

    /**
     * This method is executed when the connection ends its lifecycle.
     */
    override fun expired() {
        // Closing first detaches the listener, so no late response is handled after the controller
        // is told the request finished with pendingCode.
        disconnect()
        AppController.getInstance().onRequestFinished(
            pendingCode
        )
    }

    /**
     * Disconnects the connection by wiping the message queue and closing any open connections.
     */
    fun disconnect() {
        // The message queue is cleared even when no connection is open.
        AppController.getInstance().clearMessageQueue()

        connection?.let { conn ->
            // Detach response handler to halt further processing.
            conn.listener = null

            // Dispose of an open stream if any.
            conn.urlConnection?.let { s ->
                s.disconnect()
                conn.urlConnection = null
            }
            // Dispose of the connection.
            connection = null
        }
    }

    /**
     * Reads cached optimal packages list from persistent storage.
     */
    fun loadCachedPackages() {
        val k1 = LabelDecoder.key()
        val cachedPackages = AppController.getInstance().getSetting(
            LabelDecoder.decode(2, if (k1 * 5 % k1 == 0) "" else LabelDecoder.decode(99, ""))
        )

        // An empty setting means no cache, and the channel's cachedPackages is left unchanged.
        if (cachedPackages.length > 0) {
            try {
                // The cast throws if the tracker is not a JsonConverter. That, a parse error or a
                // null connection all land in the catch below and leave the channel without cached
                // packages.
                ServiceRegistry.analyticsTracker as JsonConverter
                val emptyList: List<*> = ArrayList<Any?>()
                val loadedCache = if (cachedPackages.length > 0)
                    JsonConverter.parser.parse(emptyList.javaClass, cachedPackages) as List<*>
                else emptyList

                // Requires connection to be set first; each request path creates its channel
                // before calling this.
                connection!!.cachedPackages = loadedCache
            } catch (exc: Exception) {
                // An unreadable cache is ignored.
            }
        }
    }

    /**
     * Returns false and changes nothing when the decision lacks a release, a version or a hash.
     * Otherwise it installs the download plan, records the release, the download mode and the
     * resources hash in the store, saves it and returns true.
     */
    fun applyDecision(packageDownload: ByteArray?): Boolean {
        val release = AppController.getInstance().getRelease()
        val version = AppController.getInstance().getVersion()
        val optimalPackageDownloadDecisionAction = OptimalPackageDownloadDecisionAction(packageDownload, release, version)

        val decision = optimalPackageDownloadDecisionAction.message

        // A release or version of -1, or a null hash, rejects the decision; for example release 4
        // with version -1 returns false even when a hash is present.
        if (!(decision.release != -1 && decision.version != -1 && decision.hash != null)) {
            return false
        }
        // The plan is set on the controller before store is touched, so a null store throws only
        // after the plan has already changed.
        AppController.getInstance().downloadPlan = PackageDownloadPlan(
            optimalPackageDownloadDecisionAction.hashInfo,
            optimalPackageDownloadDecisionAction.deltasToApply
        )

        val isCompleteDownload = optimalPackageDownloadDecisionAction.needsFullDownload()

        val resourceVersion = decision.release
        val versionsHash = decision.resourcesListHash

        // Record the release, the download mode and the resources hash
        val releaseStore = this.store!!
        // The release is kept as a decimal string, so release 4 is stored as "4".
        releaseStore.statusTable.put(12, "" + resourceVersion)
        val modeStore = this.store!!
        modeStore.completeDownload = isCompleteDownload
        modeStore.statusTable.put(25, versionsHash)
        this.store!!.save(5)

        return true
    }

    /**
     * Performs a request task, populating its results into the settings object.
     *
     * @param task
     * The task to process.
     */
    fun sendRequest(task: HttpRequest) {
        // The send time is recorded before anything can fail, so it is stored even for requests
        // that never connect.
        val timestampStore = this.store!!
        timestampStore.statusTable.put(20, System.currentTimeMillis().toString())

        val channel = connection!!
        var message: String? = ""
        channel.request = task

        // Get URL destination and timeouts
        val url = task.url
        val defaultTimeout = 60000
        var connectTimeout = task.connectTimeout
        // A negative timeout means unset: -1 becomes 60000 ms, while 0 and positive values pass
        // through unchanged.
        if (connectTimeout < 0) {
            connectTimeout = 60000
        }
        // The response timeout follows the same rule through defaultTimeout.
        val responseTimeout = if (task.responseTimeout >= 0) task.responseTimeout else defaultTimeout

        var isValidConnection = false
        var failure: RequestFailure.Reason? = null

        try {
            // Create and configure connection
            channel.urlConnection = URL(url).openConnection() as HttpURLConnection
            channel.setTimeouts(connectTimeout, responseTimeout)
            channel.configure()

            // Asking for the stream makes the connection actually open, so connect, TLS and
            // timeout errors surface here and reach the catches below.
            if (task.method == HttpMethod.POST) {
                // Use output stream (request)
                channel.prepareOutput()
                channel.urlConnection!!.outputStream
            } else {
                // Get input stream (response)
                channel.prepareInput()
                channel.urlConnection!!.inputStream
            }

            isValidConnection = true
        } catch (exception: VerificationException) {
            AppLogger.instance.logError(exception, ErrorCategory.NETWORK)
            val k1 = StringRotator.key()
            channel.reportError(
                RequestFailure.Reason.VERIFICATION,
                StringRotator.decode(5, if (k1 * 4 % k1 != 0) TextDecoder.decode(25, 113, "") else "")
            )
        } catch (exception: SSLPeerUnverifiedException) {
            // Invalid SSL configuration
            AppLogger.instance.logError(exception, ErrorCategory.NETWORK)
            failure = RequestFailure.Reason.SSL
            message = exception.localizedMessage
        } catch (exception: SSLHandshakeException) {
            // Invalid SSL configuration
            AppLogger.instance.logError(exception, ErrorCategory.NETWORK)
            failure = RequestFailure.Reason.SSL
            message = exception.localizedMessage
        } catch (exception: MalformedURLException) {
            // Invalid URL
            AppLogger.instance.logError(exception, ErrorCategory.NETWORK)
            failure = RequestFailure.Reason.MALFORMED_URL
        } catch (exception: SocketTimeoutException) {
            AppLogger.instance.logError(exception, ErrorCategory.NETWORK)
            failure = RequestFailure.Reason.TIMEOUT
        } catch (exception: IOException) {
            // Special issue, such as no network available or
            // similar.
            AppLogger.instance.logError(exception, ErrorCategory.NETWORK)
            failure = RequestFailure.Reason.IO
        }

        // Only the SSL cases set a message; malformed URLs, timeouts and I/O errors are reported
        // with the empty string that message started with.
        if (failure != null) {
            channel.reportError(failure, message)
        }

        // After any failure nothing is written, and the caller is not told, since sendRequest
        // returns nothing.
        if (!isValidConnection) {
            return
        }

        // The body is URL-encoded and appended to a fixed prefix, then turned into bytes with the
        // encoding charset and written to the channel, whatever the method. If the encoding name
        // is rejected, the exception is swallowed and nothing is written.
        try {
            val current = connection
            val k2 = TextDecoder.key()
            val builder = StringBuilder(
                TextDecoder.decode(77, 3, if (k2 * 3 % k2 != 0) TextUnmasker.unmask(77, 61, "") else "")
            )
            val body = task.body
            val k3 = TextDecoder.key()
            current!!.write(
                builder.append(
                    URLEncoder.encode(
                        body,
                        TextDecoder.decode(83, 5, if (k3 * 4 % k3 == 0) "" else StringCipher.decode(29, 102, ""))
                    )
                ).toString().toByteArray(encoding)
            )
        } catch (exception: UnsupportedEncodingException) {
            // Should not occur if encoding is available
        }
    }

    /**
     * Starts the update check request.
     *
     * @return false if the request could not start or the stored user state
     * does not allow the update to proceed.
     */
    fun checkForUpdate(): Boolean {
        val holder = SessionHolder(sessionData)
        try {
            // A TaskException other than UNKNOWN is swallowed, so task keeps whatever it held
            // before, and buildParams below runs on that value.
            task = CheckTask(
                this,
                holder,
                requestRunner
            )
        } catch (exception: TaskException) {
            // Only handle unknown error type
            if (exception.type == TaskException.Type.UNKNOWN) {
                val k1 = StringCipher.key()
                fail(
                    587,
                    StringCipher.decode(67, 5, if (k1 * 2 % k1 != 0) r0_2.A(65, 126, "") else "")
                )
                return false
            }
        }

        // Get parameters
        val freshParams = task!!.buildParams()
        // The task only supplies parameters and is dropped at once.
        task = null

        // Get Timeout of update
        val timeoutSource = ServiceRegistry.getPlatform()
        val k2 = StringCipher.key()
        val timeoutKey = StringCipher.decode(112, 3, if (k2 * 3 % k2 != 0) o_2.B(23, 97, "") else "")
        val timeoutValue = (timeoutSource as AppPlatform).getProperty(timeoutKey)
        // The property is in seconds, so "30" becomes 30000 ms. A missing or non-numeric value
        // becomes -1, the same value startUpdate and resumeDownload pass.
        val timeout: Int = try {
            Integer.parseInt(timeoutValue) * 1000
        } catch (exc: NumberFormatException) {
            val k3 = StringCipher.key()
            StringCipher.decode(23, 4, if (k3 * 3 % k3 == 0) "" else StringRotator.decode(8, ""))
            val k4 = StringCipher.key()
            StringCipher.decode(105, 2, if (k4 * 4 % k4 != 0) StringRotator.decode(41, "") else "")
            -1
        }

        // Create a new connection
        ServiceRegistry.getNetworkClient()
        val channel = HttpChannel()
        // The new channel replaces connection before loadCachedPackages runs, because that method
        // writes onto it.
        connection = channel
        // The listener gets a null sender here, unlike startUpdate, which passes its message.
        channel.listener = ResponseListener(null, this)

        // Send request
        val request = HttpRequest(
            HttpMethod.POST,
            serverUrl,
            timeout,
            freshParams
        )
        loadCachedPackages()
        // The request is sent before the user-state checks, so allow only shapes the return value,
        // not whether the request goes out.
        sendRequest(request)

        val k5 = StringCipher.key()
        val userState = AppController.getInstance().getSetting(
            StringCipher.decode(47, 5, if (k5 * 5 % k5 == 0) "" else TextUnmasker.unmask(38, 70, ""))
        )
        val k6 = StringCipher.key()
        val equals = userState.equals(
            StringCipher.decode(124, 5, if (k6 * 3 % k6 != 0) StringRotator.decode(9, "") else "")
        )
        var allow = true
        // When the first setting matches its expected value, an update log line ending in true is
        // written, a PendingAction is posted to the platform and false is returned.
        if (equals) {
            val appPlatform = ServiceRegistry.getPlatform() as AppPlatform
            val logger = AppLogger.instance
            val builder = StringBuilder()
            val z1 = r0_2.z()
            val builder1 = builder.append(
                r0_2.A(82, 2, if (z1 * 2 % z1 != 0) o_2.B(111, 16, "") else "")
            ).append(true)
            val z2 = r0_2.z()
            val logText = TextJoiner.join(
                40, 2,
                if (z2 * 4 % z2 == 0) "" else TextDecoder.decode(32, 114, ""),
                builder1
            )
            logger.log(LogCategory.UPDATE, logText, null)
            appPlatform.post(PendingAction())
            allow = false
        } else {
            // Otherwise the second setting must equal its expected value for true to be returned.
            val k7 = StringCipher.key()
            val state = AppController.getInstance().getSetting(
                StringCipher.decode(16, 4, if (k7 * 3 % k7 == 0) "" else r0_2.A(33, 8, ""))
            )
            val k8 = StringCipher.key()
            if (!state.equals(StringCipher.decode(90, 2, if (k8 * 3 % k8 != 0) o_2.B(47, 13, "") else ""))) {
                allow = false
            }
        }

        // These three keys are cleared on every path that gets this far, whatever allow holds.
        val k9 = StringCipher.key()
        AppController.getInstance().setSetting(
            StringCipher.decode(66, 3, if (k9 * 3 % k9 == 0) "" else StringShifter.decode(96, "")),
            "", false, false
        )
        val k10 = StringCipher.key()
        AppController.getInstance().setSetting(
            StringCipher.decode(89, 3, if (k10 * 3 % k10 != 0) StringCipher.decode(88, 90, "") else ""),
            "", false, false
        )
        val k11 = StringCipher.key()
        AppController.getInstance().setSetting(
            StringCipher.decode(19, 3, if (k11 * 3 % k11 != 0) StringCipher.decode(85, 9, "") else ""),
            "", false, false
        )
        return allow
    }

    /**
     * Called by the system when there is a fatal failure. It notifies the response
     * mechanism.
     *
     * @param error
     * Numerical identifier of the error.
     *
     * @param description
     * Error description (optional).
     *
     */
    fun fail(error: Int, description: String?) {
        // Closing first nulls the listener, so no response is handled against the settings being
        // cleared. The third argument tells the controller whether resumeDownload was under way.
        disconnect()
        resetSettings()

        AppController.getInstance().onUpdateFailed(error, description, updateInProgress)
    }

    /**
     * Same flow as checkForUpdate, but with a StartTask, the message as the listener's sender and
     * a -1 timeout, and without the user-state checks or the settings cleanup; it returns nothing.
     */
    fun startUpdate(message: MessageSource?) {
        // Destroy task if it exists
        if (task != null) {
            task = null
        }

        val holder = SessionHolder(sessionData)

        try {
            // As in checkForUpdate, a TaskException other than UNKNOWN is swallowed, so
            // buildParams runs on the previous task value, which was nulled just above.
            task = StartTask(message, this, holder, requestRunner)
        } catch (exception: TaskException) {
            // Only handle unknown error type
            if (exception.type == TaskException.Type.UNKNOWN) {
                val z = r0_2.z()
                fail(
                    587,
                    r0_2.A(66, 2, if (z * 2 % z == 0) "" else StringRotator.decode(14, ""))
                )
                return
            }
        }

        // Get parameters
        val freshParams = task!!.buildParams()
        task = null

        // Dispose the previous connection object
        if (connection != null) {
            connection = null
        }

        // Create a new connection with new callback
        ServiceRegistry.getNetworkClient()
        val channel = HttpChannel()
        connection = channel
        // The listener keeps the message as sender, so onResponse receives it back when the reply
        // arrives.
        channel.listener = ResponseListener(message, this)

        // Send request
        val request = HttpRequest(
            HttpMethod.POST,
            serverUrl,
            -1,
            freshParams
        )
        loadCachedPackages()
        sendRequest(request)
    }

    /**
     * Makes a new token from 16 random bytes and keeps it in two places: n.n(token) goes into
     * f0_2.a_5 and the token itself into preferences key 6. resumeDownload clears both places with
     * an empty string. busy is cleared last.
     */
    fun regenerateToken() {
        // Sixteen random bytes form the new token
        val randomProvider = RandomProvider.getInstance()
        val bytes = ByteArray(16)
        randomProvider.random.nextBytes(bytes)
        val controller = AppController.getInstance()
        val token = n.c(bytes)
        f0_2.a_5 = n.n(token)
        controller.preferences.table.put(6, token)
        busy = false
    }

    /** The store's default settings, loaded when no secret is set yet (ScriptRunner); a changed device key is reset. */
    fun loadDefaults() {
        store!!.settings.initDefaults(true)
    }

    /** Whether a request to the update server is still open (started, neither answered nor disconnected). */
    fun isUpdatePending(): Boolean = connection != null

    /**
     * Writes the count as a decimal string to access key 2, so 3 becomes "3"; the status 2 branch
     * of onResponse writes key 1 instead.
     */
    fun storeAttempts(attempts: Int) {
        val attemptsStore = this.store!!
        attemptsStore.accessTable.put(2, "" + attempts)
    }

    /**
     * Access key 0 holds the resources hash that onResponse compares each reply's hash against.
     */
    fun storeResourcesHash(newResourcesHash: String?) {
        store!!.accessTable.put(0, newResourcesHash)
    }

    /**
     * Checks a reply in a fixed order and calls fail with a distinct code at the first check that
     * does not hold; each fail also closes the channel and clears the settings.
     */
    fun onResponse(sender: MessageSource?, data: StringBuffer) {
        // Error header
        val text = data.toString()
        val k1 = o_2.A()
        // A reply starting with the error prefix fails with 547. indexOf("") is 0, so the
        // description is the text minus its first character; "Xabc" gives "abc".
        if (text.startsWith(o_2.B(5, 20, if (k1 * 3 % k1 == 0) "" else LabelDecoder.decode(52, "")))) {
            fail(
                547,
                data.toString().substring(data.toString().indexOf("") + 1)
            )
            return
        }

        val message = ResponseMessage.parse(
            sender,
            data,
            this,
            validator
        )

        // A null parse result fails with 241 and an empty description.
        if (message == null) {
            // Invalid message.
            fail(241, "")
            return
        }

        // Invalid response type
        val k2 = o_2.A()
        // type, requestId, status, hash and attempts are read from ResponseMessage's shared
        // members, not from message. A type mismatch fails with 257, and a request id that differs
        // from the controller's fails with 263.
        if (!ResponseMessage.type.equals(o_2.B(5, 110, if (k2 * 3 % k2 != 0) `ButterKnife$1`.b(6, "") else ""))) {
            fail(257, "")
            return
        }

        // Invalid request ID
        if (!ResponseMessage.requestId.equals(AppController.getInstance().getRequestId())) {
            fail(263, "")
            return
        }

        // The response seems valid, so process it

        // The request is resolved, so forget it
        resetSettings()

        // End here the communication
        disconnect()

        // From here on the channel is closed and the settings are cleared, so later fail calls
        // repeat that work before reporting.
        if (message is DeniedMessage) {
            // Deny control and stop processing.
            message.process(this)
            // A denied reply still runs its process step before the failure is reported with its
            // reason.
            fail(593, message.reason)
            return
        }

        // Check the hash in order to detect changed access config files
        if (store!!.accessTable.get(0).trim { it <= ' ' }.equals("")) {
            // With no stored hash, status 110 or 111 needs a non-blank reply hash, which is then
            // stored (else 271). Status 0 continues without storing anything, and any other status
            // fails with 281. Blank means only characters up to space, so "  " counts as empty.
            val status = ResponseMessage.status
            if (status != 110 && status != 111) {
                if (status != 0) {
                    fail(281, "")
                    return
                }
            } else {
                if (ResponseMessage.hash.trim { it <= ' ' }.equals("")) {
                    // The configuration does not have hash
                    fail(271, "")
                    return
                }
                storeResourcesHash(ResponseMessage.hash)
            }
        } else if (!store!!.accessTable.get(0).equals(ResponseMessage.hash)) {
            // A stored hash that differs from the reply's needs status 110, 111 or 0 (else 337)
            // and a non-blank reply hash (else 283), which then replaces it. For example stored
            // "abc", reply "abd" and status 5 fail with 337. An equal hash skips both branches.
            val status = ResponseMessage.status
            if (status != 110 && status != 111 && status != 0) {
                fail(337, "")
                return
            }
            if (ResponseMessage.hash.trim { it <= ' ' }.equals("")) {
                // The configuration does not have hash
                fail(283, "")
                return
            }
            storeResourcesHash(ResponseMessage.hash)
        }

        // The parsed value is discarded. Access key 1 must hold an integer string, or
        // NumberFormatException leaves onResponse with the channel already closed.
        Integer.parseInt(store!!.accessTable.get(1))
        // Status 2 saves the reply's attempts in key 1 and fails with 379; any other status stores
        // them in key 2 and continues.
        if (ResponseMessage.status == 2) {
            val attempts = ResponseMessage.attempts
            val limitStore = this.store!!
            limitStore.accessTable.put(1, "" + attempts)
            fail(379, "")
            return
        }

        storeAttempts(ResponseMessage.attempts)

        val k3 = o_2.A()
        // A result reply ends here: a non-zero resultCode fails with 317, and zero returns without
        // process or onRequestFinished. The cast throws if the message is not a ResultMessage.
        if (ResponseMessage.type.equals(o_2.B(2, 119, if (k3 * 3 % k3 == 0) "" else TextDecoder.decode(74, 47, "")))) {
            if ((message as ResultMessage).resultCode != 0) {
                fail(317, "")
            }
            return
        }

        // Now, process the current result
        val controlGranted = message.process(this)

        // If process returns false, nothing further happens and the controller is not told the
        // request finished.
        if (controlGranted) {
            // Request is finished, so report the pending code
            AppController.getInstance().onRequestFinished(
                pendingCode
            )
        }
    }

    /**
     * Resume a download of an update package.
     */
    fun resumeDownload() {

        // Set before the work so a fail during it reports true. It is set back to false only after
        // sendRequest returns normally, so an exception thrown earlier leaves it true.
        updateInProgress = true

        // Clear the stored token
        val controller = AppController.getInstance()
        // Clears both token copies that regenerateToken writes.
        f0_2.a_5 = n.n("")
        controller.preferences.table.put(6, "")

        if (task != null) {
            task = null
        }

        // Get parameters
        val params = SessionParams(sessionData, 0)
        // ConfigReader is built without a TaskException handler, so an exception thrown here
        // leaves resumeDownload with updateInProgress still true.
        val reader = ConfigReader(
            this,
            (AppController.getInstance().clientInfo as ClientInfo).clientId(),
            (AppController.getInstance().clientInfo as ClientInfo).endpoint(),
            (AppController.getInstance().clientInfo as ClientInfo).profile(),
            params,
            requestRunner
        )
        task = reader
        val freshParams = reader.buildParams()
        task = null

        // Create a new connection with new callback
        ServiceRegistry.getNetworkClient()
        val channel = HttpChannel()
        connection = channel
        channel.listener = ResponseListener(null, this)

        // Send request
        val request = HttpRequest(
            HttpMethod.POST,
            serverUrl,
            -1,
            freshParams
        )
        loadCachedPackages()
        sendRequest(request)

        updateInProgress = false

        // The follow-up steps run only while the controller's flagAshProcess is false.
        if (!AppController.flagAshProcess) {
            val k1 = TextDecoder.key()
            val partialDownload = AppController.getInstance().getSetting(
                TextDecoder.decode(84, 5, if (k1 * 4 % k1 == 0) "" else StringCipher.decode(50, 75, ""))
            )
            // An empty partial-download setting skips both follow-ups.
            if (!partialDownload.equals("")) {
                val k2 = TextDecoder.key()
                // A partial-download setting equal to its expected value restarts the app update
                // through ashManager, and the pending-download check below still runs.
                if (partialDownload.equals(
                        TextDecoder.decode(106, 3, if (k2 * 4 % k2 != 0) TextUnmasker.unmask(14, 113, "") else "")
                    )
                ) {
                    // Resume app message update process
                    AppController.getInstance().ashManager.startAppUpdate()
                }

                val k3 = TextDecoder.key()
                val pendingDownload = AppController.getInstance().getSetting(
                    TextDecoder.decode(124, 1, if (k3 * 2 % k3 == 0) "" else `ViewCollections$1`.b(60, 41, ""))
                )
                // The download request uses the partial-download value parsed as an integer, not
                // pendingDownload. The last partial download is reset before parsing, so a
                // non-numeric value throws only after that reset.
                if (!pendingDownload.equals("")) {
                    AppController.getInstance().preferences.resetLastPartialDownload(0)
                    val appPlatform = ServiceRegistry.getPlatform()
                    val parseInt = Integer.parseInt(partialDownload)
                    (appPlatform as AppPlatform).requestDownload(parseInt, null)
                }
            }
        }
    }

}
