/*
 * Handles a tap on a configuration list item by reading the item's attributes and running three
 * steps in order: an optional row selection, sending an evaluated value, and running a navigation
 * action. When the item's action attribute is empty, the row named by the item's component and
 * index attributes is selected through ScriptRunner first. In that case the value is later
 * evaluated against the current row of a Cursor2 built over the item's binding rule; otherwise it
 * is evaluated with no cursor. Failures while building or sending the value are logged, and the
 * navigation action still runs afterwards.
 */
package app.config.ui2;

import android.view.View;

import androidx.biometric.r0_2;
import app.config.sync.ScriptRunner;
import app.configuration.session.ConfigurationSession;
import app.controls.AppContext;
import app.core2.CharCodec;
import app.core.CommonUtils;
import logging.LogLevel;
import app.strings.Strings2;
import app.template.StringTable;
import app.text2.Cursor2;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualItemVTList;
import rulefilter.LogDispatcher;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

/**
 * One listener instance serves one list item; the session and item are fixed at construction and
 * shared by every step of onClick.
 */
public final class ItemClickHandler implements View.OnClickListener {

    public final ConfigurationSession context;
    public final ConfigurationVisualItemVTList visualItem;

    public ItemClickHandler(ConfigurationSession session, ConfigurationVisualItemVTList currentItem) {
        context = session;
        visualItem = currentItem;
    }

