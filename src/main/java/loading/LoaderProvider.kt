package loading

import app.queue.Provider

/** Hands out the processor that loads a page list. */
interface LoaderProvider : Provider<(List<String>) -> Unit>
