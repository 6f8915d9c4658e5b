package interactions;

/** Takes the result of a plug-in action. */
public interface ActionResultCallback {
}
