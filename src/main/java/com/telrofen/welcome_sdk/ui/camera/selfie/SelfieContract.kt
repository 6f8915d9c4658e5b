package com.telrofen.welcome_sdk.ui.camera.selfie

import android.content.Intent
import com.telrofen.welcome_sdk.modules.SelfieScan
import com.telrofen.welcome_sdk.results.FaceLoginResult
import com.telrofen.welcome_sdk.results.SelfieScanResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView
import com.telrofen.welcome_sdk.ui.camera.CameraPreview
import com.telrofen.welcome_sdk.ui.camera.video_selfie.FacePositionConstraint

class SelfieContract {
    interface View : BaseView {
        fun onSelfieCaptureComplete(selfiePath: String?, fullFramePath: String?)
        fun onLoginComplete(faceMatch: Boolean, spoof: Boolean, maskDetected: Boolean?, selfiePath: String?,
                            fullFramePath: String?, result: FaceLoginResult)
        fun onMaskCheckComplete(maskScore: Float, selfiePath: String?, fullFramePath: String?)
        fun onEnrollComplete(score: Double, maskDetected: Boolean?, selfiePath: String?, fullFramePath: String?,
                             errorType: Int, messageResId: Int)
        fun onEnrollError(messageResId: Int)
        fun onFaceScanFailed(error: Throwable)
        fun onInternetUnavailable()
        fun enteredManualCaptureMode()
        fun showInfo(messageResId: Int)
        fun setShutterButtonVisible(visible: Boolean)
        fun getCameraPreview(): CameraPreview
    }

    interface Presenter : BasePresenter {
        fun getProcessingText(): Int
        fun isAutoCaptureEnabled(): Boolean
        fun setAutoCaptureEnabled(enabled: Boolean)
        fun prepare()
        fun publishResult(result: SelfieScanResult)
        fun setAllowFaceAuthModeFallback(showErrorsOnFallback: Boolean)
        fun setCustomerUUID(customerUuid: String?)
        fun setFaceAuthMode(faceAuthMode: SelfieScan.FaceAuthMode?)
        fun setFacePositionConstraint(facePositionConstraint: FacePositionConstraint?)
        @Deprecated("The face auth mode replaces it")
        fun setFaceRecognitionMode(faceRecognitionMode: SelfieScan.FaceRecognitionMode?)
        fun setIntent(intent: Intent?)
        fun setLivenessDetectionMode(livenessDetectionMode: SelfieScan.LivenessDetectionMode?)
        fun setMode(mode: SelfieScan.Mode?)
        fun startFaceDetection(createNewFacesHistory: Boolean)
        fun stopFaceDetection()
        fun takePicture()
    }
}
