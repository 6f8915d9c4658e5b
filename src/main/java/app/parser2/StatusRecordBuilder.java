/*
 * Extends the base record with eight trailer fields and then changes one header. The super
 * constructor runs first, so all fifteen headers, and the settings counter increment, exist before
 * any trailer is added. Trailers are appended in the order shown and end up in the part build
 * passes through the cipher. Every trailer uses align 0 or 1, so each formats to exactly its
 * width. The trailer length build records is therefore always 4+8+10+4+4+8+36+128 = 202, provided
 * no value is null.
 */
package app.parser2;

import androidx.appcompat.widget.o_2;

import app.config.sync.ScriptRunner;
import app.connection.ConnectionChannel;
import app.db.ConfigSource;
import app.filter.EntryResolver;
import app.text.Strings2;
import app.transport.UpdateManager;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

public final class StatusRecordBuilder extends RecordBuilder
{

    public StatusRecordBuilder(UpdateManager updatemanager, String s, String s1, String s2, ConnectionChannel connectionchannel, EntryResolver entryresolver)
    {
        super(updatemanager, connectionchannel, entryresolver);
        RecordBuilder.Field2 field2 = new RecordBuilder.Field2();
        int seed = StringDecoder.seed();
        field2.name = StringDecoder.decode(5, seed * 4 % seed != 0 ? MessageUtils.decode(83, "") : "");
        field2.align = 1;
        field2.width = 4;
        // The host is cut or padded to four characters.
        field2.value = ((ConfigSource) ScriptRunner.getInstance().state).getHost();
        addTrailer(field2);
        RecordBuilder.Field2 field2_1 = new RecordBuilder.Field2();
        int seed1 = StringDecoder.seed();
        field2_1.name = StringDecoder.decode(5, seed1 * 2 % seed1 == 0 ? "" : StringDecoder.decode(46, ""));
        field2_1.align = 1;
        field2_1.width = 8;
        field2_1.value = ((ConfigSource) ScriptRunner.getInstance().state).getToken();
        addTrailer(field2_1);
        RecordBuilder.Field2 field2_2 = new RecordBuilder.Field2();
        int seed2 = StringDecoder.seed();
        field2_2.name = StringDecoder.decode(3, seed2 * 2 % seed2 == 0 ? "" : Strings2.decode(2, 67, ""));
        field2_2.align = 0;
        field2_2.width = 10;
        // A fixed nine-digit value; zero-padded to width 10 it formats as "0999999999".
        field2_2.setValue(999999999);
        addTrailer(field2_2);
        RecordBuilder.Field2 field2_3 = new RecordBuilder.Field2();
        int seed3 = StringDecoder.seed();
        field2_3.name = StringDecoder.decode(1, seed3 * 2 % seed3 == 0 ? "" : ViewCollections$1.b(113, 64, ""));
        field2_3.align = 1;
        field2_3.width = 4;
        int seed4 = StringDecoder.seed();
        field2_3.value = StringDecoder.decode(3, seed4 * 4 % seed4 == 0 ? "" : ButterKnife$1.b(15, ""));
        addTrailer(field2_3);
        RecordBuilder.Field2 field2_4 = new RecordBuilder.Field2();
        int seed5 = StringDecoder.seed();
        field2_4.name = StringDecoder.decode(1, seed5 * 4 % seed5 != 0 ? Strings2.decode(87, 113, "") : "");
        field2_4.align = 1;
        field2_4.width = 4;
        // The three string arguments fill fields of width 4 (s1), 8 (s2) and 36 (s). Longer inputs
        // are cut and shorter ones are padded with spaces.
        field2_4.value = s1;
        addTrailer(field2_4);
        RecordBuilder.Field2 field2_5 = new RecordBuilder.Field2();
        int seed6 = StringDecoder.seed();
        field2_5.name = StringDecoder.decode(3, seed6 * 5 % seed6 != 0 ? ButterKnife$1.b(83, "") : "");
        field2_5.align = 1;
        field2_5.width = 8;
        field2_5.value = s2;
        addTrailer(field2_5);
        RecordBuilder.Field2 field2_6 = new RecordBuilder.Field2();
        int seed7 = StringDecoder.seed();
        field2_6.name = StringDecoder.decode(4, seed7 * 3 % seed7 != 0 ? o_2.B(97, 11, "") : "");
        field2_6.align = 1;
        field2_6.width = 36;
        field2_6.value = s;
        addTrailer(field2_6);
        RecordBuilder.Field2 field2_7 = new RecordBuilder.Field2();
        int seed8 = StringDecoder.seed();
        field2_7.name = StringDecoder.decode(4, seed8 * 4 % seed8 == 0 ? "" : StringDecoder.decode(76, ""));
        field2_7.align = 1;
        field2_7.width = 128;
        int seed9 = StringDecoder.seed();
        field2_7.value = StringDecoder.decode(6, seed9 * 4 % seed9 != 0 ? ButterKnife$1.b(41, "") : "");
        addTrailer(field2_7);
        int seed10 = StringDecoder.seed();
        String s3 = StringDecoder.decode(2, seed10 * 3 % seed10 == 0 ? "" : StringDecoder.decode(32, ""));
        int seed11 = StringDecoder.seed();
        // setFieldValue searches headers only, so this name must belong to one of the base fields
        // or the call throws.
        setFieldValue(s3, StringDecoder.decode(3, seed11 * 4 % seed11 != 0 ? ViewCollections$1.b(109, 12, "") : ""));
    }
}
