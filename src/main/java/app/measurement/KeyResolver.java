/*
 * Maps a pair of strings to one resolved string. NullKeyResolver returns null for every pair.
 */
package app.measurement;

public interface KeyResolver {
    String resolve(String str, String str2);
}
