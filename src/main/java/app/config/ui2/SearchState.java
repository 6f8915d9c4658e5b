/*
 * Builds a state object from a JSON string: an axis with its orientation, two dimension strings,
 * two swipe targets each with an optional argument, and a list of TextSegment items. Every field
 * starts at a neutral default, and each key is read in its own try block. A missing or bad key is
 * reported through LogDispatcher and leaves its default or a computed fallback, while the other
 * keys still parse. The axis is read first because the dimension fallbacks and every segment
 * depend on it. The two measure methods turn the stored dimension strings into floats through
 * StringUtils2.
 */
package app.config.ui2;

import android.content.Context;

import app.template.StringTable;
import app.threading.StringUtils2;
import ac.Strings2;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import codec.TextCodec;
import logging.LogLevel;
import rulefilter.LogDispatcher;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are public and mutable: the constructor fills them once, and the two apply methods can
 * overwrite the dimensions afterwards.
 */
public final class SearchState {
   /**
    * Held only to pass to StringUtils2 when measuring and to each TextSegment built from the
    * array.
    */
   public final Context context;
   /**
    * NONE when the JSON cannot be parsed or when the axis value matches none of the four accepted
    * strings.
    */
   public Axis axis;
   /**
    * Always set as a pair with axis: STANDARD_START or STANDARD_END go with Axis.STANDARD,
    * ALTERNATE_START or ALTERNATE_END with Axis.ALTERNATE, and NONE with Axis.NONE.
    */
   public Orientation kind;
   /**
    * Raw size strings, null only when the JSON itself fails to parse; otherwise a read value or
    * the axis default.
    */
   public String primaryDimension;
   public String secondaryDimension;
   /**
    * Each target comes from the first piece of a split string, and its argument from the second
    * piece, which stays null when there is none.
    */
   public SwipeTarget firstTarget;
   public String firstTargetArgument;
   public SwipeTarget secondTarget;
   public String secondTargetArgument;
   /**
    * One entry per array element that could be fetched; empty when the array key is missing.
    */
   public ArrayList<TextSegment> segments;

