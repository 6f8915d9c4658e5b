/*
 * Wraps one untyped backing object whose real type depends on which constructor ran. The
 * no-argument form holds a concurrent map from user id to a per-key token map, which getEntries
 * and putEntries use. hasValidSession needs the AppMeasurementImpl form. A mismatched call throws
 * ClassCastException.
 */
package app.session9

import android.text.TextUtils
import android.util.Log
import app.measurement.AppMeasurementImpl
import text.StringReader2
import java.util.concurrent.ConcurrentHashMap

class SessionStore {
    val store: Any

    constructor() {
        this.store = ConcurrentHashMap<String, Any>()
    }

    constructor(measurement: AppMeasurementImpl){
        this.store = measurement

    }
    constructor(stringReader2: StringReader2){
        this.store = stringReader2

    }
    fun getEntries(userId: String): ArrayList<Token>? {
        // An unknown user id yields null rather than an empty list.
        val cached = (store as ConcurrentHashMap<String, Any?>)[userId] as ConcurrentHashMap<String, Token>?

        if (cached == null) {
            return null
        }
        val result = ArrayList<Token>(cached.size)
        for (entry in cached.entries) {
            result.add(entry.value)
        }
        return result
    }
    fun putEntries(userId: String, entities: ArrayList<Token>) {
        val processedMap = ConcurrentHashMap<String, Token>()

        for (entity in entities) {
            // A later token with a duplicate key overwrites the earlier one, and the whole
            // per-user map is replaced.
            processedMap[entity.key] = entity
        }

        (store as ConcurrentHashMap<String, Any>)[userId] = processedMap
    }
    fun hasValidSession(): Boolean{
        val measurement = store as AppMeasurementImpl
        // Returns true only when appId is empty and the logger accepts DEBUG; any non-empty appId
        // gives false.
        if (TextUtils.isEmpty(measurement.appId)) {
            val mLogger = measurement.logger
            AppMeasurementImpl.requireInitialized(mLogger)
            if (mLogger.isLoggable(Log.DEBUG)) {
                return true
            }
        }
        return false
    }
}
