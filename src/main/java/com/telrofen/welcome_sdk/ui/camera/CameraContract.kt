package com.telrofen.welcome_sdk.ui.camera

import com.telrofen.welcome_sdk.commons.utils.CameraFacing
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

/** The camera screens' contract, as far as their camera preview calls it. */
class CameraContract {
    /** The screen hears where the preview frame is laid out. */
    interface View : BaseView, CameraPreview.PreviewLayoutCallback

    interface Presenter : BasePresenter {
        /** The camera's preview size, its size as shown (rotated with the sensor) and how it is scaled. */
        fun onCameraSizeParamsChanged(
            previewWidth: Int,
            previewHeight: Int,
            realWidth: Int,
            realHeight: Int,
            scaleType: CameraFacing.ScaleType,
            commonConfig: Boolean
        )
    }
}
