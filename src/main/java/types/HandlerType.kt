package types

/** The sub-ids of the list action (code 610); the numbers are not in the copy: the first sub-id, 1. */
enum class HandlerType(val id: Int) {
    LIST(1),
}
