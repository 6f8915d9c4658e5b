package app.events6

/** A logged error's text, posted on the agent's bus (app.context2.LogBridge). */
class TextEvent(val text: String)
