package app.compose;

/** A fragment or context hosting a Compose view, by the id of that view (0 when none). */
public interface ComposeViewIdProvider {
    int getComposeViewId();
}
