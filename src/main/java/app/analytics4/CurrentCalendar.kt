/*
 * Supplies the current time as a fresh Calendar each call.
 */
package app.analytics4

import java.util.Calendar

internal object CurrentCalendar : () -> Calendar {
  override fun invoke(): Calendar {
    return Calendar.getInstance()
  }
}
