/*
 * Sends two preference handlers to a dispatcher. The list of events is accepted but not read, so
 * only the two handlers reach handle.
 */
package app.events.dispatch

import app.handlers.PreferenceHandlerDispatcher
import app.settings2.BooleanPreferenceHandler
import app.settings2.IntPreferenceHandler
import app.telecom.CallPermissionHandler

class EventDispatchHelper(
  dispatcher: CallPermissionHandler
) {
  /**
   * CallPermissionHandler is stored as its PreferenceHandlerDispatcher supertype.
   */
  private val dispatcher: PreferenceHandlerDispatcher = dispatcher

  fun dispatch(
    events: ArrayList<Any>,
    first: BooleanPreferenceHandler,
    second: IntPreferenceHandler
  ) {
    dispatcher.handle(first, second)
  }
}
