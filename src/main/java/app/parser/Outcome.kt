package app.parser

/** What a record source makes of a request's arguments: the resolved value, or a failure code. */
sealed class Outcome {
    class Success(@JvmField val value: Any?) : Outcome()
    class Failure(@JvmField val code: Int) : Outcome()
}
