package app.priority

/** Start ids of loaders; [value] is the id the config engine knows the loader by. */
enum class LoaderPriority {
    DEFAULT;

    val value: Int get() = ordinal
}
