package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.results.IdResults
import com.telrofen.welcome_sdk.results.IdScanResult
import com.telrofen.welcome_sdk.ui.BaseModulePresenter

/** Keeps the ID type the user picks; a cancel ends the ID scan. */
class IDTypeChooserPresenter(
    private val repo: IncodeWelcomeRepository,
    presenterView: IDTypeChooserContract.View
) : BaseModulePresenter(presenterView), IDTypeChooserContract.Presenter {

    override fun onDestroy() {
    }

    fun persistIdType(idType: IdScan.IdType, idCategory: IdCategory) {
        repo.persistUserChosenIdType(idType, idCategory)
    }

    fun persistNfcIdType(idType: IdScan.IdType) {
        repo.persistNfcIdType(idType)
    }

    fun submitCancelledResult() {
        publishIdScanResult(IncodeWelcome.getInstance().frontIdScanBus, IdScanResult(IdResults.RESULT_USER_CANCELLED))
    }
}
