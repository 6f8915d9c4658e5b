package net.jalvovia

/** The HTTP version a status line names: VERSION_0 is HTTP/1.0, VERSION_1 is HTTP/1.1. */
enum class Protocol {
    VERSION_0,
    VERSION_1
}
