/*
 * An activity-scoped Dagger graph that takes repository bindings from
 * IncodeWelcomeRepositoryComponent and the presenter from NamePresenterModule to fill
 * NameActivity's fields.
 */
package com.telrofen.welcome_sdk.ui.name

import com.telrofen.welcome_sdk.commons.components.IncodeWelcomeRepositoryComponent
import com.telrofen.welcome_sdk.commons.scopes.ActivityScope
import dagger.Component

@ActivityScope
@Component(
    dependencies = [IncodeWelcomeRepositoryComponent::class],
    modules = [NamePresenterModule::class]
)
internal interface NameComponent {
    fun inject(activity: NameActivity)
}
