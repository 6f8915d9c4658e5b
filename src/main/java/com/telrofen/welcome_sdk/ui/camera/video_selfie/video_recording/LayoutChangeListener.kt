package com.telrofen.welcome_sdk.ui.camera.video_selfie.video_recording

import android.graphics.Rect
import android.view.View

/**
 * One-shot layout listener: on the next layout pass it unregisters itself,
 * reads the anchor's visible bounds into [bounds] and passes them to [callback].
 */
class LayoutChangeListener(
    private val anchor: View,
    private val bounds: Rect,
    private val callback: (bounds: Rect) -> Unit
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
        // Removed before anything else so the callback fires only once; later layout passes skip
        // it.
        v.removeOnLayoutChangeListener(this)
        // Overwrites the caller's bounds Rect in place and passes that same object on.
        anchor.getGlobalVisibleRect(bounds)
        callback(bounds)
    }
}
