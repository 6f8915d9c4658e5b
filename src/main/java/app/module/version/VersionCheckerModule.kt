package app.module.version

import app.threading.VersionChecker

/** Service module that provides the version checker. */
class VersionCheckerModule(val versionChecker: VersionChecker)
