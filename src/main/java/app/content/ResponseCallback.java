package app.content;

/** One page of a Book; the copy calls no member of it. */
public interface ResponseCallback {
}
