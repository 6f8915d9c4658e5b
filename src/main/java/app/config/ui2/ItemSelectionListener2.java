/*
 * Reacts to a selection change in an AdapterView by handing the selected
 * ConfigurationVisualItemVTList to a background AsyncTask, which runs applySelection.
 * applySelection follows the same order as a click: optional ScriptRunner.selectRow, then a
 * PageIndicator update posted to its activity's UI thread, then a script step that resolves a
 * field value and sends it through ScriptRunner.sendEntry, then a transition. The transition's
 * AppContext.runAction call is posted back to the UI thread. The Cursor2 from the script step is
 * passed to the target lookup, and script failures are logged while the transition still runs.
 */
package app.config.ui2;

import android.os.AsyncTask;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import app.config.sync.ScriptRunner;
import app.configuration.session.ConfigurationSession;
import app.controls.AppContext;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.template.StringTable;
import app.text2.Cursor2;
import app.widget.IconUpdater;
import app.widget.PageIndicator;
import app.format.Formatter;
import logging.LogLevel;
import rulefilter.LogDispatcher;
import strings.Strings2;
import unnamed.MessageUtils;
import unnamed.StringDecoder;
import unnamed.TextDecoder;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList;

/**
 * Handles item selection: updates the page indicator and runs the selected item's
 * script and scene transition in the background.
 */
public final class ItemSelectionListener2 implements AdapterView.OnItemSelectedListener {
	// when set, positions are wrapped by the modulo of itemCount
	public boolean wrapPositions = false;
	/**
	 * Unlike in the click handler, a count of zero or less is tolerated here: onItemSelected then
	 * neither wraps the position nor handles the selection.
	 */
	public int itemCount = -1;
	/**
	 * May be null, in which case no page indicator update is posted.
	 */
	public PageIndicator activityHolder = null;
	public final ConfigurationSession session;

	public ItemSelectionListener2(
			final ConfigurationSession session,
			final boolean wrapPositions,
			final int itemCount,
			final PageIndicator activityHolder) {
		this.session = session;
		this.wrapPositions = wrapPositions;
		this.itemCount = itemCount;
		this.activityHolder = activityHolder;
	}

