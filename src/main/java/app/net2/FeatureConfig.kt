package app.net2

/** The app's settings as the server gave them: the features it turns on and whether the remote setting is fetched. */
class FeatureConfig(@JvmField val fetchEnabled: Boolean, val features: Set<FeatureFlag>)
