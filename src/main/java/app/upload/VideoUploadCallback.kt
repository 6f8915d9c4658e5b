/*
 * Value consumer holding a finished flag, an attempt counter, the upload service and a video id,
 * with setup and accept implemented natively. The flag and counter are mutable boxes shared with
 * the creator, so changes made through them are visible outside this object.
 */
package app.upload

import com.telrofen.welcome_sdk.commons.VideoUploadJobService
import app.func.ValueConsumer
import kotlin.jvm.internal.Ref
import pcgzphdwwd.Loader

class VideoUploadCallback(
    finished: Ref.BooleanRef,
    attempts: Ref.IntRef,
    uploadService: VideoUploadJobService,
    videoId: String
) : ValueConsumer {
    /**
     * These fields are assigned only by the native call in init, so reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var finished: Ref.BooleanRef
    lateinit var attempts: Ref.IntRef
    lateinit var uploadService: VideoUploadJobService
    lateinit var videoId: String

    init {
        // The native layer packs the arguments and then assigns them to this instance's fields.
        val state = `$pcgzphdwwd$B11ab082f`(finished, attempts, uploadService, videoId)
        `$pcgzphdwwd$E11ab082f`(this, state)
    }

    external override fun accept(item: Any?)

    companion object {
        // This static initializer runs on first use of the class, before the native calls in the
        // instance init block.
        init {
            Loader.l(-1709092553)
        }

        @JvmStatic
        private external fun `$pcgzphdwwd$B11ab082f`(
            finished: Ref.BooleanRef,
            attempts: Ref.IntRef,
            uploadService: VideoUploadJobService,
            videoId: String
        ): Array<Any?>?

        @JvmStatic
        private external fun `$pcgzphdwwd$E11ab082f`(instance: Any?, state: Any?)
    }
}
