/*
 * Runs as an Android JobService whose onStartJob and onStopJob, along with every helper declared
 * in the companion object, are external, so their bodies are native and bound through JNI. The
 * companion's static initializer loads the native library and runs a native initializer before
 * either entry point can be called. The helper signatures pass the service itself, String tags,
 * androidx Pair results and Kotlin Ref boxes, which lets a caller and a helper share a flag or
 * counter. Results come back as Pair values or as the imported type l.
 */
package com.telrofen.welcome_sdk.commons

import android.app.job.JobParameters
import android.app.job.JobService

import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.data.remote.beans.ThemeConfigUrl

import en.l

import io.reactivex.disposables.Disposable as b_2

import java.io.File

import kotlin.jvm.internal.Ref

import pcgzphdwwd.Loader

import androidx.core.util.Pair as c_2

class VideoUploadJobService : JobService() {

    // The job logic lives in the native library registered in the static initializer.
    companion object {
        /**
         * JvmField exposes byteTable and byteKey as plain static fields of the service class, so
         * Java or JNI code can read and write them directly without accessor calls.
         */
        @JvmField
        var byteTable: ByteArray? = null

        @JvmField
        var byteKey = 0

        private var seedCounter = 0

        private var stepCounter = 0

        private var intTable: IntArray? = null

        private var longKey = 0L

        private var callCounter = 0

        private var callStep = 0

        /**
         * Runs once, when the class is first loaded. The library has to be loaded before any
         * external method is invoked, or JNI throws UnsatisfiedLinkError, so the native
         * initializer is called last.
         */
        init {
            System.loadLibrary("")
            Loader.l(1508269767)

            `$pcgzphdwwd$COI`()
        }

        @JvmStatic
        private external fun `$pcgzphdwwd$COI`()

        @JvmStatic
        private external fun `$values`(
            service: VideoUploadJobService,
            result: c_2<*, *>
        ): l<*>

        @JvmStatic
        private external fun `$values`(
            service: VideoUploadJobService,
            tag: String,
            result: c_2<*, *>
        )

        @JvmStatic
        private external fun CameraFacing(file: File, config: ThemeConfigUrl): c_2<*, *>

        @JvmStatic
        private external fun CameraFacing(tag: String)

        /**
         * Ref.BooleanRef and Ref.IntRef are Kotlin's mutable boxes for captured locals, so the
         * caller and the native side work on the same box rather than on separate values.
         */
        @JvmStatic
        external fun a(
            service: VideoUploadJobService,
            jobParameters: JobParameters,
            isDone: Ref.BooleanRef
        )

        @JvmStatic
        private external fun a(value: String, xorKeyIndexAdditive: Int, out: Array<Any?>)

        @JvmStatic
        external fun b(file: File, config: ThemeConfigUrl): c_2<*, *>

        @JvmStatic
        private external fun b(values: IntArray, result: Int, out: Array<Any?>)

        @JvmStatic
        external fun c(service: VideoUploadJobService, tag: String, value: Any?)

        @JvmStatic
        private external fun c(mod: Short, arrayEnd: Short, key: Int, out: Array<Any?>)

        @JvmStatic
        external fun d(
            service: VideoUploadJobService,
            tag: String,
            result: c_2<*, *>
        )

        @JvmStatic
        external fun e(
            service: VideoUploadJobService,
            result: c_2<*, *>
        ): l<*>

        @JvmStatic
        external fun f(
            flag: Ref.BooleanRef,
            callback: Ref.IntRef,
            service: VideoUploadJobService,
            tag: String,
            throwable: Throwable
        )

        @JvmStatic
        external fun g(service: VideoUploadJobService, tag: String, value: Any?)

        @JvmStatic
        private external fun getCameraFacing(): IncodeWelcomeRepository

        @JvmStatic
        private external fun getCameraFacing(
            service: VideoUploadJobService,
            jobParameters: JobParameters,
            isDone: Ref.BooleanRef
        )

        @JvmStatic
        private external fun getCameraFacing(service: VideoUploadJobService, tag: String, value: Any?)

        @JvmStatic
        external fun `init$0`()

        @JvmStatic
        external fun valueOf()

        @JvmStatic
        private external fun valueOf(service: VideoUploadJobService, tag: String, value: Any?)

        @JvmStatic
        private external fun values(
            flag: Ref.BooleanRef,
            callback: Ref.IntRef,
            service: VideoUploadJobService,
            tag: String,
            throwable: Throwable
        )
    }

    /**
     * Holds an RxJava Disposable, the handle through which a subscription can be cancelled. It
     * starts as null.
     */
    private var callback: b_2? = null

    /**
     * Under the JobService contract, returning true means the work goes on asynchronously and
     * jobFinished must be called later. Returning false ends the job at once.
     */
    override external fun onStartJob(jobParameters: JobParameters): Boolean

    /**
     * Under the JobService contract, returning true asks the system to reschedule the job that was
     * stopped.
     */
    override external fun onStopJob(jobParameters: JobParameters): Boolean
}
