package app.mode;

/** Which session a page opens with. */
public final class SessionMode {

    private SessionMode() {
    }

    public enum Type {
        EMPTY(0),
        DEFAULT(1);

        public final int code;

        Type(int code) {
            this.code = code;
        }
    }
}
