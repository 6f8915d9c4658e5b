/*
 * Holder for an insertion-ordered set of spans, with no behaviour of its own.
 */
package app.net.route;

import java.util.LinkedHashSet;

public final class SpanRegistry {
    public final LinkedHashSet spans = new LinkedHashSet();
}
