package app.gesture2

import androidx.compose.ui.platform.v_2
import geometry.Points
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout
import pointer.EventPass
import pointer.PointerChange
import pointer.PointerChanges
import pointer.PointerEvent
import pointer.PointerEventScope
import pointer.PointerScope

/** Null when the wait ends before the long-press timeout; otherwise the latest tracked change, or [first]. */
suspend fun awaitLongPress(scope: PointerScope, first: PointerChange): PointerChange? {
    var longPress: PointerChange? = null
    var currentDown = first
    val timeout = scope.viewConfiguration.longPressTimeout()
    return try {
        withTimeout(timeout) {
            while (true) {
                val event = scope.awaitEvent(EventPass.Main)
                val change = event.changes.firstOrNull { it.id == currentDown.id } ?: break
                if (PointerChanges.changedToUp(change)) break
                currentDown = change
                longPress = change
            }
        }
        null
    } catch (e: TimeoutCancellationException) {
        longPress ?: first
    }
}

/** Waits until the pointer moves or is lifted; null if it is gone or the change was consumed. */
suspend fun waitForElement(
    scope: PointerEventScope,
    pointerId: Long,
): PointerChange? {
    if (hasNoPointerAt(scope.currentEvent(), pointerId)) return null

    var pointer = pointerId
    var change: PointerChange?
    while (true) {
        val event = scope.awaitEvent(EventPass.Main)
        val current = event.changes.firstOrNull { it.id == pointer }
        if (current == null) {
            change = null
            break
        }
        if (PointerChanges.changedToUp(current)) {
            // Follow another pressed pointer once the tracked one is lifted.
            val otherDown = event.changes.firstOrNull { it.pressed }
            if (otherDown == null) {
                change = current
                break
            }
            pointer = otherDown.id
        } else {
            val moved = !Points.same(
                v_2.b(
                    Points.x(current.position) - Points.x(current.previousPosition),
                    Points.y(current.position) - Points.y(current.previousPosition),
                ),
                Points.zero,
            )
            if (moved) {
                change = current
                break
            }
        }
    }
    return if (change != null && !change.isConsumed()) change else null
}

/** Reports every move to [onDrag]; true when the pointer is lifted, false when it is lost. */
suspend fun drag(
    scope: PointerEventScope,
    pointerId: Long,
    onDrag: (PointerChange) -> Unit,
): Boolean {
    var pointer = pointerId
    while (true) {
        val change = waitForElement(scope, pointer) ?: return false
        if (PointerChanges.changedToUp(change)) return true
        onDrag(change)
        pointer = change.id
    }
}

fun hasNoPointerAt(event: PointerEvent, id: Long): Boolean {
    val last = event.changes.firstOrNull { it.id == id }

    return last == null || !last.pressed
}
