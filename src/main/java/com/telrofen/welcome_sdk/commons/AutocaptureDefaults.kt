package com.telrofen.welcome_sdk.commons

import com.telrofen.welcome_sdk.modules.IdScan

/** Auto-capture settings that apply when a screen is given none. */
object AutocaptureDefaults {
    /** Capture once the document is held still. */
    @JvmField
    val uxMode: IdScan.AutocaptureUXMode = IdScan.AutocaptureUXMode.HoldStill()
}
