package tasks;

import app.transport.UpdateManager;
import inbox.MessageSource;
import validation.RequestValidator;

/** The last update response read: its type, request id, resources hash, status and attempts, one a line. */
public class ResponseMessage {

    public static String type = "";
    public static String requestId = "";
    public static String hash = "";
    public static int status;
    public static int attempts;

    protected ResponseMessage() {
    }

    /** Applies the response to the manager; true when it grants control (the request is finished). */
    public boolean process(UpdateManager manager) {
        return true;
    }

    /** Reads the response into the fields; null when it is not a response the validator accepts. */
    public static ResponseMessage parse(MessageSource sender, StringBuffer data, UpdateManager manager,
                                        RequestValidator validator) {
        String[] lines = data.toString().split("\n", -1);
        if (lines.length < 5 || !validator.accepts(data.toString())) {
            return null;
        }
        try {
            status = Integer.parseInt(lines[3].trim());
            attempts = Integer.parseInt(lines[4].trim());
        } catch (NumberFormatException e) {
            return null;
        }
        type = lines[0];
        requestId = lines[1];
        hash = lines[2];
        return new ResponseMessage();
    }
}
