package ui;

/** A pair of encoded symbols; the last pair of a row may lack its right symbol. */
public final class Segment {

    public final Symbol left;
    public final Symbol right;

    public Segment(Symbol left, Symbol right) {
        this.left = left;
        this.right = right;
    }

    /** An encoded symbol and its 12-bit value. */
    public static final class Symbol {

        public final int value;

        public Symbol(int value) {
            this.value = value;
        }
    }
}
