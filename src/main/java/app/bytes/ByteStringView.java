package app.bytes;

/** A byte sequence seen through its source (a ByteString), as the text escaper reads it. */
public final class ByteStringView {

    public final Object source;

    public ByteStringView(Object source) {
        this.source = source;
    }
}
