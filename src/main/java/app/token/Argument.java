package app.token;

/** A name with the two values bound to it (a configuration name with its store and decoder, a tag's arguments). */
public final class Argument {
    public final String text;
    public final Object first;
    public final Object second;

    public Argument(String text, Object first, Object second) {
        this.text = text;
        this.first = first;
        this.second = second;
    }
}
