package proto;

import java.lang.annotation.Annotation;

/** A ProtoTag made in code: the tag number and encoding that a field key carries. */
public final class ProtoTagValue implements ProtoTag {
    private final int tag;
    private final Encoding encoding;

    public ProtoTagValue(int tag, Encoding encoding) {
        this.tag = tag;
        this.encoding = encoding;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public Encoding encoding() {
        return encoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtoTag.class;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ProtoTag && ((ProtoTag) other).tag() == tag && ((ProtoTag) other).encoding() == encoding;
    }

    @Override
    public int hashCode() {
        return (14552422 ^ tag) + (2041407134 ^ encoding.hashCode());
    }
}
