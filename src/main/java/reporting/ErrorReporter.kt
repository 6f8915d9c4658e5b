package reporting

import android.util.Log
import diagnostics.Severity

/** Reports errors to the log. */
class ErrorReporter {
    fun report(error: Throwable, severity: Severity) {
        Log.e("ErrorReporter", severity.name, error)
    }

    companion object {
        @JvmField
        val instance = ErrorReporter()
    }
}
