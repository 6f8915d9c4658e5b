package com.telrofen.welcome_sdk.data.remote.beans

/** A workflow that the server lists for a custom code. */
class Workflow
