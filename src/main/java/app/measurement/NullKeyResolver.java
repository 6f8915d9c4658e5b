/*
 * KeyResolver that resolves every pair of strings to null. One shared instance serves all callers.
 */
package app.measurement;

public final class NullKeyResolver implements KeyResolver {
    public static final NullKeyResolver INSTANCE = new NullKeyResolver();

    @Override
    public final String resolve(String str, String str2) {
        return null;
    }
}
