package app.json.parser;

import org.json.JSONException;

/**
 * Separate type so running out of input can be told apart from malformed input.
 */
public final class JsonEofException extends JSONException {
    public JsonEofException() {
        super("Json Parse EOF Exception");
    }
}
