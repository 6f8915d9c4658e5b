/*
 * Handles the upload response for a batch of crash reports. It deletes their files only when the
 * response has no error and its JSON body holds a true flag.
 */
package app.crash2

import app.core.ConfigurationProcessor
import app.mapping.CrashFiles
import app.mapping.CrashReport
import app.net5.RawResponse
import app.net5.ResponseHandler
import org.json.JSONException

class ReportUploadListener(val reports: List<CrashReport>) : ResponseHandler.Listener {
    override fun onUploadResult(httpResponse: RawResponse) {
        // A JSONException from getBoolean, raised for a missing or non-boolean key, is swallowed
        // and every file is kept.
        try {
            if (httpResponse.error == null) {
                val body = httpResponse.body
                // A missing body leaves success null, which counts as not confirmed.
                val success = if (body == null) {
                    null
                } else {
                    val seed = ConfigurationProcessor.getSeed()
                    body.getBoolean(
                        ConfigurationProcessor.decodeText(
                            21, 5, if (seed * 3 % seed != 0) ConfigurationProcessor.decodeText(109, 83, "") else ""
                        )
                    )
                }
                // Comparing against Boolean.TRUE treats null and false alike, so those reports
                // stay on disk for a later sendReports.
                if (java.lang.Boolean.TRUE == success) {
                    for (report in reports) {
                        CrashFiles.delete(report.fileName)
                    }
                }
            }
        } catch (e: JSONException) {
        }
    }
}
