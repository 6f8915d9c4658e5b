package entryargs;

/** Positions of a value entry's arguments in its argument list. */
public enum EntryArgument {
    JSON(0);

    public final int index;

    EntryArgument(int index) {
        this.index = index;
    }
}
