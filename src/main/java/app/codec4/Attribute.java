package app.codec4;

import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;

import app.strings.Strings2;

/** A named attribute, linked to the next one in a list. */
public final class Attribute {

  /** The name of this attribute. */
  public final String name;

  /** The next attribute in the list. */
  public Attribute next;

  public byte[] data;

  /**
   * Constructs a new empty attribute.
   *
   * @param type the name of the attribute.
   */
  public Attribute(final String type) {
    this.name = type;
  }

  // -----------------------------------------------------------------------------------------------
  // Utility methods
  // -----------------------------------------------------------------------------------------------

  /** Returns the byte size of the attributes that {@link #putFlags} writes for the same input. */
  public static int computeFlagsSize(
      SymbolTable symbolTable, int access, final int accessFlagsSignature) {
    int size;
    if ((access & 0x1000) != 0 && symbolTable.majorVersion < 49) {
      int seed = Strings2.seed();
      size = 6;
      symbolTable.addConstantUtf8(
          Strings2.decodeChars(
              19, 4, seed * 5 % seed == 0 ? "" : Strings2.decodeChars(6, 118, "")));
    } else {
      size = 0;
    }
    if (accessFlagsSignature != 0) {
      int seed = Strings2.seed();
      symbolTable.addConstantUtf8(
          Strings2.decodeChars(
              88, 2, seed * 2 % seed != 0 ? CommonUtils.transformChars(74, 35, "") : ""));
      size += 8;
    }
    if ((access & 0x20000) != 0) {
      int seed = Strings2.seed();
      symbolTable.addConstantUtf8(
          Strings2.decodeChars(121, 2, seed * 3 % seed == 0 ? "" : ButterKnife$1.b(52, "")));
      size += 6;
    }
    return size;
  }

  /** Puts the attributes for the given access flags and signature into the given byte vector. */
  public static void putFlags(
      SymbolTable symbolTable,
      final int accessFlagsDeprecated,
      final int accessFlagsSignature,
      ByteVector output) {
    if ((accessFlagsDeprecated & 0x1000) != 0
        && symbolTable.majorVersion < 49) {
      int seed = r0_2.z();
      output.putShort(
          symbolTable.addConstantUtf8(
              r0_2.A(40, 1, seed * 2 % seed != 0 ? r0_2.A(17, 52, "") : "")));
      output.putInt(0);
    }
    if (accessFlagsSignature != 0) {
      int seed = r0_2.z();
      output.putShort(
          symbolTable.addConstantUtf8(
              r0_2.A(
                  30, 5, seed * 2 % seed == 0 ? "" : ConfigurationProcessor.decodeText(83, 51, ""))));
      output.putInt(2);
      output.putShort(accessFlagsSignature);
    }
    if ((accessFlagsDeprecated & 0x20000) != 0) {
      int seed = r0_2.z();
      output.putShort(
          symbolTable.addConstantUtf8(
              r0_2.A(71, 3, seed * 4 % seed == 0 ? "" : Strings2.decodeChars(5, 117, ""))));
      output.putInt(0);
    }
  }

  // ----------------------------------------------------------------------------------------
  // Utility classes
  // ----------------------------------------------------------------------------------------

  /** A set of attributes without two of the same name, in the order they were added. */
  public static final class AttributeSet2 {

    // The attributes of this set.
    public Attribute[] attributes = new Attribute[6];

    // The number of attributes in this set.
    public int count;

    public void addAttributes(final Attribute attributeList) {
      Attribute attribute = attributeList;
      while (attribute != null) {
        boolean attributeIsNew = true;
        for (int i = 0; i < count; ++i) {
          if (attributes[i].name.equals(attribute.name)) {
            attributeIsNew = false;
            break;
          }
        }
        if (attributeIsNew) {
          if (count >= attributes.length) {
            Attribute[] newAttributes = new Attribute[attributes.length + 6];
            System.arraycopy(attributes, 0, newAttributes, 0, count);
            attributes = newAttributes;
          }
          attributes[count++] = attribute;
        }
        attribute = attribute.next;
      }
    }
  }
}
