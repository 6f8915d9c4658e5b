/*
 * Serializes an EventRecord into a ValueWriter as fifteen fields. Each field is keyed by a
 * ContextKey that pairs a computed name with a ProtoTag carrying field number 1 to 15 and default
 * encoding. The static block builds every key once at class load. encode then writes the record's
 * fields in tag order: setLong for tags 1, 11 and 14, setInt for 8 and 9, and setObject for the
 * rest. The untyped encode override casts its arguments and delegates, so any argument other than
 * an EventRecord and a ValueWriter throws ClassCastException.
 */
package messaging;

import static text.CharTransformer.getSeedValue;
import static text.CharTransformer.transformChars;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import com.google.android.gms.internal.clearcut.p0_2;

import app.core5.ContextKey;
import app.core5.Encoder;
import app.core5.ValueWriter;

import proto.ProtoTag;
import proto.ProtoTagValue;

import records.EventRecord;

import strings.Strings2;

import template.StringTable;

import unnamed.Maps;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

public final class EventEncoderRegistry implements Encoder {

    /**
     * Shared instance; it holds no per-call state because every key is static.
     */
    public static final EventEncoderRegistry INSTANCE = new EventEncoderRegistry();

    /**
     * TAG_n carries proto field number n, so renumbering a key changes where that record field
     * lands in the encoded output.
     */
    public static final ContextKey TAG_1;
    public static final ContextKey TAG_2;
    public static final ContextKey TAG_3;
    public static final ContextKey TAG_4;
    public static final ContextKey TAG_5;
    public static final ContextKey TAG_6;
    public static final ContextKey TAG_7;
    public static final ContextKey TAG_8;
    public static final ContextKey TAG_9;
    public static final ContextKey TAG_10;
    public static final ContextKey TAG_11;
    public static final ContextKey TAG_12;
    public static final ContextKey TAG_13;
    public static final ContextKey TAG_14;
    public static final ContextKey TAG_15;


