/*
 * Maps each camera facing to an integer code: front 1, back 0.
 */
package com.telrofen.welcome_sdk

import androidx.annotation.Keep

@Keep
enum class CameraFacing(
        val cameraFacing: Int
) {
    FRONT(1),
    BACK(0)
}
