/*
 * Builds a fixed-width text record from named fields kept in two ordered lists. The constructor
 * fills the header list with fifteen fields taken from the manager's store and settings, the
 * ScriptRunner configuration, the user identifier and the app language. Subclasses then add
 * trailer fields and may overwrite header values with setFieldValue. build formats each field to
 * its width and splits the headers at a marker field. It passes the later headers and all trailers
 * through the StringCipher for the channel's section type, writes that result and the trailer
 * length into two headers, and joins the parts.
 */
package app.parser2;

import androidx.biometric.r0_2;

import app.channel.ChannelSource;
import app.config.sync.ScriptRunner;
import app.config.sync.ServiceRegistry;
import app.controls.AppContext;
import app.core.CommonUtils;
import app.core.TextUtils;
import app.crypto5.StringCipher;
import app.db.ConfigSource;
import app.filter.EntryResolver;
import app.support.TextCodec;
import app.text.Strings2;
import app.transport.UpdateManager;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

import java.util.Vector;

public abstract class RecordBuilder
{

    /**
     * One fixed-width field: build and setFieldValue find it by name, while format renders value
     * against width and align.
     */
    public final class Field2
    {

        public String name;
        public String value;
        public int width;
        public int align;

        /**
         * A new field has an empty value and width 0, and align keeps its int default of 0, so a
         * caller that sets no align gets zero padding on the left.
         */
        public Field2()
        {
            name = "";
            value = "";
            width = 0;
        }

        // align 0 pads with zeros on the left, 2 delegates the padding, anything else pads with spaces on the right
        public final String format()
        {
            // The value is trimmed first. A value at least width long is cut to its first width
            // characters, so "abcdef" with width 4 becomes "abcd". "42" with width 5 becomes
            // "00042" under align 0 and "42   " under align 1. A null value throws
            // NullPointerException here.
            final StringBuffer stringbuffer = new StringBuffer(value.trim());
            if(stringbuffer.length() < width)
            {
                final int i1 = width - stringbuffer.length();
                final StringBuffer stringbuffer1 = new StringBuffer(i1);
                switch(align)
                {
                default:
                    for(int i = 0; i < i1; i++) stringbuffer1.append(' ');

                    return stringbuffer.append(stringbuffer1.toString()).toString();

                case 0: // '\0'
                    for(int j = 0; j < i1; j++) stringbuffer1.append('0');

                    return stringbuffer1.append(stringbuffer.toString()).toString();

                case 2: // '\002'
                    // For align 2 the trimmed value, a space and the width are passed to r0_2.B,
                    // and its result is returned unchanged.
                    return r0_2.B(stringbuffer.toString(), ' ', width);
                }
            } else
            {
                stringbuffer.setLength(width);
                return stringbuffer.toString();
            }
        }

        public final void setValue(int i)
        {
            value = String.valueOf(i);
        }

    }


    public UpdateManager state;
    /**
     * Header fields in insertion order. build emits them in this order, apart from the two
     * specially named fields it handles separately.
     */
    public final Vector headers = new Vector();
    /**
     * Trailer fields, which build always places after every header, inside the part that goes
     * through the cipher and is counted in the recorded length.
     */
    public final Vector trailers = new Vector();
    /**
     * The section type is read from the channel source once, at construction, and passed to the
     * cipher in build.
     */
    public final SectionType mode;
    public final StringCipher encoder;

