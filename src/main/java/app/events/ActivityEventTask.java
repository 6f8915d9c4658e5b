/*
 * Runs once the render delay after an activity's title has passed. It reads and clears the
 * session's tilt-trigger flag, finds the root view of the activity's window and passes both to the
 * tracker's dispatchViewEvent as an Activity event with the timestamp captured when the task was
 * built. A null activity or an unreachable root view drops the event with a log message.
 */
package app.events;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import app.element.ActivityTracker;

/**
 * Builds the event for an activity from its root view and dispatches it; scheduled with the
 * configured render delay.
 */
public final class ActivityEventTask implements Runnable {

	public final Activity activity;
	public final long timestamp;
	public final UserEventTracker tracker;

	public ActivityEventTask(UserEventTracker tracker, Activity activity, long timestamp) {
		this.tracker = tracker;
		this.activity = activity;
		this.timestamp = timestamp;
	}

	@Override
	public void run() {
		long timestamp = this.timestamp;
		UserEventTracker tracker = this.tracker;
		Activity activity = this.activity;
		if (activity == null) {
			UserEventTracker.LOG.logMessage('s', "Empty activity");
		} else {
			ActivityTracker helper = tracker.sessionState;
			// The flag is raised by the tracker's orientation handler and cleared right after
			// reading, so only the first activity event after a tilt is marked as tilt-triggered.
			boolean triggeringActivityOfTiltEvent = helper.ready.get();
			UserEventTracker.LOG.logMessage('d', "Is Triggering Activity from Tilt Event: " + triggeringActivityOfTiltEvent);
			helper.ready.compareAndSet(true, false);
			Window window = activity.getWindow();
			View view = null;
			// A null window or decor view leaves view null, which leads to the drop branch below.
			if (window != null) {
				View decorView = window.getDecorView();
				if (decorView != null) {
					view = decorView.getRootView();
				}
			}
			if (view != null) {
				tracker.dispatchViewEvent(view, activity, timestamp, triggeringActivityOfTiltEvent, EventType.Activity);
			} else {
				Object[] args = {activity};
				UserEventTracker.LOG.logMessage('e', "Failed extracting root view from activity %s, dropping activity event", args);
			}
		}
	}
}
