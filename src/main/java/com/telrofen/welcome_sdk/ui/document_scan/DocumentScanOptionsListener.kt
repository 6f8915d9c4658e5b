package com.telrofen.welcome_sdk.ui.document_scan

/**
 * Notifies which option the user has chosen
 */
interface DocumentScanOptionsListener {
    /**
     * One callback per option; the implementer decides what each opens.
     */
    fun onBtnTakePhoto()
    fun onBtnPhotoLibrary()
    fun onBtnBrowse()
}
