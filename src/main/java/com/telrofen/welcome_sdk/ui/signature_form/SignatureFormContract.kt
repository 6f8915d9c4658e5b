package com.telrofen.welcome_sdk.ui.signature_form

import android.graphics.Bitmap
import com.telrofen.welcome_sdk.results.SignatureFormResult
import com.telrofen.welcome_sdk.ui.signature_form.base.BaseSignatureFormContract
import java.io.File

class SignatureFormContract {
    interface View : BaseSignatureFormContract.View {
        /** The drawing on the signature pad. */
        fun getSignatureBitmap(): Bitmap

        /** Where the signature file is written: the screen's own cache directory (an Activity's). */
        fun getCacheDir(): File

        /** The server's answer to the signature upload (ViewCallback2's default kind). */
        fun onUploadFinished(result: SignatureFormResult)
    }
}
