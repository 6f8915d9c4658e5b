/*
 * Evaluates one property value against a numeric or string condition held in a filter object and
 * records the outcome in state inherited from BaseFilter. evaluate first checks three filter
 * flags; called enabled with none of them set, it logs and accepts without comparing. Otherwise it
 * picks a comparison by the value's kind, treats an unusable pairing as a null result and logs the
 * outcome. A non-null result marks the filter evaluated, may set matched and, when true, may store
 * a time in sequenceTimestamp or lastTimestamp.
 */
package app.measurement;

import butterknife.ButterKnife$1;

import com.google.android.gms.internal.measurement.bc_2;

import app.client.ClientWrapper;

import java.math.BigDecimal;

import text.Strings2;

import unnamed.LetterCipher;
import unnamed.StringDecoder;

public final class ComparisonFilter extends BaseFilter {
  public final com.google.android.gms.internal.measurement.y2_2 filter;
  public final ConsentCache registry;

  public ComparisonFilter(
      ConsentCache registry, String str, int i, com.google.android.gms.internal.measurement.y2_2 filter) {
    super(str, i);
    this.registry = registry;
    this.filter = filter;
  }

  @Override
  public final int getFilterId() {
    return this.filter.z();
  }

  @Override
  public final boolean isSimpleFilter() {
    return false;
  }

  @Override
  public final boolean isNumericFilter() {
    return true;
  }

