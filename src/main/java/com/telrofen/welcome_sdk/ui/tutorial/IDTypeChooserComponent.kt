/*
 * Activity-scoped interface whose one method injects an IDTypeChooserActivity.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope

@ActivityScope
interface IDTypeChooserComponent {
    fun inject(activity: IDTypeChooserActivity)
}
