/*
 * Settings source whose execute asks the helper's loader to load the given items and returns
 * selectedIndex; both loader callbacks store the index they receive in selectedIndex.
 */
package app.selection

import androidx.biometric.s0_2
import app.modes.IndexKind
import app.modes.ModeKind
import requests.FetchRequest
import actions.SettingsSource
import app.tabsource.TabProvider

class TabSelectionHandler(helper: s0_2) : SettingsSource {

    val helper: TabProvider = helper

    var selectedIndex = IndexKind.START.code

    override fun getStartId(): Int {
        return ModeKind.SELECTION.code
    }

    override fun execute(request: FetchRequest?, items: ArrayList<String>, otherItems: ArrayList<String>): Int {

        helper.loader().load(items, { index ->
            selectedIndex = index
            Unit
        }, { index ->
            selectedIndex = index
            Unit
        })

        // The returned value reflects a callback only if the loader calls one before load returns;
        // otherwise it is the previous value, which starts at IndexKind.START's code.
        return selectedIndex
    }

    override fun getEndId(): Int {
        return 579
    }

}
