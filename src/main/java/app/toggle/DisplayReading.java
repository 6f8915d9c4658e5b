package app.toggle;

/** Helper that a toggle view holds for its animations; the view keeps no state in it yet. */
public final class DisplayReading {
}
