package app.route;

import animation.keyframes.ValueEvaluator;

import java.util.ArrayList;

/**
 * Listener for route changes and matches.
 */
public interface RouteListener {
    /**
     * Notifies that segments changed.
     *
     * @param source   The source route.
     * @param start    The starting index.
     * @param newItems The new items.
     * @param start1   The resulting route.
     */
    void onSegmentChanged(Route source, int start, ArrayList newItems, Route start1);
    /**
     * Notifies of a match.
     *
     * @param evaluator Evaluator
     * @param state     State
     */
    void onMatched(ValueEvaluator evaluator, Object state);
}
