package com.dorlevan.lambda.bridge.console

/** Where a lambda script's console output goes. */
interface ConsoleBridge
