package refs

import android.app.Activity
import app.localstore.LocalConfigSource
import java.io.File

/**
 * The start's local config kept on the device (ui.nav.ActivityComponentFactory hands it to StartupPresenter, which
 * reads a file's content by its name): the text of the activity's own file of that name, or null when there is none.
 */
class ActivityRef(val activity: Activity?) : LocalConfigSource {

    override fun getString(key: String): String? {
        val dir = activity?.filesDir ?: return null
        val file = File(dir, key)
        return if (file.isFile) file.readText() else null
    }
}
