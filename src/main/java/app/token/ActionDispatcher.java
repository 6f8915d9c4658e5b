/*
 * Runs one named array operation against a ConfigurationSession. execute lower-cases the action
 * text and compares it with a series of decoded names. The matching branch checks the argument
 * count and that each Position's offset equals its 1-based place in the list. It then resolves
 * each label through StringTable.resolve and passes the values to a ScriptRunner singleton method.
 * A false result is raised as a StateException through throwInvalidState; one branch instead
 * writes its numeric result back under resultKey.
 */
package app.token;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import app.error7.AuthException;
import app.error7.ConfigException;
import app.error7.StateException;

import java.util.ArrayList;

import app.config.sync.ScriptRunner;
import app.configuration.session.ConfigurationSession;
import strings.LabelStrings;
import strings.Strings;
import template.StringTable;
import text.Strings2;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

public final class ActionDispatcher implements Command {
    /**
     * Matched case-insensitively in execute; null or an empty string makes execute throw
     * AuthException before any branch is tried.
     */
    public String action = null;

    /**
     * Read only by the final branch of execute, as the key under which the index found by
     * indexOfItem is sent.
     */
    public String resultKey = null;

    /**
     * The constructor sets this to an empty list. execute expects the Position at list index i to
     * carry offset i + 1. A null list is handled like a wrong count: it reaches
     * throwMissingArgument before any element is read.
     */
    public ArrayList<Position> arguments = null;

    /**
     * Passed to every StringTable.resolve call and every ScriptRunner operation, so labels are
     * resolved against the same session that the operation then changes.
     */
    public final ConfigurationSession context;

    public ActionDispatcher(String action, String resultKey, ConfigurationSession context) {
        this.context = context;
        this.arguments = new ArrayList<>();
        this.action = action;
        this.resultKey = resultKey;
    }

