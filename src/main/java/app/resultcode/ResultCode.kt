package app.resultcode

/** The outcome of reading the identity SDK's properties (ErrorCorrector.buildResult). */
enum class ResultCode(val code: Int) {
    OK(0),
    EMPTY(1)
}
