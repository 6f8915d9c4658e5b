/*
 * Activity-scoped interface whose one method injects a TutorialPassportActivity.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope

@ActivityScope
interface TutorialPassportComponent {
    fun inject(activity: TutorialPassportActivity)
}
