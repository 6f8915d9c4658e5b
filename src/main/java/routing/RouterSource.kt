package routing

import app.router.RequestRouter

/** Makes the request router of a screen's start (ui.nav.ActivityComponentFactory). */
interface RouterSource {
    fun createRouter(): RequestRouter
}
