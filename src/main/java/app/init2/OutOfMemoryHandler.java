/*
 * Reacts to an OutOfMemoryError in three steps. It logs the error, dispatches a fatal "Crash"
 * error event on the event bus, then asks the monitoring SDK to shut down. A failure during
 * shutdown is only logged.
 */
package app.init2;

import agent.MonitoringSdk;
import app.events5.EventBus2;
import app.events5.EventData;
import app.log2.Logger2;
import app.log2.LoggerProvider;

public final class OutOfMemoryHandler {
   public static final Logger2 logger = LoggerProvider.getLogger(OutOfMemoryHandler.class);
   public final EventBus2 agent;

   public OutOfMemoryHandler(EventBus2 agent) {
      this.agent = agent;
   }

   public final void handleOutOfMemory(OutOfMemoryError oom) {
      logger.logThrowable('e', "Out of memory error when handling last event", oom, new Object[0]);
      logger.logMessage('i', "Signaling out of memory");
      EventData event = new EventData("Crash");
      // Wraps the error in a SilentOutOfMemoryError that keeps only its message, so the event
      // carries no stack trace and no cause.
      event.setProperty(new SilentOutOfMemoryError(oom), "exception");
      event.setProperty(true, "isFatalException");
      this.agent.dispatch(EventBus2.EventType.Error, event);
      logger.logMessage('i', "Shutting down Agent due to memory running low");

      try {
         MonitoringSdk.config.shutdown();
      } catch (Throwable e) {
         MonitoringSdk.logger.logThrowable('e', "Failed stopping", e, new Object[0]);
      }

   }

   public static final class SilentOutOfMemoryError extends OutOfMemoryError {
      public SilentOutOfMemoryError(Throwable throwable) {
         super(throwable.getMessage());
      }

      @Override
      public final Throwable fillInStackTrace() {
         return this;
      }

      @Override
      public final StackTraceElement[] getStackTrace() {
         // Returns null, not an empty array, so callers get no frames to iterate.
         return null;
      }
   }
}
