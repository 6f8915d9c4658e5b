package com.telrofen.welcome_sdk.data.remote.beans;

/** A processing state that the repository's sourceForState accessor takes; the copy shows nothing more of it. */
public class ProcessingState {
}
