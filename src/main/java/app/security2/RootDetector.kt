package app.security2

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build

/**
 * The root state that payload.SessionRequest reports: the root checks of app.emulator.RootDetector,
 * which of a list of package names are installed, the installed packages, and the build's root flag.
 */
class RootDetector(context: Context) {
    private val context: Context = context.applicationContext ?: context

    init {
        appContext = this.context
    }

    /** Whether a known root app, an su binary or an su path is found. */
    fun isRooted(): Boolean {
        val checks = app.emulator.RootDetector(context, null, false, false).runAllChecks()
        return checks[0] || checks[1] || checks[2]
    }

    /** The names among [names] that are installed packages. */
    fun filterInstalledPackages(names: Array<String>): ArrayList<String> {
        val installed = ArrayList<String>()
        for (name in names) {
            if (name.isEmpty()) continue
            try {
                context.packageManager.getPackageInfo(name, 0)
                installed.add(name)
            } catch (e: PackageManager.NameNotFoundException) {
            }
        }
        return installed
    }

    /** The build is signed with test keys (the usual flag of a rooted or custom build). */
    fun hasRootFlag(): Boolean = Build.TAGS?.contains("test-keys") == true

    companion object {
        private var appContext: Context? = null

        /** The package names installed on the device (empty before a detector is made). */
        @JvmStatic
        fun listInstalledPackages(): ArrayList<String> {
            val context = appContext ?: return ArrayList()
            val names = ArrayList<String>()
            for (info in context.packageManager.getInstalledPackages(0)) {
                names.add(info.packageName)
            }
            return names
        }
    }
}
