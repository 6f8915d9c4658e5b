package intent

/** Launches intents; action dispatchers bind through it as a LambdaBinder. */
interface IntentLauncher
