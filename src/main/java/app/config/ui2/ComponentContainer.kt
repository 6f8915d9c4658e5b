package app.config.ui2

import android.view.View
import app.ui.accessibility.DefaultDelegate
import app.ui.accessibility.ViewConfigurator as EffectHandler
import app.text.CharTransform
import app.text.TextKit
import app.view.state.ViewModeState
import app.view.state.ViewNode as ViewModeTarget
import app.widget.PaddedComponent
import butterknife.`ViewCollections$1`

abstract class ComponentContainer : ComponentPresenter() {
	override fun getBehavior(): EffectHandler {
		return effectHandler
	}


	final override fun registerComponent() {
		super.registerComponent()
		val count = getChildCount()
		for (i in 0 until count) {
			getChild(i).registerComponent()
		}
	}

	override fun setEffectHandler(value: EffectHandler?) {
		super.setEffectHandler(value ?: DefaultDelegate(ViewModeState(this)))
	}

	override fun getChildren(): List<ViewModeTarget> {
		return ArrayList<ViewModeTarget>().apply {
			val count = getChildCount()
			for (i in 0 until count) {
				val child = getChild(i)
				if (child.getView()?.visibility == View.VISIBLE) add(child)
			}
		}.toList()
	}

	fun applyMargins() {
		// a missing attribute is parsed as Float.MIN_VALUE and treated as zero
		val i = CharTransform.seed()
		val first = TextKit.parseFloat(configuration.getAttribute(CharTransform.transformChars(4, 12,
			if (i * 3 % i != 0) TextKit.decode(44, 97, "") else ""))).let { if (it == Float.MIN_VALUE) 0.0f else it }
		val i2 = CharTransform.seed()
		val second = TextKit.parseFloat(configuration.getAttribute(CharTransform.transformChars(2, 86,
			if (i2 * 4 % i2 == 0) "" else `ViewCollections$1`.b(106, 63, "")))).let { if (it == Float.MIN_VALUE) 0.0f else it }
		val i3 = CharTransform.seed()
		val third = TextKit.parseFloat(configuration.getAttribute(CharTransform.transformChars(5, 77,
			if (i3 * 4 % i3 != 0) TextKit.decode(115, 104, "") else ""))).let { if (it == Float.MIN_VALUE) 0.0f else it }
		val i4 = CharTransform.seed()
		val fourth = TextKit.parseFloat(configuration.getAttribute(CharTransform.transformChars(1, 39,
			if (i4 * 2 % i4 != 0) `ViewCollections$1`.b(5, 48, "") else ""))).let { if (it == Float.MIN_VALUE) 0.0f else it }
		(getView() as PaddedComponent).setInnerPaddings(third, first, second, fourth)
	}

	abstract fun getChildCount(): Int

	/** Told when an action starts on a child and when it has ended; a container lays the child out again. */
	open fun onActionStart(action: ConsentLog, child: ComponentPresenter) {}

	open fun onActionEnd(action: ConsentLog, child: ComponentPresenter) {}

	abstract fun getChild(index: Int): ComponentPresenter

	override fun clearEffectHandler() {
		val count = getChildCount()
		for (i in 0 until count) {
			getChild(i).clearEffectHandler()
		}
		super.clearEffectHandler()
	}

	final override fun unregisterComponent() {
		detachChildren(true)
	}

	fun detachChildren(invokeSuper: Boolean) {
		val count = getChildCount()
		for (i in 0 until count) {
			getChild(i).unregisterComponent()
		}
		if (invokeSuper) {
			super.unregisterComponent()
		}
	}

	abstract fun removeChild(child: ComponentContainer?)

	abstract fun addChild(child: ComponentPresenter?)
}
