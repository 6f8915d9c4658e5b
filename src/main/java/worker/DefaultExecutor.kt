package worker

import execution.Executor2

/** The executor that dispatch2's Dispatcher is built with; its body is not in the copy. */
interface DefaultExecutor : Executor2
