package actions

/** What runs when an action succeeds (SettingsLauncher's success callback). */
typealias Action = () -> Unit
