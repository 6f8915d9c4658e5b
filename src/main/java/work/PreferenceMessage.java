/*
 * Final subclass of androidx.datastore.preferences.protobuf.n that declares no members.
 */
package work;

public final class PreferenceMessage extends androidx.datastore.preferences.protobuf.n {
}
