package com.dorlevan.lambda.bridge.services

/** The host's side of the script service bridge. */
class ServiceBridgeImplementation
