package com.telrofen.welcome_sdk.data.remote.request;

/** A validation request of the ID screens (BaseValidationPresenter.mapValidationRequest); nothing in the copy reads a field of it. */
public class ValidationRequest {
}
