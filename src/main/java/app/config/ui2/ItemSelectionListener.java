/*
 * Handles selection changes in a configuration list and pushes the chosen item's data into the
 * session. On each selection it reads the selected ConfigurationVisualItemVTList. When one of its
 * attributes is empty, it first tells ScriptRunner which row was chosen. It then resolves a value
 * from the item's content, either by scanning a Cursor2 or directly through StringTable, and sends
 * it under the parent component's attribute. Errors in that part are logged. Only after the first
 * selection does it run the action named by an item attribute through AppContext.
 */
package app.config.ui2;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import codec.StringCodec;
import codec.TableCodec;
import app.controls.AppContext;
import logging.LogLevel;
import rulefilter.LogDispatcher;
import app.configuration.session.ConfigurationSession;
import strings.StringSource;
import app.config.sync.ScriptRunner;
import template.StringTable;
import app.text2.Cursor2;
import unnamed.StringMask;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList;

/**
 * Registered on an AdapterView; every call to onItemSelected works on the owner session.
 */
public final class ItemSelectionListener implements AdapterView.OnItemSelectedListener {

    /**
     * Session handed to ScriptRunner, Cursor2, StringTable and AppContext on every selection.
     */
    public final ConfigurationSession owner;

    /**
     * False until the first onItemSelected call finishes, then true for the life of the listener.
     */
    public boolean initialized;

