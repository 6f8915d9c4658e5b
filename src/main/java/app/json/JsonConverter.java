package app.json;

/** Turns an object into its JSON text. */
public interface JsonConverter {
    String toJson(Object obj);
}