    static {
        // Every key is built the same way: a name from transformChars, then a one-entry ProtoTag
        // map passed through p0_2.e and handed to ContextKey with that name.
        int seed1 = getSeedValue();
        String tag1Name = transformChars(3, 126, seed1 * 5 % seed1 != 0
                        ? ButterKnife$1.b(73, "")
                        : "");

        // Field number 1 pairs with the setLong call for tag1 in encode.
        TAG_1 = new ContextKey(tag1Name, p0_2.e(Maps.of(ProtoTag.class, new ProtoTagValue(1, ProtoTag.Encoding.DEFAULT))));

        // Same steps as TAG_1 with field number 2; each key passes its own transformChars
        // arguments and so gets its own name.
        int seed2 = getSeedValue();
        String tag2Name = transformChars(5, 69, seed2 * 2 % seed2 == 0
                        ? ""
                        : ButterKnife$1.b(52, ""));

        TAG_2 = new ContextKey(tag2Name, p0_2.e(Maps.of(ProtoTag.class, new ProtoTagValue(2, ProtoTag.Encoding.DEFAULT))));

        int seed3 = getSeedValue();
        String tag3Name = transformChars(4, 78, seed3 * 3 % seed3 != 0
                        ? ViewCollections$1.b(58, 57, "")
                        : "");

        TAG_3 = new ContextKey(tag3Name, p0_2.e(Maps.of(ProtoTag.class, new ProtoTagValue(3, ProtoTag.Encoding.DEFAULT))));

        int seed4 = getSeedValue();
        String tag4Name = transformChars(5, 12, seed4 * 4 % seed4 != 0
                        ? transformChars(57, 122, "")
                        : "");

        TAG_4 = new ContextKey(tag4Name, p0_2.e(Maps.of(ProtoTag.class, new ProtoTagValue(4, ProtoTag.Encoding.DEFAULT))));

        int seed5 = getSeedValue();
        String tag5Name = transformChars(3, 30, seed5 * 5 % seed5 != 0
                        ? r0_2.A(34, 9, "")
                        : "");

        TAG_5 = new ContextKey(tag5Name, p0_2.e(Maps.of(ProtoTag.class, new ProtoTagValue(5, ProtoTag.Encoding.DEFAULT))));

        int seed6 = getSeedValue();
        String tag6Name = transformChars(2, 60, seed6 * 3 % seed6 != 0
                        ? r0_2.A(64, 84, "")
                        : "");

        TAG_6 = new ContextKey(tag6Name, p0_2.e(Maps.of(ProtoTag.class, new ProtoTagValue(6, ProtoTag.Encoding.DEFAULT))));

        // Field numbers must stay distinct across the fifteen keys, or two record fields would
        // share one tag.
        int seed7 = getSeedValue();
        String tag7Name = transformChars(5, 92, seed7 * 2 % seed7 != 0
                        ? StringDecoder.decode(101, "")
                        : "");

        TAG_7 = new ContextKey(tag7Name, p0_2.e(Maps.of(ProtoTag.class, new ProtoTagValue(7, ProtoTag.Encoding.DEFAULT))));

        // TAG_8 and TAG_9 are the only keys written with setInt.
        int seed8 = getSeedValue();
        String tag8Name = transformChars(3, 115, seed8 * 3 % seed8 != 0
                        ? Strings2.decode(30, 10, "")
                        : "");

        TAG_8 = new ContextKey(tag8Name, p0_2.e(Maps.of(ProtoTag.class, new ProtoTagValue(8, ProtoTag.Encoding.DEFAULT))));

        int seed9 = getSeedValue();
        String tag9Name = transformChars(2, 59, seed9 * 5 % seed9 == 0
                        ? ""
                        : StringTable.decode(96, ""));

        TAG_9 = new ContextKey(tag9Name, p0_2.e(Maps.of(ProtoTag.class, new ProtoTagValue(9, ProtoTag.Encoding.DEFAULT))));

        int seed10 = getSeedValue();
        String tag10Name = transformChars(5, 105, seed10 * 5 % seed10 != 0
                        ? Strings2.decode(60, 58, "")
                        : "");

        TAG_10 = new ContextKey(tag10Name, p0_2.e(Maps.of(ProtoTag.class, new ProtoTagValue(10, ProtoTag.Encoding.DEFAULT))));

        // TAG_11 is written with setLong, like TAG_1 and TAG_14.
        int seed11 = getSeedValue();
        String tag11Name = transformChars(4, 118, seed11 * 3 % seed11 != 0
                        ? Strings2.decode(103, 7, "")
                        : "");

        TAG_11 = new ContextKey(tag11Name, p0_2.e(Maps.of(ProtoTag.class, new ProtoTagValue(11, ProtoTag.Encoding.DEFAULT))));

        int seed12 = getSeedValue();
        String tag12Name = transformChars(3, 102, seed12 * 2 % seed12 == 0 ? ""
                : StringDecoder.decode(118, ""));

        TAG_12 = new ContextKey(tag12Name, p0_2.e(Maps.of(ProtoTag.class, new ProtoTagValue(12, ProtoTag.Encoding.DEFAULT))));

        int seed13 = getSeedValue();
        String tag13Name = transformChars(2, 11, seed13 * 3 % seed13 != 0
                        ? o_2.B(20, 23, "")
                        : "");

        TAG_13 = new ContextKey(tag13Name, p0_2.e(Maps.of(ProtoTag.class, new ProtoTagValue(13, ProtoTag.Encoding.DEFAULT))));

        int seed14 = getSeedValue();
        String tag14Name = transformChars(5, 89, seed14 * 3 % seed14 != 0
                        ? MessageUtils.decode(78, "")
                        : "");

        TAG_14 = new ContextKey(tag14Name, p0_2.e(Maps.of(ProtoTag.class, new ProtoTagValue(14, ProtoTag.Encoding.DEFAULT))));

        int seed15 = getSeedValue();
        String tag15Name = transformChars(3, 68, seed15 * 2 % seed15 != 0
                        ? transformChars(60, 7, "")
                        : "");

        // Last key, field 15. A new record field needs its own key here and a matching write in
        // encode.
        TAG_15 = new ContextKey(tag15Name, p0_2.e(Maps.of(ProtoTag.class, new ProtoTagValue(15, ProtoTag.Encoding.DEFAULT))));
    }

    /**
     * Writes all fifteen fields unconditionally. Null object fields are handed to the writer as
     * they are, so how nulls are stored is up to the ValueWriter.
     */
    public static void encode(EventRecord event, ValueWriter writer) {
        // The setter chosen for each field must match the type of that record field: long, int or
        // object.
        writer.setLong(TAG_1, event.tag1);
        writer.setObject(TAG_2, event.tag2);
        writer.setObject(TAG_3, event.tag3);
        writer.setObject(TAG_4, event.tag4);
        writer.setObject(TAG_5, event.tag5);
        writer.setObject(TAG_6, event.tag6);
        writer.setObject(TAG_7, event.tag7);
        // tag8 and tag9 are the int fields.
        writer.setInt(TAG_8, event.tag8);
        writer.setInt(TAG_9, event.tag9);
        writer.setObject(TAG_10, event.tag10);
        // tag11 and tag14 are the remaining long fields after tag1.
        writer.setLong(TAG_11, event.tag11);
        writer.setObject(TAG_12, event.tag12);
        writer.setObject(TAG_13, event.tag13);
        writer.setLong(TAG_14, event.tag14);
        writer.setObject(TAG_15, event.tag15);
    }

    @Override
    public final void encode(Object object, Object objectEncoderContext) {
        // Casts without checks, so a wrong input type fails here with ClassCastException.
        encode((EventRecord) object, (ValueWriter) objectEncoderContext);
    }
}
