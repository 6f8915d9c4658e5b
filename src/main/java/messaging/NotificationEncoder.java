/*
 * Encodes a RequestState by writing its envelope as a single object field under a key built once
 * at class load.
 */
package messaging;

import butterknife.ViewCollections$1;

import app.core.ConfigurationProcessor;

import app.core5.ContextKey;
import app.core5.Encoder;
import app.core5.ValueWriter;

public final class NotificationEncoder implements Encoder {

  public static final NotificationEncoder INSTANCE = new NotificationEncoder();

  /**
   * Key built from a name only, with no ProtoTag field number attached.
   */
  public static final ContextKey descriptor;

  static {
    int seed7 = ConfigurationProcessor.getSeed();
    String fieldName = ConfigurationProcessor.decodeText(59, 5,
            seed7 * 4 % seed7 == 0
                    ? ""
                    : ViewCollections$1.b(117, 101, ""));

    // ContextKey.of takes just the name, unlike the keys in this package's other encoders, which
    // also carry a ProtoTag map.
    descriptor = ContextKey.of(fieldName);
  }

  @Override
  public final void encode(Object input, Object output) {
    final RequestState state = (RequestState) input;
    final ValueWriter writer = (ValueWriter) output;

    // Only the envelope is written; any other RequestState data is left out.
    writer.setObject(descriptor, state.getEnvelope());
  }
}
