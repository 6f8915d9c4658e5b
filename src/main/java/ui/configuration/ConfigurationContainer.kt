/*
 * Builds and manages a container component whose root view is a RootLayout laid out with Yoga flex
 * nodes. Binding a session reads a flag attribute, and unless that marks the container deferred,
 * initialize creates the root view, runs the ordered layout steps, gives the root a flex node and
 * adds each configured child presenter. Actions either apply pending updates when visible, or go
 * to execute, reload, attach or detach handling, with attach and detach acting on the shared
 * componentStopper. removeRootView undoes the build.
 */
package ui.configuration

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.o_2
import color.ColorUtils
import app.config.ui.ConfigLayoutLoader
import app.config.ui2.ComponentContainer
import app.config.ui2.ComponentPresenter
import app.config.ui2.ConsentLog
import app.interaction.ContainerInteraction
import app.layout.YogaViewMeasureFunction
import app.layout.yoga.NodeStyles
import app.lifecycle2.ComponentStopper
import location.fused.ListenerOperation
import app.onload.Token
import app.onload.SessionHandle
import app.parser.NodeParserRegistry
import app.resolver.Resolver
import app.configuration.session.ConfigurationSession
import layout2.SpacingResolver
import app.template.StringTable
import app.ui.accessibility.InteractionDelegate
import app.ui.accessibility.ViewConfigurator
import app.view.state.ViewModeState
import app.layout4.EdgeInsets
import app.layout4.LayoutParams
import app.layout4.PositionSpec
import app.layout4.SizeBounds
import butterknife.`ViewCollections$1`
import com.facebook.yoga.YogaNode
import net.dorlevan.VTCommonActivity
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentContainer
import ui.layout.BackgroundNode
import ui.layout.LayoutNodeAdapter
import ui.layout.RootLayout

class ConfigurationContainer(activity: VTCommonActivity) : ComponentContainer(), SessionHandle {
    /**
     * Both lateinit fields are set only by createRootView, so applyStyles, reached through
     * applyBackground, must run after it, as initialize ensures.
     */
    lateinit var renderer: LayoutNodeAdapter
    lateinit var background: BackgroundNode
    @JvmField
    var view: RootLayout? = null
    // Deferred containers are only built when an attach action arrives
    @JvmField
    var deferred = false
    @JvmField
    val activity: VTCommonActivity = activity
    /**
     * Kept in the same order as the child views, because addChild inserts at the index it also
     * passes to attachNode.
     */
    @JvmField
    val childPresenters: ArrayList<ComponentPresenter> = ArrayList()
    /**
     * Also returned as this container's Token; its components field is what ATTACH and DETACH act
     * on.
     */
    @JvmField
    val componentStopper = ComponentStopper(this)

    /**
     * Each call makes a new renderer and background, replacing the previous ones, and passes a
     * listener that does nothing.
     */
    fun createRootView(): RootLayout {
        renderer = LayoutNodeAdapter(
            LayoutParams(0),
            SizeBounds(0),
            PositionSpec(),
            EdgeInsets(0)
        )
        background = BackgroundNode(activity.viewController)

        return RootLayout(
            activity,
            renderer,
            background,
            ColorUtils(),
            ListenerOperation { _, _, _, _ -> },
            SpacingResolver(ConfigLayoutLoader.instance.primarySource, ConfigLayoutLoader.instance.secondarySource)
        )
    }

    /**
     * The background style model is written only when the first attribute is valid, so otherwise
     * it keeps its earlier values; missing colour values fall back to the empty default of
     * valueOrDefault.
     */
    fun applyStyles() {
        val a1 = `ViewCollections$1`.a()
        val enabled = isValid(`ViewCollections$1`.b(6, 44,
            if (a1 * 4 % a1 == 0) "" else o_2.B(51, 1, "")))
        val a2 = `ViewCollections$1`.a()
        val colorAttribute = resolve(`ViewCollections$1`.b(5, 48,
            if (a2 * 5 % a2 != 0) NodeParserRegistry.decode(60, 11, "") else ""))
        val a3 = `ViewCollections$1`.a()
        val backgroundAttribute = resolve(`ViewCollections$1`.b(4, 126,
            if (a3 * 5 % a3 != 0) StringTable.decode(48, "") else ""))

        val node = background
        if (enabled) {
            val styleModel = node.styleModel
            styleModel.spec.values.enabled = enabled
            styleModel.spec.values.primaryValue = BackgroundNode.valueOrDefault(colorAttribute, "")
            styleModel.spec.values.secondaryValue = BackgroundNode.valueOrDefault(backgroundAttribute, "")
        }
    }

