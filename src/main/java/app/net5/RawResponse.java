package app.net5;

import org.json.JSONObject;

/** A request's answer: its JSON body, or the error that stopped it. */
public final class RawResponse {

  /** The failure of a request. */
  public static final class Error {
    public final RuntimeException exception;

    public Error(RuntimeException exception) {
      this.exception = exception;
    }
  }

  public final JSONObject json;
  public final JSONObject jsonObject;
  public final JSONObject body;
  public final Error error;

  public RawResponse(JSONObject json, Error error) {
    this.json = json;
    this.jsonObject = json;
    this.body = json;
    this.error = error;
  }
}
