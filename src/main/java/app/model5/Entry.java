package app.model5;

/** An entry's content items (Label). */
public final class Entry {

    private Entry() {
    }

    public static final class Content {

        private Content() {
        }

        public abstract static class Item {

            public abstract String getValue();

            public abstract static class Builder {
            }
        }
    }
}