    /**
     * The cast throws ClassCastException if configuration is any other type; each child presenter
     * is created with this container as its parent.
     */
    fun addChildComponents() {
        val b =
            (configuration as ConfigurationVisualComponentContainer).configurationVisualComponentList

        for (component in b) {
            val presenter = activity.viewController.createAndTagComponent(
                dataModel,
                component,
                valueResolver,
                this
            )

            // Deferred children are left out until they are attached
            if (presenter is SessionHandle && presenter.isReady()) continue
            // addChild silently skips presenters that have no view yet.
            addChild(presenter)
        }
    }

    fun readFlagAttribute() {
        // Reset first so that a blank resolved value leaves the container non-deferred; only a
        // non-blank value is passed to Resolver.isTrue.
        deferred = false
        val i = StringTable.nextKey()
        val attribute = configuration.getAttribute(StringTable.decode(4,
            if (i * 3 % i == 0) "" else StringTable.decode(85, "")))
        val visibility = StringTable.resolve(dataModel, attribute, valueResolver)
        if (visibility.isNotBlank()) deferred = Resolver.isTrue(visibility)
    }

    /**
     * Runs last in runLayoutSteps and sends the validity of one resolved attribute to
     * ViewModeState.
     */
    fun updateLayoutState() {
        val v = NodeParserRegistry.nextKey()
        val flag: Boolean = isValid(NodeParserRegistry.decode(124, 2,
            if (v * 5 % v == 0) "" else StringTable.decode(92, "")))
        ViewModeState.update(flag)
    }

    fun removeRootView() {
        // Focus is cleared before the view is detached so it does not stay on a view outside the
        // window.
        val shouldClearFocus = this.view?.hasFocus() ?: false

        if (shouldClearFocus)
            view?.clearFocus()

        val viewParent = view?.parent
        if (viewParent != null)
            (viewParent as ViewGroup).removeView(view)

        (parent as? ComponentContainer)?.removeChild(this)

        clearEffectHandler()
        // With view null, applyPendingUpdates returns false and a later ATTACH rebuilds through
        // initialize.
        view = null

        childPresenters.clear()
    }

    /**
     * When visible, the result of applyPendingUpdates is returned; otherwise only the first
     * matching branch runs and the result is true.
     */
    override fun dispatchAction(action: String?): Boolean {
        resolve(action)

        if (isVisible()) {
            return applyPendingUpdates()
        }

        when {
            isInteractive() -> {
                executeAction()
            }
            ConsentLog.fromAction(action) == ConsentLog.RELOAD -> {
                refresh()
            }
            ConsentLog.fromAction(action) == ConsentLog.ATTACH -> {
                val container = componentStopper.components
                // A repeated ATTACH finds a view already built and does nothing, so the container
                // is never added twice.
                if (container.view == null) {
                    container.initialize()
                    (container.parent as ComponentContainer).addChild(container)
                    componentStopper.notifyAttached()
                }
            }
            ConsentLog.fromAction(action) == ConsentLog.DETACH -> {
                componentStopper.components.removeRootView()
            }
        }

        return true
    }

    /**
     * The order matters: applyBackground calls applyStyles, which needs the background from
     * createRootView.
     */
    fun runLayoutSteps() {
        setIntValues()
        applyLayoutSize()
        applyVerticalAlignment()
        applyWidth()
        applyLayoutHeight()
        applyBackground()
        applyInnerAlignment()
        applyTransform()
        applyPadding()
        applyEnabledState()
        applyBorderAttributes()
        applyLabelStyle()
        updateLayoutState()
    }

