package query

/**
 * The query engine that location.fused.ServiceRemoteCall runs a list query on (its code is not in the
 * copy): it answers with the text that the query found, empty when nothing was found.
 */
interface QueryEngine {
    fun execute(args: ArrayList<Any>): Answer

    /** What a query found. */
    class Answer(val text: String)
}
