package schema;

/** One item of an app.route.DataKey. */
public class SchemaWriter {
}
