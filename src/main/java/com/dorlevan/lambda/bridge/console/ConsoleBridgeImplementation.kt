package com.dorlevan.lambda.bridge.console

/** The host's side of the script console bridge. */
class ConsoleBridgeImplementation : ConsoleBridge
