/*
 * Decides whether one logged event satisfies a configured event filter and records the outcome in
 * the filter state inherited from BaseFilter. evaluate first checks the filter's id, skips filters
 * lacking all of the J, K and L flags during a partial check, then tests an optional timestamp
 * condition and every parameter condition against the event's parameters. Each check resolves to
 * true, false or null, where null means the filter cannot be applied; null makes evaluate return
 * false, while a definite result returns true and sets evaluated, plus matched and one inherited
 * timestamp when the event passes.
 */
package app.measurement;

import androidx.collection.ArrayMap;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import com.google.android.gms.internal.measurement.bc_2;
import com.google.android.gms.internal.measurement.h8_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.measurement.u3_2;
import com.google.android.gms.internal.measurement.w2_2;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Evaluates one event filter definition; isSimpleFilter is fixed at false for this kind of filter.
 */
public final class FilterEvaluator extends BaseFilter {
    /**
     * Source of the config flags, logger, name formatter and event store used throughout
     * evaluation.
     */
    public final ConsentCache app;
    /**
     * Filter definition: its id (D()), optional timestamp condition (G()) and list of parameter
     * conditions (I()).
     */
    public final com.google.android.gms.internal.measurement.v2_2 filter;

    public FilterEvaluator(ConsentCache consentCache, String tag, int id, com.google.android.gms.internal.measurement.v2_2 filter) {
        super(tag, id);
        this.app = consentCache;
        this.filter = filter;
    }

    @Override // app.measurement.BaseFilter
    public final boolean isSimpleFilter() {
        return false;
    }

    /**
     * Reports M(), the same flag that makes evaluate apply the timestamp condition.
     */
    @Override // app.measurement.BaseFilter
    public final boolean isNumericFilter() {
        return this.filter.M();
    }

    /**
     * Returns the id stored in the definition (D()), not the id passed to the constructor.
     */
    @Override // app.measurement.BaseFilter
    public final int getFilterId() {
        return this.filter.D();
    }

