package app.config5

/** Session events: the sender that SessionManager hands each new session to. */
class SessionEvents {
    interface Sender : SessionHandler
}
