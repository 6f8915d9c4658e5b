/*
 * Encodes an EventEnvelope as one nested field, its record, under a key that carries proto field
 * number 1 with default encoding.
 */
package messaging;

import com.google.android.gms.internal.clearcut.p0_2;

import app.core5.ContextKey;
import app.core5.Encoder;
import app.core5.ValueWriter;

import proto.ProtoTag;
import proto.ProtoTagValue;

import records.EventEnvelope;

import template.StringTable;

import unnamed.Maps;
import unnamed.StringDecoder;

public final class RemoteMessageEncoder implements Encoder {

  /**
   * Shared instance; the single key is static.
   */
  public static final RemoteMessageEncoder INSTANCE = new RemoteMessageEncoder();

  public static final ContextKey descriptor;

  static {
    int seed = StringTable.getSeed();
    String extractedInfo = StringTable.decode(4,
            seed * 4 % seed == 0 ? ""
                    : StringDecoder.decode(124, ""));

    // Field number 1 is the only tag this encoder emits, so the record always lands in field 1 of
    // the output.
    descriptor = new ContextKey(extractedInfo,
            p0_2.e(Maps.of(ProtoTag.class, new ProtoTagValue(1, ProtoTag.Encoding.DEFAULT))));
  }

  @Override
  public final void encode(Object obj, Object valueWriter) {
    EventEnvelope message = (EventEnvelope) obj;
    final ValueWriter writer = (ValueWriter) valueWriter;
    // Only the record is written; any other EventEnvelope fields are not emitted by this encoder.
    writer.setObject(descriptor, message.record);
  }
}