   /**
    * Never lets a JSONException escape: each one is reported and the affected field keeps its
    * default. Any other throwable from the axis read propagates after axis and kind are set to the
    * standard start pair.
    */
   public SearchState(String json, Context context) {
      this.context = context;
      this.axis = Axis.NONE;
      this.kind = Orientation.NONE;
      this.primaryDimension = null;
      this.secondaryDimension = null;
      this.firstTarget = SwipeTarget.NONE;
      this.firstTargetArgument = null;
      this.secondTarget = SwipeTarget.NONE;
      this.secondTargetArgument = null;
      this.segments = new ArrayList<>();

      JSONObject root;
      // An unparsable string leaves root null, so every field keeps the defaults assigned above.
      try {
         root = new JSONObject(json);
      } catch (JSONException error) {
         LogDispatcher.INSTANCE.reportError(error, LogLevel.ERROR);
         int seed = StringDecoder.getSeed();
         StringDecoder.decodeString(3,
               seed * 3 % seed == 0 ? "" : androidx.appcompat.widget.o_2.B(106, 87, ""));
         int seed1 = StringDecoder.getSeed();
         StringDecoder.decodeString(1, seed1 * 4 % seed1 == 0 ? "" : Strings2.decode(88, 95, ""));
         root = null;
      }

      if (root != null) {
         Axis parsedAxis;
         // The labeled blocks act as jumps: breaking missingValue lands on the STANDARD_START
         // default, breaking standardAxis carries an already chosen standard orientation, and
         // breaking axisParsed skips both with the axis decided.
         axisParsed: {
            Orientation standardOrientation;
            standardAxis: {
               missingValue: {
                  String value;
                  try {
                     try {
                        int seed = MessageUtils.getDefaultSeed();
                        value = root.getString(MessageUtils.decode(2,
                              seed * 2 % seed != 0 ? StringDecoder.decodeString(67, "") : ""));
                     } catch (JSONException error) {
                        LogDispatcher.INSTANCE.reportError(error, LogLevel.ERROR);
                        int seed = MessageUtils.getDefaultSeed();
                        MessageUtils.decode(6,
                              seed * 5 % seed == 0 ? "" : ViewCollections$1.b(114, 58, ""));
                        int seed1 = MessageUtils.getDefaultSeed();
                        MessageUtils.decode(5,
                              seed1 * 2 % seed1 != 0 ? ButterKnife$1.b(76, "") : "");
                        // A missing axis key does not give NONE: control jumps to the
                        // STANDARD_START default below.
                        break missingValue;
                     }
                  } catch (Throwable error) {
                     this.kind = Orientation.STANDARD_START;
                     this.axis = Axis.STANDARD;
                     throw error;
                  }

                  // An empty value is handled like a missing key and ends in the STANDARD_START
                  // default.
                  if (value != null && !value.isEmpty()) {
                     int index;
                     // The hash code picks one candidate and equals confirms it, so index is 0 to
                     // 3 for the four accepted values and -1 for anything else, including a
                     // different string whose hash happens to collide.
                     switch (value.hashCode()) {
                        case -1383228885: {
                           int seed = MessageUtils.getDefaultSeed();
                           if (value.equals(MessageUtils.decode(3,
                                 seed * 3 % seed == 0 ? "" : StringDecoder.decodeString(104, "")))) {
                              index = 1;
                              break;
                           }
                           index = -1;
                           break;
                        }
                        case 115029: {
                           int seed = MessageUtils.getDefaultSeed();
                           if (value.equals(MessageUtils.decode(3,
                                 seed * 2 % seed == 0 ? "" : MessageUtils.decode(88, "")))) {
                              index = 0;
                              break;
                           }
                           index = -1;
                           break;
                        }
                        case 3317767: {
                           int seed = MessageUtils.getDefaultSeed();
                           if (value.equals(MessageUtils.decode(4,
                                 seed * 3 % seed == 0 ? "" : androidx.appcompat.widget.o_2.B(100, 89, "")))) {
                              index = 2;
                              break;
                           }
                           index = -1;
                           break;
                        }
                        case 108511772: {
                           int seed = MessageUtils.getDefaultSeed();
                           if (value.equals(MessageUtils.decode(5,
                                 seed * 5 % seed == 0 ? "" : ViewCollections$1.b(29, 19, "")))) {
                              index = 3;
                              break;
                           }
                           index = -1;
                           break;
                        }
                        default:
                           index = -1;
                           break;
                     }

                     // Mapping: index 0 gives STANDARD_START, 1 gives STANDARD_END, 2 gives
                     // ALTERNATE_START, 3 gives ALTERNATE_END, and -1 sets both kind and axis to
                     // NONE.
                     if (index != 0) {
                        if (index != 1) {
                           Orientation alternateOrientation;
                           if (index != 2) {
                              if (index != 3) {
                                 this.kind = Orientation.NONE;
                                 parsedAxis = Axis.NONE;
                                 break axisParsed;
                              }
                              alternateOrientation = Orientation.ALTERNATE_END;
                           } else {
                              alternateOrientation = Orientation.ALTERNATE_START;
                           }
                           this.kind = alternateOrientation;
                           parsedAxis = Axis.ALTERNATE;
                           break axisParsed;
                        }
                        standardOrientation = Orientation.STANDARD_END;
                        break standardAxis;
                     }
                  }
               }
               // Missing, empty or first value: standard axis with its first orientation
               standardOrientation = Orientation.STANDARD_START;
            }
            this.kind = standardOrientation;
            parsedAxis = Axis.STANDARD;
         }

         // The axis must be stored before the dimension reads below, because
         // applyDefaultPrimaryDimension, applyDefaultSecondaryDimension and every TextSegment read
         // this.axis.
         this.axis = parsedAxis;

         // A present non-empty value is kept exactly as read; an empty value and a missing key
         // both take the axis default, so with Axis.NONE the result is the empty string.
         try {
            int seed = Strings2.getSeed();
            String value = root.getString(Strings2.decode(41, 2,
                  seed * 3 % seed == 0 ? "" : StringTable.decode(73, "")));
            if (!value.isEmpty()) {
               this.primaryDimension = value;
            } else {
               this.applyDefaultPrimaryDimension();
            }
         } catch (JSONException error) {
            LogDispatcher.INSTANCE.reportError(error, LogLevel.ERROR);
            this.applyDefaultPrimaryDimension();
         }

         // Same rule as the primary dimension, using the secondary default for the current axis.
         try {
            int seed = ViewCollections$1.a();
            String value = root.getString(ViewCollections$1.b(4, 27,
                  seed * 3 % seed != 0 ? StringTable.decode(83, "") : ""));
            if (!value.isEmpty()) {
               this.secondaryDimension = value;
            } else {
               this.applyDefaultSecondaryDimension();
            }
         } catch (JSONException error) {
            LogDispatcher.INSTANCE.reportError(error, LogLevel.ERROR);
            this.applyDefaultSecondaryDimension();
         }

         // A missing array leaves segments empty; an element that cannot be fetched is reported
         // and skipped, and the loop continues with the next index.
         try {
            int seed = androidx.appcompat.widget.o_2.A();
            JSONArray items = root.getJSONArray(androidx.appcompat.widget.o_2.B(5, 52,
                  seed * 4 % seed != 0 ? Strings2.decode(116, 70, "") : ""));

            for (int position = 0; position < items.length(); position++) {
               JSONObject item;
               try {
                  item = (JSONObject) items.get(position);
               } catch (JSONException error) {
                  LogDispatcher.INSTANCE.reportError(error, LogLevel.ERROR);
                  int seed1 = androidx.appcompat.widget.o_2.A();
                  androidx.appcompat.widget.o_2.B(2, 46,
                        seed1 * 3 % seed1 != 0 ? MessageUtils.decode(118, "") : "");
                  int seed2 = androidx.appcompat.widget.o_2.A();
                  androidx.appcompat.widget.o_2.B(2, 104,
                        seed2 * 3 % seed2 != 0 ? StringTable.decode(63, "") : "");
                  item = null;
               }

               if (item != null) {
                  // Each segment receives the axis parsed above and keeps it for its own
                  // measurement.
                  TextSegment segment = new TextSegment(item, this.axis, this.context);
                  this.segments.add(segment);
               }
            }
         } catch (JSONException error) {
            LogDispatcher.INSTANCE.reportError(error, LogLevel.ERROR);
            int seed = androidx.appcompat.widget.o_2.A();
            androidx.appcompat.widget.o_2.B(5, 10,
                  seed * 5 % seed == 0 ? "" : StringDecoder.decodeString(64, ""));
            int seed1 = androidx.appcompat.widget.o_2.A();
            androidx.appcompat.widget.o_2.B(3, 93,
                  seed1 * 3 % seed1 == 0 ? "" : Strings2.decode(60, 93, ""));
         }

         // The value is cut with String.split, so the separator is a regular expression and
         // trailing empty pieces are dropped. A value made only of separators yields no pieces and
         // leaves firstTarget at NONE. A value with no separator gives one piece: the target is
         // parsed and the argument stays null. Pieces after the second are ignored.
         try {
            int seed = MessageUtils.getDefaultSeed();
            String value = root.getString(MessageUtils.decode(1,
                  seed * 4 % seed == 0 ? "" : MessageUtils.decode(33, "")));
            if (!value.isEmpty()) {
               int seed1 = MessageUtils.getDefaultSeed();
               String[] parts = value.split(MessageUtils.decode(6,
                     seed1 * 3 % seed1 == 0 ? "" : StringTable.decode(47, "")));
               if (parts.length >= 1) {
                  // An unrecognized name maps to NONE through the fallback argument.
                  this.firstTarget = parseStyle(parts[0], SwipeTarget.NONE);
               }

               if (parts.length >= 2) {
                  this.firstTargetArgument = parts[1];
               }
            }
         } catch (JSONException error) {
            LogDispatcher.INSTANCE.reportError(error, LogLevel.ERROR);
            int seed = MessageUtils.getDefaultSeed();
            MessageUtils.decode(5,
                  seed * 5 % seed != 0 ? StringDecoder.decodeString(48, "") : "");
            int seed1 = MessageUtils.getDefaultSeed();
            MessageUtils.decode(3,
                  seed1 * 2 % seed1 == 0 ? "" : ViewCollections$1.b(89, 78, ""));
         }

         // Same parsing as the first target, with its own key and separator.
         try {
            int seed = androidx.biometric.r0_2.z();
            String value = root.getString(androidx.biometric.r0_2.A(62, 2,
                  seed * 4 % seed != 0 ? ViewCollections$1.b(125, 94, "") : ""));
            if (!value.isEmpty()) {
               int seed1 = androidx.biometric.r0_2.z();
               String[] parts = value.split(androidx.biometric.r0_2.A(126, 5,
                     seed1 * 5 % seed1 != 0 ? Strings2.decode(77, 10, "") : ""));
               if (parts.length >= 1) {
                  this.secondTarget = parseStyle(parts[0], SwipeTarget.NONE);
               }

               if (parts.length >= 2) {
                  this.secondTargetArgument = parts[1];
               }
            }
         } catch (JSONException error) {
            LogDispatcher.INSTANCE.reportError(error, LogLevel.ERROR);
            int seed = androidx.biometric.r0_2.z();
            androidx.biometric.r0_2.A(108, 1,
                  seed * 5 % seed == 0 ? "" : ViewCollections$1.b(90, 95, ""));
            int seed1 = androidx.biometric.r0_2.z();
            androidx.biometric.r0_2.A(97, 5,
                  seed1 * 5 % seed1 != 0 ? TextCodec.decode(15, 22, "") : "");
         }
      }
   }