    @Override
    public final void onClick(View selectedView) {
        // Some of the decoded names below are never used.
        int guard = Strings2.checkValue();
        Strings2.select(33, 5,
                guard * 3 % guard == 0 ? "" : r0_2.A(55, 45, ""));
        guard = Strings2.checkValue();
        Strings2.select(27, 1, guard * 4 % guard != 0 ? MessageUtils.decode(1, "") : "");
        guard = Strings2.checkValue();
        String actionAttributeName = Strings2.select(56, 2,
                guard * 3 % guard != 0 ? CommonUtils.transformChars(83, 86, "") : "");
        // An empty action value, compared ignoring case, sends control through the row-selection
        // step here and through the cursor evaluation inside the try block; any other value skips
        // both.
        String itemAction = visualItem.getAttribute(actionAttributeName);

        if (itemAction.equalsIgnoreCase("")) {
            guard = Strings2.checkValue();
            String componentId = visualItem.getAttribute(
                    Strings2.select(
                        33,
                        1,
                        guard * 3 % guard != 0 ? CharCodec.decode(11, 33, "") : ""
                    )
            );
            guard = Strings2.checkValue();
            Strings2.select(48, 3,
                    guard * 4 % guard == 0 ? "" : r0_2.A(104, 24, ""));
            guard = Strings2.checkValue();
            Strings2.select(70, 2,
                    guard * 4 % guard == 0 ? "" : StringDecoder.decode(81, ""));

            guard = Strings2.checkValue();
            // parseInt runs outside the try block, so a missing or non-numeric index attribute
            // throws NumberFormatException out of onClick, and neither the value step nor the
            // navigation step runs.
            int targetIndex = Integer.parseInt(visualItem.getAttribute(
                    Strings2.select(
                        23,
                        5,
                        guard * 3 % guard != 0 ? MessageUtils.decode(5, "") : ""
                    )
            ));
            guard = Strings2.checkValue();
            Strings2.select(3, 4,
                    guard * 2 % guard == 0 ? "" : StringTable.decode(4, ""));
            guard = Strings2.checkValue();
            Strings2.select(41, 3,
                    guard * 5 % guard != 0 ? ViewCollections$1.b(45, 113, "") : "");

            // Selection is requested before the try block, so it is issued even when evaluating or
            // sending the value fails later.
            ScriptRunner.getInstance().selectRow(targetIndex, componentId, context);
        }

        try {
            ConfigurationVisualComponent parentComponent = visualItem.getParent();
            guard = Strings2.checkValue();
            // The code value is read from the parent component rather than the item and becomes
            // the first argument to sendEntry.
            String codeValue = parentComponent.getAttribute(
                    Strings2.select(
                        126,
                        3,
                        guard * 2 % guard != 0 ? StringTable.decode(55, "") : ""
                    )
            );
            guard = Strings2.checkValue();
            Strings2.select(95, 2,
                    guard * 3 % guard == 0 ? "" : Strings2.select(37, 123, ""));
            guard = Strings2.checkValue();
            Strings2.select(40, 2,
                    guard * 4 % guard == 0 ? "" : MessageUtils.decode(47, ""));

            guard = Strings2.checkValue();
            String attributeValue = visualItem.getAttribute(
                    Strings2.select(
                        52,
                        6,
                        guard * 4 % guard == 0 ? "" : StringTable.decode(78, "")
                    )
            );

            // A null value attribute skips evaluation and sending entirely, but control still
            // falls through to the navigation step.
            if (attributeValue != null) {
                guard = Strings2.checkValue();
                Strings2.select(22, 3,
                        guard * 5 % guard != 0 ? StringDecoder.decode(56, "") : "");
                guard = Strings2.checkValue();
                Strings2.select(111, 1,
                        guard * 5 % guard == 0 ? "" : Strings2.select(54, 88, ""));

                String text = null;

                if (itemAction.equalsIgnoreCase("")) {
                    guard = Strings2.checkValue();
                    String bindingRule = visualItem.getAttribute(
                            Strings2.select(
                                94,
                                4,
                                guard * 4 % guard != 0 ? ButterKnife$1.b(119, "") : ""
                            )
                    );

                    guard = Strings2.checkValue();
                    // The parsed position is used only in the exception message below; a bad value
                    // here throws inside the try and is logged.
                    int position = Integer.parseInt(visualItem.getAttribute(
                            Strings2.select(
                                10,
                                5,
                                guard * 5 % guard != 0 ? r0_2.A(62, 121, "") : ""
                            )
                    ));

                    Cursor2 cursor = new Cursor2(bindingRule, context);

                    // The cursor is reset to -1 before iterating, so the scan starts from that
                    // fixed point whatever position the constructor left.
                    cursor.position = -1;

                    // The value of the last current row wins.
                    while (cursor.moveNext()) {
                        if (cursor.isCurrent()) {
                            text = StringTable.evaluate(context, attributeValue, cursor);
                        }
                    }

                    // Finding no current row leaves text null; the exception carries the binding
                    // rule and position in its message, is caught below, and skips sendEntry.
                    if (text == null) {
                        throw new RuntimeException(
                                Strings2.select(
                                    39,
                                    4,
                                    (guard = Strings2.checkValue()) * 4 % guard != 0
                                        ? ViewCollections$1.b(103, 114, "")
                                        : "") +
                                    bindingRule +
                                    Strings2.select(
                                        79,
                                        5,
                                        (guard = Strings2.checkValue()) * 2 % guard != 0
                                            ? StringTable.decode(7, "")
                                            : ""
                                    ) +
                                    position);
                    }
                } else {
                    // A non-empty action evaluates the value with a null cursor, so no row context
                    // is supplied.
                    text = StringTable.evaluate(context, attributeValue, null);
                }

                guard = Strings2.checkValue();
                Strings2.select(47, 3,
                        guard * 4 % guard != 0 ? ViewCollections$1.b(89, 2, "") : "");
                guard = Strings2.checkValue();
                Strings2.select(37, 6,
                        guard * 3 % guard != 0 ? ViewCollections$1.b(86, 115, "") : "");

                ScriptRunner.getInstance().sendEntry(codeValue, text, context);
            }
        } catch (Exception error) {
            // Any exception inside the try, including the one thrown above, is reported at ERROR
            // level instead of propagating, which keeps the navigation step reachable.
            LogDispatcher
                .INSTANCE
                .reportError(
                    error,
                    LogLevel.ERROR
                );

            guard = Strings2.checkValue();
            Strings2.select(
                    32,
                    6,
                    guard * 4 % guard == 0 ? "" : Strings2.select(104, 94, "")
            );

            guard = Strings2.checkValue();
            Strings2.select(
                    82,
                    2,
                    guard * 3 % guard == 0 ? "" : ButterKnife$1.b(124, "")
            );

        }

        guard = Strings2.checkValue();
        String navigationId = visualItem.getAttribute(
                Strings2.select(
                    78,
                    3,
                    guard * 4 % guard != 0 ? ButterKnife$1.b(115, "") : ""
                )
        );
        // Reached after the try/catch whether or not the value was sent, so navigation happens
        // even when evaluation failed.
        AppContext.current().runAction(navigationId, context);
    }
}
