package com.telrofen.welcome_sdk.data

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.data.local.FaceInfo
import com.telrofen.welcome_sdk.data.local.LocalDataSource
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGetImages
import com.telrofen.welcome_sdk.data.remote.beans.CaptureConfig
import com.telrofen.welcome_sdk.data.remote.beans.TemplateInfo
import com.telrofen.welcome_sdk.data.remote.beans.ScreenshotUploadUrl
import com.telrofen.welcome_sdk.FilePathHelper
import com.telrofen.welcome_sdk.ActionDispatcher
import com.telrofen.welcome_sdk.results.IdScanResult
import en.i_2
import en.k_2
import java.io.File
import javax.inject.Inject

/**
 * Repository that serves data from the local data source and the remote data source.
 */
@ApplicationScope
class IncodeWelcomeRepository
@Inject constructor(private val localDataSource: LocalDataSource,
                    private val remoteDataSource: RemoteDataSource) :
        LocalDataSource {

    private var lastKey: String? = null

    fun getEventsSignature(): k_2<*> {
        return if (isDemoMode()) k_2.v(Any()) else remoteDataSource.getEventsSignature(getToken())
    }

    override fun getExpireAt(): String? {
        return localDataSource.expireAt
    }

    override fun getExternalId(): String? {
        return localDataSource.externalId
    }

    fun getExternalScreenshotUploadUrl(screenshotName: String?): k_2<ScreenshotUploadUrl> {
        return remoteDataSource.getExternalScreenshotUploadUrl(getToken(), screenshotName)
    }

    fun getFaceTemplate(
            token: String?, baseUrl: String?, nodeName: String?,
            imageId: String?): k_2<TemplateInfo> {
        return remoteDataSource.getFaceTemplate(token, baseUrl, nodeName, imageId)
    }

    override fun getFaces(): i_2<List<FaceInfo>> {
        return localDataSource.faces
    }

    override fun getFacesByCustomerId(customerId: String?): i_2<List<FaceInfo>> {
        return localDataSource.getFacesByCustomerId(customerId)
    }

    override fun getFdModelVersion(): String? {
        return localDataSource.fdModelVersion
    }

    override fun getFirstName(): String? {
        return localDataSource.firstName
    }

    fun getFlowConfiguration(): k_2<CaptureConfig> {
        return remoteDataSource.getFlowConfiguration(getToken())
    }

    override fun getFrModelVersion(): String? {
        return localDataSource.frModelVersion
    }

    // The file name parts are decoded at runtime and appended to the images directory.
    fun getFrontIdFaceCropPath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val prefix = arrayOfNulls<Any>(1)
        decodeString((83 - ExpandableListView.getPackedPositionType(0L)).toByte(),
                -2137177729 - AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                (-1 - TextUtils.lastIndexOf("", '0')).toShort(),
                ViewConfiguration.getScrollFriction().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } - 100,
                -1517080136 - CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 },
                prefix)
        val withPrefix = builder.append((prefix[0] as String).intern())
        val suffix = arrayOfNulls<Any>(1)
        decodeString(((android.os.Process.myPid() shr 22) + 115).toByte(),
                -2137177672 - Color.blue(0),
                View.resolveSize(0, 0).toShort(),
                Color.red(0) - 99,
                KeyEvent.keyCodeFromString("") - 1517080221,
                suffix)
        return FilePathHelper.appendAndBuild(suffix[0] as String, withPrefix)
    }

    fun getFrontIdScanScreenRecordingPath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val prefix = arrayOfNulls<Any>(1)
        decodeString((82 - ImageFormat.getBitsPerPixel(0)).toByte(),
                -2137177730 - ExpandableListView.getPackedPositionForGroup(0).let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                ((android.os.Process.getThreadPriority(0) + 20) shr 6).toShort(),
                -99 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                -1517080136 - KeyEvent.getDeadChar(0, 0),
                prefix)
        val withPrefix = builder.append((prefix[0] as String).intern())
        val middle = arrayOfNulls<Any>(1)
        decodeStringFrom("", 28 - TextUtils.indexOf("", "", 0), middle)
        val withMiddle = withPrefix.append((middle[0] as String).intern())
        val suffix = arrayOfNulls<Any>(1)
        decodeString((-106 - View.getDefaultSize(0, 0)).toByte(),
                -2137177731 - TypedValue.complexToFloat(0).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                (SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } - 1).toShort(),
                -99 - TypedValue.complexToFraction(0, 0.0f, 0.0f).let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 },
                Color.blue(0) - 1517080112,
                suffix)
        return FilePathHelper.appendAndBuild(suffix[0] as String, withMiddle)
    }

    fun getFrontSecondIdFaceCropPath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val prefix = arrayOfNulls<Any>(1)
        decodeString((android.os.Process.getElapsedCpuTime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 82).toByte(),
                -2137177730 - Color.alpha(0),
                KeyEvent.keyCodeFromString("").toShort(),
                -99 - (android.os.Process.myPid() shr 22),
                -1517080137 - TextUtils.lastIndexOf("", '0', 0, 0),
                prefix)
        val withPrefix = builder.append((prefix[0] as String).intern())
        val suffix = arrayOfNulls<Any>(1)
        decodeStringFrom("", (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 25, suffix)
        return FilePathHelper.appendAndBuild(suffix[0] as String, withPrefix)
    }

    fun getFullFrameSelfiePath(): String {
        val builder = StringBuilder().append(getImagesDirectory())
        val prefix = arrayOfNulls<Any>(1)
        decodeString((83 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toByte(),
                -2137177730 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
                (ViewConfiguration.getLongPressTimeout() shr 16).toShort(),
                -99 - (ViewConfiguration.getTapTimeout() shr 16),
                -1517080135 - SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 },
                prefix)
        val withPrefix = builder.append((prefix[0] as String).intern())
        val suffix = arrayOfNulls<Any>(1)
        decodeString((CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 } + 90).toByte(),
                Color.argb(0, 0, 0, 0) - 2137177675,
                (TextUtils.lastIndexOf("", '0', 0, 0) + 1).toShort(),
                SystemClock.elapsedRealtime().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } - 100,
                -1517080129 - KeyEvent.getDeadChar(0, 0),
                suffix)
        return FilePathHelper.appendAndBuild(suffix[0] as String, withPrefix)
    }

    override fun getFullName(): String? {
        return localDataSource.fullName
    }

    override fun getGender(): String? {
        return localDataSource.gender
    }

    override fun getIdBackResult(): IdScanResult? {
        return localDataSource.idBackResult
    }

    override fun getIdCic(): String? {
        return localDataSource.idCic
    }

    override fun getIdFrontResult(): IdScanResult? {
        return localDataSource.idFrontResult
    }

    fun getImages(types: Array<ImageType>?): k_2<ResponseGetImages> {
        return if (isDemoMode()) k_2.v(ResponseGetImages()) else
            remoteDataSource
                    .getImages(getToken(), types, false)
                    .w(ActionDispatcher(1, this, types))
    }

    fun getImages(types: Array<ImageType>?, isIdType: Boolean): k_2<ResponseGetImages> {
        if (isDemoMode()) return k_2.v(ResponseGetImages())
        return if (isPause()) resumeOnboarding().p { resumed -> getImagesAfterResume(types, isIdType, resumed) } else
            remoteDataSource.getImages(getToken(), types, isIdType)
    }

    override fun getImagesDirectory(): File? {
        return localDataSource.imagesDirectory
    }

    override fun getInternalImagesDirectory(): File? {
        return localDataSource.internalImagesDirectory
    }

}
