package modes

/** The sub-ids of the device-scan action (code 602); the numbers are not in the copy: the first sub-id, 1. */
enum class ScanMode(val id: Int) {
    DEVICE_SCAN(1),
}
