/*
 * Declares the activity-scoped entry point that injects a UserConsentActivity's dependencies.
 */
package com.telrofen.welcome_sdk.ui.user_consent;

import com.telrofen.welcome_sdk.commons.scopes.ActivityScope;

@ActivityScope
public interface UserConsentComponent {
  void inject(UserConsentActivity userConsentActivity);
}
