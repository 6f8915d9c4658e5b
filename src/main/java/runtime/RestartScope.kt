package runtime

/** The scope of a restartable group: the block that recomposes it (Compose runtime copy). */
interface RestartScope {
    var block: Any?
}
