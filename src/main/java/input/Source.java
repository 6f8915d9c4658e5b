package input;

/** The source an app.parse.ParseResult was parsed from. */
public class Source {
}
