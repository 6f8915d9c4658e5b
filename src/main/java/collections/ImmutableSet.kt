package collections

/** A set that is immutable. */
interface ImmutableSet<E> : Set<E>
