package request

/** Why a request failed. */
class RequestFailure(@JvmField val reason: Reason, @JvmField val message: String?) {
    enum class Reason { VERIFICATION, SSL, MALFORMED_URL, TIMEOUT, IO }
}
