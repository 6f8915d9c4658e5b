package com.telrofen.welcome_sdk.data

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.beans.ModelLibraryInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseStartOnboarding
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVerifyFace
import com.telrofen.welcome_sdk.data.remote.beans.ResponseVideoSelfieCompareId
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.w0_2
import java.io.File

@ApplicationScope
open class IncodeWelcomeRepository internal constructor(
    private val remoteDataSource: RemoteDataSource,
    private val localDataSource: LocalDataSource
) : LocalDataSource {
    private var isVideoStreamingAvailable = !true
    private var isOnboardStartSucceed = !true

    override fun setRecogKitVersion(version: String?) {
        val first = branchSeed + 17
        branchState = first % 128
        localDataSource.setRecogKitVersion(version)
        val second = branchState + 69
        branchSeed = second % 128
    }

    override fun setSdModelVersion(version: String?) {
        val first = branchState + 21
        branchSeed = first % 128
        localDataSource.setSdModelVersion(version)
        val second = branchState + 37
        branchSeed = second % 128
        if (second % 2 == 0) {
            return
        }
        throw NullPointerException()
    }

    override fun setToken(token: String?) {
        val first = branchState + 5
        branchSeed = first % 128
        if (first % 2 == 0) {
            localDataSource.setToken(token)
            val second = branchSeed + 119
            branchState = second % 128
            return
        }
        localDataSource.setToken(token)
        throw NullPointerException()
    }

    fun setVideoStreamingAvailable(available: Boolean) {
        val first = branchState + 23
        val seed = first % 128
        branchSeed = seed
        isVideoStreamingAvailable = available
        val second = seed + 111
        branchState = second % 128
    }

    // Compares the locally stored version of the named model library with the given version.
    fun shouldUpgradeLibrary(libraryInfo: ModelLibraryInfo): Boolean {
        val name = libraryInfo.getName()
        val index: Int = when (name.hashCode()) {
            -1026472693 -> {
                val length = 7 - (KeyEvent.getMaxKeyCode() shr 16)
                val out = arrayOfNulls<Any>(1)
                decodeString("", length, out)
                if (name.equals((out[0] as String).intern())) 3 else -1
            }
            -625664579 -> {
                val length = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 7
                val out = arrayOfNulls<Any>(1)
                decodeString("", length, out)
                if (name.equals((out[0] as String).intern())) {
                    val next = branchState + 103
                    branchSeed = next % 128
                    0
                } else {
                    -1
                }
            }
            -68585571 -> {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                val length = 10 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                val out = arrayOfNulls<Any>(1)
                decodeString("", length, out)
                if (name.equals((out[0] as String).intern())) {
                    val next = branchState + 33
                    branchSeed = next % 128
                    2
                } else {
                    -1
                }
            }
            1921140568 -> {
                val length = 7 - (ViewConfiguration.getFadingEdgeLength() shr 16)
                val out = arrayOfNulls<Any>(1)
                decodeString("", length, out)
                if (name.equals((out[0] as String).intern())) {
                    val next = branchState + 99
                    branchSeed = next % 128
                    1
                } else {
                    -1
                }
            }
            else -> -1
        }
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    if (index == 3) {
                        val fdModelVersion = getFdModelVersion()
                        val key = (-18 - View.combineMeasuredStates(0, 0)).toByte()
                        val offset = Gravity.getAbsoluteGravity(0, 0) - 2137177710
                        val shift = Color.argb(0, 0, 0, 0).toShort()
                        val start = -99 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        val seed = -1517079966 - ExpandableListView.getPackedPositionGroup(0L)
                        val out = arrayOfNulls<Any>(1)
                        decodeKeyedString(key, offset, shift, start, seed, out)
                        gf0.a_2.g((out[0] as String).intern(), fdModelVersion)
                        if (fdModelVersion != null) {
                            val next = branchSeed + 89
                            branchState = next % 128
                            if (next % 2 == 0) {
                                libraryInfo.getVersion().equals(fdModelVersion)
                                throw ArithmeticException("/ by zero")
                            } else if (!libraryInfo.getVersion().equals(fdModelVersion)) {
                                return true
                            }
                            return false
                        }
                        return true
                    }
                    val key = (-34 - (ViewConfiguration.getPressedStateDuration() shr 16)).toByte()
                    val offset = -2137177692 - View.combineMeasuredStates(0, 0)
                    val minVolume = AudioTrack.getMinVolume()
                    val shift = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toShort()
                    val start = KeyEvent.normalizeMetaState(0) - 99
                    val seed = -1517079933 - Color.green(0)
                    val out = arrayOfNulls<Any>(1)
                    decodeKeyedString(key, offset, shift, start, seed, out)
                    throw IllegalArgumentException((out[0] as String).intern())
                }
                val mdModelVersion = getMdModelVersion()
                val length = 33 - View.MeasureSpec.getSize(0)
                val out = arrayOfNulls<Any>(1)
                decodeString("", length, out)
                gf0.a_2.g((out[0] as String).intern(), mdModelVersion)
                return mdModelVersion == null || !libraryInfo.getVersion().equals(mdModelVersion)
            }
            val sdModelVersion = getSdModelVersion()
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val length = 33 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1)
            val out = arrayOfNulls<Any>(1)
            decodeString("", length, out)
            gf0.a_2.g((out[0] as String).intern(), sdModelVersion)
            if (sdModelVersion != null) {
                val check = branchState + 51
                branchSeed = check % 128
                if (check % 2 != 0) {
                    libraryInfo.getVersion().equals(sdModelVersion)
                    throw NullPointerException()
                }
                if (libraryInfo.getVersion().equals(sdModelVersion)) {
                    return false
                }
            }
            val next = branchSeed + 13
            branchState = next % 128
            return true
        }
        val frModelVersion = getFrModelVersion()
        val key = (10 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte()
        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
        val offset = -2137177709 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
        val shift = (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toShort()
        val start = -16777315 - Color.rgb(0, 0, 0)
        val seed = KeyEvent.normalizeMetaState(0) - 1517079999
        val out = arrayOfNulls<Any>(1)
        decodeKeyedString(key, offset, shift, start, seed, out)
        gf0.a_2.g((out[0] as String).intern(), frModelVersion)
        if (frModelVersion != null) {
            val next = branchState + 61
            branchSeed = next % 128
            if (libraryInfo.getVersion().equals(frModelVersion)) {
                return false
            }
        }
        return true
    }

    fun verifyFace(imageBase64: String): en.k_2<ResponseVerifyFace> {
        if (needsOnboardingResume()) {
            val next = branchSeed + 119
            branchState = next % 128
            return resumeOnboarding().p(w0_2(1, imageBase64, this))
        }
        // Verify Face
        val call: en.k_2<ResponseVerifyFace> = try {
            remoteDataSource.verifyFace(
                getToken(),
                imageBase64,
                getInterviewId()
            )
        } catch (e: Exception) {
            val key = (10 - KeyEvent.getModifierMetaStateMask().toByte()).toByte()
            val offset = -2137177710 + (ViewConfiguration.getTapTimeout() shr 16)
            val shift = (TextUtils.lastIndexOf("", '0') + 1).toShort()
            val start = AndroidCharacter.getMirror('0').code - 147
            val seed = -1517080158 + (ViewConfiguration.getKeyRepeatTimeout() shr 16)
            val out = arrayOfNulls<Any>(1)
            decodeKeyedString(key, offset, shift, start, seed, out)
            gf0.a_2.d(e, (out[0] as String).intern())
            return en.k_2.m(e)
        }
        val next = branchSeed + 45
        branchState = next % 128
        if (next % 2 != 0) {
            return call
        }
        throw NullPointerException()
    }

    fun verifyInterviewCode(code: String): en.k_2<ResponseSuccess> {
        val first = branchSeed + 9
        branchState = first % 128
        val call = remoteDataSource.verifyInterviewCode(getToken(), code)
        if (first % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return call
    }

    fun videoSelfieCompareId(imageBase64: String): en.k_2<ResponseVideoSelfieCompareId> {
        val first = branchState + 61
        branchSeed = first % 128
        if (first % 2 != 0) {
            needsOnboardingResume()
            throw ArithmeticException("/ by zero")
        } else if (!needsOnboardingResume()) {
            return remoteDataSource.videoSelfieCompareId(getToken(), imageBase64)
        }
        val next = branchSeed + 47
        branchState = next % 128
        return resumeOnboarding().p(x_2(0, this, imageBase64))
    }

    fun videoSelfieCompareOcr(imageBase64: String): en.k_2<ResponseSuccess> {
        val first = branchState + 53
        branchSeed = first % 128
        if (first % 2 == 0) {
            if (!needsOnboardingResume()) {
                return remoteDataSource.videoSelfieCompareOcr(getToken(), imageBase64)
            }
        } else {
            needsOnboardingResume()
            throw ArithmeticException("/ by zero")
        }
        val call: en.k_2<ResponseSuccess> = resumeOnboarding().p(w_2(this, imageBase64, 1))
        val next = branchSeed + 53
        branchState = next % 128
        if (next % 2 != 0) {
            return call
        }
        throw NullPointerException()
    }

    fun uploadVideo(videoPath: String, videoFile: File): en.k_2<*> {
        val first = branchState + 105
        branchSeed = first % 128
        if (first % 2 != 0) {
            remoteDataSource.uploadVideo(videoPath, videoFile).w(tc.q_2(1))
            throw ArithmeticException("/ by zero")
        }
        val mapped = remoteDataSource.uploadVideo(videoPath, videoFile).w(com.telrofen.welcome_sdk.c0_2(2))
        val next = branchState + 67
        branchSeed = next % 128
        return mapped
    }

    fun uploadExternalScreenshot(
        path: String,
        videoFile: File
    ): en.k_2<gd0.e0_2> {
        val first = branchState + 81
        branchSeed = first % 128
        val call = remoteDataSource.uploadExternalScreenshot(
            path,
            videoFile
        )
        val next = branchState + 5
        branchSeed = next % 128
        return call
    }

    fun updateLivenessStat(
        livenessStat: String,
        width: Float,
        height: Float,
        areaXCoordinate: Float,
        areaYCoordinate: Float,
        detectionData: FaceProcessingUtils.DetectionData,
        geometryData: String,
        isVisible: Boolean,
        livenessSessionStartTime: Float,
        faceAuthMode: SelfieScan.FaceAuthMode
    ): en.k_2<ResponseSuccess> {
        val first = branchState + 9
        branchSeed = first % 128
        val token = getStatsToken()
        val call = remoteDataSource.updateLivenessStat(
            token,
            livenessStat,
            width,
            height,
            areaXCoordinate,
            areaYCoordinate,
            detectionData,
            geometryData,
            isVisible,
            livenessSessionStartTime,
            faceAuthMode
        )
        if (first % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        val next = branchSeed + 93
        branchState = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return call
    }

    fun startOnboarding(
        apiKey: String,
        flowId: String,
        interviewCodeFromWelcomeConfig: String,
        customFields: Map<String, String>,
        sdkCallbackToken: String?
    ): en.k_2<ResponseStartOnboarding> {
        val first = branchState + 77
        branchSeed = first % 128
        if (first % 2 == 0) {
            return remoteDataSource.startOnboarding(
                apiKey,
                flowId,
                interviewCodeFromWelcomeConfig,
                customFields,
                sdkCallbackToken
            ).k(
                xb.u_2(
                    this,
                    5
                )
            )
        }
        remoteDataSource.startOnboarding(
            apiKey,
            flowId,
            interviewCodeFromWelcomeConfig,
            customFields,
            sdkCallbackToken
        ).k(j_2(this))
        throw NullPointerException()
    }

    fun startOpenTokStreamRecording(
        publisherStreamId: String,
        subscriberStreamId: String
    ): en.k_2<ResponseSuccess> {
        val first = branchSeed + 123
        branchState = first % 128
        if (needsOnboardingResume()) {
            val next = branchSeed + 53
            branchState = next % 128
            if (next % 2 != 0) {
                return resumeOnboarding().p(
                    mh.p_2(
                        this,
                        publisherStreamId,
                        subscriberStreamId
                    )
                )
            }
            resumeOnboarding().p(
                mh.q_2(
                    this,
                    publisherStreamId,
                    subscriberStreamId
                )
            )
            throw NullPointerException()
        }
        return remoteDataSource.startOpenTokStreamRecording(
            getToken(),
            publisherStreamId,
            subscriberStreamId
        )
    }

    fun stopOpenTokStreamRecording(sessionId: String): en.k_2<ResponseSuccess> {
        if (!needsOnboardingResume()) {
            // Token
            val call = remoteDataSource.stopOpenTokStreamRecording(getToken(), sessionId)
            val next = branchState + 29
            branchSeed = next % 128
            return call
        }
        val next = branchState + 43
        branchSeed = next % 128
        val resume = resumeOnboarding()
        if (next % 2 == 0) {
            return resume.p(com.telrofen.welcome_sdk.k_2(2, this, sessionId))
        }
        resume.p(ig.x_2(this, sessionId))
        throw NullPointerException()
    }

    companion object {
        // Branch counters updated on every call; their parity selects the path taken.
        private var branchSeed: Int = 0
        private var branchState: Int = 0
        private var branchExtra: Int = 0

        private fun <T : Throwable?> rethrow(
            th: Throwable?
        ): RuntimeException {
            throw th!!
        }
    }
}
