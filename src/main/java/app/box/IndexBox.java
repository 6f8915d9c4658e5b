/*
 * Models a box that carries a version and three int counts after its header. A static block
 * registers five descriptor entries on a TypeBuilder for this class and keeps three of them for
 * toString. read fills the version and then the counts, write emits them in the same order after
 * the header, and size reports the fixed length of that layout.
 */
package app.box;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import app.template.StringTable;
import app.type.IntReader;

import base.Hooks;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import codec.Strings2;

import reflect.Descriptor;
import reflect.TypeBuilder;

import strings.EncodedStrings;
import strings.KeyedStrings;

import text.Builders;

import unnamed.CharDecoder;
import unnamed.PermissionParser;
import unnamed.StringDecoder;

import java.nio.ByteBuffer;

public final class IndexBox extends Box {

    public int version = 0;
    /**
     * Public and reassignable; write emits whatever array is here, while read and size assume
     * three entries.
     */
    public int[] counts = new int[3];

    /**
     * Set once in the static initializer; toString describes the version through this entry.
     */
    public static Descriptor.DescriptorEntry headerType;
    /**
     * Used by toString before each of the three counts.
     */
    public static Descriptor.DescriptorEntry entryType;
    /**
     * Used first in toString to build the descriptor handed to Hooks.before.
     */
    public static Descriptor.DescriptorEntry trailerType;

    static {
        // @formatter:off
        int key;
        // Each name here is decoded through StringTable. key is re-read before every decode and
        // only selects the second argument, and a zero key would make the remainder throw
        // ArithmeticException.
        var indexBoxType = new TypeBuilder(
            StringTable.decode(5, (key = StringTable.key()) * 5 % key == 0 ? "" : StringDecoder.decode(90, "")),
            IndexBox.class
        );

        // Each entry pairs a decoded name with a five-string descriptor and an int, which runs 39,
        // 43, 47, 51 and 78 across the five calls.
        headerType = indexBoxType
            .entry(
                StringTable.decode(4, (key = StringTable.key()) * 2 % key == 0 ? "" : r0_2.A(20, 57, "")),
                indexBoxType.descriptor(
                    StringTable.decode(4, (key = StringTable.key()) * 2 % key == 0 ? "" : ButterKnife$1.b(109, "")),
                    StringTable.decode(3, (key = StringTable.key()) * 4 % key != 0 ? KeyedStrings.decode(41, 126, "") : ""),
                    "",
                    "",
                    StringTable.decode(2, (key = StringTable.key()) * 4 % key == 0 ? "" : r0_2.A(26, 15, ""))
                ),
                39
            );
        // Registered on the builder but not stored in a field; unlike the stored entries, all five
        // descriptor strings are decoded.
        indexBoxType
            .entry(
                StringTable.decode(5, (key = StringTable.key()) * 5 % key != 0 ? Strings2.decode(101, 40, "") : ""),
                indexBoxType.descriptor(
                    StringTable.decode(5, (key = StringTable.key()) * 2 % key != 0 ? CharDecoder.decode(85, "") : ""),
                    StringTable.decode(3, (key = StringTable.key()) * 3 % key != 0 ? ButterKnife$1.b(3, "") : ""),
                    StringTable.decode(2, (key = StringTable.key()) * 3 % key != 0 ? StringDecoder.decode(83, "") : ""),
                    StringTable.decode(5, (key = StringTable.key()) * 2 % key == 0 ? "" : StringDecoder.decode(109, "")),
                    StringTable.decode(2, (key = StringTable.key()) * 2 % key == 0 ? "" : r0_2.A(95, 18, ""))
                ),
                43
            );
        entryType = indexBoxType
            .entry(
                StringTable.decode(2, (key = StringTable.key()) * 2 % key == 0 ? "" : StringTable.decode(112, "")),
                indexBoxType.descriptor(
                    StringTable.decode(3, (key = StringTable.key()) * 5 % key == 0 ? "" : Strings2.decode(22, 21, "")),
                    StringTable.decode(5, (key = StringTable.key()) * 5 % key != 0 ? ButterKnife$1.b(56, "") : ""),
                    "",
                    "",
                    StringTable.decode(4, (key = StringTable.key()) * 2 % key != 0 ? o_2.B(100, 25, "") : "")
                ),
                47
            );
        // Also kept only by the builder, with all five descriptor strings decoded.
        indexBoxType
            .entry(
                StringTable.decode(1, (key = StringTable.key()) * 2 % key != 0 ? o_2.B(64, 103, "") : ""),
                indexBoxType.descriptor(
                    StringTable.decode(4, (key = StringTable.key()) * 5 % key == 0 ? "" : EncodedStrings.decode(76, 118, "")),
                    StringTable.decode(4, (key = StringTable.key()) * 2 % key == 0 ? "" : r0_2.A(98, 119, "")),
                    StringTable.decode(3, (key = StringTable.key()) * 5 % key != 0 ? StringDecoder.decode(19, "") : ""),
                    StringTable.decode(2, (key = StringTable.key()) * 5 % key == 0 ? "" : EncodedStrings.decode(65, 86, "")),
                    StringTable.decode(4, (key = StringTable.key()) * 3 % key == 0 ? "" : o_2.B(85, 39, ""))
                ),
                51
            );
        trailerType = indexBoxType
            .entry(
                StringTable.decode(4, (key = StringTable.key()) * 3 % key != 0 ? r0_2.A(29, 55, "") : ""),
                indexBoxType.descriptor(
                    StringTable.decode(2, (key = StringTable.key()) * 5 % key == 0 ? "" : ViewCollections$1.b(4, 125, "")),
                    StringTable.decode(4, (key = StringTable.key()) * 3 % key != 0 ? CharDecoder.decode(124, "") : ""),
                    "",
                    "",
                    StringTable.decode(1, (key = StringTable.key()) * 2 % key == 0 ? "" : CharDecoder.decode(104, ""))
                ),
                78
            );
        // @formatter:on
    }

