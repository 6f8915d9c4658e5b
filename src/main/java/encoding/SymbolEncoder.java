package encoding;

/** A Data Matrix encodation mode: encodes from the state's position on. */
public interface SymbolEncoder {
    void encode(EncodingState state);
}
