/*
 * The concrete TaskCall: doExecute casts itself to this type before wrapping it in a ResultStub.
 */
package remote;

public final class ClientCall extends TaskCall {
}
