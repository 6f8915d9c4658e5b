/*
 * Serves two roles chosen by constructor: a store of tracking parameters in concurrent maps, or a
 * sender that builds request parameters from its collaborators and hands them to an HttpClient.
 * The untyped fields are cast at each use, so addParameter, setDefault and getAllParameters work
 * only after the mask constructor, and send only after the collaborator one.
 */
package app.batch

import app.core.ConfigurationProcessor
import app.core.TextDecoder
import app.core4.ClientCall
import app.error5.ProcessingException
import app.http.HttpClient
import app.net.ResourceHolder
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTrackingGeneralParameter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap

// Depending on the constructor, the fields hold either the tracking maps or the sender's collaborators.
class ParameterStore {
  val configurationProcessor: Any

  val htmlParser: Any

  val redirectHandler: Any

  var client: Any

  /**
   * Bit 1 of mask discards document; bits 2, 4 and 8 create the defaults, grouped-parameter and
   * data maps, and each must be set or the non-null assertions below throw. Mask 14 keeps document
   * and builds all three maps.
   */
  constructor(document: String, mask: Int) {
    var name: String = document
    if ((mask and 1) != 0) {
      name = ""
    }
    var defaults: ConcurrentHashMap<String, String>? = null
    if ((mask and 2) != 0) {
      defaults = ConcurrentHashMap<String, String>()
    }
    var groups: ConcurrentHashMap<String, MutableList<ConfigurationTrackingGeneralParameter>>? = null
    if ((mask and 4) != 0) {
      groups = ConcurrentHashMap<String, MutableList<ConfigurationTrackingGeneralParameter>>()
    }
    var dataStore: ConcurrentHashMap<String, String>? = null
    if ((mask and 8) != 0) {
      dataStore = ConcurrentHashMap<String, String>()
    }
    this.configurationProcessor = name
    this.htmlParser = defaults!!
    this.redirectHandler = groups!!
    this.client = dataStore!!
  }

  constructor(
    configurationProcessor: ConfigurationProcessor,
    htmlParser: HttpClient,
    redirectHandler: ClientCall,
    client: EventTracker
    ) {
    this.configurationProcessor = configurationProcessor
    this.htmlParser = htmlParser
    this.redirectHandler = redirectHandler
    this.client = client
  }

  /**
   * Parameters are grouped by name: the first with a name creates its list and later ones append,
   * so duplicates are kept.
   */
  fun addParameter(param: ConfigurationTrackingGeneralParameter) {
    val groups = this.redirectHandler as ConcurrentMap<String, MutableList<ConfigurationTrackingGeneralParameter>>
    if (groups[param.getName()] == null) {
      groups[param.getName()] = ArrayList<ConfigurationTrackingGeneralParameter>()
    }

    groups[param.getName()]?.add(param)
  }

  fun setDefault(key: String, value: String) {
    (this.htmlParser as ConcurrentMap<String, String>)[key] = value
  }

  /**
   * Defaults are copied first and data entries second, so on a shared key the data value wins:
   * defaults {a=1} with data {a=2} gives a=2. The result is a new map, not a view.
   */
  fun getAllParameters(): ConcurrentHashMap<String, String> {
    val params: ConcurrentHashMap<String, String> = ConcurrentHashMap<String, String>()
    for (entry in (this.htmlParser as ConcurrentMap<String, String>)) {
      params[entry.key] = entry.value
    }

    for (entry in (this.client as ConcurrentMap<String, String>)) {
      params[entry.key] = entry.value
    }

    return params
  }

  @Throws(ProcessingException::class)
  fun send() {
    // An empty configured key stops the send before the HttpClient is touched.
    val apiKey: String = (this.configurationProcessor as ConfigurationProcessor).getString(TextDecoder.decodeAt(100, 4, ""))
    if (apiKey.isEmpty()) {
      throw ProcessingException(TextDecoder.decodeAt(88, 2, ""))
    } else {
      // Any failure while installing the listener, building the map or storing the result is
      // rethrown as ProcessingException with the key formatted into the message.
      try {
        (this.htmlParser as HttpClient).setListener(ResourceHolder(apiKey))
        val params: HashMap<String, String?> = HashMap<String, String?>()
        params[TextDecoder.decodeAt(115, 6, "")] = (this.redirectHandler as ClientCall).delegate as String?
        params[TextDecoder.decodeAt(91, 3, "")] = (this.client as EventTracker).pendingPayload.id as String?
        params[TextDecoder.decodeAt(116, 2, "")] = (this.client as EventTracker).deviceId
        params[TextDecoder.decodeAt(36, 2, "")] = TextDecoder.decodeAt(124, 3, "")
        params[TextDecoder.decodeAt(110, 2, "")] = TextDecoder.decodeAt(30, 1, "")
        params[TextDecoder.decodeAt(49, 5, "")] = (this.client as EventTracker).locale
        val sender = this.htmlParser as HttpClient
        // The listener is the ResourceHolder installed above, so the assertion holds; its
        // appendParams result becomes the sender's current value.
        sender.current.set(sender.listener!!.appendParams(params))
      } catch (ex: Exception) {
        throw ProcessingException(java.lang.String.format(TextDecoder.decodeAt(30, 4, ""), apiKey), ex)
      }
    }
  }
}
