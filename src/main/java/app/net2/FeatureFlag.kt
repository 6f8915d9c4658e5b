package app.net2

/** Server-side features of the app's settings. */
enum class FeatureFlag {
    NSD
}
