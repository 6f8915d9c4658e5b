package app.reporting2;

/**
 * Marker for the consumer of records read from the database.
 *
 * @param <DBRECORD> the type which this sink expects.
 */
public interface RecordSink<DBRECORD> {

}
