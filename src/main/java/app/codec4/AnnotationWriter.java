package app.codec4;

import androidx.appcompat.widget.o_2;

import androidx.biometric.r0_2;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;

import butterknife.ButterKnife$1;

import app.strings.Strings2;

import unnamed.StringDecoder;

/** Writes annotations and their values into a {@link ByteVector}. */
public final class AnnotationWriter {

  /** Next annotation writer. */
  public AnnotationWriter next;

  /** The symbol table for this annotation writer. */
  public final SymbolTable symbolTable;

  /**
   * The offset in {@link #byteVector} where the number of values must be stored, or -1 if there is
   * none.
   */
  public final int lengthOffset;

  /** The byte vector the values are written into. */
  public final ByteVector byteVector;

  /** The previous annotation writer. */
  public final AnnotationWriter previous;

  /** The current number of elements in this attribute. */
  public int size;

  /** Whether each value is preceded by its name. */
  public final boolean hasName;

  // -----------------------------------------------------------------------------------------------
  // Static factories
  // -----------------------------------------------------------------------------------------------

  /**
   * Constructs a new {@link AnnotationWriter}.
   *
   * @param symbolTable the symbol table containing all the constants.
   * @param hasName whether each value is preceded by its name.
   * @param byteVector where the annotation values must be stored.
   * @param previous the previous writer, or null. It is linked to this one.
   */
  public AnnotationWriter(
      final SymbolTable symbolTable,
      final boolean hasName,
      final ByteVector byteVector,
      final AnnotationWriter previous) {
    this.symbolTable = symbolTable;
    this.hasName = hasName;
    this.byteVector = byteVector;
    this.lengthOffset = byteVector.length == 0 ? -1 : byteVector.length - 2;
    this.previous = previous;
    if (previous != null) {
      previous.next = this;
    }
  }

  /**
   * Creates a new {@link AnnotationWriter} for the given type reference annotation and descriptor.
   *
   * @param symbolTable the {@link SymbolTable} holding the constants.
   * @param typeRef a reference to the annotated type.
   * @param typePath the path to the annotated type argument, or {@literal null}.
   * @param descriptor the class descriptor of the annotation class.
   * @param previous the previous annotation writer, or null.
   * @return the new created annotation writer.
   */
  public static AnnotationWriter createTypeAnnotation(
      final SymbolTable symbolTable,
      final int typeRef,
      final ByteSlice typePath,
      final String descriptor,
      final AnnotationWriter previous) {
    // Write target_type and target_info; the target type decides how much of typeRef is kept.
    ByteVector byteVector = new ByteVector();
    switch (typeRef >>> 24) {
      case 0:
      case 1:
      case 22:
        byteVector.putShort(typeRef >>> 16);
        break;
      case 19:
      case 20:
      case 21:
        byteVector.putByte(typeRef >>> 24);
        break;
      case 16:
      case 17:
      case 18:
      case 23:
      case 66:
      case 67:
      case 68:
      case 69:
      case 70:
        byteVector.put12(typeRef >>> 24, (typeRef & 0xFFFF00) >> 8);
        break;
      case 71:
      case 72:
      case 73:
      case 74:
      case 75:
        byteVector.putInt(typeRef);
        break;
      default:
        throw new IllegalArgumentException();
    }
    // Write type_path.
    if (typePath == null) {
      byteVector.putByte(0);
    } else {
      int length = typePath.data[typePath.start] * 2 + 1;
      byteVector.putByteArray(typePath.start, length, typePath.data);
    }
    // Write type_index and reserve space for num_element_value_pairs.
    byteVector.putShort(symbolTable.addConstantUtf8(descriptor));
    byteVector.putShort(0);
    return new AnnotationWriter(symbolTable, true, byteVector, previous);
  }

