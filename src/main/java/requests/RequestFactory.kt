package requests

import execution.RequestExecutor

/** The request runner that CallbackRouter is built with; it runs as a RequestExecutor. */
interface RequestFactory : RequestExecutor
