package adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.core.ConfigurationProcessor;
import app.element.ActivityTracker;
import app.events5.EventBus2;
import app.events5.EventData;
import app.log2.Logger2;
import app.log2.LoggerProvider;
import app.masking.util.ViewUtils;
import app.telemetry2.TimestampHolder;

/**
 * Wraps each EditText's focus listener in a proxy that sends a ViewFocusedChanged event when focus
 * is lost and the text has changed.
 */
public final class EditTextAdapter
extends ViewAdapter {

	public static final Logger2 LOG = LoggerProvider.getLogger(EditTextAdapter.class);

	public final ActivityTracker config;
	public final EventBus2 tracker;

	public EditTextAdapter(
		EventBus2 tracker,
		ActivityTracker config) {
		super(EditText.class);
		this.tracker = tracker;
		this.config = config;
	}

	@Override
	public final boolean adapt(View view) {
		boolean result;
		if (view == null) {
			result = false;
		} else {
			// check if the proxy listener was not already set on the edit text
			View.OnFocusChangeListener listener = view.getOnFocusChangeListener();
			boolean hadListener = listener != null;
			// A proxy is never wrapped in another proxy. Any other existing listener becomes the
			// delegate.
			if (hadListener && listener instanceof FocusListenerProxy) {
				LOG.logMessage('d', "edit text wasn't injected as it's already have a northwind listener.");
				result = false;
			} else {
				view.setOnFocusChangeListener(
					new FocusListenerProxy(
						listener,
						new TimestampHolder(),
						config.getTopActivityName(),
						view));
				result = true;
				LOG.logMessage('d', "editText injected with northwind focus listener proxy, edit text had listener : %b", hadListener);
			}
		}
		return result;
	}

	@Override
	public final boolean onFocusLost(View view) {
		// Views this adapter did not wrap return false and send nothing.
		View.OnFocusChangeListener current = view.getOnFocusChangeListener();
		boolean interceptLost = current instanceof FocusListenerProxy;

		if (interceptLost) {
			FocusListenerProxy edittextProxy = (FocusListenerProxy)current;
			edittextProxy.reportFieldChange(view);
		}

		return interceptLost;
	}

	public final class FocusListenerProxy
	implements View.OnFocusChangeListener {

		public final View.OnFocusChangeListener delegate;
		public final TimestampHolder timer;
		public final String context;
		public String lastText;

		/**
		 * Text that is a single space counts as empty and is never reported.
		 */
		public final Editable EMPTY_TEXT = Editable.Factory.getInstance().newEditable(" ");

		public FocusListenerProxy(
			View.OnFocusChangeListener delegate,
			TimestampHolder timeHolder,
			String context,
			View view) {
			this.delegate = delegate;
			timer = timeHolder;
			// Timing starts when the view is wrapped, before the first focus gain.
			timeHolder.timestamp = System.currentTimeMillis();
			this.context = context;
			if (view instanceof TextView) {
				CharSequence text = ((TextView)view).getText();
				lastText = text != null ? text.toString() : null;
			} else {
				lastText = "";
			}
		}

		@Override
		public final void onFocusChange(View host, boolean focusGained) {
			// guard against re-entrant focus callbacks
			if (ConfigurationProcessor.countStackMatches(FocusListenerProxy.class.getName()) > 1) {
				LOG.logMessage('w', "detecting possible recursion call state. aborting...");
				return;
			}
			if (focusGained) {
				timer.timestamp = System.currentTimeMillis();
			}
			if (!focusGained) {
				reportFieldChange(host);
			}
			LOG.logMessage('d', "view %s has focus %b", ViewUtils.getResourceEntryName(host), focusGained);
			// The wrapped listener runs after reporting and still gets every callback that is not
			// aborted.
			if (delegate != null) {
				delegate.onFocusChange(host, focusGained);
			}
		}

		public final void reportFieldChange(View host) {
			// The cast requires host to be an EditText.
			EditText edittext = (EditText)host;
			Editable text = edittext.getText();
			// Reports only when the text is non-empty, is not a single space, and differs from the
			// initial or last reported text.
			boolean hasText = !TextUtils.isEmpty(text) && !TextUtils.equals(EMPTY_TEXT, text) && !TextUtils.equals(lastText, text);
			if (hasText) {
				if (host instanceof TextView) {
					CharSequence currentText = ((TextView)host).getText();
					lastText = currentText != null ? currentText.toString() : null;
				} else {
					lastText = "";
				}
				EventData event = new EventData(host);
				event.setProperty(false, "Focus");
				long timespent;
				// A value of -1 means focus was not gained since the last report. For example,
				// focus gained at 1000 ms and lost at 4500 ms gives 3500.
				timespent = timer.timestamp != -1 ? System.currentTimeMillis() - timer.timestamp : -1;
				// After this reset, a second report without regaining focus sends -1.
				timer.timestamp = -1L;
				event.setProperty(timespent, "FocusTime");
				event.setProperty(context, "Context");
				tracker.dispatch(EventBus2.EventType.ViewFocusedChanged, event);
			}
		}

	}
}
