/*
 * Declares the entry point that injects a FaceMatchActivity within the activity scope.
 */
package com.telrofen.welcome_sdk.ui.selfie_result

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope

@ActivityScope
interface FaceMatchComponent {
    fun inject(faceMatchActivity: FaceMatchActivity)
}
