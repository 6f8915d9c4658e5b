package app.record

/** What app.query.EventRecordHandler hands on: the decoder's name, the app and the device, and whether the decoder failed. */
data class EventRecord(
    val name: String,
    val appName: String,
    val appVersion: String,
    val osName: String,
    val osVersion: String,
    val manufacturer: String,
    val model: String,
    val failed: String,
)