   /**
    * Compares against four accepted names in order and returns the first match; null, empty or
    * unmatched input returns fallback unchanged. It accepts fewer names than
    * TextSegment.parseStyle.
    */
   public static SwipeTarget parseStyle(String value, SwipeTarget fallback) {
      if (value != null && !value.isEmpty()) {
         int seed = StringTable.getSeed();
         if (value.equals(StringTable.decode(5,
               seed * 3 % seed == 0 ? "" : Strings2.decode(91, 13, "")))) {
            return SwipeTarget.PRIMARY;
         }

         int seed1 = StringTable.getSeed();
         if (value.equals(StringTable.decode(3,
               seed1 * 3 % seed1 != 0 ? androidx.biometric.r0_2.A(85, 12, "") : ""))) {
            return SwipeTarget.SECONDARY;
         }

         int seed2 = StringTable.getSeed();
         if (value.equals(StringTable.decode(5,
               seed2 * 4 % seed2 == 0 ? "" : ViewCollections$1.b(106, 111, "")))) {
            return SwipeTarget.STANDARD;
         }

         int seed3 = StringTable.getSeed();
         if (value.equals(StringTable.decode(2,
               seed3 * 3 % seed3 == 0 ? "" : ButterKnife$1.b(27, "")))) {
            return SwipeTarget.ALTERNATE;
         }
      }

      return fallback;
   }