    /**
     * Returns false when the filter cannot be used (no id, an id above 256, or any unresolvable
     * check) and true otherwise, including when the event fails the filter or a partial check
     * skips it. sessionNumber and eventCount serve only as replacement timestamps after a match.
     */
    public final boolean evaluate(Long sessionNumber, Long eventCount, s3_2 event, long eventTimestamp, CounterSnapshot counterSnapshot, boolean partialCheck) {
        bc_2.a();
        ConsentCache app = this.app;
        MeasurementFlags r = app.getConfig();
        ConfigFlag<Boolean> configFlag = ConfigKeys.verboseLogging;
        String identifier = this.appId;
        // Read here but consulted only after a match, to choose which value is stored as the
        // filter's timestamp.
        boolean isVerboseLoggingEnabled = r.isEnabled(identifier, configFlag);
        com.google.android.gms.internal.measurement.v2_2 filter = this.filter;
        // With L() set, the timestamp condition is tested against counterSnapshot.lastTimestamp
        // instead of the event's own time, so counterSnapshot must then be non-null.
        long timestamp = filter.L() ? counterSnapshot.lastTimestamp : eventTimestamp;
        // Verbose diagnostics are built only when level 2 logging is enabled.
        boolean isLoggable = app.getLogger().isLoggable(2);
        int filterId = this.filterId;
        if (isLoggable) {
            AppLogger appLogger = app.getLogger();
            int key = text.Strings2.nextKey();
            String format = text.Strings2.decode(49, 5, key * 4 % key == 0 ? "" : androidx.appcompat.widget.o_2.B(110, 14, ""));
            Integer configuredId = filter.N() ? Integer.valueOf(filter.D()) : null;
            appLogger.verbose.logFormatted(format, Integer.valueOf(filterId), configuredId, app.getFormatter().sanitizeEventName(filter.H()));
            AppLogger appLogger1 = app.getLogger();
            int key1 = text.Strings2.nextKey();
            String message = text.Strings2.decode(16, 5, key1 * 2 % key1 != 0 ? unnamed.MessageUtils.decode(22, "") : "");
            appLogger1.verbose.logWithArg(app.getEventStore().formatFilter(filter), message);
        }
        // Only filters with an id of at most 256 are evaluated
        if (filter.N() && filter.D() <= 256) {
            boolean isDynamic = filter.J();
            boolean usesLowerBound = filter.K();
            boolean usesCounterTimestamp = filter.L();
            // True if any of the J, K or L flags is set; it exempts the filter from the
            // partial-check skip and allows the timestamp update after a match.
            boolean hasUsableDynamicFilter = isDynamic || usesLowerBound || usesCounterTimestamp;
            // During a partial check, a filter with none of these flags is not evaluated and
            // reports true without touching evaluated or matched.
            if (partialCheck && !hasUsableDynamicFilter) {
                AppLogger appLogger = app.getLogger();
                int key = text.Strings2.nextKey();
                String w = text.Strings2.decode(25, 6, key * 2 % key != 0 ? CommonUtils.decode(119, 60, "") : "");
                Integer valueOf = Integer.valueOf(filterId);
                Integer configuredId = filter.N() ? Integer.valueOf(filter.D()) : null;
                appLogger.verbose.logWithArgs(valueOf, w, configuredId);
                return true;
            }
            String eventName = event.O();
            // null means the filter could not be applied to this event
            Boolean conditionSnapshotEntry;
            // Every exit from this block assigns conditionSnapshotEntry TRUE, FALSE or null; the
            // first decisive check wins and later checks are not run.
            evaluation:
            {
                // Timestamp condition: a null result, including one left by a
                // NumberFormatException, makes the whole filter inapplicable, false fails it, and
                // true continues to the parameter checks.
                if (filter.M()) {
                    com.google.android.gms.internal.measurement.x2_2 timestampFilter = filter.G();
                    Boolean timestampResult = null;
                    try {
                        timestampResult = BaseFilter.evaluateNumericFilter(new BigDecimal(timestamp), timestampFilter, 0.0d);
                    } catch (NumberFormatException e) {
                        // leaves the result unset
                    }
                    if (timestampResult == null) {
                        conditionSnapshotEntry = null;
                        break evaluation;
                    }
                    if (!timestampResult) {
                        conditionSnapshotEntry = Boolean.FALSE;
                        break evaluation;
                    }
                }
                // Collects the parameter names the conditions refer to; a single empty name aborts
                // with null before any event parameter is read.
                Set hashSet = new HashSet();
                for (w2_2 paramFilter : (h8_2<w2_2>) filter.I()) {
                    if (paramFilter.E().isEmpty()) {
                        AppLogger appLogger = app.getLogger();
                        int key = text.Strings2.nextKey();
                        String message = text.Strings2.decode(89, 1, key * 2 % key != 0 ? ConfigurationProcessor.decode(27, 120, "") : "");
                        appLogger.warning.logWithArg(app.getFormatter().sanitizeEventName(eventName), message);
                        conditionSnapshotEntry = null;
                        break evaluation;
                    }
                    hashSet.add(paramFilter.E());
                }
                // Copies only event parameters named by some condition, taking the first present
                // of U (L()), S (z()) or W (Q()) as the value; a parameter with none of them
                // aborts with null. A name repeated in the event keeps its last value, since put
                // replaces.
                Map paramValues = new ArrayMap<>();
                Iterator it = event.P().iterator();
                while (it.hasNext()) {
                    u3_2 param = (u3_2) it.next();
                    if (!hashSet.contains(param.P())) {
                        continue;
                    }
                    if (param.U()) {
                        paramValues.put(param.P(), param.U() ? param.L() : null);
                    } else if (param.S()) {
                        paramValues.put(param.P(), param.S() ? param.z() : null);
                    } else if (param.W()) {
                        paramValues.put(param.P(), param.Q());
                    } else {
                        AppLogger appLogger = app.getLogger();
                        int key = text.Strings2.nextKey();
                        String message = text.Strings2.decode(3, 5, key * 2 % key == 0 ? "" : template.StringTable.decode(70, ""));
                        appLogger.warning.logWithArgs(app.getFormatter().sanitizeEventName(eventName), message, app.getFormatter().sanitizeParamName(param.P()));
                        conditionSnapshotEntry = null;
                        break evaluation;
                    }
                }
                // Checks each condition in order and stops at the first one that is inapplicable
                // or fails.
                Iterator filterIterator = filter.I().iterator();
                while (filterIterator.hasNext()) {
                    w2_2 paramFilter = (w2_2) filterIterator.next();
                    // negate is set only when both G() and F() are true.
                    boolean negate = paramFilter.G() && paramFilter.F();
                    String paramName = paramFilter.E();
                    if (paramName.isEmpty()) {
                        AppLogger appLogger = app.getLogger();
                        int key = text.Strings2.nextKey();
                        String message = text.Strings2.decode(43, 6, key * 2 % key != 0 ? unnamed.StringDecoder.decode(40, "") : "");
                        appLogger.warning.logWithArg(app.getFormatter().sanitizeEventName(eventName), message);
                        conditionSnapshotEntry = null;
                        break evaluation;
                    }
                    // A null here means the event carries no parameter with this name.
                    Object obj = paramValues.get(paramName);
                    Boolean paramResult = null;
                    // A long value needs a numeric condition (H()); without one the filter is
                    // inapplicable.
                    if (obj instanceof Long) {
                        if (paramFilter.H()) {
                            long longValue = (Long) obj;
                            com.google.android.gms.internal.measurement.x2_2 valueFilter = paramFilter.C();
                            try {
                                paramResult = BaseFilter.evaluateNumericFilter(new BigDecimal(longValue), valueFilter, 0.0d);
                            } catch (NumberFormatException e) {
                                // leaves the result unset
                            }
                        } else {
                            AppLogger appLogger = app.getLogger();
                            int key = text.Strings2.nextKey();
                            String message = text.Strings2.decode(5, 4, key * 2 % key != 0 ? ButterKnife$1.b(32, "") : "");
                            appLogger.warning.logWithArgs(app.getFormatter().sanitizeEventName(eventName), message, app.getFormatter().sanitizeParamName(paramName));
                            conditionSnapshotEntry = null;
                            break evaluation;
                        }
                    } else if (obj instanceof Double) {
                        if (paramFilter.H()) {
                            double doubleValue = (Double) obj;
                            com.google.android.gms.internal.measurement.x2_2 valueFilter = paramFilter.C();
                            try {
                                // Double values pass Math.ulp(value) as the third argument, about
                                // 2.2e-16 for 1.0, where long and string values pass 0.0. NaN or
                                // infinity makes new BigDecimal throw NumberFormatException,
                                // leaving the result null.
                                paramResult = BaseFilter.evaluateNumericFilter(new BigDecimal(doubleValue), valueFilter, Math.ulp(doubleValue));
                            } catch (NumberFormatException e) {
                                // leaves the result unset
                            }
                        } else {
                            AppLogger appLogger = app.getLogger();
                            int key = text.Strings2.nextKey();
                            String message = text.Strings2.decode(89, 1, key * 2 % key != 0 ? ButterKnife$1.b(111, "") : "");
                            appLogger.warning.logWithArgs(app.getFormatter().sanitizeEventName(eventName), message, app.getFormatter().sanitizeParamName(paramName));
                            conditionSnapshotEntry = null;
                            break evaluation;
                        }
                    } else if (obj instanceof String) {
                        // String values prefer a string condition (J()); failing that, a numeric
                        // condition is used only when the text passes isNumeric, and text that
                        // fails it aborts with null.
                        if (paramFilter.J()) {
                            paramResult = BaseFilter.evaluateStringFilter((String) obj, paramFilter.D(), app.getLogger());
                        } else if (paramFilter.H()) {
                            String str2 = (String) obj;
                            if (!EventBundleEncoder.isNumeric(str2)) {
                                AppLogger appLogger = app.getLogger();
                                int key = text.Strings2.nextKey();
                                String w3 = text.Strings2.decode(25, 4, key * 4 % key == 0 ? "" : ViewCollections$1.b(105, 110, ""));
                                appLogger.warning.logWithArgs(app.getFormatter().sanitizeEventName(eventName), w3, app.getFormatter().sanitizeParamName(paramName));
                                conditionSnapshotEntry = null;
                                break evaluation;
                            }
                            com.google.android.gms.internal.measurement.x2_2 valueFilter = paramFilter.C();
                            if (!EventBundleEncoder.isNumeric(str2)) {
                                paramResult = null;
                            } else {
                                try {
                                    paramResult = BaseFilter.evaluateNumericFilter(new BigDecimal(str2), valueFilter, 0.0d);
                                } catch (NumberFormatException unused) {
                                    paramResult = null;
                                }
                            }
                        } else {
                            AppLogger appLogger = app.getLogger();
                            int key = text.Strings2.nextKey();
                            String alternative = key * 5 % key != 0 ? CommonUtils.decode(49, 78, "") : "";
                            String message = text.Strings2.decode(43, 6, alternative);
                            appLogger.warning.logWithArgs(app.getFormatter().sanitizeEventName(eventName), message, app.getFormatter().sanitizeParamName(paramName));
                            conditionSnapshotEntry = null;
                            break evaluation;
                        }
                    } else if (obj == null) {
                        AppLogger appLogger = app.getLogger();
                        int key = text.Strings2.nextKey();
                        String message = text.Strings2.decode(107, 3, key * 4 % key != 0 ? unnamed.MessageUtils.decode(104, "") : "");
                        appLogger.verbose.logWithArgs(app.getFormatter().sanitizeEventName(eventName), message, app.getFormatter().sanitizeParamName(paramName));
                        conditionSnapshotEntry = Boolean.FALSE;
                        break evaluation;
                    } else {
                        AppLogger appLogger = app.getLogger();
                        int key = text.Strings2.nextKey();
                        String alternative = key * 5 % key != 0 ? unnamed.MessageUtils.decode(123, "") : "";
                        String message = text.Strings2.decode(74, 2, alternative);
                        appLogger.warning.logWithArgs(app.getFormatter().sanitizeEventName(eventName), message, app.getFormatter().sanitizeParamName(paramName));
                        conditionSnapshotEntry = null;
                        break evaluation;
                    }
                    if (paramResult == null) {
                        conditionSnapshotEntry = null;
                        break evaluation;
                    }
                    // A condition passes when its result differs from negate: result true with
                    // negate false passes, result true with negate true fails, and so does result
                    // false with negate false.
                    if (paramResult.booleanValue() == negate) {
                        conditionSnapshotEntry = Boolean.FALSE;
                        break evaluation;
                    }
                }
                // Reached only when the timestamp condition and every parameter condition passed;
                // a filter with no conditions at all matches here.
                conditionSnapshotEntry = Boolean.TRUE;
            }
            AppLogger appLogger2 = app.getLogger();
            int key = text.Strings2.nextKey();
            String message = text.Strings2.decode(1, 4, key * 5 % key == 0 ? "" : unnamed.StringDecoder.decode(97, ""));
            Object loggedResult;
            // A null outcome is logged as a fixed text instead of a Boolean.
            if (conditionSnapshotEntry == null) {
                int key1 = text.Strings2.nextKey();
                loggedResult = text.Strings2.decode(60, 5, key1 * 2 % key1 != 0 ? ButterKnife$1.b(87, "") : "");
            } else {
                loggedResult = conditionSnapshotEntry;
            }
            appLogger2.verbose.logWithArg(loggedResult, message);
            // An inapplicable filter returns false and leaves evaluated and matched unchanged.
            if (conditionSnapshotEntry == null) {
                return false;
            }
            // evaluated is set for both definite outcomes, so a failing event returns true with
            // matched left as it was.
            this.evaluated = Boolean.TRUE;
            if (!conditionSnapshotEntry.booleanValue()) {
                return true;
            }
            this.matched = Boolean.TRUE;
            // A timestamp is stored only for filters with a J, K or L flag and an event for which
            // S() holds.
            if (hasUsableDynamicFilter && event.S()) {
                Long eventTime = event.L();
                // K() stores into sequenceTimestamp, otherwise lastTimestamp; when verboseLogging
                // is on for this app id and M() is set, sessionNumber or eventCount respectively
                // replaces the event time L().
                if (filter.K()) {
                    this.sequenceTimestamp = isVerboseLoggingEnabled && filter.M() ? sessionNumber : eventTime;
                } else {
                    this.lastTimestamp = isVerboseLoggingEnabled && filter.M() ? eventCount : eventTime;
                }
            }
            return true;
        }
        // Reached when the definition has no id or its id exceeds 256; the filter is reported with
        // the wrapped app id and returns false without evaluation.
        AppLogger appLogger3 = app.getLogger();
        int key = text.Strings2.nextKey();
        String message = text.Strings2.decode(110, 3, key * 2 % key != 0 ? unnamed.MessageUtils.decode(60, "") : "");
        SensitiveValue sensitiveName = AppLogger.wrapSensitive(identifier);
        // String.valueOf yields "null" when the definition has no id, and "300" for an id of 300.
        String configuredId = String.valueOf(filter.N() ? Integer.valueOf(filter.D()) : null);
        appLogger3.warning.logWithArgs(sensitiveName, message, configuredId);
        return false;
    }
}
