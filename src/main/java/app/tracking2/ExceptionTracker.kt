/*
 * Remembers objects reported with exceptions and, when crash reporting is also on, hands the
 * exception to BorderAttributesHolder before sending it as a CrashReport.
 */
package app.tracking2

import app.mapping.BorderAttributesHolder
import app.mapping.CrashReport
import settings.CrashSettings
import java.util.Collections
import java.util.WeakHashMap

object ExceptionTracker {
    @JvmField
    var enabled = false

    /**
     * WeakHashMap keys let entries disappear once an object is garbage collected.
     */
    @JvmField
    val trackedObjects: MutableSet<Any> = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun reportException(obj: Any, exception: Throwable) {
        if (!enabled) {
            return
        }
        // Added before the reporting check, so isTracked sees objects even when reporting is off.
        trackedObjects.add(obj)
        if (CrashSettings.isReportingEnabled()) {
            BorderAttributesHolder.process(exception)
            CrashReport(exception, CrashReport.Kind.UNKNOWN).send()
        }
    }

    @JvmStatic
    fun isTracked(obj: Any): Boolean {
        return trackedObjects.contains(obj)
    }
}
