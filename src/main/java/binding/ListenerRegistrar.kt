/*
 * Exposes a settings source whose resolve registers two int setters on the provided store, then
 * returns value.
 */
package binding

import androidx.appcompat.widget.o_2
import requests.FetchRequest
import modes.Modes
import modes.Types
import settings.SettingsSource
import app.callbacks3.StoreProvider

class ListenerRegistrar(source: o_2) : SettingsSource {

    val source: StoreProvider = source

    /**
     * Holds the default mode code until a setter stores a number.
     */
    var value: Int = Modes.DEFAULT.code

    override fun id() = 553

    override fun typeCode(): Int = Types.LATEST.code

    override fun resolve(request: FetchRequest?, items: ArrayList<*>, extraItems: ArrayList<*>?): Int {
        source.store().register(PrimaryIntSetterLambda(this),
            SecondaryIntSetterLambda(this))
        return value
    }
}
