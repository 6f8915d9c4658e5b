package app.config3

import java.util.Properties
import payload.Payload

/** Properties read from the configuration (WelcomeHandler.loadConfig). */
class PropertiesWrapper(val properties: Properties?) : Payload
