/*
 * Reacts to session start and end timestamps on the tracker's thread, using a main-looper handler
 * that is created on first use. startSession logs, then posts a DelayedDispatchTask from the
 * sessionCallbacks store to run 2000 ms later. It also cancels the upload scheduler's reporter
 * when collection is enabled. endSession may reset the upload scheduler, stops the
 * sessionCallbacks store, then asks uploadTask to begin a session if analytics is enabled.
 */
package app.measurement;

import android.os.Looper;

import androidx.biometric.r0_2;
import app.core.CommonUtils;
import app.session.PrefsStore;
import com.google.android.gms.internal.measurement.b1_2;
import unnamed.MessageUtils;

public final class SessionTracker2 extends GuardedAction {
   public b1_2 handler;
   public final SessionTracker uploadTask = new SessionTracker(this);
   public final ElapsedTimer uploadScheduler = new ElapsedTimer(this);
   public final PrefsStore sessionCallbacks = new PrefsStore(this);
   public boolean sessionActive = true;

   public SessionTracker2(AppMeasurementImpl host) {
      super(host);
   }

   /**
    * Must be called on the tracker's thread; the handler is created once and reused, which is why
    * both session methods call this before posting.
    */
   public final void ensureHandler() {
      this.checkThread();
      if(this.handler == null) {
         this.handler = new b1_2(Looper.getMainLooper());
      }

   }

   public static void startSession(SessionTracker2 tracker, long timestamp) {
      tracker.checkThread();
      tracker.ensureHandler();
      AppLogger logger = tracker.getLogger();
      int check = r0_2.z();
      String message = r0_2.A(56, 2, check * 5 % check != 0 ? CommonUtils.transformChars(108, 108, "") : "");
      logger.debug.logArg(Long.valueOf(timestamp), message);
      PrefsStore callbacks = tracker.sessionCallbacks;
      SessionTracker2 owner = (SessionTracker2)callbacks.owner;
      DelayedDispatchTask task = new DelayedDispatchTask(callbacks, owner.getClock().currentTimeMillis(), timestamp);
      // The task is kept on the store as pendingTask before it is posted.
      callbacks.pendingTask = task;
      // The task runs 2000 ms after posting and carries both the current clock time and the passed
      // timestamp.
      owner.handler.postDelayed(task, 2000L);
      if(tracker.getConfig().isCollectionEnabled()) {
         tracker.uploadScheduler.reporter.cancel();
      }

   }

   public static void endSession(SessionTracker2 tracker, long timestamp) {
      tracker.checkThread();
      tracker.ensureHandler();
      AppLogger logger = tracker.getLogger();
      int check = r0_2.z();
      String message = r0_2.A(44, 2, check * 4 % check != 0 ? MessageUtils.decode(7, "") : "");
      logger.debug.logArg(Long.valueOf(timestamp), message);
      // With previewMode on, a reset needs collection enabled or sessionActive; otherwise it needs
      // collection enabled or the stored consent flag. For example, with previewMode on,
      // collection off and sessionActive at its default true, the reset still runs.
      if(tracker.getConfig().isEnabled((String)null, ConfigKeys.previewMode)) {
         if(tracker.getConfig().isCollectionEnabled() || tracker.sessionActive) {
            tracker.uploadScheduler.reset(timestamp);
         }
      } else if(tracker.getConfig().isCollectionEnabled() || tracker.getPrefs().consentFlag.getValue()) {
         tracker.uploadScheduler.reset(timestamp);
      }

      // The callbacks are stopped after the reset decision and before a new session may begin.
      tracker.sessionCallbacks.stop();
      SessionTracker upload = tracker.uploadTask;
      upload.app.checkThread();
      SessionTracker2 component = upload.app;
      if(((AppMeasurementImpl)component.host).isAnalyticsEnabled()) {
         upload.beginSession(component.getClock().currentTimeMillis(), false);
      }
   }

   @Override
   public final boolean canBegin() {
      return false;
   }
}