  /**
   * Creates a new {@link AnnotationWriter} for the given annotation descriptor.
   *
   * @param symbolTable the {@link SymbolTable} holding the constants.
   * @param descriptor the class descriptor of the annotation class.
   * @param previous the previous annotation writer, or null.
   * @return the new created annotation writer.
   */
  public static AnnotationWriter createAnnotation(
      final SymbolTable symbolTable, final String descriptor, final AnnotationWriter previous) {
    // Write type_index and reserve space for num_element_value_pairs.
    final ByteVector byteVector = new ByteVector();
    byteVector.putShort(symbolTable.addConstantUtf8(descriptor));
    byteVector.putShort(0);
    return new AnnotationWriter(symbolTable, true, byteVector, previous);
  }

  // -----------------------------------------------------------------------------------------------
  // Utility methods
  // -----------------------------------------------------------------------------------------------

  /**
   * Returns the size of up to four lists of annotations. The previous ones of each list are
   * reached through the {@link #previous} field.
   *
   * @param lastRuntimeVisibleAnnotation the last writer of the first list, or {@literal null}.
   * @param lastRuntimeInvisibleAnnotation the last writer of the second list, or {@literal null}.
   * @param lastRuntimeVisibleTypeAnnotation the last writer of the third list, or {@literal null}.
   * @param lastRuntimeInvisibleTypeAnnotation the last writer of the fourth list, or {@literal
   *     null}.
   * @return the size of the annotations.
   */
  public static int computeAnnotationsSize(
      final AnnotationWriter lastRuntimeVisibleAnnotation,
      final AnnotationWriter lastRuntimeInvisibleAnnotation,
      final AnnotationWriter lastRuntimeVisibleTypeAnnotation,
      final AnnotationWriter lastRuntimeInvisibleTypeAnnotation) {
    int size = 0;
    if (lastRuntimeVisibleAnnotation != null) {
      int seed = ButterKnife$1.a();
      size +=
          lastRuntimeVisibleAnnotation.computeAttributeSize(
              ButterKnife$1.b(5, seed * 3 % seed != 0 ? o_2.B(4, 104, "") : ""));
    }
    if (lastRuntimeInvisibleAnnotation != null) {
      int seed = ButterKnife$1.a();
      size +=
          lastRuntimeInvisibleAnnotation.computeAttributeSize(
              ButterKnife$1.b(1, seed * 5 % seed != 0 ? r0_2.A(109, 62, "") : ""));
    }
    if (lastRuntimeVisibleTypeAnnotation != null) {
      int seed = ButterKnife$1.a();
      size +=
          lastRuntimeVisibleTypeAnnotation.computeAttributeSize(
              ButterKnife$1.b(6, seed * 5 % seed == 0 ? "" : r0_2.A(76, 85, "")));
    }
    if (lastRuntimeInvisibleTypeAnnotation != null) {
      int seed = ButterKnife$1.a();
      size +=
          lastRuntimeInvisibleTypeAnnotation.computeAttributeSize(
              ButterKnife$1.b(3, seed * 4 % seed != 0 ? ButterKnife$1.b(60, "") : ""));
    }
    return size;
  }

  /** Puts up to four lists of annotations into the given byte vector. */
  public static void putAnnotationTargets(
      final SymbolTable symbolTable,
      final AnnotationWriter lastRuntimeVisibleAnnotation,
      final AnnotationWriter lastRuntimeInvisibleAnnotation,
      final AnnotationWriter lastRuntimeVisibleTypeAnnotation,
      final AnnotationWriter lastRuntimeInvisibleTypeAnnotation,
      final ByteVector output) {
    if (lastRuntimeVisibleAnnotation != null) {
      int seed = StringDecoder.seed();
      lastRuntimeVisibleAnnotation.putAnnotationList(
          symbolTable.addConstantUtf8(
              StringDecoder.decode(
                  2, seed * 5 % seed == 0 ? "" : ConfigurationProcessor.decodeText(125, 71, ""))),
          output);
    }
    if (lastRuntimeInvisibleAnnotation != null) {
      int seed = StringDecoder.seed();
      lastRuntimeInvisibleAnnotation.putAnnotationList(
          symbolTable.addConstantUtf8(
              StringDecoder.decode(3, seed * 4 % seed != 0 ? o_2.B(68, 89, "") : "")),
          output);
    }
    if (lastRuntimeVisibleTypeAnnotation != null) {
      int seed = StringDecoder.seed();
      lastRuntimeVisibleTypeAnnotation.putAnnotationList(
          symbolTable.addConstantUtf8(
              StringDecoder.decode(4, seed * 3 % seed != 0 ? r0_2.A(57, 4, "") : "")),
          output);
    }
    if (lastRuntimeInvisibleTypeAnnotation != null) {
      int seed = StringDecoder.seed();
      lastRuntimeInvisibleTypeAnnotation.putAnnotationList(
          symbolTable.addConstantUtf8(
              StringDecoder.decode(
                  4, seed * 2 % seed != 0 ? CommonUtils.transformChars(8, 103, "") : "")),
          output);
    }
  }

