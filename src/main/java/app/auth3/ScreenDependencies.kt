/*
 * Bundles an Activity and seven collaborators into one immutable value, so a screen receives its
 * dependencies together and can copy or compare them as a unit.
 */
package app.auth3

import android.app.Activity

import app.view2.ViewResolver

import app.crypto.digest.DigestCache

import app.imagecache.DiskImageCache

import app.prefs.PrefsStore

import com.google.android.gms.internal.vision.m3_2

import app.preview.PreviewHolder

data class ScreenDependencies(
    val activity: Activity,
    val navigator: DisplayReading,
    val tracker: ViewResolver,
    val storage: PreviewHolder,
    val client: m3_2,
    val config: DiskImageCache,
    val settings: PrefsStore,
    val listener: DigestCache
)
