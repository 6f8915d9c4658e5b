package com.dorlevan.lambda.bridge.tracking

/** The host's side of the script tracking bridge. */
class TrackingBridgeImplementation
