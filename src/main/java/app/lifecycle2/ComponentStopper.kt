package app.lifecycle2

import app.onload.SessionHandle
import app.onload.Token
import ui.configuration.ConfigurationContainer

class ComponentStopper(val components: ConfigurationContainer) : Token {
    /** The container is attached again: it and its children are registered anew. */
    fun notifyAttached() {
        components.registerComponent()
    }

    override fun release() {
        for (i in 0 until components.getChildCount()) {
            val child = components.getChild(i)
            if (child is SessionHandle) {
                child.token.release()
            }
        }
    }
}
