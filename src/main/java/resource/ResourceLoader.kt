package resource

import android.app.Application

/** Loads a raw resource of the app by its name. */
class ResourceLoader(val application: Application) {
    fun load(name: String): LoadResult {
        val resources = application.resources
        val id = resources.getIdentifier(name, "raw", application.packageName)
        if (id == 0) {
            return LoadResult.Missing
        }
        return try {
            LoadResult.Success(LoadedResource(name, resources.openRawResource(id).use { it.readBytes() }))
        } catch (e: Exception) {
            LoadResult.Failure(e)
        }
    }
}
