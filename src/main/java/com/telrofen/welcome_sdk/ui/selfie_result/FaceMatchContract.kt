/*
 * Pairs a view that adds nothing to BaseView with a presenter whose only extra call publishes a
 * face match result.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import com.telrofen.welcome_sdk.results.FaceMatchResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

interface FaceMatchContract {
    interface View : BaseView

    interface Presenter : BasePresenter {
        fun publishResult(faceMatchResult: FaceMatchResult)
    }
}
