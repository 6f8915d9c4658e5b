package com.telrofen.welcome_sdk.results

/**
 * Whether the scan status is OK (0).
 */
fun IdScanResult.isScanStatusOk(): Boolean = scanStatus != null && scanStatus == 0

/** Result of the front or back ID scan; resultCode and scanStatus are the server's codes (IdResults). */
class IdScanResult @JvmOverloads constructor(
    @JvmField var resultCode: Int = IdResults.RESULT_OK,
    @JvmField var scanStatus: Int? = null
) {
    /** The ID type the user chose for this scan, where known. */
    @JvmField var chosenIdType: com.telrofen.welcome_sdk.modules.IdScan.IdType? = null
}
