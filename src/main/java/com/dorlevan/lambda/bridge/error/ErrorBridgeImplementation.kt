package com.dorlevan.lambda.bridge.error

/** The host's side of the script error bridge. */
class ErrorBridgeImplementation
