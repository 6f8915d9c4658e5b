/*
 * Provides application-scoped objects for the secure data layer: one EncryptHelper, and a
 * FieldEncryptor built from the Application together with a helper.
 */
package com.telrofen.welcome_sdk.data.secure

import android.app.Application
import com.telrofen.welcome_sdk.commons.scopes.ApplicationScope
import com.telrofen.welcome_sdk.data.secure.EncryptionHelper as EncryptHelper

class EncryptionModule {
    @ApplicationScope
    fun providesEncryptHelper(): EncryptHelper {
        return EncryptHelper()
    }

    @ApplicationScope
    fun providesFieldEncryptor(
        context: Application,
        helper: EncryptHelper
    ): FieldEncryptor {
        return FieldEncryptor(context, helper)
    }
}
