package app.permission2;

/** Something that writes itself as JSON. */
public interface JsonSource {
    String toJson();
}
