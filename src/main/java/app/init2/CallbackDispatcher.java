/*
 * Forwards SDK lifecycle events to one client listener and keeps anything that listener throws
 * away from the caller. Each event method looks up the target through getCallback and does nothing
 * when it is null. Any Throwable the listener raises is logged at error level and not passed on.
 * The target comes from one of two public fields: a strongly held primary that wins when set, or a
 * weakly held fallback that the garbage collector may clear.
 */
package app.init2;

import agent.SdkEventListener;
import app.log2.Logger2;
import app.log2.LoggerProvider;

import java.lang.ref.WeakReference;
import java.util.Map;

public final class CallbackDispatcher implements SdkEventListener {
   public static final Logger2 logger = LoggerProvider.getLogger(CallbackDispatcher.class);
   /**
    * Strong reference. When it is non-null it is always used, and weakCallback is ignored.
    */
   public SdkEventListener primaryCallback;
   /**
    * Weak reference, read only while primaryCallback is null. Once its referent is collected,
    * events are silently dropped.
    */
   public WeakReference<SdkEventListener> weakCallback;

   @Override
   public final void onConfigurationUpdated(Map<String, Object> configuration) {
      SdkEventListener callback = this.getCallback();
      if (callback != null) {
         // Catching Throwable, not just Exception, means even errors thrown by client code end in
         // a log line and never reach the dispatcher's caller.
         try {
            callback.onConfigurationUpdated(configuration);
         } catch (Throwable e) {
            logger.logThrowable('e', "Exception when notifying onConfigurationUpdated to callback %s using configuration %s",
                    e, new Object[]{callback, configuration});
         }
      }

   }

   @Override
   public final void onSessionFailed(Throwable reason) {
      SdkEventListener callback = this.getCallback();
      if (callback != null) {
         try {
            callback.onSessionFailed(reason);
         } catch (Throwable e) {
            logger.logThrowable('e', "Exception when notifying onSessionFailed to callback %s using fail reason %s",
                    e, new Object[]{callback, reason});
         }
      }
   }

   @Override
   public final void onSessionStarted(Map<String, Object> configuration) {
      SdkEventListener callback = this.getCallback();
      if (callback != null) {
         try {
            callback.onSessionStarted(configuration);
         } catch (Throwable e) {
            logger.logThrowable('e', "Exception when notifying onSessionStarted to callback %s using configuration %s",
                    e, new Object[]{callback, configuration});
         }
      }
   }

   @Override
   public final void onSessionStopped() {
      SdkEventListener callback = this.getCallback();
      if (callback != null) {
         try {
            callback.onSessionStopped();
         } catch (Throwable e) {
            logger.logThrowable('e', "Exception when notifying onSessionStopped to callback %s",
                    e, new Object[]{callback});
         }
      }
   }

   @Override
   public final void onSessionExcluded(String reason, Map<String, Object> configuration) {
      SdkEventListener callback = this.getCallback();
      if (callback != null) {
         try {
            callback.onSessionExcluded(reason, configuration);
         } catch (Throwable e) {
            logger.logThrowable('e', "Exception when notifying onSessionExcluded to callback %s using configuration %s",
                    e, new Object[]{callback, configuration});
         }
      }
   }

   @Override
   public final void onSessionWarning(String warning) {
      SdkEventListener callback = this.getCallback();
      if (callback != null) {
         try {
            callback.onSessionWarning(warning);
         } catch (Throwable e) {
            logger.logThrowable('e', "Exception when notifying onSessionWarning to callback %s with warning %s",
                    e, new Object[]{callback, warning});
         }
      }

   }

   /**
    * IntegrationsConfigHandler also calls this when an applied configuration carries a non-empty
    * integrations list.
    */
   @Override
   public final void onSessionInitialized() {
      SdkEventListener callback = this.getCallback();
      if (callback != null) {
         try {
            callback.onSessionInitialized();
         } catch (Throwable e) {
            logger.logThrowable('e', "Exception when notifying onSessionInitialized to callback %s",
                    e, new Object[]{callback});
         }
      }
   }

   /**
    * Returns primaryCallback if it is set, otherwise the referent of weakCallback, otherwise null.
    * Each event reads it again, so changing either field takes effect on the next event.
    */
   public final SdkEventListener getCallback() {
      SdkEventListener callback = null;
      if (this.primaryCallback != null) {
         callback = this.primaryCallback;
      } else if (this.weakCallback != null) {
         callback = this.weakCallback.get();
      }

      return callback;
   }
}
