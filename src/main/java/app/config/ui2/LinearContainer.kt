package app.config.ui2

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.focus.FocusTarget
import accessibility3.FocusManager
import app.configuration.session.ConfigurationSession
import app.display.ViewTagReferences
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualArea

class LinearContainer : ComponentContainer() {
	@JvmField var title: String? = null
	@JvmField var subtitle: String? = null
	@JvmField var orientation: String? = null
	@JvmField var spacing: Int = 0
	@JvmField val children = ArrayList<ComponentPresenter>()
	@JvmField var layout: LinearLayout? = null
	@JvmField var area: ConfigurationVisualArea? = null

	override fun bindDataModel(session: ConfigurationSession) {
		throw NullPointerException()
	}

	override fun getView(): View? {
		return layout
	}

	override fun removeChild(child: ComponentContainer?) {
		child?.let { children.remove(it) }
	}

	fun clearChildren() {
		children.forEach {
			it.clearEffectHandler()
			if (it is LinearContainer){
				it.clearChildren()
			} else if (it is FocusTarget){
				FocusManager.holder.get().roots.remove(it)
			}
		}
		recycleViewTree(layout)
		layout!!.removeAllViews()
		children.clear()
	}

	override fun addChild(child: ComponentPresenter?) {
		child!!.setParentComponent(this)
		children.add(child)
		layout!!.addView(child.getView())
	}

	override fun getChild(index: Int): ComponentPresenter {
		return children[index]
	}

	override fun getChildCount(): Int {
		return children.size
	}

	companion object {
		// clears the components bound to a view tree, children first
		@JvmStatic
		fun recycleViewTree(view: View?) {
			if (view is ViewGroup) {
				var i = 0
				while (i != view.childCount) {
					recycleViewTree(view.getChildAt(i))
					i++
				}
			}
			ViewTagReferences.getViewTag(view)?.clearEffectHandler()
		}
	}
}
