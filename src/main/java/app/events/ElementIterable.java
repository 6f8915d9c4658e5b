package app.events;

/** A collection of queued elements that can be iterated. */
public interface ElementIterable<E> extends Iterable<E> {
}
