package ui.layout

import android.view.View
import android.view.ViewGroup
import color.ColorUtils
import com.facebook.yoga.YogaNode
import layout2.SpacingResolver
import location.fused.ListenerOperation
import net.dorlevan.VTCommonActivity

/**
 * The root view of a configured container: its children are placed where the container's flex
 * (Yoga) nodes lay them out; each child view is kept with its node.
 */
class RootLayout(
    activity: VTCommonActivity,
    @JvmField val layoutNode: LayoutNodeAdapter,
    @JvmField val backgroundNode: BackgroundNode,
    @JvmField val colors: ColorUtils,
    @JvmField val listeners: ListenerOperation,
    @JvmField val spacing: SpacingResolver
) : ViewGroup(activity) {

    @JvmField
    val childNodes = HashMap<View, YogaNode>()

    private var flexNode: YogaNode? = null

    fun setFlexNode(node: YogaNode) {
        flexNode = node
        for (childNode in childNodes.values) {
            if (node.indexOf(childNode) < 0) node.addChildAt(childNode, node.childCount)
        }
    }

    fun addChildView(child: View, index: Int?, node: YogaNode) {
        childNodes[child] = node
        flexNode?.let { it.addChildAt(node, index ?: it.childCount) }
        if (index == null) addView(child) else addView(child, index)
    }

    fun removeChildView(child: View) {
        val node = childNodes.remove(child)
        val root = flexNode
        if (node != null && root != null) {
            val i = root.indexOf(node)
            if (i >= 0) root.removeChildAt(i)
        }
        removeView(child)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val root = flexNode
        if (root == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }
        val width = MeasureSpec.getSize(widthMeasureSpec).toFloat()
        val height = MeasureSpec.getSize(heightMeasureSpec).toFloat()
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) root.setWidth(width)
        if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) root.setHeight(height)
        root.calculateLayout(width, height)
        for ((child, node) in childNodes) {
            child.measure(
                MeasureSpec.makeMeasureSpec(node.layoutWidth.toInt(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(node.layoutHeight.toInt(), MeasureSpec.EXACTLY)
            )
        }
        setMeasuredDimension(root.layoutWidth.toInt(), root.layoutHeight.toInt())
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for ((child, node) in childNodes) {
            val x = node.layoutX.toInt()
            val y = node.layoutY.toInt()
            child.layout(x, y, x + node.layoutWidth.toInt(), y + node.layoutHeight.toInt())
        }
    }
}
