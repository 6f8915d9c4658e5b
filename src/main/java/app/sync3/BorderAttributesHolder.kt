package app.sync3

/** Why a request that [Requester] sent failed: the server refused it, the network failed, or neither. */
sealed class BorderAttributesHolder {
  class RequestFailure private constructor() : BorderAttributesHolder() {
    companion object { @JvmField val instance = RequestFailure() }
  }

  class NetworkFailure private constructor() : BorderAttributesHolder() {
    companion object { @JvmField val instance = NetworkFailure() }
  }

  class UnknownFailure private constructor() : BorderAttributesHolder() {
    companion object { @JvmField val instance = UnknownFailure() }
  }
}
