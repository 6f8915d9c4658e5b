package entries;

/** A named number read from a JSON argument. */
public final class ValueEntry {

    public final String name;
    public final int number;

    public ValueEntry(String name, int number) {
        this.name = name;
        this.number = number;
    }
}
