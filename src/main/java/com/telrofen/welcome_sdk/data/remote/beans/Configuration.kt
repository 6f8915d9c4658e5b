package com.telrofen.welcome_sdk.data.remote.beans

/** One onboarding configuration that the server lists, as ConfigurationParser reads it. */
class Configuration {
    var id: String? = null
    var active: Boolean = false
    var apiKey: String? = null
    var description: String? = null
    var liveness: String? = null
    var modules: List<String> = emptyList()
    var name: String? = null
    var numberOfSessions: Int = 0
    var platforms: List<String> = emptyList()
}
