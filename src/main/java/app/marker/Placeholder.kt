package app.marker

/** The value an intent action is started with. */
class Placeholder
