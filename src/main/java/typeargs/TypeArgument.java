package typeargs;

/** Positions of a type lookup's arguments in its argument list. */
public enum TypeArgument {
    CODE(0);

    public final int index;

    TypeArgument(int index) {
        this.index = index;
    }
}
