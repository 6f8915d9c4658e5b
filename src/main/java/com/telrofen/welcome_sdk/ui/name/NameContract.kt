/*
 * Pairs the name screen's view, which handles the continue tap, with a presenter that takes the
 * typed name or a NameResult to publish.
 */
package com.telrofen.welcome_sdk.ui.name

import com.telrofen.welcome_sdk.results.NameResult
import com.telrofen.welcome_sdk.ui.BasePresenter
import com.telrofen.welcome_sdk.ui.BaseView

internal class NameContract {
    internal interface View : BaseView {
        fun onClickContinue()
    }

    internal interface Presenter : BasePresenter {
        fun submitName(name: String)
        fun publishResult(result: NameResult)
    }
}
