package actions

/** What is told an action's failure code (SettingsLauncher's failure callback). */
typealias Listener = (Int) -> Unit
