package app.target;

/** The object that a web bridge hands its calls to. */
public interface BridgeTarget {
}
