package storage;

/** A web bridge's message channel: the callbacks that WebBridge registers for incoming and outgoing message types. */
public final class BridgeChannel {
    private BridgeChannel() {
    }

    /** Messages that the page sends to the app. */
    public static final class Incoming {
        private Incoming() {
        }

        /** Answers one incoming message type: done, or failed with an error code. */
        public interface Callback {
            void onSuccess();

            void onFailure(int errorCode);
        }
    }

    /** Messages that the app sends to the page. */
    public static final class Outgoing {
        private Outgoing() {
        }

        /** Emits one outgoing message type. */
        public interface Callback {
        }
    }
}