    public RecordBuilder(UpdateManager updatemanager, ChannelSource channelsource, EntryResolver entryresolver)
    {
        state = null;
        state = updatemanager;
        mode = channelsource.getChannel();
        encoder = entryresolver;
        RecordBuilder.Field2 field2 = new RecordBuilder.Field2();
        int seed = StringDecoder.seed();
        field2.name = StringDecoder.decode(4, seed * 4 % seed == 0 ? "" : CommonUtils.decode(110, 123, ""));
        field2.align = 1;
        field2.width = 4;
        int seed1 = ViewCollections$1.a();
        field2.value = ViewCollections$1.b(3, 106, seed1 * 3 % seed1 != 0 ? ButterKnife$1.b(103, "") : "");
        addHeader(field2);
        RecordBuilder.Field2 field2_1 = new RecordBuilder.Field2();
        int seed2 = StringDecoder.seed();
        field2_1.name = StringDecoder.decode(5, seed2 * 4 % seed2 == 0 ? "" : Strings2.decode(83, 103, ""));
        field2_1.align = 1;
        field2_1.width = 2;
        field2_1.value = ScriptRunner.getInstance().getUserIdentifier();
        addHeader(field2_1);
        RecordBuilder.Field2 field2_2 = new RecordBuilder.Field2();
        int seed3 = StringDecoder.seed();
        field2_2.name = StringDecoder.decode(2, seed3 * 2 % seed3 != 0 ? TextCodec.decode(123, "") : "");
        field2_2.align = 0;
        field2_2.width = 5;
        // The revision is zero-padded to width 5, e.g. revision 37 gives "00037".
        field2_2.value = String.valueOf(((ConfigSource) ScriptRunner.getInstance().state).getRevision());
        addHeader(field2_2);
        RecordBuilder.Field2 field2_3 = new RecordBuilder.Field2();
        int seed4 = StringDecoder.seed();
        field2_3.name = StringDecoder.decode(5, seed4 * 2 % seed4 == 0 ? "" : CommonUtils.decode(43, 6, ""));
        field2_3.align = 1;
        field2_3.width = 1;
        // The width is 1, so only the first character of message 7 survives formatting.
        field2_3.value = updatemanager.store.flags.getMessage(7);
        addHeader(field2_3);
        RecordBuilder.Field2 field2_4 = new RecordBuilder.Field2();
        int seed5 = StringDecoder.seed();
        field2_4.name = StringDecoder.decode(5, seed5 * 4 % seed5 == 0 ? "" : TextCodec.decode(54, ""));
        field2_4.align = 0;
        field2_4.width = 5;
        field2_4.setValue(updatemanager.store.getStatus());
        addHeader(field2_4);
        RecordBuilder.Field2 field2_5 = new RecordBuilder.Field2();
        int seed6 = StringDecoder.seed();
        field2_5.name = StringDecoder.decode(3, seed6 * 2 % seed6 != 0 ? CommonUtils.decode(72, 11, "") : "");
        field2_5.align = 0;
        field2_5.width = 10;
        // No value is set, so unless setFieldValue overwrites it this field formats as ten zeros.
        addHeader(field2_5);
        RecordBuilder.Field2 field2_6 = new RecordBuilder.Field2();
        int seed7 = StringDecoder.seed();
        field2_6.name = StringDecoder.decode(2, seed7 * 2 % seed7 == 0 ? "" : ButterKnife$1.b(114, ""));
        field2_6.align = 1;
        field2_6.width = 32;
        // This value is left empty too, so with align 1 and width 32 it formats as 32 spaces
        // unless overwritten.
        addHeader(field2_6);
        RecordBuilder.Field2 field2_7 = new RecordBuilder.Field2();
        int seed8 = StringDecoder.seed();
        field2_7.name = StringDecoder.decode(2, seed8 * 5 % seed8 == 0 ? "" : Strings2.decode(75, 14, ""));
        field2_7.align = 1;
        field2_7.width = 36;
        field2_7.value = updatemanager.store.settings.getSetting(0);
        addHeader(field2_7);
        RecordBuilder.Field2 field2_8 = new RecordBuilder.Field2();
        int seed9 = StringDecoder.seed();
        field2_8.name = StringDecoder.decode(2, seed9 * 2 % seed9 == 0 ? "" : ViewCollections$1.b(103, 84, ""));
        field2_8.align = 0;
        field2_8.width = 4;
        // Empty and zero-aligned, so this formats as four zeros unless overwritten.
        addHeader(field2_8);
        RecordBuilder.Field2 field2_9 = new RecordBuilder.Field2();
        int seed10 = StringDecoder.seed();
        field2_9.name = StringDecoder.decode(4, seed10 * 5 % seed10 == 0 ? "" : TextCodec.decode(9, ""));
        field2_9.align = 0;
        field2_9.width = 10;
        // Settings slot 1 is a counter. It is read, incremented, written back and read again for
        // this field, so each builder constructed advances it by one: "41" becomes "42" and the
        // field formats as "0000000042". A non-numeric setting throws NumberFormatException out of
        // the constructor.
        final int i = Integer.parseInt(updatemanager.store.settings.getSetting(1)) + 1;
        updatemanager.store.settings.setSetting(1, "" + i);
        field2_9.setValue(Integer.parseInt(updatemanager.store.settings.getSetting(1)));
        addHeader(field2_9);
        RecordBuilder.Field2 field2_10 = new RecordBuilder.Field2();
        int seed11 = StringDecoder.seed();
        field2_10.name = StringDecoder.decode(4, seed11 * 3 % seed11 == 0 ? "" : TextUtils.decode(38, 55, ""));
        field2_10.align = 0;
        field2_10.width = 10;
        // Settings slot 2 is parsed only for display here and is not changed.
        field2_10.setValue(Integer.parseInt(updatemanager.store.settings.getSetting(2)));
        addHeader(field2_10);
        RecordBuilder.Field2 field2_11 = new RecordBuilder.Field2();
        int seed12 = StringDecoder.seed();
        field2_11.name = StringDecoder.decode(4, seed12 * 3 % seed12 != 0 ? TextCodec.decode(19, "") : "");
        field2_11.align = 2;
        field2_11.width = 4;
        field2_11.value = "";
        if(mode == SectionType.HEADER)
            field2_11.value = field2_11.value.concat("");
        if(mode == SectionType.FOOTER)
            field2_11.value = field2_11.value.concat("");
        if(mode == SectionType.BODY)
            field2_11.value = field2_11.value.concat("");
        if(!updatemanager.busy)
        {
            field2_11.value = field2_11.value.concat("");
        } else
        {
            field2_11.value = field2_11.value.concat("");
        }
        addHeader(field2_11);
        RecordBuilder.Field2 field2_12 = new RecordBuilder.Field2();
        int seed13 = StringDecoder.seed();
        field2_12.name = StringDecoder.decode(4, seed13 * 3 % seed13 == 0 ? "" : StringDecoder.decode(50, ""));
        field2_12.align = 1;
        field2_12.width = 8;
        int seed14 = StringDecoder.seed();
        field2_12.value = StringDecoder.decode(2, seed14 * 4 % seed14 == 0 ? "" : ViewCollections$1.b(16, 67, ""));
        addHeader(field2_12);
        RecordBuilder.Field2 field2_13 = new RecordBuilder.Field2();
        int seed15 = StringDecoder.seed();
        field2_13.name = StringDecoder.decode(4, seed15 * 2 % seed15 == 0 ? "" : r0_2.A(106, 31, ""));
        field2_13.align = 1;
        field2_13.width = 18;
        field2_13.value = r0_2.B(" ", ' ', 18);
        addHeader(field2_13);
        RecordBuilder.Field2 field2_14 = new RecordBuilder.Field2();
        int seed16 = StringDecoder.seed();
        field2_14.name = StringDecoder.decode(3, seed16 * 4 % seed16 == 0 ? "" : MessageUtils.decode(31, ""));
        field2_14.align = 1;
        field2_14.width = 2;
        ScriptRunner.getInstance();
        String s1 = ((AppContext) ServiceRegistry.getSettings()).getLanguage();
        int seed17 = StringDecoder.seed();
        if(s1.equals(StringDecoder.decode(5, seed17 * 4 % seed17 != 0 ? TextUtils.decode(115, 75, "") : "")))
        {
            int seed18 = StringDecoder.seed();
            s1 = StringDecoder.decode(6, seed18 * 3 % seed18 != 0 ? ViewCollections$1.b(10, 125, "") : "");
        }
        // After the first substitution, any language value that is not exactly two characters long
        // is replaced by a fixed fallback. The field is two wide, so format would otherwise pad or
        // cut it.
        if(s1.length() != 2)
        {
            int seed18 = StringDecoder.seed();
            s1 = StringDecoder.decode(4, seed18 * 5 % seed18 == 0 ? "" : Strings2.decode(25, 98, ""));
        }
        field2_14.value = s1;
        addHeader(field2_14);
    }

