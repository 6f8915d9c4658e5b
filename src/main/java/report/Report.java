package report;

import app.model5.RuleConstants;

/** The session report's value types; app.model5 holds their implementations. */
public final class Report {

    private Report() {
    }

    public static final class Session {

        private Session() {
        }

        public static final class Event {

            private Event() {
            }

            /** What an action gave: labels, links, nodes and entries. */
            public static final class ActionResult {

                private ActionResult() {
                }

                public abstract static class Label {

                    public abstract String name();

                    public abstract int count();

                    public abstract RuleConstants<Item> items();

                    public abstract static class Item {
                    }

                    public abstract static class LabelBuilder {
                    }
                }

                public abstract static class Link {

                    public abstract String name();

                    public abstract String label();

                    public abstract long size();

                    public abstract static class LinkBuilder {
                    }
                }

                public abstract static class Node {

                    public abstract String name();

                    public abstract String label();

                    public abstract RuleConstants<Label.Item> items();

                    public abstract Node parent();

                    public abstract int count();

                    public abstract static class NodeBuilder {
                    }
                }

                public abstract static class Entry {

                    public abstract long id();

                    public abstract String key();

                    public abstract long timestamp();

                    public abstract String value();

                    public abstract static class EntryBuilder {
                    }
                }
            }
        }
    }
}
