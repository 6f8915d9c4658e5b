/*
 * Builds analytics events as CalendarEntry records and sends each one through the remote
 * EventLogDataSource with initialize. Every log method calls buildEvent, which joins stored IDs,
 * the event type, fields of a deep link resolved from the extras, the tracking state and a dump of
 * the extras into one params string. The three listener objects call back into this logger, and
 * flushEvents hands them to EventQueue together with the event list and flags. A shared instance
 * comes from SingletonProvider, which replaces appContext on each call, so the listeners read the
 * latest context.
 */
package app.analytics4

import android.content.Context
import android.os.Bundle
import app.activity3.ActivityStore
import app.activity3.ConsentPrefsStore
import app.analytics4.DeepLinkResolver.ResolvedLink
import app.eventlog.EventLogDataSource
import app.eventlog.RemoteRepository
import app.tracking.TrackingStateSource
import analytics.IdentityProvider
import app.auth.config.PreferencesStore
import butterknife.`ButterKnife$1`
import butterknife.`ViewCollections$1`
import calendar.CalendarEntry
import unnamed.StringDecoder
import java.util.Calendar
import java.util.HashMap
import keys.PreferenceKeys

class EventLogger internal constructor(internal var appContext: Context) {

  private val storage: ActivityStore = ConsentPrefsStore
  /**
   * Obtained with the context given at construction; a later swap of appContext does not rebuild
   * it, though each initialize call passes the current appContext.
   */
  private val reporter: EventLogDataSource = RemoteRepository.getInstance(appContext)
  private val eventQueue: EventQueue = EventQueue()
  private val identityProvider: TrackingStateSource = IdentityProvider
  private val bundleFactory = DeepLinkResolver(PreferencesStore)
  private val clock: () -> Calendar = CurrentCalendar
  internal val sessionStartListener = SessionStartListener(this)
  internal val customEventListener = CustomEventListener(this)
  internal val installEventListener = InstallEventListener(this)

  fun logSessionStart(context: Context, extras: Bundle?) {
    val resolved = bundleFactory.resolve(context, extras)
    // The session event carries the extras twice: as a bundle dump and through the resolved link's
    // url and payload.
    val event = buildEvent(StringDecoder.decode(3, ""), "", extras, extraParam = resolved)
    reporter.initialize(appContext, event, null)
  }

  fun logCustomEvents(context: Context, extras: Bundle?) {
    // Sends two events in order: first a bare event with a fixed type and no tracking state, then
    // one carrying the extras and the link resolved from them.
    val listenerEvent = buildEvent(`ViewCollections$1`.b(1, 124, ""), `ViewCollections$1`.b(4, 8, ""), addState = false)
    reporter.initialize(appContext, listenerEvent, null)

    val resolved = bundleFactory.resolve(context, extras)
    val extrasEvent = buildEvent(`ViewCollections$1`.b(3, 122, ""), "", extras, extraParam = resolved)
    reporter.initialize(appContext, extrasEvent, null)
  }

  fun logInstallEvent() {
    val event = buildEvent(`ButterKnife$1`.b(2, ""), type = `ButterKnife$1`.b(3, ""), addState = false)
    reporter.initialize(appContext, event, null)
  }

  val trackingState: String
    get() {
      val enabled = identityProvider.isEnabled
      // Maps the enabled flag to one of three strings from IdentityProvider.decode; the else
      // branch covers any value other than true or false.
      return when (enabled) {
        true -> IdentityProvider.decode(1, 52, "")
        false -> IdentityProvider.decode(4, 3, "")
        else -> IdentityProvider.decode(4, 5, "")
      }
    }

  class ParamsBuilder {
    val builder = StringBuilder()

    fun appendParam(string: String?) {
      // Null or empty values are dropped, so a missing ID or the default empty type adds nothing
      // to params.
      if (string == null || string.isEmpty()) {
        return
      }

      builder.append(string).append("")
    }

    companion object {
      fun bundleToMap(bundle: Bundle?): HashMap<String, String?> {
        val map = HashMap<String, String?>()
        if (bundle != null) {
          val keys = bundle.keySet()
          if (keys != null) {
            for (key in keys) {
              // Bundle.getString returns null for values that are not strings, so such keys map to
              // null instead of failing.
              map[key] = bundle.getString(key)
            }
          }
        }
        return map
      }
    }
  }

  /**
   * Params are appended in a fixed order: secondary ID, type, link url, tracking state, link
   * payload, extras dump; the primary ID and the clock time go into separate fields.
   */
  fun buildEvent(
    name: String,
    type: String = "",
    preExtras: Bundle? = null,
    addState: Boolean = true,
    extraParam: ResolvedLink? = null,
  ): CalendarEntry {
    val trackingState = trackingState
    val registrationId = storage.loadSettings(appContext)[PreferenceKeys.SECONDARY_ID.key] as String?
    val builder = ParamsBuilder()
    builder.appendParam(registrationId)
    builder.appendParam(type)

    if (extraParam != null) {
      builder.appendParam(extraParam.url)
    }

    if (addState) builder.appendParam(trackingState)

    if (extraParam != null) {
      builder.appendParam(extraParam.payload)
    }

    val bundle = ParamsBuilder.bundleToMap(preExtras)
    val bundleStr = bundle.toString()
    // Extras holding a to b add the text {a=b}; the dump is skipped when it is empty or equals the
    // decoded value compared here.
    if (bundleStr.isNotEmpty() && bundleStr != `ViewCollections$1`.b(5, 13, "")) {
      builder.appendParam(bundleStr)
    }

    val appId = storage.loadSettings(appContext)[PreferenceKeys.PRIMARY_ID.key] as String?
    val timestamp = clock()
    return CalendarEntry(
      appId = appId ?: "",
      ts = timestamp,
      name = name,
      prefix = `ButterKnife$1`.b(1, ""),
      params = builder.builder.toString(),
    )
  }

  fun flushEvents(events: List<String>, first: Boolean, second: Boolean, third: Boolean) {
    // Clearing the queue first means listeners and events from an earlier flush are not mixed with
    // this one.
    eventQueue.reset()
    eventQueue.enqueue(
      sessionStartListener,
      customEventListener,
      installEventListener,
      events,
      first,
      second,
      third
    )
  }

  class SingletonProvider {
    /**
     * Synchronized so that two threads cannot each create their own logger on the first call.
     */
    @Synchronized
    fun getInstance(appContext: Context): EventLogger {
      if (instance == null) {
        instance = EventLogger(appContext)
      }
      // Each caller's context replaces the stored one, even when the instance already exists.
      instance!!.appContext = appContext
      return instance!!
    }
  }

  companion object {
    var instance: EventLogger? = null
    val singletonProvider: SingletonProvider = SingletonProvider()
  }
}
