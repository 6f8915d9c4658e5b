package lazy.defaults

/**
 * A value holder that knows how to make its default value.
 */
internal abstract class DefaultedBase<T>(val defaultFactory: () -> T)
