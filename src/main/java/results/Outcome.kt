package results

/** The codes an action's listener is told; their numbers are not in the sources (the order here gives them). */
enum class Outcome(@JvmField val code: Int) {
    Success(0),
    Failure(1),
}
