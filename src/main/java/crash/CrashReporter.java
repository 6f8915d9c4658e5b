package crash;

/** The host's crash reporter as the service registry holds it. */
public interface CrashReporter {
}