    /**
     * Leaves initialized false, so the first selection event never triggers the item's action.
     */
    public ItemSelectionListener(ConfigurationSession owner) {
        this.owner = owner;
        int seed1 = r0_2.z();
        r0_2.A(29, 3,
                seed1 * 4 % seed1 == 0 ? "" : StringCodec.decode(26, 15, ""));
        int seed2 = r0_2.z();
        r0_2.A(41, 4,
                seed2 * 3 % seed2 == 0 ? ""
                : StringCodec.decode(122, 36,
                ""));
        this.initialized = false;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        int seed1 = StringCodec.seed();
        StringCodec.decode(93, 3,
                seed1 * 5 % seed1 == 0 ? ""
                : ButterKnife$1.b(50, ""));
        int seed2 = StringCodec.seed();
        StringCodec.decode(46, 4,
                seed2 * 4 % seed2 == 0 ? ""
                : r0_2.A(98, 103, ""));
        int seed3 = StringCodec.seed();
        StringCodec.decode(34, 6, seed3 * 4 % seed3 != 0 ? o_2.B(33, 27, "") : "");
        // Every item in the adapter must be a ConfigurationVisualItemVTList; any other type throws
        // ClassCastException here, before the try block.
        ConfigurationVisualItemVTList configurationVisualItem =
                (ConfigurationVisualItemVTList) adapterView.getItemAtPosition(position);

        int seed4 = StringCodec.seed();
        // The emptiness of this attribute picks two paths: whether ScriptRunner is told about the
        // row, and whether the value is resolved through a cursor or directly.
        String buffer = configurationVisualItem.getAttribute(StringCodec.decode(73, 5,
                seed4 * 4 % seed4 != 0 ? StringCodec.decode(20, 50, "") : ""));
        if (buffer.equalsIgnoreCase("")) {
            int seed5 = StringCodec.seed();
            // Row choice passed to ScriptRunner together with the numeric id read below.
            String choice = configurationVisualItem.getAttribute(StringCodec.decode(71, 4,
                    seed5 * 2 % seed5 != 0 ? StringMask.decode(126, "") : ""));
            int seed6 = StringCodec.seed();
            StringCodec.decode(27, 5,
                    seed6 * 2 % seed6 != 0 ? ButterKnife$1.b(77, "")
                    : "");
            int seed7 = StringCodec.seed();
            StringCodec.decode(78, 5,
                    seed7 * 2 % seed7 != 0 ? ViewCollections$1.b(71, 113, "")
                    : "");
            int seed8 = StringCodec.seed();
            // The attribute must hold decimal digits for Integer.parseInt to succeed.
            int applicationId = Integer.parseInt(configurationVisualItem.getAttribute(StringCodec.decode(43, 3,
                    seed8 * 5 % seed8 != 0 ? r0_2.A(11, 33, "") : "")));
            int seed9 = StringCodec.seed();
            StringCodec.decode(103, 3,
                    seed9 * 5 % seed9 == 0 ? ""
                    : StringTable.decode(57, ""));
            int seed10 = StringCodec.seed();
            StringCodec.decode(57, 3,
                    seed10 * 3 % seed10 != 0 ? StringMask.decode(126, "")
                    : "");
            // Row selection is sent before any value is resolved, so the cursor built below is
            // created after ScriptRunner has the new row.
            ScriptRunner.getInstance().selectRow(applicationId, choice, owner);
        }

        String result;
        try {
            // The try covers everything from the parent lookup to sendEntry; any exception there
            // is logged, and the initialized step still runs.
            ConfigurationVisualComponent view2 = configurationVisualItem.getParent();

            int seed5 = StringCodec.seed();
            String combobox = view2.getAttribute(StringCodec.decode(28, 6,
                    seed5 * 5 % seed5 == 0 ? "" : StringTable.decode(106, "")));

            int seed6 = StringCodec.seed();
            String contentTextBook = configurationVisualItem.getAttribute(StringCodec.decode(27, 1,
                    seed6 * 4 % seed6 == 0 ? "" : o_2.B(112, 100, "")));

            // With no content attribute, nothing is resolved or sent for this selection.
            if (contentTextBook != null) {
                int seed7 = StringCodec.seed();
                StringCodec.decode(56, 4,
                        seed7 * 3 % seed7 != 0
                        ? ViewCollections$1.b(2, 2, "")
                        : "");
                int seed8 = StringCodec.seed();
                StringCodec.decode(77, 5,
                        seed8 * 3 % seed8 != 0 ? StringCodec.decode(118, 10, "")
                        : "");
                if (buffer.equalsIgnoreCase("")) {
                    int seed9 = StringCodec.seed();
                    String picklistId = configurationVisualItem.getAttribute(StringCodec.decode(119, 3,
                            seed9 * 2 % seed9 != 0 ? ButterKnife$1.b(76, "") : ""));
                    int seed10 = StringCodec.seed();
                    // Parsed only to go into the error message when no row matches.
                    int readData = Integer.parseInt(configurationVisualItem.getAttribute(StringCodec.decode(9, 5,
                            seed10 * 5 % seed10 == 0 ? "" : StringSource.decode(38, 50, ""))));
                    Cursor2 cursor = new Cursor2(picklistId, owner);
                    // The loop does not stop at a match: if several rows report isCurrent, the
                    // value from the last one wins; if none does, result stays null.
                    cursor.position = -1;
                    result = null;
                    // resolve the value at the cursor's current row
                    while (cursor.moveNext()) {
                        if (cursor.isCurrent()) {
                            result = StringTable.resolveValue(owner, contentTextBook, cursor);
                        }
                    }
                    if (result == null) {
                        int seed11;
                        int seed12;
                        // Message is built from decoded text, picklistId and readData. The catch
                        // below logs it, so sendEntry is skipped for this selection.
                        throw new RuntimeException(StringCodec.decode(36, 5,
                                (seed11 = StringCodec.seed()) * 3 % seed11 != 0
                                ? StringSource.decode(10, 38, "")
                                : "")
                                + picklistId
                                + StringCodec.decode(102, 4,
                                (seed12 = StringCodec.seed()) * 3 % seed12 == 0 ? "" : TableCodec.decode(120, 43, ""))
                                + readData);
                    }
                } else {
                    // With the attribute non-empty, the content is resolved without a cursor,
                    // passing null in its place.
                    result = StringTable.resolveValue(owner, contentTextBook, null);
                }
                // The resolved value is sent under the parent component's attribute, not the
                // item's own.
                ScriptRunner.getInstance().sendEntry(combobox, result, owner);
            }
        } catch (Exception exception) {
            // Failures are reported at ERROR level and swallowed, so the selection event always
            // returns normally from this block.
            LogDispatcher.INSTANCE.reportError(exception, LogLevel.ERROR);
            int seed5 = StringCodec.seed();
            StringCodec.decode(22, 2,
                    seed5 * 3 % seed5 != 0 ? ViewCollections$1.b(6, 57, "")
                    : "");
            int seed6 = StringCodec.seed();
            StringCodec.decode(5, 3,
                    seed6 * 2 % seed6 != 0 ? StringMask.decode(119, "")
                    : "");
        }

        // The first selection is the initial one and is not forwarded.
        if (!initialized) {
            int seed5 = StringCodec.seed();
            StringCodec.decode(53, 3,
                    seed5 * 4 % seed5 != 0 ? r0_2.A(60, 95, "")
                    : "");
            int seed6 = StringCodec.seed();
            StringCodec.decode(26, 5,
                    seed6 * 4 % seed6 != 0 ? StringCodec.decode(81, 43, "")
                    : "");
            // Value resolution and sending above still happen on this first call; only the action
            // below is skipped.
            initialized = true;
        } else {
            int seed5 = StringCodec.seed();
            String str = configurationVisualItem.getAttribute(StringCodec.decode(61, 4,
                    seed5 * 3 % seed5 != 0 ? StringCodec.decode(25, 78, "") : ""));
            int seed6 = StringCodec.seed();
            StringCodec.decode(39, 2,
                    seed6 * 3 % seed6 != 0 ? StringCodec.decode(74, 10, "") : "");
            int seed7 = StringCodec.seed();
            StringCodec.decode(48, 2, seed7 * 4 % seed7 != 0 ? StringCodec.decode(81, 95, "") : "");
            // An action runs only when the attribute is present and non-empty.
            if (str != null && !str.equals("")) {
                AppContext.getInstance().runAction(str, owner);
            }
        }
    }

    /**
     * Clearing the selection needs no handling, so the session is left unchanged.
     */
    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
