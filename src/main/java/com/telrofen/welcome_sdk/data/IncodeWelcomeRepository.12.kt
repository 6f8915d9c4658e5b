package com.telrofen.welcome_sdk.data;

import android.graphics.Color;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.app.core.AnalyticsEvent;
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope;
import com.telrofen.welcome_sdk.commons.utils.BitmapUtils;
import com.telrofen.welcome_sdk.data.local.CaptureValues;
import com.telrofen.welcome_sdk.data.local.LocalDataSource;
import com.telrofen.welcome_sdk.data.remote.RemoteDataSource;
import com.telrofen.welcome_sdk.data.remote.UploadProgressRequestBody.UploadProgressListener;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseMedicalDoc;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseEvent;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFaceVideoSelfie;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseGovernmentValidation;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseIdScan;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseResumeOnboarding;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseWorkflowNode;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.DocumentType;
import en.k_2;

import java.io.File;

/**
 * A singleton repository for making API calls to Incode Onboarding APIs.
 */
@ApplicationScope
open class IncodeWelcomeRepository(
        private val remoteDataSource: RemoteDataSource,
        private val localDataSource: LocalDataSource
) : LocalDataSource by localDataSource {

    private var counter = 0
    private var storedValue: String? = null
    private var mode = 1

    fun sendDeviceInfo(
        brand: String,
        model: String,
        sdkVersion: String,
        locale: String,
    ): k_2<ResponseSuccess> =
        remoteDataSource.sendDeviceInfo(
            token,
            brand,
            model,
            sdkVersion,
            locale,
        )

    fun sendGeolocation(
        latitude: Double,
        longitude: Double,
        countryCode: String,
        countryName: String,
        state: String,
        city: String,
        postalCode: String,
        addressLine1: String,
        organization: String,
        as_: String,
        timezone: String) =
        if (isCaptureOnlyMode.not()) {
            remoteDataSource.sendGeolocation(
                token,
                latitude,
                longitude,
                countryCode,
                countryName,
                state,
                city,
                postalCode,
                addressLine1,
                organization,
                as_,
                timezone
            )
        } else {
            resumeOnboarding()
                .p {
                    remoteDataSource.sendGeolocation(
                        token,
                        latitude,
                        longitude,
                        countryCode,
                        countryName,
                        state,
                        city,
                        postalCode,
                        addressLine1,
                        organization,
                        as_,
                        timezone
                    )
                }
        }

    fun sendSignature(file: File, progressListener: UploadProgressListener) =
            if (isCaptureOnlyMode.not()) {
                remoteDataSource.sendSignature(token, file, progressListener)
            } else {
                resumeOnboarding()
                        .p { remoteDataSource.sendSignature(token, file, progressListener) }
            }

    fun processGovernmentValidation(): k_2<ResponseGovernmentValidation> {
        return if(isCaptureOnlyMode.not()) {
            remoteDataSource.processGovernmentValidation(token)
        } else {
            resumeOnboarding()
                    .p { remoteDataSource.processGovernmentValidation(token) }
        }
    }

    fun sendFrontIdScan(
            file: File,
            progressListener: UploadProgressListener,
            attempt: Int,
            captureValues: CaptureValues,
            isSuccessfulScan: Boolean
    ): k_2<ResponseIdScan> =
            if(isCaptureOnlyMode.not()) {
                remoteDataSource.sendFrontIdScan(token, file, progressListener, attempt, captureValues, isSuccessfulScan)
                        .z { it.copy(idFrontImage = null)}
            } else {
                resumeOnboarding()
                        .p {
                            sendFrontIdScanAfterResume(
                                    file, progressListener, attempt, captureValues, isSuccessfulScan, it
                            )
                        }
            }

    fun sendBackIdScan(
        file: File,
        listener: UploadProgressListener,
        attempt: Int,
        isSuccessfulScan: Boolean,
    ): k_2<ResponseIdScan> =
        if (isCaptureOnlyMode.not()) {
            remoteDataSource.sendBackIdScan(
                token,
                file,
                listener,
                attempt,
                isSuccessfulScan,
            )
        } else {
            resumeOnboarding()
                .p {
                    sendBackIdScanAfterResume(
                        file,
                        listener,
                        attempt,
                        isSuccessfulScan,
                        it
                    )
                }
        }

    fun processId(isSkipping: Boolean) =
            remoteDataSource.processId(
                token,
                IncodeWelcome.instance
                    .internalConfig
                    .queueName,
                isSkipping
            )
                .p { success ->
                    loadIdProcessResult(isSkipping, success)
                }
                .w { idProcessErrorResult(it) }

    fun processFaceVideoSelfie(isSkipping: Boolean): k_2<ResponseFaceVideoSelfie> =
            if (isCaptureOnlyMode.not()) {
                remoteDataSource.processFaceVideoSelfie(token, isSkipping)
            } else {
                resumeOnboarding()
                    .p {
                        processFaceVideoSelfieAfterResume(
                                isSkipping,
                                it
                        )
                    }
            }

    fun processWorkflowNode(): k_2<ResponseWorkflowNode> =
        remoteDataSource.processWorkflowNode(token)

    fun processLaborHistory(data: String) =
        if(isCaptureOnlyMode.not()) {
            remoteDataSource.processLaborHistory(token, data)
        } else {
            resumeOnboarding()
                .p {
                    remoteDataSource.processLaborHistory(token, data)
                }
        }

    fun processPaymentProof() =
        if(isCaptureOnlyMode.not()) {
            remoteDataSource.processPaymentProof(token)
        } else {
            resumeOnboarding().p { remoteDataSource.processPaymentProof(token) }
        }

    fun processMedicalDoc() =
        if(isOfflineMode().not()) {
            remoteDataSource.processMedicalDoc(token)
        } else {
            k_2.v(ResponseMedicalDoc())
        }

    override fun removeFace(externalId: String) {
        localDataSource.removeFace(externalId)
    }

    override fun setBirthDate(dob: String) {
        localDataSource.setBirthDate(dob)
    }

    override fun setAddress(address: String) {
        localDataSource.setAddress(address)
    }

    override fun setCurp(curp: String) {
        localDataSource.setCurp(curp)
    }

    fun sendOtp(body: RemoteDataSource.OtpRequest): k_2<ResponseSuccess> =
        if(isCaptureOnlyMode.not()) {
            remoteDataSource.sendOtp(token, body)
        } else {
            resumeOnboarding()
                .p { remoteDataSource.sendOtp(token, body) }
        }

    override fun setCurrentLocation(location: String) {
        localDataSource.setCurrentLocation(location)
    }

    fun sendEvents(events: List<AnalyticsEvent>) =
        if (IncodeWelcome.instance.isCaptureOnlyMode.not()) {
            remoteDataSource.sendEvents(token, events)
        } else {
            k_2.v(ResponseSuccess(false))
        }

    fun sendEvent(event: AnalyticsEvent) =
        if (IncodeWelcome.instance.isCaptureOnlyMode.not()) {
            remoteDataSource.sendEvent(token, event)
        } else {
            k_2.v(ResponseEvent(""))
        }

    fun sendDocumentScan(
        documentType: DocumentType,
        file: File,
        category: String,
        progressListener: UploadProgressListener,
        attempt: Int
    ): k_2<ResponseSuccess> =
        if(isCaptureOnlyMode.not()) {
            remoteDataSource.sendDocumentScan(token, documentType, file, category, progressListener, attempt)
        } else {
            resumeOnboarding()
                    .p  { sendDocumentScanAfterResume( documentType,  file, category, progressListener, attempt, it ) }
        }

    fun resumeOnboarding(): k_2<ResponseResumeOnboarding> =
            remoteDataSource.resumeOnboarding(interviewId, externalId)
                    .k { storeOnboardingState(it) }

    fun saveFaceCrop(croppedImageBase64: String?, isSelfie: Boolean) =
            croppedImageBase64?.takeIf { !it.isNullOrEmpty() }
                    ?.run {
                        val bitmap = BitmapUtils.decodeByteArray(
                                Base64.decode(this, Base64.DEFAULT),
                                600,
                                600)
                        val directory = imagesDirectory
                        // The file name is stored encoded and decoded at runtime
                        val prefix = if (isSelfie) {
                            val result = arrayOfNulls<Any>(1)
                            decodeString("", (ViewConfiguration.getTouchSlop() shr 8) + 25, result)
                            result[0]
                        } else {
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val result = arrayOfNulls<Any>(1)
                            decodeStringFromSeed(
                                    ((if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 116).toByte(),
                                    Gravity.getAbsoluteGravity(0, 0) - 2137177672,
                                    Gravity.getAbsoluteGravity(0, 0).toShort(),
                                    View.resolveSizeAndState(0, 0, 0) - 99,
                                    Color.argb(0, 0, 0, 0) - 1517080221,
                                    result)
                            result[0]
                        }
                        BitmapUtils.saveBitmapToFile(bitmap, directory, (prefix as String).intern()).absolutePath
                    }
}
