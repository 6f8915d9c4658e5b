package app.launch

import android.os.Bundle

/** What a launch listener is told: whether the start extra was recognised, the link's parameters and the extras. */
class LaunchArgs(val parsed: Boolean, val params: Map<String, String>, val extras: Bundle?)
