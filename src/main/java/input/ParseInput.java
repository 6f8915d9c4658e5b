package input;

/** What a stream parse is run with (parsing.StreamParser): its base. */
public final class ParseInput {
    public final ConsentLog base;

    public ParseInput(ConsentLog base) {
        this.base = base;
    }
}
