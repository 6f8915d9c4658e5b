package session

/** The session a link is handled in. */
interface SessionContext
