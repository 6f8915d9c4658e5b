/*
 * Tracks session fields and a start state; a pause before the first flush marks the tracker
 * pending, which silences that flush. The logger is created on first use.
 */
package app.batch

import app.core.CommonUtils
import app.log.Logger2
import unnamed.StringDecoder

class EventTracker {
  var pending: Boolean = false

  var started: Boolean = false

  var deviceId: String? = null

  var appId: String? = null

  var sessionToken: String? = null

  var locale: String? = null

  var lastSentTime: Long = 0L

  var platform: String? = null

  var pendingPayload: ContextHolder = ContextHolder()

  /**
   * After pause() then flush(), pending is true and started false, so nothing logs; every flush
   * ends with started true and pending false.
   */
  fun flush() {
    if (this.started) {
      if (Logger2.instance == null) {
        Logger2.instance = Logger2()
      }
      Logger2.instance!!.log(StringDecoder.decodeAt(4, ""))
    } else if (!this.pending) {
      if (Logger2.instance == null) {
        Logger2.instance = Logger2()
      }
      Logger2.instance!!.log(StringDecoder.decodeAt(3, ""))
    }

    this.pending = false
    this.started = true
  }

  /**
   * Once started, pause only logs and leaves pending unchanged.
   */
  fun pause() {
    if (this.started) {
      if (Logger2.instance == null) {
        Logger2.instance = Logger2()
      }
      Logger2.instance!!.log(CommonUtils.transformChars(4, 95, ""))
    } else {
      this.pending = true
    }
  }
}
