package app.registry

import app.config.ui2.ComponentPresenter

/** Components of a page that wait until the page is laid out; flush registers them and empties the list. */
class AppRegistry<T : ComponentPresenter>(capacity: Int) : ArrayList<T>(capacity) {
    fun flush() {
        for (item in this) item.registerComponent()
        clear()
    }
}
