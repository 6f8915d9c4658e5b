package app.details;

/** The session details that sdk.callback.ResultCallback is told the outcome of. */
public class ItemDetails {
}
