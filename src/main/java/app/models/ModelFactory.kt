package app.models

/** The factory of a ViewModel that ContextHolder can hold. */
interface ModelFactory
