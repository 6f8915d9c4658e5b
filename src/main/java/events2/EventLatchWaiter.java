/*
 * Forwards each logged event to a delegate sink, then blocks until onEvent reports a matching
 * event name or the wait expires, and logs the outcome. logEvent holds its lock for the whole
 * call, so concurrent callers run one at a time. It creates a fresh one-count latch before calling
 * the delegate, so a confirmation that arrives during that call still counts down. It clears the
 * latch afterwards. onEvent reads the latch without the lock and ignores events while no wait is
 * in progress.
 */
package events2;

import android.os.Bundle;

import androidx.appcompat.widget.o_2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import logging.Logger;

import strings.Strings2;

import template.StringTable;

import unnamed.StringDecoder;

public final class EventLatchWaiter
    implements BorderAttributesHolder, BundleEventSink {

  /**
   * Unit applied to the fixed count of 500 passed to await.
   */
  public final TimeUnit timeout;

  /**
   * Sink that actually records the event, called once per logEvent while the lock is held.
   */
  public final BundleEventSink delegate;

  /**
   * Guards logEvent only; onEvent never takes it.
   */
  public final Object lock = new Object();

  /**
   * Non-null only while a logEvent call is in progress; onEvent counts it down.
   */
  public CountDownLatch latch;

  public EventLatchWaiter(BundleEventSink delegate, TimeUnit timeout) {
    this.delegate = delegate;
    this.timeout = timeout;
  }

  @Override
  public final void logEvent(Bundle bundle, String message_id) {
    synchronized (lock) {
      Logger logger = Logger.INSTANCE;
      int seed = StringDecoder.getSeed();
      String firstText = seed * 3 % seed != 0
              ? Strings2.decode(1, 53, "")
              : "";
      StringDecoder.decode(3, firstText);
      int seed2 = StringDecoder.getSeed();
      String secondText = seed2 * 3 % seed2 != 0
              ? o_2.B(114, 111, "")
              : "";
      StringDecoder.decode(3, secondText);

      Objects.toString(bundle);
      logger.log(2);
      latch = new CountDownLatch(1);

      delegate.logEvent(bundle, message_id);

      int seed1 = StringDecoder.getSeed();
      String thirdText = seed1 * 3 % seed1 != 0
              ? ButterKnife$1.b(7, "")
              : "";
      StringDecoder.decode(2, thirdText);
      logger.log(2);

      try {
        // True if onEvent counted down in time, false on expiry; with MILLISECONDS the caller
        // blocks at most half a second.
        if (latch.await(500, this.timeout)) {
          int seed6 = StringDecoder.getSeed();
          String resultText = seed6 * 3 % seed6 == 0 ? "" :
                  o_2.B(99, 77, "");
          StringDecoder.decode(4, resultText);
          logger.log(2);
        } else {
          int seed12 = StringDecoder.getSeed();
          String resultText = seed12 * 5 % seed12 == 0 ? "" :
                  ButterKnife$1.b(11, "");
          StringDecoder.decode(3, resultText);
          logger.log(5);
        }
      } catch (InterruptedException e) {
        Logger logger2 = Logger.INSTANCE;
        int seed7 = StringDecoder.getSeed();
        String errorText = seed7 * 4 % seed7 == 0 ? "" :
                StringTable.decode(41, "");
        StringDecoder.decode(3, errorText);

        logger2.log(6);
      }
      // Cleared on every path, so onEvent calls after this point do nothing until the next
      // logEvent.
      latch = null;
    }
  }

  @Override
  public final void onEvent(String event_name, Bundle event_params) {
    // Read once into a local, so a concurrent reset to null after the check cannot reach
    // countDown.
    CountDownLatch latch = this.latch;
    if (latch == null) {
      return;
    }
    int seed = o_2.A();
    // Only an event whose name equals this expected string releases the waiting logEvent; any
    // other name is ignored.
    if (o_2.B(4, 24,
            seed * 3 % seed == 0 ? "" : ViewCollections$1.b(6, 114, ""))
            .equals(event_name)) {
      latch.countDown();
    }
  }
}
