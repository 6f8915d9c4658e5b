package listimpl

/** The builder a persistent list hands out. */
interface ListBuilder
