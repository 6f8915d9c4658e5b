/*
 * Supplies a ResultRouter for the bound Activity, building a fresh chain on every getConfig call.
 * A VersionChecker sits inside a WelcomeHandler inside an ErrorCorrector, paired with an
 * ActivityLauncher for that activity.
 */
package app.ui2

import android.app.Activity
import app.integration.ErrorCorrector
import app.integration.WelcomeHandler
import app.launch2.ActivityLauncher
import app.provider2.ConfigProvider
import app.routing2.ResultRouter
import app.threading.VersionChecker

class ActivityBinder(
    private val activity: Activity
) : ConfigProvider {
    override fun getConfig(): ResultRouter {
        val versionChecker = VersionChecker()
        val welcomeHandler = WelcomeHandler(versionChecker)
        val errorCorrector = ErrorCorrector(welcomeHandler)
        val launcher = ActivityLauncher(activity)
        return ResultRouter(errorCorrector, launcher)
    }
}
