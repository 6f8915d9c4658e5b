package sourceimpl

import source.ResultSource

/** The result source that timer.ResultHandler is built with; its client is the implementer's. */
abstract class ResultSourceImpl : ResultSource
