package app.api

import app.settingsapi.SettingsProvider

/** The API client that a settings fetcher reads its settings through. */
abstract class ApiClient : SettingsProvider
