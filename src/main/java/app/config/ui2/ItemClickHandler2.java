/*
 * Reacts to a tap on a list row by reading attributes of the tapped ConfigurationVisualItemVTList
 * and running three steps in order: an optional row selection through ScriptRunner.selectRow, then
 * a script step, then a transition. The script step resolves a field value through
 * StringTable.resolveValue and sends it with ScriptRunner.sendEntry under an id read from the
 * parent component. The transition hands a target attribute to AppContext.runAction. The Cursor2
 * opened by the script step is shared with the transition, and a failure in the script step is
 * logged without stopping the transition.
 */
package app.config.ui2;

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
import logging.LogLevel;
import rulefilter.LogDispatcher;
import strings.Strings2;
import unnamed.StringDecoder;
import unnamed.TextDecoder;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList;

/**
 * Handles item clicks: runs the clicked item's script and then its scene transition.
 */
public final class ItemClickHandler2 implements AdapterView.OnItemClickListener {
	// when set, positions are wrapped by the modulo of itemCount
	public boolean wrapPositions = false;
	/**
	 * Only read when wrapPositions is set, and it must then be nonzero, because a remainder by
	 * zero throws ArithmeticException.
	 */
	public int itemCount = -1;

	public final ConfigurationSession session;

	/**
	 * Leaves wrapping off, so itemCount keeps -1 and is never read.
	 */
	public ItemClickHandler2(final ConfigurationSession session) {
		this.session = session;
	}

	public ItemClickHandler2(final ConfigurationSession session, final boolean wrapPositions, final int itemCount) {
		this.session = session;
		this.wrapPositions = wrapPositions;
		this.itemCount = itemCount;
	}