    /**
     * Builds a StateException whose message is a decoded prefix followed by the position's string
     * form. The catch hands that same exception to sneakyThrow, so the method never returns
     * normally. execute relies on this: after calling it with a misplaced argument, no further
     * code in that branch runs.
     */
    public static void throwInvalidParam(Position position) {
        try {
            int seed;
            int seed2;
            throw new StateException(StringTable.decode(1,
                    (seed = StringTable.key()) * 2 % seed == 0 ? "" : ButterKnife$1.b(120, "")),
                    new StringBuilder(StringTable.decode(1,
                    (seed2 = StringTable.key()) * 3 % seed2 == 0
                    ? ""
                    : Strings.decode(83, 119, ""))).append(position).toString());
        } catch (Throwable thrown) {
            // Also catches the StateException thrown just above and rethrows it unchanged.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Throws a StateException whose title is decoded text and whose message is whatever a_2.a
     * builds from a third decoded text and the builder holding prefix plus detail. execute calls
     * it when a ScriptRunner operation returns false.
     */
    public static void throwInvalidState(String detail) {
        try {
            int seed = StringDecoder.key();
            String title = StringDecoder.decode(4, seed * 2 % seed != 0 ? StringTable.decode(10, "") : "");
            int seed2 = StringDecoder.key();
            String prefix = StringDecoder.decode(6, seed2 * 2 % seed2 != 0 ? ViewCollections$1.b(41, 41, "") : "");
            // detail is appended after the prefix. A null detail would appear as the text "null",
            // since StringBuilder appends it that way.
            StringBuilder builder = new StringBuilder(prefix).append(detail);
            int seed3 = StringDecoder.key();
            String message = com.telrofen.welcome_sdk.data.a_2.a(5,
                    seed3 * 2 % seed3 == 0 ? "" : LabelStrings.decode(68, 72, ""), builder);
            throw new StateException(title, message);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Follows the same steps as throwInvalidState, but its texts are keyed through ButterKnife$1
     * and the message comes from a_2.b. execute calls it when the argument list is null or has the
     * wrong size, and then relies on it to stop execution.
     */
    public static void throwMissingArgument(String detail) {
        try {
            int seed = ButterKnife$1.a();
            String title = ButterKnife$1.b(1, seed * 2 % seed == 0 ? "" : Strings.decode(1, 97, ""));
            int seed2 = ButterKnife$1.a();
            String prefix = ButterKnife$1.b(2, seed2 * 2 % seed2 != 0 ? StringTable.decode(102, "") : "");
            StringBuilder builder = new StringBuilder(prefix).append(detail);
            int seed3 = ButterKnife$1.a();
            String message = android.support.v4.media.a_2.b(5,
                    seed3 * 5 % seed3 == 0 ? "" : MessageUtils.decode(13, ""), builder);
            throw new StateException(title, message);
        } catch (Throwable thrown) {
            // Like the other helpers, rethrows its own StateException, so callers see exactly one
            // exception type from it.
            throw sneakyThrow(thrown);
        }
    }

    // Runs the operation named by the action; each argument must sit at its expected position.
    @Override
    public final void execute() {
        // Branches are tried in order, and the first name that equals the lower-cased action wins.
        // Each branch validates the count first, then each position left to right, resolving
        // labels as it goes, so an earlier label may already be resolved when a later offset is
        // rejected. A true result from ScriptRunner simply ends the method.
        try {
            int seed;
            String current = this.action;
            // Both null and "" fail here. The message appends the raw action, so a null action
            // shows as "null".
            if (current == null || current.length() == 0) {
                throw new AuthException(ButterKnife$1.b(1,
                        (seed = ButterKnife$1.a()) * 4 % seed == 0 ? "" : StringDecoder.decode(33, "")),
                        new StringBuilder(ButterKnife$1.b(4,
                        (seed = ButterKnife$1.a()) * 2 % seed == 0 ? "" : Strings2.decode(41, 124, ""))).append(current).toString());
            }
            // The comparison uses the default-locale lower case. A decoded name that contains
            // upper-case letters could never match.
            String lowerCase = current.toLowerCase();
            if (lowerCase.equals(ButterKnife$1.b(2, (seed = ButterKnife$1.a()) * 2 % seed != 0 ? ButterKnife$1.b(125, "") : ""))) {
                // The count must be exactly two. Because throwMissingArgument never returns,
                // get(0) and get(1) below are always in range.
                if (this.arguments == null || this.arguments.size() != 2) {
                    throwMissingArgument(ButterKnife$1.b(4, (seed = ButterKnife$1.a()) * 4 % seed != 0 ? Strings.decode(46, 36, "") : ""));
                }
                Position position = this.arguments.get(0);
                // The first out-of-place argument is the one reported. For offsets [1, 3], the
                // first passes and the Position at index 1 is handed to throwInvalidParam.
                if (position.offset == 1) {
                    String firstValue = StringTable.resolve(this.context, position.label, null);
                    Position position2 = this.arguments.get(1);
                    if (position2.offset == 2) {
                        // The second argument is turned into an int by o_2.j. createArray then
                        // receives that number first and the first resolved value second.
                        int columns = o_2.j(StringTable.resolve(this.context, position2.label, null));
                        // Only a false return is an error; true leaves the if-chain and execute
                        // returns.
                        if (!ScriptRunner.getInstance().createArray(columns, firstValue, this.context)) {
                            throwInvalidState(ButterKnife$1.b(2, (seed = ButterKnife$1.a()) * 2 % seed != 0 ? ViewCollections$1.b(54, 4, "") : ""));
                        }
                    } else {
                        throwInvalidParam(position2);
                    }
                } else {
                    throwInvalidParam(position);
                }
            } else if (lowerCase.equals(ButterKnife$1.b(3, (seed = ButterKnife$1.a()) * 5 % seed != 0 ? ViewCollections$1.b(43, 65, "") : ""))) {
                // Exactly two arguments are required here, both passed to mergeArray as strings
                // without conversion.
                if (this.arguments == null || this.arguments.size() != 2) {
                    throwMissingArgument(ButterKnife$1.b(5, (seed = ButterKnife$1.a()) * 2 % seed == 0 ? "" : ButterKnife$1.b(37, "")));
                }
                Position position3 = this.arguments.get(0);
                if (position3.offset == 1) {
                    String firstValue = StringTable.resolve(this.context, position3.label, null);
                    Position position4 = this.arguments.get(1);
                    if (position4.offset == 2) {
                        String secondValue = StringTable.resolve(this.context, position4.label, null);
                        if (!ScriptRunner.getInstance().mergeArray(firstValue, secondValue, this.context)) {
                            throwInvalidState(ButterKnife$1.b(2, (seed = ButterKnife$1.a()) * 3 % seed == 0 ? "" : StringTable.decode(20, "")));
                        }
                        // Returning here has the same effect as falling out of the chain, since
                        // nothing follows the if-else block.
                        return;
                    }
                    throwInvalidParam(position4);
                } else {
                    throwInvalidParam(position3);
                }
            } else if (lowerCase.equals(ButterKnife$1.b(3, (seed = ButterKnife$1.a()) * 3 % seed != 0 ? MessageUtils.decode(90, "") : ""))) {
                // Exactly three arguments are required. Unlike the other operations, mergeArrays
                // takes the session as its first parameter.
                if (this.arguments == null || this.arguments.size() != 3) {
                    throwMissingArgument(ButterKnife$1.b(4, (seed = ButterKnife$1.a()) * 3 % seed == 0 ? "" : Strings2.decode(28, 11, "")));
                }
                Position position5 = this.arguments.get(0);
                if (position5.offset == 1) {
                    String firstValue = StringTable.resolve(this.context, position5.label, null);
                    Position position6 = this.arguments.get(1);
                    if (position6.offset == 2) {
                        String secondValue = StringTable.resolve(this.context, position6.label, null);
                        Position position7 = this.arguments.get(2);
                        if (position7.offset == 3) {
                            String thirdValue = StringTable.resolve(this.context, position7.label, null);
                            if (!ScriptRunner.getInstance().mergeArrays(this.context, firstValue, secondValue, thirdValue)) {
                                throwInvalidState(ButterKnife$1.b(2, (seed = ButterKnife$1.a()) * 5 % seed == 0 ? "" : Strings.decode(126, 81, "")));
                            }
                        } else {
                            throwInvalidParam(position7);
                        }
                    } else {
                        throwInvalidParam(position6);
                    }
                } else {
                    throwInvalidParam(position5);
                }
            } else if (lowerCase.equals(ButterKnife$1.b(5, (seed = ButterKnife$1.a()) * 2 % seed == 0 ? "" : r0_2.A(83, 86, "")))) {
                // A single argument: its resolved value is the only input to appendToArray besides
                // the session.
                if (this.arguments == null || this.arguments.size() != 1) {
                    throwMissingArgument(ButterKnife$1.b(1, (seed = ButterKnife$1.a()) * 3 % seed == 0 ? "" : ViewCollections$1.b(112, 85, "")));
                }
                Position position8 = this.arguments.get(0);
                if (position8.offset == 1) {
                    String firstValue = StringTable.resolve(this.context, position8.label, null);
                    // A false result from appendToArray is reported through throwInvalidState.
                    if (!ScriptRunner.getInstance().appendToArray(firstValue, this.context)) {
                        throwInvalidState(ButterKnife$1.b(3, (seed = ButterKnife$1.a()) * 4 % seed == 0 ? "" : StringTable.decode(92, "")));
                    }
                } else {
                    throwInvalidParam(position8);
                }
            } else if (lowerCase.equals(ButterKnife$1.b(5, (seed = ButterKnife$1.a()) * 2 % seed == 0 ? "" : LabelStrings.decode(6, 36, "")))) {
                if (this.arguments == null || this.arguments.size() != 2) {
                    throwMissingArgument(ButterKnife$1.b(2, (seed = ButterKnife$1.a()) * 5 % seed == 0 ? "" : LabelStrings.decode(97, 16, "")));
                }
                Position position9 = this.arguments.get(0);
                if (position9.offset == 1) {
                    String firstValue = StringTable.resolve(this.context, position9.label, null);
                    Position position10 = this.arguments.get(1);
                    if (position10.offset == 2) {
                        // The second argument becomes the int row handed to removeRow ahead of the
                        // resolved first value.
                        int row = o_2.j(StringTable.resolve(this.context, position10.label, null));
                        if (!ScriptRunner.getInstance().removeRow(row, firstValue, this.context)) {
                            throwInvalidState(ButterKnife$1.b(4, (seed = ButterKnife$1.a()) * 5 % seed != 0 ? StringDecoder.decode(89, "") : ""));
                        }
                    } else {
                        throwInvalidParam(position10);
                    }
                } else {
                    throwInvalidParam(position9);
                }
            } else if (lowerCase.equals(ButterKnife$1.b(3, (seed = ButterKnife$1.a()) * 5 % seed == 0 ? "" : Strings2.decode(36, 55, "")))) {
                // Exactly five arguments. Only the second is turned into an int. replaceItems
                // receives column, then the first, third, fourth and fifth values, then the
                // session.
                if (this.arguments == null || this.arguments.size() != 5) {
                    throwMissingArgument(ButterKnife$1.b(2, (seed = ButterKnife$1.a()) * 5 % seed != 0 ? StringDecoder.decode(29, "") : ""));
                }
                Position position11 = this.arguments.get(0);
                if (position11.offset == 1) {
                    String firstValue = StringTable.resolve(this.context, position11.label, null);
                    Position position12 = this.arguments.get(1);
                    if (position12.offset == 2) {
                        int column = o_2.j(StringTable.resolve(this.context, position12.label, null));
                        Position position13 = this.arguments.get(2);
                        if (position13.offset == 3) {
                            String thirdValue = StringTable.resolve(this.context, position13.label, null);
                            Position position14 = this.arguments.get(3);
                            if (position14.offset == 4) {
                                String fourthValue = StringTable.resolve(this.context, position14.label, null);
                                Position position15 = this.arguments.get(4);
                                if (position15.offset == 5) {
                                    String fifthValue = StringTable.resolve(this.context, position15.label, null);
                                    // All five offsets have been checked by this point, so any
                                    // failure here comes from replaceItems itself.
                                    if (!ScriptRunner.getInstance().replaceItems(column, firstValue, thirdValue, fourthValue, fifthValue, this.context)) {
                                        throwInvalidState(ButterKnife$1.b(4, (seed = ButterKnife$1.a()) * 2 % seed == 0 ? "" : LabelStrings.decode(55, 60, "")));
                                    }
                                } else {
                                    throwInvalidParam(position15);
                                }
                            } else {
                                throwInvalidParam(position14);
                            }
                        } else {
                            throwInvalidParam(position13);
                        }
                    } else {
                        throwInvalidParam(position12);
                    }
                } else {
                    throwInvalidParam(position11);
                }
            } else if (lowerCase.equals(ButterKnife$1.b(2, (seed = ButterKnife$1.a()) * 4 % seed == 0 ? "" : StringDecoder.decode(68, "")))) {
                // Only a lower bound is enforced. A list with more than two entries passes, and
                // entries after the second are neither checked nor read.
                if (this.arguments == null || this.arguments.size() < 2) {
                    throwMissingArgument(ButterKnife$1.b(1, (seed = ButterKnife$1.a()) * 5 % seed == 0 ? "" : MessageUtils.decode(73, "")));
                }
                Position position16 = this.arguments.get(0);
                if (position16.offset == 1) {
                    String firstValue = StringTable.resolve(this.context, position16.label, null);
                    Position position17 = this.arguments.get(1);
                    if (position17.offset == 2) {
                        String secondValue = StringTable.resolve(this.context, position17.label, null);
                        // applyOrderList takes both resolved values as strings, in list order.
                        if (!ScriptRunner.getInstance().applyOrderList(firstValue, secondValue, this.context)) {
                            throwInvalidState(ButterKnife$1.b(2, (seed = ButterKnife$1.a()) * 3 % seed != 0 ? StringTable.decode(65, "") : ""));
                        }
                    } else {
                        throwInvalidParam(position17);
                    }
                } else {
                    throwInvalidParam(position16);
                }
            } else if (lowerCase.equals(ButterKnife$1.b(5, (seed = ButterKnife$1.a()) * 2 % seed == 0 ? "" : StringDecoder.decode(13, "")))) {
                // Exactly three arguments; the second and third are both turned into ints.
                if (this.arguments == null || this.arguments.size() != 3) {
                    throwMissingArgument(ButterKnife$1.b(3, (seed = ButterKnife$1.a()) * 3 % seed != 0 ? Strings.decode(7, 38, "") : ""));
                }
                Position position18 = this.arguments.get(0);
                if (position18.offset == 1) {
                    String firstValue = StringTable.resolve(this.context, position18.label, null);
                    Position position19 = this.arguments.get(1);
                    if (position19.offset == 2) {
                        int row = o_2.j(StringTable.resolve(this.context, position19.label, null));
                        Position position20 = this.arguments.get(2);
                        if (position20.offset == 3) {
                            int rowOffset = o_2.j(StringTable.resolve(this.context, position20.label, null));
                            // The row passed on is the sum of the two numbers; for example, 3 and
                            // 2 select row 5. The addition is plain int arithmetic, so a sum past
                            // Integer.MAX_VALUE wraps to a negative value.
                            if (!ScriptRunner.getInstance().selectRow(row + rowOffset, firstValue, this.context)) {
                                throwInvalidState(ButterKnife$1.b(2, (seed = ButterKnife$1.a()) * 2 % seed == 0 ? "" : Strings2.decode(112, 62, "")));
                            }
                        } else {
                            throwInvalidParam(position20);
                        }
                    } else {
                        throwInvalidParam(position19);
                    }
                } else {
                    throwInvalidParam(position18);
                }
            } else if (lowerCase.equals(ButterKnife$1.b(5, (seed = ButterKnife$1.a()) * 3 % seed != 0 ? ButterKnife$1.b(20, "") : ""))) {
                // A single argument naming what clearArray acts on.
                if (this.arguments == null || this.arguments.size() != 1) {
                    throwMissingArgument(ButterKnife$1.b(2, (seed = ButterKnife$1.a()) * 3 % seed != 0 ? MessageUtils.decode(52, "") : ""));
                }
                Position position21 = this.arguments.get(0);
                if (position21.offset == 1) {
                    String firstValue = StringTable.resolve(this.context, position21.label, null);
                    // A false result from clearArray is reported through throwInvalidState.
                    if (!ScriptRunner.getInstance().clearArray(firstValue, this.context)) {
                        throwInvalidState(ButterKnife$1.b(2, (seed = ButterKnife$1.a()) * 2 % seed != 0 ? Strings2.decode(96, 68, "") : ""));
                    }
                } else {
                    throwInvalidParam(position21);
                }
            } else if (lowerCase.equals(ButterKnife$1.b(3, (seed = ButterKnife$1.a()) * 3 % seed == 0 ? "" : StringDecoder.decode(58, "")))) {
                // Between two and seven arguments are accepted. The blocks below read each
                // optional argument only when the list is long enough to hold it.
                if (this.arguments == null || this.arguments.size() < 2 || this.arguments.size() > 7) {
                    throwMissingArgument(ButterKnife$1.b(4, (seed = ButterKnife$1.a()) * 3 % seed != 0 ? StringTable.decode(6, "") : ""));
                }
                // Defaults for absent arguments: empty text for the third, fourth and seventh, and
                // -1 for the two row bounds. firstValue is always replaced, because at least two
                // entries are present once the count check passes.
                String firstValue = null;
                String secondValue = "";
                if (this.arguments.size() >= 2) {
                    Position position22 = this.arguments.get(0);
                    if (position22.offset == 1) {
                        firstValue = StringTable.resolve(this.context, position22.label, null);
                        Position position23 = this.arguments.get(1);
                        if (position23.offset == 2) {
                            secondValue = StringTable.resolve(this.context, position23.label, null);
                        } else {
                            throwInvalidParam(position23);
                        }
                    } else {
                        throwInvalidParam(position22);
                    }
                }
                String thirdValue = "";
                if (this.arguments.size() >= 3) {
                    Position position24 = this.arguments.get(2);
                    if (position24.offset == 3) {
                        thirdValue = StringTable.resolve(this.context, position24.label, null);
                    } else {
                        throwInvalidParam(position24);
                    }
                }
                String fourthValue = "";
                if (this.arguments.size() >= 4) {
                    Position position25 = this.arguments.get(3);
                    if (position25.offset == 4) {
                        fourthValue = StringTable.resolve(this.context, position25.label, null);
                    } else {
                        throwInvalidParam(position25);
                    }
                }
                // fromRow stays -1 when there are fewer than five arguments or when the fifth
                // resolves to an empty string.
                int fromRow = -1;
                if (this.arguments.size() >= 5) {
                    Position position26 = this.arguments.get(4);
                    if (position26.offset == 5) {
                        String fifthValue = StringTable.resolve(this.context, position26.label, null);
                        // For example, with six arguments whose fifth resolves to "" and sixth to
                        // "8", fromRow stays -1 and toRow becomes the value o_2.j gives for "8".
                        if (!fifthValue.isEmpty()) {
                            fromRow = o_2.j(fifthValue);
                        }
                    } else {
                        throwInvalidParam(position26);
                    }
                }
                // toRow follows the same rule as fromRow, using the sixth argument.
                int toRow = -1;
                if (this.arguments.size() >= 6) {
                    Position position27 = this.arguments.get(5);
                    if (position27.offset == 6) {
                        String sixthValue = StringTable.resolve(this.context, position27.label, null);
                        if (!sixthValue.isEmpty()) {
                            toRow = o_2.j(sixthValue);
                        }
                    } else {
                        throwInvalidParam(position27);
                    }
                }
                String seventhValue = "";
                // The seventh value is read only when the list has exactly seven entries, the
                // maximum allowed above.
                if (this.arguments.size() == 7) {
                    Position position28 = this.arguments.get(6);
                    if (position28.offset == 7) {
                        seventhValue = StringTable.resolve(this.context, position28.label, null);
                    } else {
                        throwInvalidParam(position28);
                    }
                }
                // indexOfItem's int result is sent as decimal text under resultKey. For example, a
                // result of 4 is stored as "4". This is the only branch that writes a result
                // instead of checking a boolean.
                ScriptRunner.getInstance().sendEntry(this.resultKey, String.valueOf(ScriptRunner.getInstance().indexOfItem(this.context, firstValue, secondValue, thirdValue, fourthValue, fromRow, toRow, seventhValue)), this.context);
            } else {
                // No name matched. The message carries the action as the caller supplied it, not
                // its lower-cased form.
                throw new ConfigException(ButterKnife$1.b(5,
                        (seed = ButterKnife$1.a()) * 4 % seed != 0 ? StringDecoder.decode(63, "") : ""),
                        new StringBuilder(ButterKnife$1.b(2,
                        (seed = ButterKnife$1.a()) * 2 % seed == 0 ? "" : Strings2.decode(51, 87, ""))).append(current).toString());
            }
        } catch (Throwable thrown) {
            // Every exception raised above, including those from the helpers, ScriptRunner or list
            // access, leaves execute unchanged through sneakyThrow, so the Command signature needs
            // no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no runtime check and the original throwable propagates
        // as-is. The RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)"; the method never actually returns.
        throw (T) thrown;
    }
}
