package core

/** The app's configuration that the debug device manager is made with (the copy reads none of it). */
class AppConfig