	@Override
	public final void onItemClick(final AdapterView<?> parent, final View view, int position, final long id) {
		int key;

		// Maps an adapter position onto the item range; for example, itemCount 5 and position 12
		// give 2.
		if (wrapPositions) {
			position %= itemCount;
		}

		key = StringDecoder.key();
		StringDecoder.decode(2, key * 2 % key == 0 ? "" : ConfigurationProcessor.decode(26, 80, ""));
		key = StringDecoder.key();
		StringDecoder.decode(5, key * 4 % key == 0 ? "" : r0_2.A(57, 113, ""));
		key = StringDecoder.key();
		StringDecoder.decode(5, key * 5 % key == 0 ? "" : o_2.B(126, 97, ""));

		// The cast throws ClassCastException if the adapter holds any other type, and that is
		// outside the try, so the click ends there.
		final ConfigurationVisualItemVTList item = (ConfigurationVisualItemVTList) parent.getItemAtPosition(position);

		key = StringDecoder.key();
		final String enabled = item.getAttribute(StringDecoder.decode(3,
				key * 3 % key == 0 ? "" : ViewCollections$1.b(75, 107, "")));

		// When enabled matches, selectRow gets the traversal attribute and an integer mode. A
		// non-numeric mode throws NumberFormatException outside the try, which ends the click
		// before the script and transition steps.
		if (enabled.equalsIgnoreCase("")) {
			key = StringDecoder.key();
			final String traversal = item.getAttribute(StringDecoder.decode(5,
					key * 5 % key == 0 ? "" : ButterKnife$1.b(54, "")));
			key = StringDecoder.key();
			StringDecoder.decode(2, key * 2 % key != 0 ? CommonUtils.decode(63, 110, "") : "");
			key = StringDecoder.key();
			StringDecoder.decode(2, key * 3 % key == 0 ? "" : r0_2.A(81, 84, ""));
			key = StringDecoder.key();
			final int mode = Integer.parseInt(item.getAttribute(StringDecoder.decode(4,
					key * 4 % key == 0 ? "" : StringDecoder.decode(48, ""))));
			key = StringDecoder.key();
			StringDecoder.decode(3, key * 2 % key != 0 ? o_2.B(26, 120, "") : "");
			key = StringDecoder.key();
			StringDecoder.decode(3, key * 2 % key == 0 ? "" : StringTable.decode(59, ""));
			ScriptRunner.getInstance().selectRow(mode, traversal, session);
		}

		/* script */
		Cursor2 cursor = null;
		// Failures in this block, such as a missing row or a bad number, are logged below, and the
		// transition still runs.
		try {
			final ConfigurationVisualComponent parent_component = item.getParent();
			key = StringDecoder.key();
			final String parent_component_id = parent_component.getAttribute(StringDecoder.decode(3,
					key * 4 % key == 0 ? "" : Strings2.decode(80, 3, "")));
			key = StringDecoder.key();
			StringDecoder.decode(4, key * 3 % key == 0 ? "" : CommonUtils.decode(119, 69, ""));
			key = StringDecoder.key();
			StringDecoder.decode(4, key * 3 % key == 0 ? "" : r0_2.A(30, 116, ""));

			key = StringDecoder.key();
			final String field = item.getAttribute(StringDecoder.decode(5,
					key * 4 % key == 0 ? "" : CommonUtils.decode(56, 34, "")));
			// Without a field attribute no entry is sent and cursor stays null.
			if (field != null)
			{
				key = StringDecoder.key();
				StringDecoder.decode(2, key * 3 % key == 0 ? "" : TextDecoder.decode(17, ""));
				key = StringDecoder.key();
				StringDecoder.decode(3, key * 2 % key == 0 ? "" : Strings2.decode(86, 22, ""));

				final String data;

				// When enabled does not match, the field is resolved with no cursor. Otherwise it
				// is resolved against the rows of the collection named by the item.
				if (!enabled.equalsIgnoreCase("")) {
					data = StringTable.resolveValue(session, field, null);
				} else {
					key = StringDecoder.key();
					final String collection_id = item.getAttribute(StringDecoder.decode(2,
							key * 3 % key != 0 ? ConfigurationProcessor.decode(120, 116, "") : ""));
					key = StringDecoder.key();
					final int cardinal = Integer.parseInt(item.getAttribute(StringDecoder.decode(5,
							key * 2 % key != 0 ? CommonUtils.decode(20, 51, "") : "")));

					// rewind the pointer
					cursor = new Cursor2(collection_id, session);
					// Starting at -1 makes the first moveNext land on the first row.
					cursor.position = -1;

					String d = null;
					// Every row for which isCurrent holds overwrites d, so the value from the last
					// such row wins; rows that are not current are skipped.
					while (cursor.moveNext()) {
						if (!cursor.isCurrent()) {
							continue;
						}

						d = StringTable.resolveValue(session, field, cursor);
					}

					// No current row means no value. The exception carries the collection id and
					// the cardinal attribute and is caught below, but cursor is already set and is
					// still used by the transition.
					if (d == null) {
						key = StringDecoder.key();
						final String prefix = StringDecoder.decode(4,
								key * 5 % key != 0 ? Strings2.decode(23, 78, "") : "");
						key = StringDecoder.key();
						throw new RuntimeException(prefix + collection_id
								+ StringDecoder.decode(2, key * 3 % key == 0 ? "" : TextDecoder.decode(20, ""))
								+ cardinal);
					} else {
						data = d;
					}
				}

				key = StringDecoder.key();
				StringDecoder.decode(2, key * 5 % key != 0 ? StringTable.decode(28, "") : "");
				key = StringDecoder.key();
				StringDecoder.decode(4, key * 3 % key == 0 ? "" : Strings2.decode(107, 123, ""));
				// The entry is sent under the id read from the parent component, not from the
				// item.
				ScriptRunner.getInstance().sendEntry(parent_component_id, data, session);
			}
		} catch (final Exception e) {
			// Logging at ERROR level is the only handling, and nothing done before the failure is
			// undone.
			LogDispatcher.INSTANCE.reportError(e, LogLevel.ERROR);
			key = StringDecoder.key();
			StringDecoder.decode(2, key * 3 % key != 0 ? ConfigurationProcessor.decode(71, 91, "") : "");
			key = StringDecoder.key();
			StringDecoder.decode(3, key * 5 % key == 0 ? "" : CommonUtils.decode(73, 125, ""));
		}

		/* transition */
		{
			key = StringDecoder.key();
			String target = item.getAttribute(StringDecoder.decode(5,
					key * 5 % key != 0 ? StringTable.decode(32, "") : ""));
			// The target is dereferenced only when the script step built a cursor, so it is
			// resolved against the same collection.
			if (cursor != null) {
				// dereference
				target = StringTable.resolveValue(session, target, cursor);
			}

			// A null target, from a missing attribute or a lookup that found nothing, skips the
			// action.
			if (target != null) {
				AppContext.getInstance().runAction(target, session);
			}
		}
	}
}
