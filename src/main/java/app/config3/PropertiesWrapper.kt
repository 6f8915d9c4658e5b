package app.config3

import java.util.Properties

/** Properties read from the configuration (WelcomeHandler.loadConfig). */
class PropertiesWrapper(val properties: Properties?)
