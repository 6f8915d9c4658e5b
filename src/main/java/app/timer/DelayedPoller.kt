package app.timer

import android.os.Handler
import errors.ErrorCode

/** Re-checks every second and reports a timeout once [deadline] has passed without a result. */
class DelayedPoller(
    private val owner: ResultHandler,
    private val deadline: Long,
    private val handler: Handler,
) : Runnable {
    override fun run() {
        if (owner.finished) return
        if (System.currentTimeMillis() >= deadline) {
            owner.callback.onFailure(ErrorCode.TIMEOUT.code)
            return
        }

        handler.postDelayed(this, 1000)
    }
}
