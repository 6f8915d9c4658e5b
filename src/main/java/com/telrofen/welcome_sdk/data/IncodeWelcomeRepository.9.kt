package com.telrofen.welcome_sdk.data

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.FilePathHelper
import com.telrofen.welcome_sdk.LifecycleDispatcher
import com.telrofen.welcome_sdk.RoutingCallback
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetResults
import com.telrofen.welcome_sdk.data.remote.beans.ResponseInterviewerInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseLibraryDownloadSet
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMachineLearningConsent
import com.telrofen.welcome_sdk.data.remote.beans.ResponsePaymentProofInfo
import com.telrofen.welcome_sdk.data.remote.beans.ResponseQuestionAndAnswer
import app.cache3.CallbackRouter
import en.k_2
import net.jalvovia.e0_2
import messaging.RepositoryFunctions
import ao.a_2
import rg.StatelessFunctions

@ApplicationScope
class IncodeWelcomeRepository(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: RemoteDataSource
) : LocalDataSource by localDataSource {

    private var commonConfigReady: Boolean = false
    private var pendingValues: Int = 0
    private var scanAttempts: Int = 1

    fun getNfcScanAttemptCount(): Int {
        return scanAttempts
    }

    fun getNfcSelfiePath(): String {
        val path = StringBuilder().append(imagesDirectory)
        // File name parts are decoded at runtime
        val byteKey1 = (TextUtils.indexOf("", "", 0, 0) + 83).toByte()
        val highKey1 = -2137177730 - KeyEvent.getDeadChar(0, 0)
        val shortKey1 = Color.argb(0, 0, 0, 0).toShort()
        val lowKey1 = TextUtils.indexOf("", '0', 0) - 98
        val baseKey1 = -1517080136 - KeyEvent.keyCodeFromString("")
        val decoded1 = arrayOfNulls<Any>(1)
        decodeKeyedString(byteKey1, highKey1, shortKey1, lowKey1, baseKey1, decoded1)
        val pathWithFirstPart = path.append((decoded1[0] as String).intern())
        val length = PointF.length(0.0f, 0.0f)
        val lengthKey = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 10
        val decoded2 = arrayOfNulls<Any>(1)
        decodeString("", lengthKey, decoded2)
        return FilePathHelper.joinPath(decoded2[0] as String, pathWithFirstPart)
    }

    fun getSelfieScanScreenRecordingPath(): String {
        val path = StringBuilder().append(imagesDirectory)
        // File name parts are decoded at runtime
        val byteKey1 = ((ViewConfiguration.getTapTimeout() shr 16) + 83).toByte()
        val highKey1 = -2137177730 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val shortKey1 = (1 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toShort()
        val lowKey1 = (ViewConfiguration.getScrollBarFadeDuration() shr 16) - 99
        val baseKey1 = -1517080088 - AndroidCharacter.getMirror('0').code
        val decoded1 = arrayOfNulls<Any>(1)
        decodeKeyedString(byteKey1, highKey1, shortKey1, lowKey1, baseKey1, decoded1)
        val pathWithFirstPart = path.append((decoded1[0] as String).intern())

        val byteKey2 = (TextUtils.lastIndexOf("", '0') + 44).toByte()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val highKey2 = -2137177693 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
        val shortKey2 = (ViewConfiguration.getTouchSlop() shr 8).toShort()
        val lowKey2 = (KeyEvent.getMaxKeyCode() shr 16) - 99
        val baseKey2 = -1517080081 - Color.alpha(0)
        val decoded2 = arrayOfNulls<Any>(1)
        decodeKeyedString(byteKey2, highKey2, shortKey2, lowKey2, baseKey2, decoded2)
        val pathWithSecondPart = pathWithFirstPart.append((decoded2[0] as String).intern())

        val byteKey3 = (-106 - KeyEvent.getDeadChar(0, 0)).toByte()
        val uptimeMillis = SystemClock.uptimeMillis()
        val highKey3 = -2137177730 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
        val shortKey3 = TextUtils.getTrimmedLength("").toShort()
        val uptimeMillisAgain = SystemClock.uptimeMillis()
        val lowKey3 = -98 - (if (uptimeMillisAgain < 0L) -1 else if (uptimeMillisAgain == 0L) 0 else 1)
        val baseKey3 = -1517080112 - Drawable.resolveOpacity(0, 0)
        val decoded3 = arrayOfNulls<Any>(1)
        decodeKeyedString(byteKey3, highKey3, shortKey3, lowKey3, baseKey3, decoded3)
        return FilePathHelper.joinPath(decoded3[0] as String, pathWithSecondPart)
    }

    fun getLibraryFile(fileName: String): k_2<e0_2> {
        return remoteDataSource.getLibraryFile(fileName)
    }

    fun getLibraryDownloadSet(
        mdVersion: String,
        recogKitVersion: String
    ): k_2<ResponseLibraryDownloadSet> {
        return remoteDataSource.getLibraryDownloadSet(mdVersion, recogKitVersion)
    }

    fun getQuestionAndAnswer(score: Int,
                             lens: Boolean): k_2<ResponseQuestionAndAnswer> {
        return remoteDataSource.getQuestionAndAnswer(token, score, lens)
    }

    fun getResults(manualCorrection: Boolean): k_2<ResponseGetResults> {
        return if (!isReady()) {
            if (!manualCorrection) {
                remoteDataSource.getResults(token, manualCorrection)
            } else {
                remoteDataSource.isManualCorrectionFinished(token)
                    .H(a_2.c)
                    .C(StatelessFunctions(2))
                    .J(RepositoryFunctions(this, 4))
                    .o(LifecycleDispatcher(this, 3))
                    .p {
                        resolveCameraFacing(manualCorrection, it)
                    }
                    .l(RoutingCallback(this, 3))
            }
        } else {
            resumeOnboarding().p { serverConfig ->
                resolveCameraFacing(manualCorrection, serverConfig)
            }
        }
    }

    fun getPaymentProofInfo(): k_2<ResponsePaymentProofInfo> {
        return if (!isReady()) {
            remoteDataSource.getPaymentProofInfo(token)
        } else {
            resumeOnboarding().p(CallbackRouter(this, 4))
        }
    }

    fun getMachineLearningConsent(
        mlModelVersion: String?,
        threshold: String,
        mlProvider: String
    ): k_2<ResponseMachineLearningConsent> {
        return if (!isReady()) {
            remoteDataSource.getMachineLearningConsent(token,
                mlModelVersion, threshold, mlProvider)
        } else {
            resumeOnboarding()
                .p { serverConfig ->
                    submitMachineLearningConsent(mlModelVersion, threshold, mlProvider, serverConfig)
                }
        }
    }

    fun getInterviewerInfo(): k_2<ResponseInterviewerInfo> {
        return remoteDataSource.getInterviewerInfo(token)
    }
}
