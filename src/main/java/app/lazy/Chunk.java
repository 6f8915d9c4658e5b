package app.lazy;

/** One of the point groups (finder patterns) an app.parse.ParseResult holds. */
public class Chunk {
}
