package units;

/** Screen density that layout scopes convert dimensions with. */
public interface Density {
}
