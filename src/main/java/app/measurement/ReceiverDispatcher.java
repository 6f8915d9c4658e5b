/*
 * Handles broadcasts for a host: a null intent is logged and dropped, every other action is logged
 * first. One action builds an explicit service intent with a fixed class name and action and
 * starts it through WakefulReceiver.startWakefulService; a second action is only logged, and all
 * others do nothing more.
 */
package app.measurement;

import android.content.Context;
import android.content.Intent;

import butterknife.ButterKnife$1;

import codec.TextDecoder;

import com.google.android.gms.common.internal.Preconditions;

import text.Strings2;

import unnamed.StringDecoder;

import wakeful.WakefulReceiver;

public final class ReceiverDispatcher {

  public interface ReceiverHost {}

  public final ReceiverHost host;

  public ReceiverDispatcher(ReceiverHost host) {
    // A null host fails here at construction rather than later.
    Preconditions.checkNotNull(host);
    this.host = host;
  }

  public final void onReceive(Context context, Intent intent) {
    // The logger comes from the shared measurement instance for this context, which must pass
    // requireInitialized before use.
    AppLogger logger = AppMeasurementImpl.getInstance(context, null, null).logger;
    AppMeasurementImpl.requireInitialized(logger);
    if (intent == null) {
      int seed = StringDecoder.seed();
      logger.info.log(StringDecoder.decode(3, seed * 3 % seed == 0 ? "" : TextDecoder.decode(38, 75, "")));
      return;
    }
    String action = intent.getAction();
    int seed = StringDecoder.seed();
    logger.warn.logWithArg(action, StringDecoder.decode(4, seed * 3 % seed != 0 ? ButterKnife$1.b(7, "") : ""));
    int seed2 = StringDecoder.seed();
    // The decoded constant is the receiver of equals, so an intent with a null action simply fails
    // both comparisons.
    if (StringDecoder.decode(5, seed2 * 3 % seed2 != 0 ? TextDecoder.decode(122, 66, "") : "").equals(action)) {
      Intent serviceIntent = new Intent();
      int seed3 = StringDecoder.seed();
      // The class name is resolved within the receiving context's package.
      serviceIntent.setClassName(context,
          StringDecoder.decode(2, seed3 * 4 % seed3 == 0 ? "" : Strings2.decode(122, 26, "")));
      int seed4 = StringDecoder.seed();
      serviceIntent.setAction(StringDecoder.decode(1, seed4 * 3 % seed4 != 0 ? ButterKnife$1.b(88, "") : ""));
      int seed5 = StringDecoder.seed();
      logger.warn.log(StringDecoder.decode(3, seed5 * 4 % seed5 != 0 ? StringDecoder.decode(92, "") : ""));
      WakefulReceiver.startWakefulService(context, serviceIntent);
    } else {
      int seed3 = StringDecoder.seed();
      if (StringDecoder.decode(2, seed3 * 3 % seed3 != 0 ? androidx.biometric.r0_2.A(44, 88, "") : "").equals(action)) {
        int seed4 = StringDecoder.seed();
        logger.info.log(StringDecoder.decode(3, seed4 * 5 % seed4 == 0 ? "" : androidx.biometric.r0_2.A(75, 103, "")));
      }
    }
  }
}
