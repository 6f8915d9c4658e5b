package lazy.defaults

/**
 * Hands the factory for its default value to [DefaultedBase].
 */
internal class DefaultedHolder<T>(defaultFactory: () -> T): DefaultedBase<T>(defaultFactory)
