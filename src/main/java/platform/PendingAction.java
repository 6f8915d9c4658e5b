package platform;

/** An action the platform is asked to carry out later (posted when the stored user state stops an update). */
public final class PendingAction {
}
