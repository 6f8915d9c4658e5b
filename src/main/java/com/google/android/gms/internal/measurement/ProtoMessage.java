package com.google.android.gms.internal.measurement;

import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

/** Base of the engine's protobuf-lite messages: u() hands a builder, k() the wire bytes. */
public abstract class ProtoMessage {
    public abstract Builder<?> u();

    /** A copy whose lists can change without touching this one. */
    protected abstract ProtoMessage copy();

    protected abstract void write(CodedOutputStream out) throws IOException;

    /** Reads the field of tag; false when the tag is none of this message's. */
    protected abstract boolean read(int tag, CodedInputStream in) throws IOException;

    public final byte[] k() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        try {
            write(out);
            out.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    public final void merge(byte[] data) throws g8_2 {
        CodedInputStream in = CodedInputStream.newInstance(data);
        try {
            for (int tag = in.readTag(); tag != 0; tag = in.readTag()) {
                if (!read(tag, in)) {
                    in.skipField(tag);
                }
            }
        } catch (IOException e) {
            g8_2 error = new g8_2();
            error.initCause(e);
            throw error;
        }
    }

    /** Writes the elements of list that are messages, each as field number. */
    protected static void writeAll(CodedOutputStream out, int number, List<?> list) throws IOException {
        for (Object item : list) {
            if (item instanceof ProtoMessage) {
                out.writeByteArray(number, ((ProtoMessage) item).k());
            }
        }
    }

    /** Reads one length-delimited message into fresh. */
    protected static <T extends ProtoMessage> T readMessage(CodedInputStream in, T fresh) throws IOException {
        fresh.merge(in.readByteArray());
        return fresh;
    }

    /** A repeated field. */
    public static final class ListOf<E> extends java.util.ArrayList<E> implements h8_2<E> {
        public ListOf() {
        }

        public ListOf(List<E> items) {
            super(items);
        }
    }

    /** Copy-on-write builder: m() before a change, k() hands the message. */
    public abstract static class Builder<M extends ProtoMessage> implements Cloneable {
        public M b;
        private boolean shared = true;

        protected Builder(M message) {
            this.b = message;
        }

        @SuppressWarnings("unchecked")
        public final void m() {
            if (shared) {
                b = (M) b.copy();
                shared = false;
            }
        }

        public final M k() {
            shared = true;
            return b;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Builder<M> clone() {
            try {
                shared = true;
                return (Builder<M>) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
