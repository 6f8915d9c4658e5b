package typeresults;

/** The type name that a type code translates to. */
public final class TypeResult {

    public final String type;

    public TypeResult(String type) {
        this.type = type;
    }
}
