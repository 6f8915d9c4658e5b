package pointer

/** The pass of a pointer event's dispatch (as Compose's PointerEventPass). */
enum class EventPass {
    Initial,
    Main,
    Final
}
