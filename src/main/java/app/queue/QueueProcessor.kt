package app.queue

import requests.FetchRequest

/** Resolves a request's arguments and answers on the success callback, or with a failure code. */
interface QueueProcessor<S> {
    fun dispatch(args: ArrayList<String>, onSuccess: S, onFailure: (Int) -> Unit, request: FetchRequest)
}
