package app.types

/** Kinds of record actions; [value] is the id the config engine knows the kind by. */
enum class Type {
    CODE;

    val value: Int get() = ordinal
}
