/*
 * Declares an internal activity-scoped injector for ReferredToExecutiveActivity.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope

@ActivityScope
internal interface ReferredToExecutiveComponent {

    fun inject(activity: ReferredToExecutiveActivity)
}
