package com.telrofen.welcome_sdk.data

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.FilePathHelper
import com.telrofen.welcome_sdk.QrCallback
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.beans.AutoCaptureTimeoutParam
import com.telrofen.welcome_sdk.data.remote.beans.BlurThresholdParam
import com.telrofen.welcome_sdk.data.remote.beans.RemoteValue
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEventReport
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData
import com.telrofen.welcome_sdk.data.remote.beans.ResponseRegions
import com.telrofen.welcome_sdk.data.remote.beans.ThemeConfigUrl
import com.telrofen.welcome_sdk.data.remote.beans.Workflow
import com.telrofen.welcome_sdk.modules.Modules
import reactive.ApiCall
import java.io.File

/**
 * Application-scoped repository. Calls not overridden here are forwarded to localDataSource
 * through the LocalDataSource delegation, and network calls go to remoteDataSource.
 */
@ApplicationScope
open class IncodeWelcomeRepository(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: RemoteDataSource
) : LocalDataSource by localDataSource {

    private var module: Modules? = null

    private var ocrViewsCount: Int = 0

    private var screenName: String? = null

    fun fetchOCRData(interviewId: String): ApiCall<ResponseOCRData> {
        // While locked, no request is sent. The caller gets an error ApiCall instead of an
        // exception thrown from this method.
        return if (isLocked()) {
            // The error message is decoded at runtime.
            val message = arrayOfNulls<Any>(1)
            // decryptString writes its result into slot 0 of the one-element array. The cast below
            // throws if that slot is left null or holds a non-String.
            decryptString(
                ((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) - 23).toByte(),
                -2137177710 + (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                KeyEvent.getDeadChar(0, 0).toShort(),
                -99 - Color.argb(0, 0, 0, 0),
                -1517080202 - SystemClock.currentThreadTimeMillis().compareTo(-1L),
                message
            )
            ApiCall.error(IllegalStateException((message[0] as String).intern()))
        } else {
            remoteDataSource.fetchOCRData(interviewId, false)
        }
    }

    fun fetchRegions(): ApiCall<ResponseRegions> = remoteDataSource.fetchRegions()

    fun fetchWorkflows(customCode: String): ApiCall<List<Workflow>> =
        remoteDataSource.fetchWorkflows(customCode)

    fun finishOnboarding(): ApiCall<AutoCaptureTimeoutParam> {
        return if (isSessionActive()) {
            // With an active session, onboarding is resumed first and finishing runs on its
            // result. Otherwise the current token is used directly.
            resumeOnboarding().flatMap(FinishOnboardingMapper(this, 0))
        } else {
            remoteDataSource.finishOnboarding(token)
        }
    }

    fun generateInterviewCode(): ApiCall<BlurThresholdParam> =
        remoteDataSource.generateInterviewCode(token)

    fun generateSessionRecordingDownloadUrl(fileName: String): ApiCall<ThemeConfigUrl> {
        return if (isSessionActive()) {
            // Same resume-then-call pattern as finishOnboarding. Without an active session, the
            // current token and interviewId are passed straight to the remote call.
            resumeOnboarding().flatMap { fetchShowCloseButton(fileName, it) }
        } else {
            remoteDataSource.generateSessionRecordingDownloadUrl(token, interviewId, fileName)
        }
    }

    fun generateSessionRecordingUploadUrl(fileName: String): ApiCall<ThemeConfigUrl> =
        remoteDataSource.generateSessionRecordingUploadUrl(token, fileName)

    fun generateVideoSelfieUrl() = remoteDataSource.generateVideoSelfieUrl(token)

    fun getAndSaveImages(types: Array<ImageType>): ApiCall<ResponseGetImages> {
        return if (isSessionActive()) {
            // With an active session, onboarding is resumed before the images are fetched and
            // saved. Otherwise getImages runs at once.
            resumeOnboarding().flatMap(QrCallback(2, this, types))
        } else {
            getImages(types)
        }
    }

    // Path segments are decoded at runtime.
    val backIdScanScreenRecordingPath: String
        get() {
            // The path is imagesDirectory followed by three decoded segments in this order, so
            // reordering the appends changes the path.
            val builder = StringBuilder().append(imagesDirectory)
            val firstPart = arrayOfNulls<Any>(1)
            decryptString(
                (Color.blue(0) + 83).toByte(),
                -2137177730 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                View.resolveSizeAndState(0, 0, 0).toShort(),
                SystemClock.currentThreadTimeMillis().compareTo(-1L) - 100,
                -1517080136 - Color.red(0),
                firstPart
            )
            builder.append((firstPart[0] as String).intern())
            val secondPart = arrayOfNulls<Any>(1)
            decryptString(
                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 19).toByte(),
                -2137177711 + (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                KeyEvent.normalizeMetaState(0).toShort(),
                -99 - TextUtils.indexOf("", "", 0, 0),
                -1517080108 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                secondPart
            )
            builder.append((secondPart[0] as String).intern())
            val lastPart = arrayOfNulls<Any>(1)
            // Only the sign of maxVolume matters here. A positive value gives 1 - 1 = 0 for the
            // third argument, and zero gives 1.
            val maxVolume = AudioTrack.getMaxVolume()
            decryptString(
                ((android.os.Process.myTid() shr 22) - 106).toByte(),
                Gravity.getAbsoluteGravity(0, 0) - 2137177731,
                (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toShort(),
                -100 - ExpandableListView.getPackedPositionChild(0L),
                Color.green(0) - 1517080112,
                lastPart
            )
            // The last segment is appended by FilePathHelper, which also returns the finished
            // string.
            return FilePathHelper.appendAndBuild(lastPart[0] as String, builder)
        }

    // Path segments are decoded at runtime.
    val croppedSelfiePath: String
        get() {
            // Built like the back-ID path, but from two decoded segments.
            val builder = StringBuilder().append(imagesDirectory)
            val firstPart = arrayOfNulls<Any>(1)
            decryptString(
                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 83).toByte(),
                -2137177730 - ((android.os.Process.getThreadPriority(0) + 20) shr 6),
                (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1).toShort(),
                android.os.Process.getGidForName("") - 98,
                -1517080136 - Drawable.resolveOpacity(0, 0),
                firstPart
            )
            builder.append((firstPart[0] as String).intern())
            val lastPart = arrayOfNulls<Any>(1)
            // The sign of minVolume is passed as the third argument, giving 0 when it is zero and
            // 1 when it is positive.
            val minVolume = AudioTrack.getMinVolume()
            decryptString(
                (-42 - (ViewConfiguration.getPressedStateDuration() shr 16)).toByte(),
                -2137177662 - KeyEvent.keyCodeFromString(""),
                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toShort(),
                -16777315 - Color.rgb(0, 0, 0),
                -1517080135 - Color.blue(0),
                lastPart
            )
            return FilePathHelper.appendAndBuild(lastPart[0] as String, builder)
        }

    val currentModule: Modules?
        get() = module

    val currentScreenName: String?
        get() = screenName

    /**
     * Each read starts a new remote request with the current token, and no result is cached.
     */
    val customConfig
        get() = remoteDataSource.getCustomConfig(token)

    fun getCustomerInterviewPosition(
        interviewId: String
    ): ApiCall<RemoteValue> = remoteDataSource.getCustomerInterviewPosition(token, interviewId)

    /**
     * Starts at 0.
     */
    val editOcrViewsCount: Int
        get() = ocrViewsCount

    fun getEventReport(
        eventName: String,
        eventReport: File
    ): ApiCall<ResponseEventReport> =
        remoteDataSource.getEventReport(token, eventName, eventReport)
}
