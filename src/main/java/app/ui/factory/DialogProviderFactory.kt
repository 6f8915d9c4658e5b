/*
 * Produces a ConsentActionDispatcher around the given settings launcher, returning it from create
 * in place of the factory's declared callback type.
 */
package app.ui.factory

import app.consent.dispatch.ConsentActionDispatcher
import app.providers.ProviderFactory
import app.settings3.SettingsLauncher

class DialogProviderFactory(
    private val provider: SettingsLauncher,
) : ProviderFactory<() -> Unit> {

    override fun create(): ConsentActionDispatcher {
        return ConsentActionDispatcher(provider)
    }
}
