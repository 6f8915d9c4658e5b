/*
 * Runnable that carries a video upload service, its job parameters and a mutable boolean box, with
 * both field setup and run implemented natively. Because BooleanRef is a shared box, any change
 * made through it is seen by every holder of the same reference.
 */
package app.upload

import android.app.job.JobParameters
import com.telrofen.welcome_sdk.commons.VideoUploadJobService
import app.func.ActionRunnable
import kotlin.jvm.internal.Ref
import pcgzphdwwd.Loader

class UploadJob(
    uploadService: VideoUploadJobService,
    jobParameters: JobParameters,
    finished: Ref.BooleanRef
) : ActionRunnable {
    /**
     * These fields are filled only by the native call in init, so reading one before that call
     * finishes throws UninitializedPropertyAccessException.
     */
    lateinit var uploadService: VideoUploadJobService
    lateinit var jobParameters: JobParameters
    lateinit var finished: Ref.BooleanRef

    init {
        // The native layer packs the arguments and then assigns them to this instance's fields.
        val state = `$pcgzphdwwd$Bc00bed00`(uploadService, jobParameters, finished)
        `$pcgzphdwwd$Ec00bed00`(this, state)
    }

    external override fun run()

    companion object {
        // The companion's static initializer calls Loader.l when the class is first used, before
        // the instance init block invokes the native methods.
        init {
            Loader.l(383207737)
        }

        @JvmStatic
        private external fun `$pcgzphdwwd$Bc00bed00`(
            uploadService: VideoUploadJobService,
            jobParameters: JobParameters,
            finished: Ref.BooleanRef
        ): Array<Any?>?

        @JvmStatic
        private external fun `$pcgzphdwwd$Ec00bed00`(instance: Any?, state: Any?)
    }
}
