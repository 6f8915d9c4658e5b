package app.parser2;

/** The part of a response a record belongs to, and where a call's output goes. */
public enum SectionType {
    HEADER,
    BODY,
    FOOTER,
    UI,
    SDCARD
}
