package event;

import app.model.Mode;

/** The event key as the store reads it back from its rows. */
public final class BasicEventKey extends EventKey {
    private final String name;
    private final Mode mode;
    private final byte[] extras;

    BasicEventKey(String name, Mode mode, byte[] extras) {
        this.name = name;
        this.mode = mode;
        this.extras = extras;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Mode getMode() {
        return mode;
    }

    @Override
    public byte[] getExtras() {
        return extras;
    }

    public static final class Builder {
        private String name;
        private Mode mode;
        public byte[] extras;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setMode(Mode mode) {
            this.mode = mode;
            return this;
        }

        public EventKey build() {
            if (name == null || mode == null) throw new IllegalStateException("name and mode are required");
            return new BasicEventKey(name, mode, extras);
        }
    }
}
