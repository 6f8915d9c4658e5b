package app.sync3

/**
 * Why a request that [Requester] sent failed: the server refused it, the network failed, or neither;
 * [code] is what the handler's sink is told.
 */
sealed class BorderAttributesHolder(@JvmField val code: Int) {
  class RequestFailure private constructor() : BorderAttributesHolder(1) {
    companion object { @JvmField val instance = RequestFailure() }
  }

  class NetworkFailure private constructor() : BorderAttributesHolder(2) {
    companion object { @JvmField val instance = NetworkFailure() }
  }

  class UnknownFailure private constructor() : BorderAttributesHolder(3) {
    companion object { @JvmField val instance = UnknownFailure() }
  }
}
