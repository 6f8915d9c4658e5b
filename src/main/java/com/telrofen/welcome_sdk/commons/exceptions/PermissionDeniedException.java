package com.telrofen.welcome_sdk.commons.exceptions;

/** The user refused a permission that the flow requires (RecordableActivity: a mandatory session recording). */
public class PermissionDeniedException extends Exception {
}
