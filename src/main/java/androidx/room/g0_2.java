package androidx.room;

import android.content.Context;

/** Room's databaseBuilder under its obfuscated name: a(name, context, class) hands on to Room. */
public final class g0_2 {
    private g0_2() {
    }

    /** Room.databaseBuilder(context, klass, name); b() on the result builds the database. */
    public static <T extends RoomDatabase> Builder<T> a(String name, Context context, Class<T> klass) {
        return new Builder<>(Room.databaseBuilder(context, klass, name));
    }

    /** RoomDatabase.Builder under its obfuscated name. */
    public static final class Builder<T extends RoomDatabase> {
        private final RoomDatabase.Builder<T> builder;

        Builder(RoomDatabase.Builder<T> builder) {
            this.builder = builder;
        }

        /** build() */
        public T b() {
            return builder.build();
        }
    }
}