    fun applyPendingUpdates(): Boolean {
        if (view == null) return false

        if (shouldRequestFocus()) {
            activity.defineNewViewInFocus(view)
        }

        // The three flags are checked separately, so one call can relayout, update every child and
        // redraw.
        if (pressable) runLayoutSteps()
        if (focusable) {
            for (child in childPresenters) {
                child.dispatchAction(ConsentLog.UPDATE.key)
            }
        }
        if (selectable) {
            view?.requestLayout()
            view?.invalidate()
        }

        return true
    }

    override fun bindDataModel(session: ConfigurationSession?) {
        super.bindDataModel(session)
        // The flag is read only after the session is bound, and it decides whether the view is
        // built now or on a later ATTACH.
        super.activity = activity
        readFlagAttribute()

        if (!deferred)
            initialize()
    }

    override fun onActionEnd(action: ConsentLog, child: ComponentPresenter) {
        view?.childNodes?.get(child.view)?.let {
            // Depends on the declaration order of ConsentLog: ordinals 0 to 4 reapply flex, 5 and
            // 6 reapply display, and children without a node are ignored.
            when (action.ordinal) {
                0, 1, 2, 3, 4 -> NodeStyles.applyFlex(
                    child,
                    it
                )
                5, 6 -> NodeStyles.applyDisplay(
                    child,
                    it
                )
                else -> {}
            }
        }
    }

    override fun onActionStart(action: ConsentLog, child: ComponentPresenter) {
        view?.childNodes?.get(child.view)?.let {
            when (action) {
                // Only DETACH acts here, removing the child view before the action completes.
                ConsentLog.DETACH -> view?.removeChildView(child.view)
                else -> {}
            }
        }
    }

    override fun getBehavior(): ViewConfigurator = effectHandler

    override fun isReady(): Boolean {
        return deferred
    }

    override fun setEffectHandler(behavior: ViewConfigurator?) {
        // The argument is ignored; the handler is always a delegate around this container's
        // interaction.
        super.setEffectHandler(InteractionDelegate(ContainerInteraction(this)))
    }

    override fun getView(): View? {
        return view
    }

    override fun getToken(): Token = componentStopper

    override fun isCollapsible(): Boolean = true

    override fun applyBackground() {
        super.applyBackground()
        applyStyles()
    }

    override fun addChild(child: ComponentPresenter?) {
        child?.let { presenter ->
            presenter.view?.let {
                val requested = presenter.preferredIndex()
                // For example, with two children, a requested index of 5 gives null and the child
                // is appended, while 1 inserts it at position 1.
                val index: Int? = if (childPresenters.size < requested) null else requested
                if (index != null) childPresenters.add(index, presenter)
                else childPresenters.add(presenter)

                attachNode(presenter, index)
            }
        }
    }

    override fun getChild(i: Int): ComponentPresenter = childPresenters[i]

    override fun getChildCount(): Int = childPresenters.size

    override fun removeChild(child: ComponentContainer?) {
        // Removes by equality; a child that is not in the list leaves it unchanged.
        child?.let { childPresenters.remove(it) }
    }

    fun attachNode(presenter: ComponentPresenter, index: Int?) {
        // The node carries the child view as data, and the shared measure function lets Yoga
        // measure it.
        val newNode = NodeStyles.createNode(presenter).apply {
            data = presenter.view
            setMeasureFunction(YogaViewMeasureFunction.instance)
        }

        view?.addChildView(presenter.view, index, newNode)
    }

    fun initialize() {
        view = createRootView()
        runLayoutSteps()

        // A plain node is used when the parent view is itself a RootLayout, and a styled node
        // otherwise.
        val rootNode: YogaNode =
            if (parent.view is RootLayout) NodeStyles.createNode(this)
            else NodeStyles.createStyledNode(this)
        rootNode.setMeasureFunction(YogaViewMeasureFunction.instance)

        view?.setFlexNode(rootNode)
        // Children are added last so they attach to a view that already has its root flex node.
        addChildComponents()
    }
}
