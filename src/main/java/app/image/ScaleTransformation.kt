/*
 * Resizes a bitmap to a fixed target width and height for Glide by scaling each axis separately,
 * so the aspect ratio can change. The companion builds the cache key bytes once, and they are fed
 * into the disk cache digest.
 */
package app.image

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.biometric.r0_2
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import app.core.CommonUtils
import app.core.ConfigurationProcessor
import java.nio.charset.StandardCharsets
import java.security.MessageDigest

class ScaleTransformation(@JvmField val targetWidth: Float, @JvmField val targetHeight: Float) : BitmapTransformation() {
    public override fun transform(pool: BitmapPool, bitmap: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val srcW = bitmap.width.toFloat()
        val srcH = bitmap.height.toFloat()

        // Each factor maps the source size onto the target. For example, a 200x100 bitmap with a
        // 100x100 target gives scaleX 0.5 and scaleY 1.0, which yields a 100x100 result.
        val scaleX = targetWidth / srcW
        val scaleY = targetHeight / srcH

        val matrix = Matrix()
        matrix.postScale(scaleX, scaleY)

        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * Every instance feeds the same companion bytes, so every instance produces the same digest
     * input.
     */
    override fun updateDiskCacheKey(digest: MessageDigest) {
        digest.update(cacheKeyBytes)
    }

    override fun equals(other: Any?): Boolean {
        return other is ScaleTransformation
    }

    override fun hashCode(): Int {
        val seed = CommonUtils.seed()
        return CommonUtils.decode(12, 5, if (seed * 3 % seed != 0) CommonUtils.decode(70, 107, "") else "").hashCode()
    }

    companion object {
        @JvmField
        val cacheKeyBytes: ByteArray = run {
            val seed = ConfigurationProcessor.seed()
            ConfigurationProcessor.decode(2, 36, if (seed * 2 % seed == 0) "" else r0_2.A(12, 80, ""))
                .toByteArray(StandardCharsets.UTF_8)
        }
    }
}
