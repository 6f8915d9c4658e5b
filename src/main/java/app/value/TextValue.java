package app.value;

/** The text request that an ad requester is asked to fill. */
public class TextValue {
    public String text;
}
