/*
 * Holds file-level counters and a byte table that are set when the file's properties initialize.
 * staticInit calls initState, makes platform calls whose results are discarded and then derives
 * nextIndex from spoofThreshold.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

private var stateCounter = 0
private var cursor = 0
private var spoofThreshold = 1
private var seedValue = 0
private var nextIndex = 0
private var tableBytes: ByteArray? = null

/**
 * Top-level properties initialize in declaration order, so spoofThreshold is already 1 here: i is
 * 88, which is even, so nothing is thrown.
 */
private val staticInit: Unit = run {
    initState()

    ViewConfiguration.getGlobalActionKeyTimeout()
    TextUtils.getOffsetBefore("", 0)
    View.MeasureSpec.getMode(0)
    AndroidCharacter.getMirror('0')
    ExpandableListView.getPackedPositionGroup(0L)

    val i = spoofThreshold + 87
    nextIndex = i % 128
    if (i % 2 != 0) {
        throw NullPointerException()
    }
}

fun initState() {
    stateCounter = 105621212 + 1
    cursor = -1425076598 + 1
    seedValue = -1796452201 + 1
    tableBytes = byteArrayOf()
}
