/*
 * Captures uncaught exceptions as saved crash reports and later uploads them in batches. install
 * replaces the thread default uncaught-exception handler with a CrashHandler that wraps the
 * previous one, so reportable throwables are analyzed and saved before being passed on to that
 * handler. When uploads are enabled, install first calls sendReports, which loads report files
 * from the report directory, keeps the valid ones, sorts them and uploads at most five.
 * ReportUploadListener deletes the files once the server confirms. The companion instance records
 * the installed handler so a repeated install does not wrap it again.
 */
package app.crash2

import androidx.biometric.r0_2
import app.mapping.CrashAnalyzer
import app.mapping.CrashFileFilter
import app.mapping.CrashFiles
import app.mapping.CrashReport
import app.net2.ErrorReporter
import app.net5.UploadSettings
import butterknife.`ButterKnife$1`
import butterknife.`ViewCollections$1`
import org.json.JSONArray
import java.lang.Thread.UncaughtExceptionHandler

/**
 * defaultHandler is whatever handler was the default when install ran, or null if there was none.
 */
class CrashHandler(val defaultHandler: UncaughtExceptionHandler?) : UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        // Only reportable throwables are analyzed and saved; all others go straight to the
        // previous handler.
        if (CrashFiles.isReportable(e)) {
            CrashAnalyzer.analyze(e)
            CrashReport(e, CrashReport.Kind.CRASH).save()
        }
        // Delegating keeps the previous handler's behavior after the report is saved; with no
        // previous handler the method simply returns.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(t, e)
        }
    }

    class CrashSetup {
        companion object {
            fun sendReports() {
                // Nothing is read or uploaded while ErrorReporter reports a restriction.
                if (ErrorReporter.isRestricted()) {
                    return
                }
                val reportDir = CrashFiles.getReportDir()
                // listFiles returns null when the directory is missing or cannot be listed, so the
                // array is empty and an empty batch is uploaded.
                val reportFiles = reportDir?.listFiles(CrashFileFilter()) ?: arrayOf()
                val reports = ArrayList<CrashReport>(reportFiles.size)
                for (i in reportFiles.indices) {
                    reports.add(CrashReport.Loader.load(reportFiles[i]))
                }
                val unsent = ArrayList<CrashReport>()
                for (report in reports) {
                    if (report.isValid()) {
                        unsent.add(report)
                    }
                }
                // The order comes from CrashReport.compareTo. For example, with eight valid
                // reports only the first five after sorting go into the JSON array.
                val sortedUnsent = unsent.sortedWith(ReportComparator())
                val reportArray = JSONArray()
                val reportCount = Math.min(sortedUnsent.size, 5)
                for (i in 0 until reportCount) {
                    reportArray.put(sortedUnsent[i])
                }
                val seed = `ButterKnife$1`.a()
                CrashFiles.upload(
                    `ButterKnife$1`.b(
                        5, if (seed * 5 % seed == 0) "" else `ViewCollections$1`.b(
                            47,
                            75,
                            ""
                        )
                    ), reportArray,
                    ReportUploadListener(sortedUnsent)
                )
            }

            /**
             * Install the handler.
             */
            @JvmStatic
            @Synchronized
            fun install() {
                // Pending reports are sent on every install call, including repeated ones that
                // return early below.
                if (UploadSettings.isEnabled()) { // Send unsent reports
                    sendReports()
                }
                // Because install is synchronized, concurrent calls cannot both pass this check
                // and register two handlers.
                if (instance != null) {
                    val seed = r0_2.z()
                    r0_2.A(
                        22, 4, if (seed * 5 % seed == 0) "" else `ViewCollections$1`.b(
                            34,
                            46,
                            ""
                        )
                    )
                    return
                }
                // The current default is captured before it is replaced so the new CrashHandler
                // can chain to it.
                val current = Thread.getDefaultUncaughtExceptionHandler()
                instance = CrashHandler(current)
                Thread.setDefaultUncaughtExceptionHandler(instance)
            }
        }
    }

    companion object {
        /**
         * Set once by install; a non-null value makes later install calls skip handler
         * registration.
         */
        var instance: CrashHandler? = null
        val setupHelper = CrashSetup()
    }
}
