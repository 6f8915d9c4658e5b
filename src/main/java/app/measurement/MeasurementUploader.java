package app.measurement;

/** Service side of the engine: its database, config store and uploads. */
public final class MeasurementUploader {
}
