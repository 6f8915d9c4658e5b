/*
 * Activity-scoped interface whose one method injects a TutorialBackActivity.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope

@ActivityScope
interface TutorialBackComponent {
    fun inject(activity: TutorialBackActivity)
}
