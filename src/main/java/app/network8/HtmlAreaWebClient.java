package app.network8;

/**
 * The sign-in client of the token step (JsonResponseHandler): the request it is working on and the
 * message that ends it, handed to the listener the screen sets.
 */
public class HtmlAreaWebClient {
    /** The request being worked on; none once a message ended it. */
    public Target currentTarget;
    public Listener listener;

    public interface Listener {
        void onMessage(Message message);
    }

    /** One sign-in request. */
    public static class Target {
    }

    /** How a request ended: its type, the result data, an error text and code. */
    public static final class Message {
        public enum MessageType { SUCCESS, CANCEL, ERROR }

        public final Target target;
        public final MessageType type;
        public final Object data;
        public final String errorMessage;
        public final String errorCode;

        public Message(Target target, MessageType type, Object data, String errorMessage, String errorCode) {
            this.target = target;
            this.type = type;
            this.data = data;
            this.errorMessage = errorMessage;
            this.errorCode = errorCode;
        }
    }

    /** Ends the current request with the message and tells the listener. */
    public void deliver(Message message) {
        currentTarget = null;
        if (listener != null) {
            listener.onMessage(message);
        }
    }
}