  /**
   * Puts the given annotations lists into the given byte vector.
   *
   * @param attributeNameIndex the constant pool index of the attribute name.
   * @param annotations an array of annotations writers lists.
   * @param size the number of lists to put.
   * @param output where the annotations must be put.
   */
  public static void putAnnotationArray(
      final int attributeNameIndex,
      final AnnotationWriter[] annotations,
      final int size,
      final ByteVector output) {
    int attributeLength = 2 * size + 1;
    for (int j = 0; j < size; ++j) {
      attributeLength +=
          annotations[j] == null ? 0 : annotations[j].computeAttributeSize( null) - 8;
    }
    output.putShort( attributeNameIndex);
    output.putInt( attributeLength);
    output.putByte(size);
    for (int j = 0; j < size; ++j) {
      int n = 0;
      AnnotationWriter a = annotations[j];
      AnnotationWriter first = null;
      while (a != null) {
        a.writeLength();
        ++n;
        first = a;
        a = a.previous;
      }
      // Put the number of annotations in the list.
      output.putShort(n);
      a = first;
      while (a != null) {
        ByteVector v = a.byteVector;
        output.putByteArray(0, v.length, v.data);
        a = a.next;
      }
    }
  }

  /**
   * Returns the size of the attribute containing this annotation writer list.
   *
   * @param attributeName the attribute name to add to the symbol table, or null.
   * @return the size of the attribute containing this annotation writer list.
   */
  public int computeAttributeSize(final String attributeName) {
    if (attributeName != null) {
      symbolTable.addConstantUtf8(attributeName);
    }
    int attributeSize = 8;
    AnnotationWriter annotationWriter = this;
    while (annotationWriter != null) {
      attributeSize += annotationWriter.byteVector.length;
      annotationWriter = annotationWriter.previous;
    }
    return attributeSize;
  }

  /**
   * Puts the annotations of this annotation writer list into the given byte vector.
   *
   * @param attributeNameIndex the constant pool index of the attribute name.
   * @param output where the attribute must be put.
   */
  public void putAnnotationList(final int attributeNameIndex, final ByteVector output) {
    int attributeLength = 2;
    int numAnnotations = 0;
    AnnotationWriter annotationWriter = this;
    AnnotationWriter firstAnnotation = null;
    while (annotationWriter != null) {
      annotationWriter.writeLength();
      attributeLength += annotationWriter.byteVector.length;
      numAnnotations += 1;
      firstAnnotation = annotationWriter;
      annotationWriter = annotationWriter.previous;
    }
    output.putShort(attributeNameIndex);
    output.putInt(attributeLength);
    output.putShort(numAnnotations);
    annotationWriter = firstAnnotation;
    while (annotationWriter != null) {
      ByteVector annotationBytes = annotationWriter.byteVector;
      output.putByteArray(0, annotationBytes.length, annotationBytes.data);
      annotationWriter = annotationWriter.next;
    }
  }

  // -----------------------------------------------------------------------------------------------
  // Utility methods
  // -----------------------------------------------------------------------------------------------