    public final void addTrailer(Field2 field2)
    {
        trailers.addElement(field2);
    }

    /**
     * No duplicate check is made; a second field with the same name is kept, and setFieldValue
     * only ever updates the first match.
     */
    public final void addHeader(Field2 field2)
    {
        headers.addElement(field2);
    }

    public final String build()
    {
        // The first buffer collects headers before the marker field. The second collects headers
        // after it plus all trailers.
        StringBuffer stringbuffer = new StringBuffer("");
        StringBuffer stringbuffer1 = new StringBuffer("");
        // flag stays true until the first header with the marker name is seen, and this loop never
        // emits that marker field itself.
        boolean flag = true;
        int k = 0;
        final int j = headers.size();
        final int k1 = trailers.size();
        for(int i = 0; i < j; i++)
            if(flag)
            {
                int seed = StringDecoder.seed();
                if(((Field2)headers.elementAt(i)).name.equals(StringDecoder.decode(5, seed * 5 % seed == 0 ? "" : ButterKnife$1.b(5, ""))))
                {
                    flag = false;
                } else
                {
                    int seed1 = StringDecoder.seed();
                    // While still in the prefix, the header with the second special name is not
                    // appended. Its index is kept in k so it is formatted last, after
                    // setFieldValue has run. If no header has that name, k stays 0 and header 0 is
                    // formatted there.
                    if(!((Field2)headers.elementAt(i)).name.equals(StringDecoder.decode(5, seed1 * 4 % seed1 == 0 ? "" : StringDecoder.decode(7, ""))))
                        stringbuffer.append(((Field2)headers.elementAt(i)).format());
                    else
                        k = i;
                }
            } else
            {
                stringbuffer1.append(((Field2)headers.elementAt(i)).format());
            }

        // l is the summed formatted length of the trailers, and with align 0 or 1 each trailer
        // contributes exactly its width.
        int l = 0;
        for(int i1 = 0; i1 < k1; i1++)
        {
            stringbuffer1.append(((Field2)trailers.elementAt(i1)).format());
            l += ((Field2)trailers.elementAt(i1)).format().length();
        }

        // Only the tail (the later headers plus the trailers) goes through the cipher, together
        // with the section type.
        final String s = encoder.apply(stringbuffer1.toString(), mode);
        int seed2 = StringDecoder.seed();
        // The cipher output and the trailer length are written into two headers by name, and each
        // name must exist. These values reach the output only through the field held at index k,
        // because every other header has already been formatted.
        setFieldValue(StringDecoder.decode(2, seed2 * 3 % seed2 != 0 ? ButterKnife$1.b(87, "") : ""), s);
        int seed3 = StringDecoder.seed();
        setFieldValue(StringDecoder.decode(4, seed3 * 4 % seed3 != 0 ? StringDecoder.decode(1, "") : ""), "" + l);
        // The final layout is the prefix, then the deferred field at k, then the cipher output,
        // then the tail as it was before enciphering.
        stringbuffer.append(((Field2)headers.elementAt(k)).format()).append(s).append(stringbuffer1
            .toString());
        return stringbuffer.toString();
    }

    /**
     * Searches the headers linearly for the first name equal to s; trailers are not searched. The
     * name must exist: on no match j equals the size and elementAt throws
     * ArrayIndexOutOfBoundsException.
     */
    public final void setFieldValue(String s, String s1)
    {
        final int i = headers.size();
        boolean flag = false;
        int j = 0;
        while(!flag && j < i)
        {
            flag = ((Field2)headers.elementAt(j)).name.equals(s);
            if(!flag)
                j++;
        }

        ((Field2)headers.elementAt(j)).value = s1;
    }
}
