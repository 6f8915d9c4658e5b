package screen

/** How the device is turned, as the rotation sensor reads it. */
enum class Mode {
    Portrait,
    ReversePortrait,
    LandscapeLeft,
    LandscapeRight,
}
