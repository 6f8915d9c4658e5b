/*
 * Plays one of several unrelated roles chosen by its constructor, with primary and secondary
 * holding that role's data. An uploader-and-id instance passes each finished response to the
 * uploader. A PushTracker instance handles intents whose action matches: it reads a campaign name
 * from the extras, resolves its id and logs an event. The Int constructor builds counters, a
 * Hashtable read by toString, lookup and listKeys, or a map of listener sets read by the notify
 * methods. Each method casts the fields to its own role's types, so calling it on an instance of
 * another role fails the cast.
 */
package app.push

import android.content.Context
import android.content.Intent
import app.campaign.CampaignResolver
import app.core.CommonUtils
import app.core.ConfigurationProcessor
import app.flags.SessionState
import app.integration.MessageListener
import app.integration.SessionStateListener
import app.measurement.MeasurementUploader
import app.measurement.ResponseCallback
import app.model7.KeyValue
import app.model7.ResponseConverter
import app.template.StringTable
import app.tracking.PushTracker
import butterknife.`ViewCollections$1`
import java.util.Enumeration
import java.util.HashMap
import java.util.HashSet
import java.util.Hashtable
import java.util.concurrent.atomic.AtomicInteger
import unnamed.HashCombiner
import unnamed.MessageUtils
import unnamed.NameResolver
import unnamed.StringDecoder

class PushReceiver : ResponseCallback {
    /**
     * Role tag: the uploader constructor sets 1, the tracker constructor sets 3, and the Int
     * constructor stores its argument; only toString reads it.
     */
    @JvmField
    var type: Int

    /**
     * Both payloads stay null where a constructor leaves them unset; onReceive fills secondary
     * itself on first use.
     */
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    /**
     * Ignores state and info, and hands the code, error and body to the uploader with a fixed true
     * flag.
     */
    override fun onComplete(
        state: String?,
        responseCode: Int,
        exception: Throwable?,
        responseBytes: ByteArray?,
        info: Map<String, String>?
    ) {
        (secondary as MeasurementUploader).handleResponse(true, responseCode, exception, responseBytes)
    }

    constructor() : this(PushTracker)

    constructor(tracker: PushTracker) {
        type = 3
        primary = tracker
    }

    constructor(type: Int) {
        this.type = type
        // Only 2 and 4 are special. Any other value, 3 included, gets the listener-map layout,
        // which onReceive cannot use because its casts fail on it.
        when (type) {
            2 -> {
                this.primary = AtomicInteger()
                this.secondary = AtomicInteger()
            }

            4 -> {
                // An empty Hashtable made by reflection; primary stays null, so toString appends
                // null in its place.
                this.secondary = Hashtable::class.java.newInstance()
            }

            else -> {
                // The map starts empty, so the notify methods do nothing until a set is stored
                // under a listener's simple name.
                this.primary = arrayOf(SessionStateListener::class.java, MessageListener::class.java)
                this.secondary = HashMap<Any, Any>()
            }
        }
    }

    constructor(settingsManager: MeasurementUploader?, subscriberId: String?) {
        type = 1
        secondary = settingsManager
        primary = subscriberId
    }

    override fun toString(): String {
        // Type 4 appends the class, labels from decodeText and appendTo, primary, and each key
        // with its value in the order keys() yields. It then passes the text through
        // HashCombiner.combine; every other type uses the default toString.
        when (type) {
            4 -> {
                val builder = StringBuilder().append(PushReceiver::class.java)
                val seed = ConfigurationProcessor.getSeed()
                builder.append(ConfigurationProcessor.decodeText(79, 3, if (seed * 4 % seed != 0) ConfigurationProcessor.decodeText(107, 6, "") else ""))
                    .append(this.primary as String?)
                val seed2 = ConfigurationProcessor.getSeed()
                var text = NameResolver.appendTo(59, 3, if (seed2 * 2 % seed2 != 0) MessageUtils.decode(23, "") else "", builder)
                val enumKeys = (this.secondary as Hashtable<*, *>).keys()
                var str = ""

                while (enumKeys.hasMoreElements()) {
                    val obj = enumKeys.nextElement() as String
                    text = text + str + obj + "" + ((this.secondary as Hashtable<*, *>).get(obj) as String?)
                    if (str == "") str = ""
                }
                return HashCombiner.combine(text, "")
            }

            else -> return super.toString()
        }
    }

