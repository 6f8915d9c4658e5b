/*
 * A bounded deque whose offer makes room by evicting the oldest element rather than refusing when
 * full.
 */
package app.batch

import app.log.Logger2
import butterknife.`ButterKnife$1`
import java.util.concurrent.LinkedBlockingDeque

class BoundedQueue<TItem>(capacity: Int) : LinkedBlockingDeque<TItem>(capacity) {
  override fun offer(element: TItem): Boolean {
    // With capacity 2 holding [a, b], offering c logs a warning, drops a and leaves [b, c].
    if (this.remainingCapacity() <= 0) {
      if (Logger2.instance == null) {
        Logger2.instance = Logger2()
      }
      Logger2.instance!!.warn(`ButterKnife$1`.b(2, ""))
      this.removeFirst()
    }

    return super.offer(element)
  }

  override val size: Int
    get() = super.size
}
