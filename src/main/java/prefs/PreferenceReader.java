/*
 * Generic base class with no members, parameterized by the value type read.
 */
package prefs;

public class PreferenceReader<T> {
}
