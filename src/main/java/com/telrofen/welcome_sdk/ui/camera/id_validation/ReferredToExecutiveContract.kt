/*
 * Defines the roles for the screen that ProcessIdPresenter opens after a failed scan. The
 * presenter supplies an image file per ID type and scan step, plus front and back result codes as
 * integers. The view shows results for an ID type.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView
import java.io.File

class ReferredToExecutiveContract {

    interface View : BaseView {

        fun showResults(idType: IdScan.IdType)

    }

    interface Presenter : BasePresenter {

        fun getImageFile(idType: IdScan.IdType, side: IdScan.ScanStep): File

        fun getFrontIdResult(): Int

        fun getBackIdResult(): Int

        fun init()

    }
}
