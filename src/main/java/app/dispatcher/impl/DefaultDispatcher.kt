package app.dispatcher.impl

import app.dispatcher.Dispatcher

/** The dispatcher that listener forwarders are given. */
interface DefaultDispatcher : Dispatcher