  /**
   * Adds a name/value pair with the given value to this annotation.
   *
   * @param value the value of the annotation parameter.
   * @param name the name of the annotation parameter to store the value into.
   */
  public void putAnnotationValue(final Object value, final String name) {
    size += 1;
    if (hasName) {
      byteVector.putShort(symbolTable.addConstantUtf8(name));
    }
    if (value instanceof String) {
      byteVector.put12('s', symbolTable.addConstantUtf8((String) value));
    } else if (value instanceof Byte) {
      byteVector.put12('B', symbolTable.addConstantInteger(3, ((Byte) value).byteValue()).index);
    } else if (value instanceof Boolean) {
      int booleanValue = ((Boolean) value).booleanValue() ? 1 : 0;
      byteVector.put12('Z', symbolTable.addConstantInteger(3, booleanValue).index);
    } else if (value instanceof Character) {
      byteVector.put12('C', symbolTable.addConstantInteger(3, ((Character) value).charValue()).index);
    } else if (value instanceof Short) {
      byteVector.put12('S', symbolTable.addConstantInteger(3, ((Short) value).shortValue()).index);
    } else if (value instanceof ObjectType) {
      byteVector.put12('c', symbolTable.addConstantUtf8(((ObjectType) value).getDescriptor()));
    } else if (value instanceof byte[]) {
      byte[] values = (byte[]) value;
      byteVector.put12('[', values.length);
      for (byte element : values) {
        byteVector.put12('B', symbolTable.addConstantInteger(3, element).index);
      }
    } else if (value instanceof boolean[]) {
      boolean[] values = (boolean[]) value;
      byteVector.put12('[', values.length);
      for (boolean element : values) {
        byteVector.put12('Z', symbolTable.addConstantInteger(3, element ? 1 : 0).index);
      }
    } else if (value instanceof short[]) {
      short[] values = (short[]) value;
      byteVector.put12('[', values.length);
      for (short element : values) {
        byteVector.put12('S', symbolTable.addConstantInteger(3, element).index);
      }
    } else if (value instanceof char[]) {
      char[] values = (char[]) value;
      byteVector.put12('[', values.length);
      for (char element : values) {
        byteVector.put12('C', symbolTable.addConstantInteger(3, element).index);
      }
    } else if (value instanceof int[]) {
      int[] values = (int[]) value;
      byteVector.put12('[', values.length);
      for (int element : values) {
        byteVector.put12('I', symbolTable.addConstantInteger(3, element).index);
      }
    } else if (value instanceof long[]) {
      long[] values = (long[]) value;
      byteVector.put12('[', values.length);
      for (long element : values) {
        byteVector.put12('J', symbolTable.addConstantLong(5, element).index);
      }
    } else if (value instanceof float[]) {
      float[] values = (float[]) value;
      byteVector.put12('[', values.length);
      for (float element : values) {
        byteVector.put12(
            'F', symbolTable.addConstantInteger(4, Float.floatToRawIntBits(element)).index);
      }
    } else if (value instanceof double[]) {
      double[] values = (double[]) value;
      byteVector.put12('[', values.length);
      for (double element : values) {
        byteVector.put12(
            'D', symbolTable.addConstantLong(6, Double.doubleToRawLongBits(element)).index);
      }
    } else {
      Symbol symbol = symbolTable.addConstant(value);
      int seed = Strings2.seed();
      byteVector.put12(
          Strings2.decodeChars(89, 2, seed * 5 % seed == 0 ? "" : StringDecoder.decode(34, ""))
              .charAt(symbol.typeIndex),
          symbol.index);
    }
  }

  /**
   * Adds a name/value pair with an array value to this annotation. The actual array value will be
   * added with the returned {@link AnnotationWriter}.
   *
   * @param name the name of the annotation parameter to store the value into.
   * @return an annotation writer to which the array values must be added.
   */
  public AnnotationWriter visitArrayValue(final String name) {
    size += 1;
    if (hasName) {
      byteVector.putShort(symbolTable.addConstantUtf8(name));
    }
    byteVector.put12('[', 0);
    return new AnnotationWriter(symbolTable, false, this.byteVector, null);
  }

  /** Stores the number of values of this annotation writer in the byte vector. */
  public void writeLength() {
    if (lengthOffset == -1) {
      return;
    }
    byte[] data = byteVector.data;
    data[lengthOffset] = (byte) (size >>> 8);
    data[lengthOffset + 1] = (byte) size;
  }
}
