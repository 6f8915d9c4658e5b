/*
 * Activity-scoped interface whose one method injects a TutorialFrontActivity.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope

@ActivityScope
interface TutorialFrontComponent {
    fun inject(activity: TutorialFrontActivity)
}
