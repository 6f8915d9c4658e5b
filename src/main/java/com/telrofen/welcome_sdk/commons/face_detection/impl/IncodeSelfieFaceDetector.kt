package com.telrofen.welcome_sdk.commons.face_detection.impl

import android.graphics.Bitmap
import androidx.annotation.Keep
import com.telrofen.recogkitandroid.Face
import com.telrofen.recogkitandroid.SelfieFaceDetectorKit
import com.telrofen.welcome_sdk.commons.RecogManager
import com.telrofen.welcome_sdk.commons.face_detection.IFaceDetector

/** Face detector of the selfie camera, on the selfie kit that FaceRecogModule loaded into the RecogManager. */
@Keep
class IncodeSelfieFaceDetector(recogManager: RecogManager) : IFaceDetector {

    private val selfieFaceDetectorKit: SelfieFaceDetectorKit? = recogManager.selfieFaceDetectorKit

    override val isOperational: Boolean
        get() = selfieFaceDetectorKit != null

    /** The faces the kit finds in the frame; none while the kit is not loaded. */
    override fun detect(frame: Bitmap): ArrayList<Face> =
        selfieFaceDetectorKit?.detect(frame, IncodeIdFaceDetector.INCODE_FACE_DETECTOR_THRESHOLD) ?: ArrayList()
}
