package com.telrofen.welcome_sdk.processing.model;

/** A request the RequestProcessor has yet to send; no caller reads its fields yet. */
public class PendingRequest {
}
