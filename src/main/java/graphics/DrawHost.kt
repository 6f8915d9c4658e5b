package graphics

/** The draw scope that a painter keeps between draws. */
interface DrawHost