    public IndexBox() {
        super(boxType());
        // Runs after super, so the box type is in place before setVersion(1).
        setVersion(1);
    }

    // Decodes the box type handed to the base constructor.
    private static String boxType() {
        // Same key pattern as the static block, with the key taken from ViewCollections$1.
        int key = ViewCollections$1.a();
        return ViewCollections$1.b(3, 21, key * 4 % key == 0 ? "" : KeyedStrings.decode(26, 70, ""));
    }

    @Override
    public final long size() {
        // Fits the layout read and write use: 4 for the header, as FixedSizeBox counts it, plus
        // the version and three counts at 4 bytes each, 4 + 4 + 3 × 4 = 20.
        return 20;
    }

    @Override
    public final String toString() {
        // The trailer descriptor goes to Hooks.before before any text is built.
        Descriptor descriptor = TypeBuilder.describe(trailerType, this, this);
        Hooks.instance();
        Hooks.before(descriptor);
        int key;
        // Appends the version and then the counts, each after a decoded separator. Before each
        // value, a fresh descriptor goes to PermissionParser.parse, built from headerType for the
        // version and from entryType for each count.
        var builder = new StringBuilder(StringDecoder.decode(4,
                (key = StringDecoder.key()) * 4 % key != 0 ? ViewCollections$1.b(10, 92, "") : ""));
        PermissionParser.parse(TypeBuilder.describe(headerType, this, this));
        builder.append(version);
        builder.append(StringDecoder.decode(2,
                (key = StringDecoder.key()) * 3 % key == 0 ? "" : KeyedStrings.decode(35, 39, "")));
        PermissionParser.parse(TypeBuilder.describe(entryType, this, this));
        builder.append(counts[0]);
        builder.append(StringDecoder.decode(5,
                (key = StringDecoder.key()) * 3 % key == 0 ? "" : CharDecoder.decode(94, "")));
        PermissionParser.parse(TypeBuilder.describe(entryType, this, this));
        builder.append(counts[1]);
        builder.append(StringDecoder.decode(1,
                (key = StringDecoder.key()) * 5 % key == 0 ? "" : o_2.B(22, 41, "")));
        PermissionParser.parse(TypeBuilder.describe(entryType, this, this));
        // The last count goes to Builders.finish rather than being appended here.
        return Builders.finish(builder, counts[2], "");
    }

    @Override
    public final void read(ByteBuffer buffer) {
        // Reads the header first, so the buffer sits at the version when readInt runs; this order
        // must match write.
        readHeader(buffer);
        version = IntReader.readInt(buffer);

        // Allocates a new array on each read instead of filling the old one in place, so an array
        // a caller set is never written into.
        counts = new int[3];
        for (int i = 0; i < 3; i++) {
            counts[i] = IntReader.readInt(buffer);
        }
    }

    @Override
    public final void write(ByteBuffer buffer) {
        writeHeader(buffer);
        // Writes the version and then the counts, the order read expects.
        StringTable.putInt(buffer, version);

        // Walks the array in index order, counts[0] through counts[2] after a normal read.
        for (int i : counts) {
            StringTable.putInt(buffer, i);
        }
    }
}
