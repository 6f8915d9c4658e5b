package kinds

/** Kinds of loader actions; [id] is the id the config engine knows the kind by. */
enum class LoaderKind {
    TIMED;

    val id: Int get() = ordinal
}
