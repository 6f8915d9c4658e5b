package animation.keyframes;

/** Supplies the value of an animation property that a route matched (RouteListener.onMatched). */
public abstract class ValueEvaluator {
}
