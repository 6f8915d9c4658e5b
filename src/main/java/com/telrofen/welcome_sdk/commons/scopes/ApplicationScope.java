/*
 * Annotation retained at runtime for application-level scoping, with no members.
 */
package com.telrofen.welcome_sdk.commons.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationScope {
}
