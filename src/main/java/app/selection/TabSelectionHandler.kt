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

    override fun getSelectionMode(): Int {
        return ModeKind.SELECTION.code
    }

    override fun fetchItems(request: FetchRequest?, items: ArrayList<*>, otherItems: ArrayList<*>): Int {

        helper.loader().load(items, { index ->
            selectedIndex = index
            Unit
        }, { index ->
            selectedIndex = index
            Unit
        })

        return selectedIndex
    }

    override fun getTabId(): Int {
        return 579
    }

}
