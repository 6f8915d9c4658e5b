package mapimpl

/** The builder a persistent map hands out. */
interface MapBuilder
