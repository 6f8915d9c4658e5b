package imaging

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import app.controls.AppContext

/** Loads the app's images by name from its drawable resources (in the current activity). */
class ResourceImageLoader(private val app: AppContext) : ImageLoader {
    private val defaults = HashMap<String, String>()

    private fun resourceId(name: String?): Int {
        if (name.isNullOrEmpty()) return 0
        val id = app.getResourceId(name, "drawable")
        return if (id != 0) id else defaults[name]?.let { app.getResourceId(it, "drawable") } ?: 0
    }

    override fun loadBitmap(name: String?, width: Int, height: Int, options: Any?): Bitmap? {
        val id = resourceId(name)
        val resources = app.getContext()?.resources ?: return null
        return if (id == 0) null else BitmapFactory.decodeResource(resources, id)
    }

    override fun getImageSize(name: String?): IntArray? {
        val id = resourceId(name)
        val resources = app.getContext()?.resources ?: return null
        if (id == 0) return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeResource(resources, id, bounds)
        return if (bounds.outWidth <= 0) null else intArrayOf(bounds.outWidth, bounds.outHeight)
    }

    override fun setDefaultImage(name: String?, defaultName: String?) {
        if (name != null && defaultName != null) defaults[name] = defaultName
    }
}
