package app.registry

import app.config.ui2.ComponentPresenter
import java.util.ArrayList
import java.util.Hashtable

class ComponentRegistry {

    val entries = Hashtable<String, ComponentPresenter>()

    operator fun get(s: String): ComponentPresenter? {
        return entries[s]
    }

    operator fun set(attributes: String, presenter: ComponentPresenter) {
        entries[attributes] = presenter
    }

    fun remove(key: String) {
        entries.remove(key)
    }

    fun findByGroup(s: String): ArrayList<String> {
        val list = ArrayList<String>()
        for (presenter in entries.values) {
            val s1 = presenter.tertiaryDescription
            if (s1 != null) {
                if (s1.isEmpty())
                    continue

                val strArr = s1.split(Regex("")).toTypedArray()
                if (listOf(*strArr).contains(s)) {
                    list.add(presenter.defaultDescription)
                }
            }
        }
        return list
    }

    companion object {
        val instance = ComponentRegistry()
    }

}
