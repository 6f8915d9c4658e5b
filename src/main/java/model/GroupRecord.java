package model;

/** A crash report's group record (a thread): its number, its name and its items. */
public final class GroupRecord {
    public final int count;
    public final String name;
    public final ReadOnlyList<Object> items;

    GroupRecord(int count, String name, ReadOnlyList<Object> items) {
        this.count = count;
        this.name = name;
        this.items = items;
    }

    public static final class Builder {
        public int count;
        public String name;
        public ReadOnlyList items;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public GroupRecord build() {
            if (name == null || items == null) {
                throw new IllegalStateException("Missing required properties");
            }
            return new GroupRecord(count, name, items);
        }
    }
}
