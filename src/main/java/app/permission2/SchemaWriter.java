package app.permission2;

/** One named custom parameter. */
public final class SchemaWriter {
    public String name;
    public Object value;

    /** Takes String, Integer, Long, Double, Float or Boolean values; anything else is refused. */
    public boolean setValue(Object value) {
        if (value instanceof String || value instanceof Integer || value instanceof Long
                || value instanceof Double || value instanceof Float || value instanceof Boolean) {
            this.value = value;
            return true;
        }
        return false;
    }
}
