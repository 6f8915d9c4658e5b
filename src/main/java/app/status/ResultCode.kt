package app.status

/** The result code of a parsed answer that is complete (the ErrorCode values are the failures). */
enum class ResultCode(@JvmField val value: Int) {
    SUCCESS(0)
}
