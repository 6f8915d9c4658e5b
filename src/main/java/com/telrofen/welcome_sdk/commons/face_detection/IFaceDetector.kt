/*
 * Contract for detectors that find faces in a bitmap and report availability.
 */
package com.telrofen.welcome_sdk.commons.face_detection

import android.graphics.Bitmap
import com.telrofen.recogkitandroid.Face

interface IFaceDetector {

    fun detect(frame : Bitmap) : ArrayList<Face>

    val isOperational: Boolean
}
