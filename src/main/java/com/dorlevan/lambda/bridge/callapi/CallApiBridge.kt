package com.dorlevan.lambda.bridge.callapi

/** What a lambda script calls to reach the host's API. */
interface CallApiBridge
