package com.telrofen.welcome_sdk.data

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import api.ApiCall
import com.telrofen.welcome_sdk.FilePathHelper
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils
import com.telrofen.welcome_sdk.commons.utils.WelcomeCrypto
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInitFaceAuth
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.WorkflowNode
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.SelfieScan

/**
 * Repository that combines the local and the remote data sources.
 */
@ApplicationScope
class IncodeWelcomeRepository(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: RemoteDataSource
) : LocalDataSource {

    private var editOcrViewsCount = 0
    private var nfcScanAttemptCount = 1

    private var recognitionThreshold = false

    fun getStatsToken(): String {
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val decoded = arrayOfNulls<Any>(1)
        decodeString("", packedPositionForChild.compareTo(0L) + 269, decoded)
        val statsToken = String(WelcomeCrypto.valueOf((decoded[0] as String).intern()))
        val counter = idAutoCaptureTimeout + 55
        maskThreshold = counter % 128
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return statsToken
    }

    override fun getTemplate(): TemplateModel {
        val counter = idAutoCaptureTimeout + 99
        maskThreshold = counter % 128
        if (counter % 2 == 0) {
            return localDataSource.getTemplate()
        }
        localDataSource.getTemplate()
        throw NullPointerException()
    }

    override fun getToken(): String {
        val counter = idAutoCaptureTimeout + 91
        maskThreshold = counter % 128
        val token = localDataSource.getToken()
        if (counter % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return token
    }

    override fun getUserChosenIdType(category: IdCategory): IdScan.IdType {
        val counter = maskThreshold + 49
        idAutoCaptureTimeout = counter % 128
        val userChosenIdType = localDataSource.getUserChosenIdType(category)
        val nextCounter = idAutoCaptureTimeout + 47
        maskThreshold = nextCounter % 128
        if (nextCounter % 2 == 0) {
            return userChosenIdType
        }
        throw NullPointerException()
    }

    fun initFaceAuth(s: String): ApiCall<ResponseInitFaceAuth> {
        val counter = maskThreshold + 11
        idAutoCaptureTimeout = counter % 128
        val call = remoteDataSource.initFaceAuth(s)
        val nextCounter = maskThreshold + 17
        idAutoCaptureTimeout = nextCounter % 128
        if (nextCounter % 2 != 0) {
            return call
        }
        throw NullPointerException()
    }

    fun getWorkflowRootNode(): ApiCall<WorkflowNode> {
        val counter = idAutoCaptureTimeout + 89
        maskThreshold = counter % 128
        if (counter % 2 == 0) {
            return remoteDataSource.getWorkflowRootNode(getToken())
        }
        remoteDataSource.getWorkflowRootNode(getToken())
        throw NullPointerException()
    }

    fun insertLivenessStat(
        sumInterPupilsDistance: Float,
        maxInterPupilsDistance: Float,
        facesCount: Float,
        totalFrames: Float,
        interestingFramesRate: Float,
        totalLandmarksAngle: Float,
        deviceRotationData: FaceProcessingUtils.DetectionData,
        status: String,
        faceId: String,
        mode: SelfieScan.FaceAuthMode
    ): ApiCall<ResponseSuccess> {
        val counter = idAutoCaptureTimeout + 53
        maskThreshold = counter % 128
        val call = remoteDataSource.insertLivenessStat(
            getStatsToken(),
            sumInterPupilsDistance,
            maxInterPupilsDistance,
            facesCount,
            totalFrames,
            interestingFramesRate,
            totalLandmarksAngle,
            deviceRotationData,
            status,
            faceId,
            mode
        )
        val nextCounter = maskThreshold + 33
        idAutoCaptureTimeout = nextCounter % 128
        return call
    }

    fun getVideoSelfiePath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
        val first = arrayOfNulls<Any>(1)
        decryptString(
            (84 - zoomControlsTimeout.compareTo(0L)).toByte(),
            -2137177731 - ExpandableListView.getPackedPositionChild(0L),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16).toShort(),
            -99 - TextUtils.getOffsetAfter("", 0),
            -1517080136 - TextUtils.getOffsetAfter("", 0),
            first
        )
        builder.append((first[0] as String).intern())
        val second = arrayOfNulls<Any>(1)
        decryptString(
            (-96 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte(),
            -2137177739 + AndroidCharacter.getMirror('0').code,
            (ViewConfiguration.getMaximumFlingVelocity() shr 16).toShort(),
            ((android.os.Process.getThreadPriority(0) + 20) shr 6) - 99,
            TextUtils.indexOf("", "", 0, 0) - 1517080054,
            second
        )
        val path = FilePathHelper.appendToString(second[0] as String, builder)
        val counter = maskThreshold + 11
        idAutoCaptureTimeout = counter % 128
        return path
    }

    fun getVideoSelfieTempPath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val maxVolume = AudioTrack.getMaxVolume()
        val maxVolumeSign = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
        val first = arrayOfNulls<Any>(1)
        decryptString(
            (TextUtils.getOffsetAfter("", 0) + 83).toByte(),
            Drawable.resolveOpacity(0, 0) - 2137177730,
            (maxVolumeSign - 1).toShort(),
            Drawable.resolveOpacity(0, 0) - 99,
            -1517080136 - TextUtils.getOffsetBefore("", 0),
            first
        )
        builder.append((first[0] as String).intern())
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val second = arrayOfNulls<Any>(1)
        decryptString(
            (-108 - ((android.os.Process.getThreadPriority(0) + 20) shr 6)).toByte(),
            -2137177660 - TextUtils.indexOf("", '0', 0, 0),
            TextUtils.indexOf("", "", 0).toShort(),
            -51 - AndroidCharacter.getMirror('0').code,
            packedPositionForChild.compareTo(0L) - 1517080038,
            second
        )
        val path = FilePathHelper.appendToString(second[0] as String, builder)
        val counter = maskThreshold + 41
        idAutoCaptureTimeout = counter % 128
        return path
    }

    fun getVsIdFrontPath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val maxVolume = AudioTrack.getMaxVolume()
        val maxVolumeSign = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
        val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
        val first = arrayOfNulls<Any>(1)
        decryptString(
            (maxVolumeSign + 82).toByte(),
            -2137177731 - TextUtils.lastIndexOf("", '0', 0),
            (-1 - packedPositionForChild.compareTo(0L)).toShort(),
            KeyEvent.keyCodeFromString("") - 99,
            -1517080136 - TextUtils.indexOf("", ""),
            first
        )
        builder.append((first[0] as String).intern())
        val second = arrayOfNulls<Any>(1)
        decodeString("", Color.red(0) + 11, second)
        val path = FilePathHelper.appendToString(second[0] as String, builder)
        val counter = maskThreshold + 111
        idAutoCaptureTimeout = counter % 128
        if (counter % 2 != 0) {
            return path
        }
        throw NullPointerException()
    }

    fun getVsIdBackPath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val first = arrayOfNulls<Any>(1)
        decryptString(
            (83 - Color.blue(0)).toByte(),
            -2137177730 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
            TextUtils.getOffsetBefore("", 0).toShort(),
            -98 - elapsedRealtimeNanos.compareTo(0L),
            -1517080136 - KeyEvent.keyCodeFromString(""),
            first
        )
        builder.append((first[0] as String).intern())
        val second = arrayOfNulls<Any>(1)
        decodeString("", ExpandableListView.getPackedPositionChild(0L) + 11, second)
        val path = FilePathHelper.appendToString(second[0] as String, builder)
        val counter = idAutoCaptureTimeout + 109
        maskThreshold = counter % 128
        if (counter % 2 == 0) {
            return path
        }
        throw NullPointerException()
    }

    fun getVsSelfiePath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val first = arrayOfNulls<Any>(1)
        decryptString(
            (TextUtils.indexOf("", "", 0) + 83).toByte(),
            -2137177730 - (ViewConfiguration.getLongPressTimeout() shr 16),
            (ViewConfiguration.getJumpTapTimeout() shr 16).toShort(),
            -99 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            -1517080136 + (ViewConfiguration.getScrollBarSize() shr 8),
            first
        )
        builder.append((first[0] as String).intern())
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val fractionSign = if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        val second = arrayOfNulls<Any>(1)
        decryptString(
            (21 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte(),
            -2137177659 + fractionSign,
            ExpandableListView.getPackedPositionType(0L).toShort(),
            currentThreadTimeMillis.compareTo(-1L) - 100,
            elapsedCpuTime.compareTo(0L) - 1517080017,
            second
        )
        val path = FilePathHelper.appendToString(second[0] as String, builder)
        val counter = maskThreshold + 83
        idAutoCaptureTimeout = counter % 128
        if (counter % 2 != 0) {
            return path
        }
        throw NullPointerException()
    }

    fun getVsDocumentPath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val minVolume = AudioTrack.getMinVolume()
        val minVolumeSign = if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val first = arrayOfNulls<Any>(1)
        decryptString(
            (83 - minVolumeSign).toByte(),
            -2137177730 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            KeyEvent.getDeadChar(0, 0).toShort(),
            View.resolveSize(0, 0) - 99,
            -1517080135 - currentThreadTimeMillis.compareTo(-1L),
            first
        )
        builder.append((first[0] as String).intern())
        val second = arrayOfNulls<Any>(1)
        decodeString("", 11 - (ViewConfiguration.getDoubleTapTimeout() shr 16), second)
        val path = FilePathHelper.appendToString(second[0] as String, builder)
        val counter = idAutoCaptureTimeout + 69
        maskThreshold = counter % 128
        return path
    }

    fun getVsAudioPath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        val first = arrayOfNulls<Any>(1)
        decryptString(
            (elapsedRealtimeNanos.compareTo(0L) + 82).toByte(),
            -2137177730 - Color.alpha(0),
            (android.os.Process.myPid() shr 22).toShort(),
            -100 - KeyEvent.getModifierMetaStateMask().toByte(),
            Color.argb(0, 0, 0, 0) - 1517080136,
            first
        )
        builder.append((first[0] as String).intern())
        val second = arrayOfNulls<Any>(1)
        decryptString(
            (Color.alpha(0) - 91).toByte(),
            -2137177659 - (ViewConfiguration.getTapTimeout() shr 16),
            (ViewConfiguration.getJumpTapTimeout() shr 16).toShort(),
            (ViewConfiguration.getKeyRepeatTimeout() shr 16) - 99,
            -1517080007 - TextUtils.indexOf("", "", 0),
            second
        )
        val path = FilePathHelper.appendToString(second[0] as String, builder)
        val counter = maskThreshold + 87
        idAutoCaptureTimeout = counter % 128
        return path
    }

    fun incEditOcrViewsCount() {
        val counter = idAutoCaptureTimeout + 15
        val next = counter % 128
        maskThreshold = next
        editOcrViewsCount++
        idAutoCaptureTimeout = (next + 101) % 128
    }

    fun incNfcScanAttemptCount() {
        val counter = idAutoCaptureTimeout + 91
        maskThreshold = counter % 128
        nfcScanAttemptCount = if (counter % 2 != 0) nfcScanAttemptCount + 0 else nfcScanAttemptCount + 1
    }

    fun isDynamicLocalisationAvailable(): Boolean {
        val counter = maskThreshold + 59
        var next = counter % 128
        idAutoCaptureTimeout = next
        val available = recognitionThreshold
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        next += 69
        maskThreshold = next % 128
        return available
    }

    companion object {
        // Rolling counters whose parity decides the branch each method takes.
        private var maskThreshold = 0
        private var idAutoCaptureTimeout: Int = 0
    }
}
