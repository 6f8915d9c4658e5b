package app.session11

import java.util.ArrayList

import app.bridge5.Bridge
import codes.InitialCode
import codes.KindCode
import requests.FetchRequest
import actions.SettingsSource
import app.webbridge2.WebInteractionBridge

/**
 * Hands a list to the bridge and returns the state its callbacks leave behind.
 */
class ConnectionListener(connector: WebInteractionBridge) : SettingsSource {

    var state: Int
    private val connector: Bridge

    init {
        this.connector = connector
        state = InitialCode.instance.value
    }

    override fun kindCode(): Int = KindCode.instance.value

    override fun typeId(): Int = 553

    override fun process(request: FetchRequest?, list: ArrayList<Any>, otherList: ArrayList<Any>?): Int {
        // Both callbacks store the value they receive as the new state.
        connector.getTarget()
            .load(list, FirstValueSetter(this), SecondValueSetter(this))
        return state
    }
}
