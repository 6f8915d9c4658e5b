package config

/** A listener of the app's configuration (ScannerPlatform is one; the copy shows none of its calls). */
interface ConfigListener
