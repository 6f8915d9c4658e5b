package result;

/** An entry of a {@link ResultList}; the copy calls no member of it. */
public interface ResponseCallback {
}
