package app.measurement;

/** The state of one consent category; code is its character in ConsentSettings' encoded form. */
public enum ConsentValue {
    UNSET('0'),
    REDUCED('1'),
    BASELINE('2'),
    ELEVATED('3');

    public final char code;

    ConsentValue(char code) {
        this.code = code;
    }
}