	/**
	 * Runs on the AsyncTask's worker thread, so view work is posted through runOnUiThread. The
	 * position it receives has already been wrapped.
	 */
	public final void applySelection(final ConfigurationVisualItemVTList item, final int position) {
		int key;

		key = TextDecoder.key();
		final String enabled = item.getAttribute(TextDecoder.decode(4,
				key * 4 % key != 0 ? o_2.B(63, 75, "") : ""));

		// When enabled matches, selectRow runs with the traversal attribute and an integer mode. A
		// non-numeric mode throws NumberFormatException outside the try, which ends applySelection
		// before the indicator, script and transition steps.
		if (enabled.equalsIgnoreCase("")) {
			key = TextDecoder.key();
			final String traversal = item.getAttribute(TextDecoder.decode(3,
					key * 3 % key != 0 ? CommonUtils.decode(123, 16, "") : ""));
			key = TextDecoder.key();
			TextDecoder.decode(1, key * 5 % key != 0 ? ButterKnife$1.b(74, "") : "");
			key = TextDecoder.key();
			TextDecoder.decode(5, key * 2 % key != 0 ? CommonUtils.decode(93, 72, "") : "");
			key = TextDecoder.key();
			final int traversal_mode = Integer.parseInt(item.getAttribute(TextDecoder.decode(4,
					key * 5 % key != 0 ? CommonUtils.decode(101, 54, "") : "")));
			key = TextDecoder.key();
			TextDecoder.decode(4, key * 4 % key == 0 ? "" : ButterKnife$1.b(37, ""));
			key = TextDecoder.key();
			TextDecoder.decode(2, key * 4 % key == 0 ? "" : Strings2.decode(77, 40, ""));
			ScriptRunner.getInstance().selectRow(traversal_mode, traversal, session);
		}

		// update the page indicator on the UI thread
		final PageIndicator holder = activityHolder;
		if (holder != null) {
			// IconUpdater receives the holder and the wrapped position, and runs on the holder's
			// activity thread.
			final IconUpdater updater = new IconUpdater(holder, position, holder);
			holder.activity.runOnUiThread(updater);
		}

		/* script */
		final ConfigurationVisualComponent parent = item.getParent();
		Cursor2 cursor = null;
		try {
			key = TextDecoder.key();
			final int grid_column_value = ConfigurationProcessor.parseIntSafe(parent.getAttribute(TextDecoder.decode(5,
					key * 2 % key == 0 ? "" : ViewCollections$1.b(78, 70, ""))));
			// A result of Integer.MIN_VALUE from parseIntSafe skips the whole script step; any
			// other number lets it run.
			if (grid_column_value != Integer.MIN_VALUE) {
				final ConfigurationVisualComponent grid_component = item.getParent();
				key = TextDecoder.key();
				final String logic_id = grid_component.getAttribute(TextDecoder.decode(5,
						key * 4 % key != 0 ? CommonUtils.decode(86, 92, "") : ""));
				key = TextDecoder.key();
				TextDecoder.decode(5, key * 5 % key != 0 ? ButterKnife$1.b(64, "") : "");
				key = TextDecoder.key();
				TextDecoder.decode(5, key * 5 % key == 0 ? "" : o_2.B(111, 7, ""));

				key = TextDecoder.key();
				final String field = item.getAttribute(TextDecoder.decode(2,
						key * 5 % key != 0 ? ButterKnife$1.b(7, "") : ""));
				if (field != null) {
					key = TextDecoder.key();
					TextDecoder.decode(2, key * 2 % key == 0 ? "" : ViewCollections$1.b(114, 51, ""));
					key = TextDecoder.key();
					TextDecoder.decode(2, key * 3 % key == 0 ? "" : ViewCollections$1.b(119, 116, ""));

					final String data;

					// This makes the same choice as the click handler with the branches swapped.
					// On a match the field is resolved per current row of the collection;
					// otherwise it is resolved with no cursor.
					if (enabled.equalsIgnoreCase("")) {
						key = TextDecoder.key();
						final String collection_id = item.getAttribute(TextDecoder.decode(2,
								key * 3 % key != 0 ? ConfigurationProcessor.decode(57, 106, "") : ""));
						key = TextDecoder.key();
						final int cardinal = Integer.parseInt(item.getAttribute(TextDecoder.decode(4,
								key * 3 % key != 0 ? r0_2.A(115, 90, "") : "")));

						// rewind the pointer
						cursor = new Cursor2(collection_id, session);
						// With -1 the first moveNext reaches the first row. After the loop, d
						// holds the value from the last row for which isCurrent held.
						cursor.position = -1;

						String d = null;
						while (cursor.moveNext()) {
							if (!cursor.isCurrent()) {
								continue;
							}

							d = StringTable.resolveValue(session, field, cursor);
						}

						// The message is built in builder from collection_id and then the cardinal
						// attribute. The exception is caught below after cursor has already been
						// set, so the transition still uses that cursor.
						if (d == null) {
							final StringBuilder builder = new StringBuilder();
							key = TextDecoder.key();
							key = Formatter.format(1,
									key * 4 % key != 0 ? CommonUtils.decode(53, 111, "") : "", builder, collection_id);
							final String message = MessageUtils.build(4,
									key * 3 % key == 0 ? "" : Strings2.decode(120, 55, ""), builder, cardinal);
							throw new RuntimeException(message);
						} else {
							data = d;
						}
					} else {
						data = StringTable.resolveValue(session, field, null);
					}

					key = TextDecoder.key();
					TextDecoder.decode(2, key * 3 % key != 0 ? ConfigurationProcessor.decode(48, 97, "") : "");
					key = TextDecoder.key();
					TextDecoder.decode(5, key * 3 % key == 0 ? "" : ConfigurationProcessor.decode(86, 102, ""));
					ScriptRunner.getInstance().sendEntry(logic_id, data, session);
				}
			}
		} catch (Exception exception) {
			// Logged only; the transition below runs whether the script step finished, failed or
			// was skipped.
			LogDispatcher.INSTANCE.reportError(exception, LogLevel.ERROR);
		}

		final ConfigurationVisualComponent target_component = item.getParent();
		key = TextDecoder.key();
		// The target is always resolved, with cursor null when no collection was walked, so it can
		// pick up a value from the chosen row when one exists.
		final String target = StringTable.resolveValue(
				session,
				target_component.getAttribute(TextDecoder.decode(3,
						key * 2 % key == 0 ? "" : Strings2.decode(84, 61, ""))),
				cursor
				);
		key = TextDecoder.key();
		TextDecoder.decode(3, key * 5 % key == 0 ? "" : ButterKnife$1.b(71, ""));
		key = TextDecoder.key();
		TextDecoder.decode(2, key * 5 % key != 0 ? ViewCollections$1.b(124, 76, "") : "");

		// runAction is posted to the UI thread because this method runs on the background task.
		AppContext.getInstance().getActivity().runOnUiThread(new Runnable() {
			@Override
			public final void run() {
				AppContext.getInstance().runAction(target, session);
			}
		});
	}

	@Override
	public final void onItemSelected(final AdapterView<?> parent, final View view, final int position_dirty, final long id) {
		// Read once so the guard and the remainder use one value; for example, COUNT 4 and
		// position_dirty 9 give position 2.
		final int COUNT = itemCount;
		final int position = (wrapPositions && COUNT > 0) ? (position_dirty % COUNT) : position_dirty;

		int key = ConfigurationProcessor.key();
		ConfigurationProcessor.decode(97, 4, key * 3 % key == 0 ? "" : TextDecoder.decode(110, ""));
		key = ConfigurationProcessor.key();
		ConfigurationProcessor.decode(110, 5, key * 5 % key == 0 ? "" : ConfigurationProcessor.decode(46, 45, ""));
		key = ConfigurationProcessor.key();
		ConfigurationProcessor.decode(34, 3, key * 3 % key == 0 ? "" : StringDecoder.decode(105, ""));

		// The item is fetched here on the calling thread, and only applySelection moves to the
		// background. With COUNT at zero or below, the selection is ignored.
		if (COUNT > 0) {
			final ConfigurationVisualItemVTList item = (ConfigurationVisualItemVTList) parent.getItemAtPosition(position);

			new AsyncTask <ConfigurationVisualItemVTList, Object, Object>()
			{
				@Override
				protected Object doInBackground(ConfigurationVisualItemVTList... params)
				{
					// position is the wrapped value captured by the anonymous task when it was
					// created.
					applySelection(params[0], position);
					return null;
				}
			}.execute(item);
		}
	}

	/**
	 * A cleared selection triggers no script, indicator update or transition.
	 */
	@Override
	public final void onNothingSelected(final AdapterView<?> parent) {}
}
