/*
 * Dagger component scoped by ActivityScope, whose inject fills the injected fields of a
 * BaseSignatureFormActivity.
 */
package com.telrofen.welcome_sdk.ui.signature_form.base;

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

@ActivityScope
public interface BaseSignatureFormComponent {
    void inject(BaseSignatureFormActivity activity);
}
