package com.telrofen.welcome_sdk.listeners

import com.telrofen.welcome_sdk.data.local.FaceInfo

/**
 * Listener that receives the faces found
 */
interface FaceInfoListener {
    /**
     * Callback when faces were successfully received
     * @param faceInfoList list of [FaceInfo]
     */
    fun onGetFacesCompleted(faceInfoList: List<FaceInfo>)

    /**
     * Callback when something failed
     * @param error
     */
    fun onError(error: Throwable)
}
