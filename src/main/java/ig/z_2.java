package ig;

/** Firebase's Qualified under its obfuscated name: a is unqualified(type). */
public final class z_2 {
    public final Class<?> type;

    private z_2(Class<?> type) {
        this.type = type;
    }

    public static z_2 a(Class<?> type) {
        return new z_2(type);
    }
}
