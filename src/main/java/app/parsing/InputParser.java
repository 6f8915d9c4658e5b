package app.parsing;

/** Marks a class that parses the app's inputs. */
public interface InputParser {
}
