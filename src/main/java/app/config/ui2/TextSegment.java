/*
 * Parses one element of the SearchState segment array into a dimension string, two swipe targets
 * and two texts. Each key is read in its own try block, so a missing key is reported and replaced
 * by null or a default target without stopping the others. The axis comes from the owning
 * SearchState and decides how measureText converts the dimension.
 */
package app.config.ui2;

import android.content.Context;

import app.template.StringTable;
import app.threading.StringUtils2;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import codec.TextCodec;
import logging.LogLevel;
import rulefilter.LogDispatcher;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class TextSegment {
   /**
    * Fixed at construction, so a later change to SearchState.axis does not reach existing
    * segments.
    */
   public final Axis axis;
   public final Context context;
   public String dimension;
   public SwipeTarget primaryTarget;
   public SwipeTarget secondaryTarget;
   public String primaryText;
   public String secondaryText;

   public TextSegment(JSONObject object, Axis axis, Context context) {
      this.axis = axis;
      this.context = context;

      // A missing dimension stays null and is passed to StringUtils2 as null by measureText.
      try {
         int seed = androidx.biometric.r0_2.z();
         this.dimension = object.getString(androidx.biometric.r0_2.A(88, 4,
               seed * 2 % seed != 0 ? MessageUtils.decode(48, "") : ""));
      } catch (JSONException error) {
         LogDispatcher.INSTANCE.reportError(error, LogLevel.ERROR);
         this.dimension = null;
      }

      // A present but unrecognized value also ends as STANDARD, because parseStyle returns the
      // fallback it is given.
      SwipeTarget defaultPrimary = SwipeTarget.STANDARD;
      try {
         int seed = StringTable.getSeed();
         this.primaryTarget = parseStyle(object.getString(StringTable.decode(4,
               seed * 4 % seed != 0 ? MessageUtils.decode(90, "") : "")), defaultPrimary);
      } catch (JSONException error) {
         LogDispatcher.INSTANCE.reportError(error, LogLevel.ERROR);
         this.primaryTarget = defaultPrimary;
      }

      // Unlike the primary target, this default is FALLBACK, a value neither parseStyle returns by
      // matching a name.
      SwipeTarget defaultSecondary = SwipeTarget.FALLBACK;
      try {
         int seed = androidx.biometric.r0_2.z();
         this.secondaryTarget = parseStyle(object.getString(androidx.biometric.r0_2.A(109, 4,
               seed * 2 % seed == 0 ? "" : StringDecoder.decodeString(62, ""))), defaultSecondary);
      } catch (JSONException error) {
         LogDispatcher.INSTANCE.reportError(error, LogLevel.ERROR);
         this.secondaryTarget = defaultSecondary;
      }

      // Missing texts become null, not empty strings.
      try {
         int seed = ViewCollections$1.a();
         this.primaryText = object.getString(ViewCollections$1.b(5, 111,
               seed * 2 % seed == 0 ? "" : TextCodec.decode(74, 76, "")));
      } catch (JSONException error) {
         LogDispatcher.INSTANCE.reportError(error, LogLevel.ERROR);
         this.primaryText = null;
      }

      try {
         int seed = ViewCollections$1.a();
         this.secondaryText = object.getString(ViewCollections$1.b(5, 57,
               seed * 3 % seed == 0 ? "" : StringTable.decode(27, "")));
      } catch (JSONException error) {
         LogDispatcher.INSTANCE.reportError(error, LogLevel.ERROR);
         this.secondaryText = null;
      }
   }

   /**
    * Checks six names in order and returns the first match, two more than SearchState.parseStyle:
    * EXTENDED and CUSTOM. Null, empty or unmatched input returns fallback.
    */
   public static SwipeTarget parseStyle(String value, SwipeTarget fallback) {
      if (value != null && !value.isEmpty()) {
         int seed = androidx.biometric.r0_2.z();
         if (value.equals(androidx.biometric.r0_2.A(26, 4,
               seed * 4 % seed == 0 ? "" : TextCodec.decode(65, 54, "")))) {
            return SwipeTarget.PRIMARY;
         }

         int seed1 = androidx.biometric.r0_2.z();
         if (value.equals(androidx.biometric.r0_2.A(36, 3,
               seed1 * 2 % seed1 != 0 ? androidx.appcompat.widget.o_2.B(113, 24, "") : ""))) {
            return SwipeTarget.SECONDARY;
         }

         int seed2 = androidx.biometric.r0_2.z();
         if (value.equals(androidx.biometric.r0_2.A(16, 5,
               seed2 * 4 % seed2 == 0 ? "" : androidx.appcompat.widget.o_2.B(111, 33, "")))) {
            return SwipeTarget.STANDARD;
         }

         int seed3 = androidx.biometric.r0_2.z();
         if (value.equals(androidx.biometric.r0_2.A(13, 3,
               seed3 * 2 % seed3 == 0 ? "" : ViewCollections$1.b(57, 126, "")))) {
            return SwipeTarget.ALTERNATE;
         }

         int seed4 = androidx.biometric.r0_2.z();
         if (value.equals(androidx.biometric.r0_2.A(104, 3,
               seed4 * 5 % seed4 != 0 ? ButterKnife$1.b(35, "") : ""))) {
            return SwipeTarget.EXTENDED;
         }

         int seed5 = androidx.biometric.r0_2.z();
         if (value.equals(androidx.biometric.r0_2.A(23, 4,
               seed5 * 3 % seed5 != 0 ? ButterKnife$1.b(16, "") : ""))) {
            return SwipeTarget.CUSTOM;
         }
      }

      return fallback;
   }

   /**
    * Passes true as the flag only when the stored axis is ALTERNATE.
    */
   public final float measureText() {
      return StringUtils2.parseSizeToPx(
         this.context, this.dimension, this.axis == Axis.ALTERNATE
      );
   }
}
