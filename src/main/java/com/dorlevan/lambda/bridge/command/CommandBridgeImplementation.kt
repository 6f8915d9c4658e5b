package com.dorlevan.lambda.bridge.command

/** The host's side of the script command bridge. */
class CommandBridgeImplementation
