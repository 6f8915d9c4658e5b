package com.dorlevan.lambda.bridge.callapi

/** The host's side of the script API bridge. */
class CallApiBridgeImplementation : CallApiBridge