    fun onReceive(context: Context, intent: Intent?) {
        if (intent != null) {
            val action = intent.action
            // The action must equal one of two strings from `ViewCollections$1`.b, and the second
            // is built only when the first does not match; a null intent is ignored.
            val seed = `ViewCollections$1`.a()
            val expectedAction = `ViewCollections$1`.b(4, 61, if (seed * 2 % seed != 0) StringTable.decode(52, "") else "")
            var isAction = false
            if (expectedAction == action) {
                isAction = true
            } else {
                val seed2 = `ViewCollections$1`.a()
                if (`ViewCollections$1`.b(5, 1, if (seed2 * 3 % seed2 == 0) "" else ConfigurationProcessor.decodeText(99, 49, "")) == action) {
                    isAction = true
                }
            }

            if (isAction) {
                // Determine campaignName
                val extras = intent.extras
                // No extras, a missing key or a null value all give an empty name, which ends the
                // call with nothing resolved or logged.
                val campaignName: String =
                    if (extras != null) {
                        extras.get(
                            run {
                                val seedKey = StringDecoder.seed()
                                val charX = StringDecoder.decode(1, if (seedKey * 5 % seedKey == 0) "" else ConfigurationProcessor.decodeText(123, 80, ""))
                                charX
                            }
                        )?.toString() ?: ""
                    } else {
                        ""
                    }

                if (campaignName.isNotEmpty()) {
                    // Determine campaignId
                    var campaignId = ""
                    // The converter is built once from the first context seen and cached in
                    // secondary, so later intents reuse it.
                    if ((this.secondary as ResponseConverter?) == null) {
                        this.secondary = ResponseConverter(context)
                    }
                    val responseConverter = this.secondary as ResponseConverter?
                    if (responseConverter != null) {
                        val record = (responseConverter.resolver as CampaignResolver)
                            .resolve(responseConverter.context as Context, campaignName)
                        // prepare() runs before the id is read. With no record or a null id,
                        // campaignId stays empty and the event is still logged.
                        val resolvedId = if (record != null) {
                            record.prepare()
                            record.id
                        } else {
                            null
                        }
                        if (resolvedId != null) {
                            campaignId = resolvedId
                        }
                    }

                    val eventLogger = (this.primary as PushTracker).eventLogger
                    // Non-null here because a non-empty campaign name can only come from extras
                    // that were present.
                    val bundle = intent.extras!!
                    val eventKey =
                        run {
                            val seedVal = CommonUtils.getSeedValue()
                            CommonUtils.transformChars(
                                5,
                                100,
                                if (seedVal * 3 % seedVal == 0) "" else StringDecoder.decode(119, "")
                            )
                        }
                    val params = KeyValue(campaignId, campaignName).toMap()
                    eventLogger.logEvent(bundle, eventKey, params)
                }
            }
        }
    }


    /**
     * Calls onSessionStateChanged on each SessionStateListener in the set stored under that
     * interface's simple name. A missing set means no calls, and members of other types are
     * skipped.
     */
    fun notifySessionListeners(campaign: SessionState) {
        val hashSet = (this.secondary as HashMap<*, *>).get(SessionStateListener::class.java.simpleName) as HashSet<*>?
        hashSet?.filterIsInstance<SessionStateListener>()?.forEach { it.onSessionStateChanged() }
    }

    fun notifyMessageListeners(campaign: String) {
        val hashSet = (this.secondary as HashMap<*, *>).get(MessageListener::class.java.simpleName) as HashSet<*>?
        hashSet?.filterIsInstance<MessageListener>()?.forEach { it.onMessage() }
    }

    /**
     * A missing key gives null, and a null key makes Hashtable.get throw NullPointerException.
     */
    fun lookup(key: String?): String? { return (this.secondary as Hashtable<*, String>).get(key) }

    fun listKeys(): Enumeration<*>? { return (this.secondary as Hashtable<*, *>).keys() }
}