  /**
   * Returns false only when no comparison result could be produced; every other path, including a
   * failed match, returns true. The crash-reporting setting is read up front because it later
   * decides whether previousTimestamp may replace the time.
   */
  public final boolean evaluate(Long timestamp, Long previousTimestamp, com.google.android.gms.internal.measurement.b4_2 value, boolean enabled) {
    bc_2.a();
    ClientWrapper registry = this.registry;
    MeasurementFlags settings = registry.getSettings();
    ConfigFlag<Boolean> manifestParsingEnabled = ConfigKeys.crashReportingEnabled;
    boolean crashReportDataCollectionEnabled = settings.getBoolean(this.appId, manifestParsingEnabled);
    com.google.android.gms.internal.measurement.y2_2 currentFilter = this.filter;
    boolean updatesResult = currentFilter.F();
    boolean usesSequenceTimestamp = currentFilter.G();
    boolean requiresMatch = currentFilter.H();
    // True when any one of the three flags is set; the same value later gates the timestamp
    // update.
    boolean hasConditions = (updatesResult || usesSequenceTimestamp || requiresMatch) ? true : false;
    // Enabled with no flags skips comparison entirely and leaves evaluated, matched and both
    // timestamps untouched.
    if (enabled && !hasConditions) {
      AppLogger logger = registry.getLogger();
      int seed = ButterKnife$1.a();
      String message = ButterKnife$1.b(6, seed * 3 % seed == 0 ? "" : StringDecoder.decode(61, ""));
      Integer filterId = this.filterId;
      // The filter id is logged only when the filter's I() reports one; otherwise null is logged.
      Integer reportedId = currentFilter.I() ? Integer.valueOf(currentFilter.z()) : null;
      logger.warn.logWithTwoArgs(filterId, message, reportedId);
      return true;
    }
    com.google.android.gms.internal.measurement.w2_2 condition = currentFilter.B();
    boolean invert = condition.F();
    Boolean result;
    // R(), P() and T() are tested in that order, so a value answering true to several is read only
    // by the first: as a long, then a double, then a string.
    if (value.R()) {
      if (!condition.H()) {
        AppLogger logger = registry.getLogger();
        int seed = ButterKnife$1.a();
        String message = ButterKnife$1.b(5, seed * 3 % seed == 0 ? "" : ButterKnife$1.b(3, ""));
        String name = registry.getFormatter().sanitizeConditionalName(value.N());
        logger.info.logWithArg(name, message);
        result = null;
      } else {
        long longValue = value.I();
        com.google.android.gms.internal.measurement.x2_2 numberFilter = condition.C();
        Boolean comparison;
        try {
          comparison = BaseFilter.evaluateNumericFilter(new BigDecimal(longValue), numberFilter, 0.0);
        } catch (NumberFormatException e) {
          comparison = null;
        }
        result = BaseFilter.invertResult(invert, comparison);
      }
    } else if (value.P()) {
      if (condition.H()) {
        double doubleValue = value.z();
        com.google.android.gms.internal.measurement.x2_2 numberFilter = condition.C();
        Boolean comparison;
        try {
          // One ulp of the value goes as the third argument, about 1.39e-17 for 0.1, where the
          // long and string paths pass 0.0. new BigDecimal rejects NaN and infinities with
          // NumberFormatException, which ends as a null result.
          comparison = BaseFilter.evaluateNumericFilter(new BigDecimal(doubleValue), numberFilter, Math.ulp(doubleValue));
        } catch (NumberFormatException e) {
          comparison = null;
        }
        result = BaseFilter.invertResult(invert, comparison);
      } else {
        AppLogger logger = registry.getLogger();
        int seed = ButterKnife$1.a();
        String message = ButterKnife$1.b(5, seed * 2 % seed != 0 ? Strings2.decode(99, 107, "") : "");
        String name = registry.getFormatter().sanitizeConditionalName(value.N());
        logger.info.logWithArg(name, message);
        result = null;
      }
    } else if (value.T()) {
      // A string condition wins over a numeric one when the condition answers true to both J() and
      // H().
      if (condition.J()) {
        result = BaseFilter.invertResult(invert, BaseFilter.evaluateStringFilter(value.O(), condition.D(), registry.getLogger()));
      } else if (condition.H()) {
        // A numeric condition applies to a string only if it parses as a number; otherwise the raw
        // text is logged and the result is null.
        if (EventBundleEncoder.isNumeric(value.O())) {
          String stringValue = value.O();
          com.google.android.gms.internal.measurement.x2_2 numberFilter = condition.C();
          Boolean comparison;
          if (!EventBundleEncoder.isNumeric(stringValue)) {
            comparison = null;
          } else {
            try {
              comparison = BaseFilter.evaluateNumericFilter(new BigDecimal(stringValue), numberFilter, 0.0);
            } catch (NumberFormatException e) {
              comparison = null;
            }
          }
          result = BaseFilter.invertResult(invert, comparison);
        } else {
          AppLogger logger = registry.getLogger();
          int seed = ButterKnife$1.a();
          String message = ButterKnife$1.b(2, seed * 3 % seed == 0 ? "" : StringDecoder.decode(121, ""));
          String name = registry.getFormatter().sanitizeConditionalName(value.N());
          logger.info.logWithTwoArgs(name, message, value.O());
          result = null;
        }
      } else {
        AppLogger logger = registry.getLogger();
        int seed = ButterKnife$1.a();
        String message = ButterKnife$1.b(3, seed * 4 % seed != 0 ? androidx.appcompat.widget.o_2.B(38, 99, "") : "");
        String name = registry.getFormatter().sanitizeConditionalName(value.N());
        logger.info.logWithArg(name, message);
        result = null;
      }
    } else {
      AppLogger logger = registry.getLogger();
      int seed = ButterKnife$1.a();
      String message = ButterKnife$1.b(2, seed * 4 % seed != 0 ? ButterKnife$1.b(81, "") : "");
      String name = registry.getFormatter().sanitizeConditionalName(value.N());
      logger.info.logWithArg(name, message);
      result = null;
    }
    AppLogger logger = registry.getLogger();
    int seed = ButterKnife$1.a();
    String message = ButterKnife$1.b(2, seed * 3 % seed != 0 ? LetterCipher.decode(30, "") : "");
    Object loggedResult;
    if (result == null) {
      int seed2 = ButterKnife$1.a();
      loggedResult = ButterKnife$1.b(5, seed2 * 2 % seed2 != 0 ? Strings2.decode(103, 18, "") : "");
    } else {
      loggedResult = result;
    }
    logger.warn.logWithArg(loggedResult, message);
    // Null means the value could not be compared, so nothing is recorded.
    if (result == null) {
      return false;
    }
    this.evaluated = Boolean.TRUE;
    // evaluated is already set, but a false result under requiresMatch returns before matched or
    // any timestamp changes, so the earlier matched value stays.
    if (requiresMatch && !result) {
      return true;
    }
    // When enabled, matched is overwritten only if the filter's F() flag is set.
    if (!enabled || currentFilter.F()) {
      this.matched = result;
    }
    // A time is stored only for a true result on a flagged filter whose value answers S(); the
    // value's K() gives the default time.
    if (result && hasConditions && value.S()) {
      // Supplied timestamps take precedence over the property's own one.
      long time = value.K();
      if (timestamp != null) {
        time = timestamp;
      }
      // Example: K() is 100, timestamp 200, previousTimestamp 150; with the setting on, F() true
      // and G() false the stored time is 150, otherwise 200.
      if (crashReportDataCollectionEnabled && currentFilter.F() && !currentFilter.G() && previousTimestamp != null) {
        time = previousTimestamp;
      }
      // G() picks the field: sequenceTimestamp when set, lastTimestamp otherwise.
      if (currentFilter.G()) {
        sequenceTimestamp = time;
      } else {
        this.lastTimestamp = time;
      }
    }
    return true;
  }
}
