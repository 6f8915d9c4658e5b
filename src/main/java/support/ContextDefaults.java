package support;

/** The defaults a context-built converter keeps beside its context; it holds nothing of its own. */
public final class ContextDefaults {
}
