package app.feed

/** Why a feed load failed. */
sealed class ResponseCallback {
    class NetworkFailure : ResponseCallback()
    class GeneralFailure : ResponseCallback()
}
