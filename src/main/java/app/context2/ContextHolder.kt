package app.context2

import android.app.Application
import android.content.Context
import android.content.MutableContextWrapper
import androidx.appcompat.widget.o_2
import androidx.biometric.r0_2
import app.config2.StateController
import app.config7.ConfigEntry
import app.core.UiUtils
import app.errors.ErrorLog
import app.http.HttpRequest
import logging.LogLevel
import logging.ScanHost
import app.log.Logger2
import app.models.ModelFactory
import app.models.ViewModel
import app.strings.Strings2
import app.template.StringTable
import butterknife.`ButterKnife$1`
import org.json.JSONException
import org.json.JSONObject
import unnamed.StringDecoder

class ContextHolder {
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null

    constructor() {
    }

    constructor(primary: HttpRequest, secondary: StateController) {
        this.primary = primary
        this.secondary = secondary
    }

    constructor(primary: HashMap<*, *>?, secondary: ArrayList<*>?) {
        this.primary = primary
        this.secondary = secondary
    }

    constructor(json: JSONObject) {
        try {
            if (json.has("url")) {
                this.primary = json.getString("url")
            }
            if (json.has("")) {
                this.secondary = json.getString("")
            }
        } catch (e: JSONException) {
            ErrorLog.error(e.message)
        }
    }

    constructor(primary: ViewModel, secondary: ModelFactory) {
        this.primary = primary
        this.secondary = secondary
    }

    companion object {
        /**
         * Singleton instance of this class.
         *
         */
        private var instance: ContextHolder? = null

        /**
         * Stores the application and wraps its context, unless an application is already stored.
         */
        @JvmStatic
        fun attach(app: Application?) {
            val holder = getInstance()
            if ((holder.primary as Application?) == null) {
                holder.primary = app
                holder.secondary = if (app == null) null else MutableContextWrapper(app.applicationContext)
            }
        }

        /**
         * Returns the Singleton instance of this class, creating it on first use.
         *
         * @return a [ContextHolder] instance.
         */
        @JvmStatic
        fun getInstance(): ContextHolder {
            if (instance == null) {
                instance = ContextHolder()
            }
            return (instance)!!
        }
    }

    /**
     * Updates the base context of the MutableContextWrapper instance.
     *
     *
     * If the given `ctx` is not `null` it is used as the new base context.
     * Otherwise, the `application context` is used, or `null` when no
     * application is stored.
     *
     * @param ctx an optional [Context] instance
     */
    fun updateBaseContext(ctx: Context?) {
        (this.secondary as MutableContextWrapper?)!!.setBaseContext((if (ctx == null) (this.primary as Application?)?.applicationContext else ctx))
    }

    /**
     * Returns the application [Context] of the stored `Application`, if any.
     *
     * @return an application [Context]
     */
    val appContext: Context?
        get() = (this.primary as Application?)?.applicationContext

    fun findEntry(key: String?): ConfigEntry? {
        val entries = this.secondary as List<ConfigEntry>?
        if (entries != null) {
            for (entry in entries) {
                if (entry.name == key) {
                    return entry
                }
            }
        }
        return null
    }

    // The entry's own list wins; otherwise the shared map decides, and a missing list allows everything.
    fun isAllowed(key: String, p: ScanHost): Boolean {
        val entry = findEntry(key)
        if (entry != null) {
            val seed = `ButterKnife$1`.a()
            var value =
                entry.get(`ButterKnife$1`.b(4, if (seed * 5 % seed != 0) o_2.B(60, 53, "") else ""))
            if (value != null) {
                return value.contains(p.toString())
            }
        }
        val seed = `ButterKnife$1`.a()
        val mapKey = `ButterKnife$1`.b(4, if (seed * 4 % seed != 0) Strings2.decode(91, 89, "") else "")
        var map: HashMap<String, List<String?>?>? = (this.primary as HashMap<String, List<String?>?>?)
        var list: List<String?>? = map?.get(mapKey)
        return if (list == null) true else list.contains(p.toString())
    }

    fun isPermitted(text: String, priority: LogLevel): Boolean {
        val entry = findEntry(text)
        if (entry != null) {
            val seed = StringTable.seed()
            var list = entry.get(StringTable.decode(1, if (seed * 4 % seed != 0) r0_2.A(46, 42, "") else ""))
            if (list != null) {
                return list.contains(priority.name)
            }
        }
        val seed = StringTable.seed()
        val mapKey = StringTable.decode(3, if (seed * 5 % seed == 0) "" else `ButterKnife$1`.b(42, ""))
        var map: HashMap<String, List<String?>?>? = (this.primary as HashMap<String, List<String?>?>?)
        var list: List<String?>? = map?.get(mapKey)
        return if (list == null) true else list.contains(priority.name)
    }

    fun onUrlChanged(value: String) {
        if (Logger2.logger == null) {
            Logger2.logger = Logger2()
        }
        val logger = Logger2.logger!!
        val seed = StringDecoder.seed()
        logger.log(String.format(StringDecoder.decode(4, if (seed * 2 % seed != 0) r0_2.A(96, 44, "") else ""), value))
        (this.primary as HttpRequest?)!!.url = value
        (this.secondary as StateController?)!!.refresh(value)
    }

    /**
     * Joins both attributes as [String]s, each passed through
     * [UiUtils.stripNewlines].
     *
     * @return the joined attributes, or an empty [String] on failure.
     */
    fun describe(): String {
        var text = ""
        try {
            text += (((UiUtils.stripNewlines(this.primary as String?) + "")
                    + UiUtils.stripNewlines(this.secondary as String?) + ""))
        } catch (e: Exception) {
            ErrorLog.error(e.message)
        }
        return text
    }
}
