package app.recorderror

/** Error codes of app.query.EventRecordHandler (the number of GENERIC_ERROR is not in the sources). */
enum class RecordErrorCode(val code: Int) {
    GENERIC_ERROR(1)
}
