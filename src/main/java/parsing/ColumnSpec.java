package parsing;

/** The options of a stream parser (StreamParser.options); nothing in the copy sets or reads one. */
public final class ColumnSpec {
}
