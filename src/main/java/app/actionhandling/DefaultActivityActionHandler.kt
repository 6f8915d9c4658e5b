package app.actionhandling

import app.activity2.ActivityActionHandler

/** The activity action handler that action dispatchers are given. */
interface DefaultActivityActionHandler : ActivityActionHandler
