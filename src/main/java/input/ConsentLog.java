package input;

/** The base that a parse input starts from (ParseInput.base); nothing in the copy reads more of it. */
public final class ConsentLog {
}
