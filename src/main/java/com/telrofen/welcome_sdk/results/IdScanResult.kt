package com.telrofen.welcome_sdk.results

/**
 * Whether the scan status is OK (0).
 */
fun IdScanResult.isScanStatusOk(): Boolean = scanStatus != null && scanStatus == 0