   /**
    * Passes whether the axis is ALTERNATE as a flag, so the same string can measure differently
    * per axis; a null dimension is handed to the helper as is.
    */
   public final float measureSecondary() {
      return StringUtils2.parseSizeToPx(
         this.context, this.secondaryDimension, this.axis == Axis.ALTERNATE
      );
   }

   public final float measurePrimary() {
      return StringUtils2.parseSizeToPx(
         this.context, this.primaryDimension, this.axis == Axis.ALTERNATE
      );
   }

   /**
    * Overwrites secondaryDimension with a per-axis default: one value for ALTERNATE, another for
    * STANDARD, and the empty string for NONE. Must run after axis is set, or it takes the NONE
    * branch.
    */
   public final void applyDefaultSecondaryDimension() {
      String value;
      if (this.axis == Axis.ALTERNATE) {
         int seed = androidx.biometric.r0_2.z();
         value = androidx.biometric.r0_2.A(93, 2,
               seed * 3 % seed != 0 ? androidx.biometric.r0_2.A(64, 99, "") : "");
      } else if (this.axis != Axis.STANDARD) {
         value = "";
      } else {
         int seed = androidx.biometric.r0_2.z();
         value = androidx.biometric.r0_2.A(81, 5,
               seed * 2 % seed == 0 ? "" : ButterKnife$1.b(35, ""));
      }
      this.secondaryDimension = value;
   }

   /**
    * Same as applyDefaultSecondaryDimension, but fills primaryDimension with its own two axis
    * defaults.
    */
   public final void applyDefaultPrimaryDimension() {
      String value;
      if (this.axis == Axis.ALTERNATE) {
         int seed = androidx.biometric.r0_2.z();
         value = androidx.biometric.r0_2.A(20, 3,
               seed * 4 % seed != 0 ? TextCodec.decode(103, 28, "") : "");
      } else if (this.axis != Axis.STANDARD) {
         value = "";
      } else {
         int seed = androidx.biometric.r0_2.z();
         value = androidx.biometric.r0_2.A(98, 4,
               seed * 2 % seed != 0 ? androidx.biometric.r0_2.A(120, 32, "") : "");
      }
      this.primaryDimension = value;
   }
}
