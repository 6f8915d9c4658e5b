package com.telrofen.welcome_sdk.commons

/**
 * The handle to the Sardine risk SDK that the screens ask IncodeWelcome for. The risk SDK is outside
 * code (DeviceIntelligenceManager drives it); nothing in this copy builds a wrapper, so the screens
 * receive none.
 */
class SardineRiskSdkWrapper
