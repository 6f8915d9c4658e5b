package app.policy;

/** The policy that a request is sent under. */
public interface Policy {
}
