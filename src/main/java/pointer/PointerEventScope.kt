package pointer

/** Where gesture code waits for pointer events (as Compose's AwaitPointerEventScope). */
interface PointerEventScope {
    fun currentEvent(): PointerEvent

    suspend fun awaitEvent(pass: EventPass): PointerEvent
}
