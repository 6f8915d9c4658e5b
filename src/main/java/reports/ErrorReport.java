package reports;

import org.json.JSONException;
import org.json.JSONObject;

/** An error message kept for the error report: its text, when it was made and the file it is saved to. */
public final class ErrorReport {
    public final String message;
    public final Long timestamp;
    public final String fileName;

    public ErrorReport(String message) {
        this.message = message;
        this.timestamp = System.currentTimeMillis() / 1000;
        this.fileName = "error_log_" + timestamp + ".json";
    }

    /** The report as JSON, or empty when it cannot be written. */
    @Override
    public String toString() {
        try {
            return new JSONObject().put("error_message", message).put("timestamp", timestamp).toString();
        } catch (JSONException e) {
            return "";
        }
    }
}
