/*
 * Activity-scoped Dagger component that injects EmailAddressActivity, taking repository bindings
 * from IncodeWelcomeRepositoryComponent and the presenter from EmailAddressPresenterModule.
 */
package com.telrofen.welcome_sdk.ui.email_address

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope
import dagger.Component

@ActivityScope
@Component(
        modules = [EmailAddressPresenterModule::class],
        dependencies = [IncodeWelcomeRepositoryComponent::class])
interface EmailAddressComponent {
    fun inject(activity: EmailAddressActivity)
}
