/*
 * Builds an Android view tree from a stored page configuration. bindViews first finds the root,
 * content and frame views in the inflated activity layout. loadConfiguration, or loadLayout (which
 * reuses the current navigation state), then splits the root into nested LinearContainer sections
 * with buildLayoutAreas, collects the leaf titles and fills those sections with presenters made by
 * createComponent. createComponent picks a presenter class from the component type and binds
 * style, parent, section name and session; it also queues dialogs and nested pages in
 * pendingComponents, pendingLabeledComponents and pendingViews, which are sorted and flushed after
 * the sections are filled. When a resolved state has no page payload, only the sections named by
 * its keys are cleared and refilled, and refreshRootLayout with resizeComponents later recomputes
 * pixel sizes from the screen.
 */
package app.config.ui

import android.app.ProgressDialog
import android.graphics.Color
import android.os.Handler
import android.os.HandlerThread
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.o_2
import androidx.biometric.r0_2
import androidx.biometric.t0_2
import app.codec.CharDecoder
import app.config.ui2.ComponentPresenter
import app.config.ui2.BoxComponent
import app.config.ui2.CheckboxComponent
import app.config.ui2.CodeInputField
import app.config.ui2.ComponentContainer
import app.config.ui2.ConfigurableComponent
import app.config.ui2.DefaultInputField
import app.config.ui2.DialogScreen
import app.config.ui2.GroupComponent
import app.config.ui2.HtmlAreaScreen
import app.config.ui2.IconComponent
import app.config.ui2.ImageComponent
import app.config.ui2.LabelComponent
import app.config.ui2.OverlayItem
import app.config.ui2.LinearContainer
import app.config.ui2.MenuComponent
import app.config.ui2.NavigationComponent
import app.config.ui2.NestedPage
import app.config.ui2.PopupDialogComponent
import app.config.ui2.PrimaryInputField
import app.config.ui2.RadioButtonElement
import app.config.ui2.RowComponent
import app.config.ui2.SecondaryDialogScreen
import app.config.ui2.SecondaryInputField
import app.config.ui2.SectionComponent
import app.config.ui2.SessionManager
import app.config.ui2.StyledTextComponent
import app.config.ui2.TabComponent
import app.config.ui2.TextInputField
import ui.configuration.ConfigurationContainer
import app.configuration.session.ConfigurationSession
import app.controls.AppContext
import app.controls.DensityUtils
import app.controls.OverlayViews
import app.core.ConfigurationProcessor
import app.core.TextFormatter
import app.diagnostics.ErrorSeverity
import app.logging.LogLevel
import app.display.DisplayState
import app.display.ViewTagReferences
import app.factory.ViewFactory
import accessibility3.FocusManager
import app.logging.Logger
import app.metrics.LoadTimeTracker
import app.mode.SessionMode
import app.configuration.ConfigurationReader
import app.config.sync.ServiceUnavailableException
import app.checkbox.CheckboxPresenter
import app.radio.RadioOptionPresenter
import app.presenters.toggle.ToggleComponent
import app.registry.AppRegistry
import app.state.PageState
import app.strings.StringScrambler
import app.text2.Cursor2
import services.ServiceRegistry
import services.ValueConverter
import app.widgets.embedded.EmbeddedComponent
import app.widgets.external.ExternalComponent
import app.widgets.focus.FocusableComponent
import app.view.state.ViewNode
import app.widgets.pager.PagerComponent
import butterknife.`ButterKnife$1`
import butterknife.`ViewCollections$1`
import java.lang.ref.WeakReference
import java.util.AbstractList
import java.util.Collections
import java.util.Hashtable
import java.util.Objects
import net.dorlevan.VTCommonActivity
import net.dorlevan.VTLinearLayout
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLayout
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualArea
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPopup
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTText
import unnamed.TextCodec
import unnamed.TextShifter

// --- Configuration Layout Loader ---

class ConfigLayoutLoader(@JvmField val activity: VTCommonActivity) {

    /**
     * Holds the two shared sources, read or created once when a Shared is constructed. The
     * companion builds a single instance, so every loader reads the same pair.
     */
    class Shared {
        val primarySource: ServiceRegistry = SettingsBridge.instance
        val secondarySource: ValueConverter = SharedInstanceHolder()
    }

    /**
     * Helpers that keep no state of their own and walk the section and presenter trees, plus two
     * values shared by all loader instances.
     */
    companion object {
        /** The settings and the unit converter that layouts share (ConfigurationContainer's SpacingResolver). */
        @JvmField
        val instance = Shared()

        /**
         * Factories keyed by component type. createComponent consults this map only after no
         * built-in type matched. It compares keys with componentType ignoring case, and the first
         * match is wrapped in a NavigationComponent.
         */
        @JvmField
        val sharedCache = HashMap<String, ViewFactory>()

        /**
         * Walks up the parent chain. A PopupDialogComponent decides on its own: the result is true
         * only while its dialog exists and is showing, whatever its ancestors are. A GONE view
         * anywhere below the popup makes the result false; INVISIBLE is not treated as hidden.
         * Reaching a presenter with no parent gives true. Example: a label inside a shown popup
         * that sits inside a GONE section is visible, because the walk stops at the popup.
         */
        @JvmStatic
        fun isComponentVisible(component: ComponentPresenter): Boolean {
            if (component is PopupDialogComponent) return component.dialog?.isShowing == true
            if (component.getView().visibility == View.GONE) return false
            val parent = component.parent ?: return true
            return isComponentVisible(parent)
        }

        /**
         * Appends, depth first, the title of each leaf section (one with no children); inner
         * sections contribute only through their children. A title getter that throws is logged,
         * and a leaf then contributes null, so callers must skip null names. Every child is cast
         * to LinearContainer, which is why the loaders call this right after buildLayoutAreas and
         * before addComponents puts presenters into the tree; a presenter child would throw
         * ClassCastException.
         */
        @JvmStatic
        fun collectNames(section: LinearContainer, names: ArrayList<String?>) {
            val title = try { section.title } catch (e: Exception) { Logger.instance.logError(e, ErrorSeverity.ERROR); null }
            if (section.getChildCount() == 0) names.add(title)
            for (i in 0..<section.getChildCount()) {
                collectNames(section.getChild(i) as LinearContainer, names)
            }
        }

        /**
         * Pre-order depth-first search for the first section whose title equals name exactly, with
         * case mattering, unlike removeComponentsNamed. If a title getter throws, the error is
         * logged and that section's whole subtree is skipped, while the caller's loop goes on with
         * the next sibling. Children that are not LinearContainer are passed over, so the search
         * also works on sections that already hold presenters. The result is null when nothing
         * matches.
         */
        @JvmStatic
        fun findSectionByName(name: String, section: LinearContainer): LinearContainer? {
            val title = try {
                section.title
            } catch (e: Exception) {
                Logger.instance.logError(e, ErrorSeverity.ERROR)
                return null
            }
            StringScrambler.decode(122, 2, StringScrambler.key().let { v -> if (v * 3 % v == 0) "" else TextCodec.decode(5, "") })
            StringScrambler.decode(91, 4, StringScrambler.key().let { v -> if (v * 4 % v == 0) "" else o_2.B(49, 15, "") })
            StringScrambler.decode(70, 4, StringScrambler.key().let { v -> if (v * 4 % v == 0) "" else `ViewCollections$1`.b(5, 62, "") })
            if (name == title) {
                StringScrambler.decode(124, 5, StringScrambler.key().let { v -> if (v * 5 % v == 0) "" else `ButterKnife$1`.b(23, "") })
                StringScrambler.decode(108, 5, StringScrambler.key().let { v -> if (v * 2 % v != 0) o_2.B(10, 87, "") else "" })
                StringScrambler.decode(76, 2, StringScrambler.key().let { v -> if (v * 2 % v == 0) "" else StringScrambler.decode(110, 55, "") })
                return section
            }
            for (i in 0..<section.getChildCount()) {
                if (section.getChild(i) is LinearContainer) {
                    findSectionByName(name, section.getChild(i) as LinearContainer)?.let { return it }
                }
            }
            return null
        }

        /**
         * Sorts each list of the map in place with PageNumberComparator; a null map or an empty
         * list is left as it is. The loaders call this after all sections are filled, so the
         * labeled dialog queues are ordered before pendingViews is flushed.
         */
        @JvmStatic
        fun sortComponentLists(lists: Map<String, MutableList<ComponentPresenter>>?) {
            if (lists != null) {
                for (entry in lists.entries) {
                    val value = entry.value
                    val comparator = PageNumberComparator()
                    if (!value.isEmpty()) {
                        Collections.sort(value, comparator)
                    }
                }
            }
        }

        /**
         * Re-applies sizes top-down after the root size changes. A LinearContainer inside a
         * LinearContainer gets area.size percent of the parent along the parent's main axis,
         * rounded half up, and keeps the parent's full cross size. Example: with a parent 1080 px
         * wide taking the first branch and a child of size 25, the child gets (1080 * 25 / 100.0 +
         * 0.5).toInt() = 270 px of width and the parent's full height. Other containers and leaf
         * presenters that have a component resize themselves through applyLayoutSize, and
         * containers recurse into their children.
         */
        @JvmStatic
        fun resizeComponents(parent: ComponentContainer, child: ComponentPresenter) {
            if (child is LinearContainer && parent is LinearContainer) {
                val size = child.area!!.size
                var cw = parent.width
                var ch = parent.height
                val parentOrientation = parent.orientation
                if (parentOrientation != null && parentOrientation.equals("", ignoreCase = true)) {
                    cw = (cw * size / 100.0f + 0.5).toInt()
                } else {
                    ch = (ch * size / 100.0f + 0.5).toInt()
                }
                child.height = ch
                child.width = cw
                // Needs area and layout to be set, as buildLayoutAreas does, or the !! throws. The
                // fixed pixel size replaces the zero-plus-weight params that buildLayoutAreas gave
                // the layout.
                child.layout!!.layoutParams = LinearLayout.LayoutParams(cw, ch)
                for (i in 0 until child.getChildCount()) {
                    resizeComponents(child, child.getChild(i))
                }
            } else if (child is ComponentContainer) {
                if (child.component != null) child.applyLayoutSize()
                for (i in 0 until child.getChildCount()) {
                    resizeComponents(child, child.getChild(i))
                }
            } else if (child.component != null) {
                child.applyLayoutSize()
            }
        }

        /**
         * Drops each presenter whose sectionName equals name, ignoring case. Removal goes through
         * the iterator, so the list is edited in place without a ConcurrentModificationException.
         * The partial refresh uses this to forget the dialogs of a section it is about to rebuild.
         */
        @JvmStatic
        fun removeComponentsNamed(name: String?, from: MutableList<ComponentPresenter>) {
            val iterator = from.iterator()
            while (iterator.hasNext()) {
                if (iterator.next().sectionName.equals(name, ignoreCase = true)) {
                    iterator.remove()
                }
            }
        }

        /**
         * Drops the map entries whose key maps, through PageRegistry, to a section named exactly
         * name. Keys with no registry mapping are kept. The comparison is case-sensitive, unlike
         * removeComponentsNamed.
         */
        @JvmStatic
        fun removeMapEntriesNamed(name: String?, from: MutableMap<String, MutableList<ComponentPresenter>>) {
            val iterator = from.entries.iterator()
            while (iterator.hasNext()) {
                val mapping = PageRegistry.instance.find(iterator.next().key, null) ?: continue
                if (name == mapping.sectionName) iterator.remove()
            }
        }

        /**
         * Checks the component itself and then its ancestors for the nearest PopupDialogComponent.
         * On a hit, the builder's contents are replaced by that popup's label and the result is
         * true. If the chain ends first, the builder is left untouched and the result is false.
         * Example: a dialog whose grandparent is a popup labeled X leaves X in the builder and
         * returns true.
         */
        @JvmStatic
        fun appendAncestorName(component: ComponentPresenter?, builder: StringBuilder): Boolean {
            component ?: return false
            if (component is PopupDialogComponent) {
                builder.delete(0, builder.length)
                builder.append(component.label)
                return true
            }
            return appendAncestorName(component.parent, builder)
        }
    }

    /**
     * Content view found by bindViews. resetContentLayoutParams dereferences it with !!, so
     * bindViews must run before any load.
     */
    @JvmField
    var contentLayout: LinearLayout? = null
    /**
     * Frame view found in the inflated layout by bindViews.
     */
    @JvmField
    var frameLayout: FrameLayout? = null
    /**
     * Root view of the page, found by bindViews and published to ViewSizer. Every full load retags
     * it, resets its orientation and params, and points rootSection.layout at it.
     */
    @JvmField
    var rootLayout: VTLinearLayout? = null
    /**
     * Section tree for the current page. Each full load first clears the children of the old tree,
     * then replaces it with a fresh LinearContainer. While this field is null, a load empties
     * rootLayout directly instead.
     */
    @JvmField
    var rootSection: LinearContainer? = null

    /**
     * Page name accumulated by updateConfigHash. It is passed to LoadTimeTracker both before and
     * after a load, together with configCache.
     */
    @JvmField
    var currentConfigName: String? = null
    /**
     * Key/value map that updateConfigHash fills from resolved states. It is replaced by an empty
     * map whenever the page name changes.
     */
    @JvmField
    var configCache: HashMap<String, String?>? = null
    /**
     * Reset to false by startLoading before a new load begins.
     */
    @JvmField
    var loading = false

    /**
     * NestedPage presenters created during the current load. Both loaders clear this before
     * building and flush it only after the dialog queues are sorted.
     */
    @JvmField
    val pendingViews = AppRegistry<ComponentPresenter>(4)

    /** The nested pages built, by the session each one runs (ConfigUpdate rebuilds a page in place through it). */
    @JvmField
    val pageRegistry = SessionPages()

    class SessionPages {
        @JvmField
        val entries = HashMap<ConfigurationSession, NestedPage>()
    }
    /**
     * HandlerThread that delays the progress dialog. startLoading interrupts and drops the
     * previous thread before creating a new one.
     */
    @JvmField
    var loaderThread: HandlerThread? = null
    @JvmField
    var progressDialog: ProgressDialog? = null
    /**
     * Derived by updateConfigHash from the page name and all cached keys and values.
     */
    @JvmField
    var configHash: String? = null
    /**
     * Title of the section being filled. addComponents sets it before each component, and
     * createComponent copies it onto the presenter it builds.
     */
    @JvmField
    var sectionName: String? = null
    /**
     * Dialog screens that have a screen name and a component id but no popup ancestor, sorted with
     * PageNumberComparator after the sections are filled. A full load replaces or clears this
     * list, while the partial refresh removes only the entries of the sections it rebuilds.
     */
    @JvmField
    var pendingComponents = ArrayList<ComponentPresenter>()
    /**
     * Dialog screens that do have a popup ancestor, grouped by that popup's label. Each list is
     * sorted the same way as pendingComponents.
     */
    @JvmField
    var pendingLabeledComponents = HashMap<String, MutableList<ComponentPresenter>>()

    /**
     * Builds one presenter for a configuration component, choosing the class by a case-insensitive
     * match of componentType against a fixed sequence of type names; the first match wins. Most
     * branches set style, component, parent and sectionName, bind the session's data model and
     * fall through to the single build() at the end. The dialog, popup, text-fallback and
     * unknown-type branches build and return early. The overlay branch returns null, so callers
     * must handle a null result.
     */
    fun createComponent(session: ConfigurationSession?, component: ConfigurationVisualComponent,
                        style: Cursor2?, parent: ComponentPresenter?): ComponentPresenter? {
        val attr: String? = component.getAttribute(TextFormatter.decode(2, 97,
            TextFormatter.key().let { k -> if (k * 5 % k == 0) "" else TextCodec.decode(37, "") }))

        if (attr != null && attr.isNotEmpty()) {
            AppContext.getConfigurationStore<ConfigurationReader>()
            o_2.d(component, attr)
        }

        t0_2.p(component, style, false, session)
        val compType = component.componentType
        val view: ComponentPresenter

        if (compType.equals(TextFormatter.decode(1, 116,
                TextFormatter.key().let { k -> if (k * 4 % k != 0) ConfigurationProcessor.decode(7, 16, "") else "" }), ignoreCase = true)) {
            val text = StyledTextComponent(activity)
            view = text
            text.style = style
            view.setComponent(component)
            view.setParent(parent)
            view.sectionName = sectionName
            text.bindDataModel(session)
        } else if (compType.equals(TextFormatter.decode(4, 44,
                TextFormatter.key().let { k -> if (k * 5 % k == 0) "" else TextFormatter.decode(87, 11, "") }), ignoreCase = true)) {
            view = ImageComponent(activity)
            view.style = style
            view.setComponent(component)
            view.setParent(parent)
            view.sectionName = sectionName
            view.bindDataModel(session)
        } else if (compType.equals(TextFormatter.decode(2, 101,
                TextFormatter.key().let { k -> if (k * 2 % k == 0) "" else r0_2.A(115, 29, "") }), ignoreCase = true)) {
            view = ConfigurableComponent(activity)
            view.style = style
            view.setComponent(component)
            view.sectionName = sectionName
            view.setParent(parent)
            view.bindDataModel(session)
        } else if (compType.equals(TextFormatter.decode(4, 68,
                TextFormatter.key().let { k -> if (k * 5 % k == 0) "" else `ButterKnife$1`.b(106, "") }), ignoreCase = true)) {
            // Nested pages are set up like the others but are also queued in pendingViews, which
            // the loader flushes only after the sections are filled.
            val nestedPage = NestedPage(activity, this)
            view = nestedPage
            view.style = style
            view.setComponent(component)
            view.sectionName = sectionName
            view.setParent(parent)
            nestedPage.bindDataModel(session)
            pendingViews.add(nestedPage)
        } else if (compType.equals(TextFormatter.decode(2, 40,
                TextFormatter.key().let { k -> if (k * 3 % k != 0) TextShifter.decode(122, "") else "" }), ignoreCase = true)) {
            view = CheckboxComponent(activity)
            view.style = style
            view.setComponent(component)
            view.sectionName = sectionName
            view.setParent(parent)
            view.bindDataModel(session)
        } else if (compType.equals(TextFormatter.decode(5, 48,
                TextFormatter.key().let { k -> if (k * 3 % k != 0) CharDecoder.decode(116, "") else "" }), ignoreCase = true)) {
            view = RadioButtonElement(activity)
            view.style = style
            view.setComponent(component)
            view.sectionName = sectionName
            view.setParent(parent)
            view.bindDataModel(session)
        } else if (compType.equals(TextFormatter.decode(5, 94,
                TextFormatter.key().let { k -> if (k * 4 % k != 0) TextShifter.decode(37, "") else "" }), ignoreCase = true)) {
            // A dialog screen is queued for ordering only when it has both a non-empty screen name
            // and a non-empty component id. With a popup ancestor, it joins the list under that
            // popup's label, which is created on first use; without one, it goes into
            // pendingComponents. Example: two dialogs under popups labeled A and B give map
            // entries A and B with one dialog each. A popup ancestor with an empty label queues
            // nothing.
            val dialog = DialogScreen(activity)
            dialog.style = style
            dialog.setComponent(component)
            dialog.setParent(parent)
            dialog.sectionName = sectionName
            dialog.bindDataModel(session)
            val screenName = dialog.screenName
            if (screenName != null && !screenName.isEmpty() && dialog.component.componentId != null
                    && !dialog.component.componentId.isEmpty()) {
                val name = StringBuilder()
                if (appendAncestorName(dialog, name)) {
                    if (name.isNotEmpty()) {
                        if (pendingLabeledComponents.get(name.toString()) == null) {
                            pendingLabeledComponents.put(name.toString(), ArrayList())
                        }
                        val list = pendingLabeledComponents.get(name.toString())
                        list?.add(dialog)
                    }
                } else {
                    pendingComponents.add(dialog)
                }
            }

            // Built and returned here rather than through the shared tail at the end.
            dialog.build()
            return dialog
        } else if (compType.equals(TextFormatter.decode(5, 55,
                TextFormatter.key().let { k -> if (k * 4 % k == 0) "" else TextShifter.decode(119, "") }), ignoreCase = true)) {
            // Same queuing rule as the DialogScreen branch, applied to SecondaryDialogScreen.
            val dialog = SecondaryDialogScreen(activity)
            dialog.style = style
            dialog.setComponent(component)
            dialog.setParent(parent)
            dialog.sectionName = sectionName
            dialog.bindDataModel(session)
            val screenName = dialog.screenName
            if (screenName != null && !screenName.isEmpty() && dialog.component.componentId != null
                    && !dialog.component.componentId.isEmpty()) {
                val name = StringBuilder()
                if (appendAncestorName(dialog, name)) {
                    if (name.isNotEmpty()) {
                        if (pendingLabeledComponents.get(name.toString()) == null) {
                            pendingLabeledComponents.put(name.toString(), ArrayList())
                        }
                        val list = pendingLabeledComponents.get(name.toString())
                        list?.add(dialog)
                    }
                } else {
                    pendingComponents.add(dialog)
                }
            }

            dialog.build()
            return dialog
        } else if (compType.equals(TextFormatter.decode(5, 25,
                TextFormatter.key().let { k -> if (k * 5 % k != 0) o_2.B(83, 24, "") else "" }), ignoreCase = true)) {
            view = BoxComponent(activity)
            view.style = style
            view.setComponent(component)
            view.setParent(parent)
            view.sectionName = sectionName
            view.bindDataModel(session)
        } else if (compType.equals(TextFormatter.decode(4, 2,
                TextFormatter.key().let { k -> if (k * 3 % k == 0) "" else StringScrambler.decode(96, 109, "") }), ignoreCase = true)) {
            view = GroupComponent(activity)
            view.style = style
            view.setComponent(component)
            view.setParent(parent)
            view.sectionName = sectionName
            view.bindDataModel(session)
        } else if (compType.equals(TextFormatter.decode(2, 100,
                TextFormatter.key().let { k -> if (k * 3 % k != 0) CharDecoder.decode(3, "") else "" }), ignoreCase = true)) {
            // Input fields pick their class from a sub-type attribute: two values give
            // TextInputField and one gives CodeInputField. Anything else, including a missing
            // attribute, falls back to a layout-role attribute, where the first role check that
            // matches decides and no match gives DefaultInputField. Every input class then gets
            // the same setup as the other presenters.
            val subType = component.getAttribute(TextFormatter.decode(5, 124,
                TextFormatter.key().let { k -> if (k * 2 % k == 0) "" else TextShifter.decode(75, "") }))

            if (subType.equals(TextFormatter.decode(1, 22,
                    TextFormatter.key().let { k -> if (k * 4 % k == 0) "" else TextCodec.decode(19, "") }), ignoreCase = true)) {
                view = TextInputField(activity)
            } else if (subType.equals(TextFormatter.decode(2, 90,
                    TextFormatter.key().let { k -> if (k * 3 % k != 0) `ButterKnife$1`.b(106, "") else "" }), ignoreCase = true)) {
                view = TextInputField(activity)
            } else if (subType.equals(TextFormatter.decode(5, 83,
                    TextFormatter.key().let { k -> if (k * 2 % k != 0) ConfigurationProcessor.decode(71, 125, "") else "" }), ignoreCase = true)) {
                view = CodeInputField(activity)
            } else {
                val layoutRole = component.getAttribute(TextFormatter.decode(3, 64,
                    TextFormatter.key().let { k -> if (k * 3 % k == 0) "" else `ButterKnife$1`.b(8, "") }))
                if (layoutRole != null && layoutRole.equals("", ignoreCase = true)) {
                    view = PrimaryInputField(activity)
                } else if (layoutRole != null && layoutRole.equals("", ignoreCase = true)) {
                    view = SecondaryInputField(activity)
                } else {
                    view = DefaultInputField(activity)
                }
            }

            view.style = style
            view.setComponent(component)
            view.setParent(parent)
            view.sectionName = sectionName
            view.bindDataModel(session)
        } else if (compType.equals(TextFormatter.decode(3, 107,
                TextFormatter.key().let { k -> if (k * 3 % k != 0) ConfigurationProcessor.decode(84, 54, "") else "" }), ignoreCase = true)) {
            view = FocusableComponent(activity)
            view.style = style
            view.setComponent(component)
            view.setParent(parent)
            view.sectionName = sectionName
            view.bindDataModel(session)
        } else if (compType.equals(TextFormatter.decode(5, 60,
                TextFormatter.key().let { k -> if (k * 3 % k != 0) CharDecoder.decode(87, "") else "" }), ignoreCase = true)) {
            view = SectionComponent(activity)
            view.style = style
            view.setComponent(component)
            view.setParent(parent)
            view.sectionName = sectionName
            view.bindDataModel(session)
        } else if (compType.equals(TextFormatter.decode(5, 11,
                TextFormatter.key().let { k -> if (k * 5 % k == 0) "" else TextShifter.decode(58, "") }), ignoreCase = true)) {
            view = LabelComponent(activity)
            view.style = style
            view.setComponent(component)
            view.setParent(parent)
            view.sectionName = sectionName
            view.bindDataModel(session)
        } else if (compType.equals(TextFormatter.decode(5, 89,
                TextFormatter.key().let { k -> if (k * 5 % k != 0) `ViewCollections$1`.b(96, 75, "") else "" }), ignoreCase = true)) {
            view = MenuComponent(activity)
            view.style = style
            view.setComponent(component)
            view.setParent(parent)
            view.sectionName = sectionName
            view.bindDataModel(session)
        } else if (compType.equals(TextFormatter.decode(2, 61,
                TextFormatter.key().let { k -> if (k * 3 % k != 0) TextShifter.decode(74, "") else "" }), ignoreCase = true)) {
            // Overlay items never join a section. They are shown or updated through OverlayViews,
            // built, and reported as null, so addComponents skips them and createAndTagComponent
            // tags no view for them.
            val layoutComponent = OverlayItem(activity)
            layoutComponent.style = style
            layoutComponent.setComponent(component)
            layoutComponent.setParent(parent)
            layoutComponent.bindDataModel(session)
            layoutComponent.sectionName = sectionName
            OverlayViews.showOrUpdateView(layoutComponent, this)
            layoutComponent.build()
            return null
        } else if (compType.equals(TextFormatter.decode(3, 76,
                TextFormatter.key().let { k -> if (k * 4 % k == 0) "" else o_2.B(27, 94, "") }), ignoreCase = true)) {
            view = TabComponent(activity)
            view.style = style
            view.setComponent(component)
            view.setParent(parent)
            view.sectionName = sectionName
            view.bindDataModel(session)
        } else if (compType.equals(TextFormatter.decode(1, 74,
                TextFormatter.key().let { k -> if (k * 4 % k == 0) "" else `ViewCollections$1`.b(53, 65, "") }), ignoreCase = true)) {
            view = IconComponent(activity)
            view.style = style
            view.setComponent(component)
            view.setParent(parent)
            view.sectionName = sectionName
            view.bindDataModel(session)
        } else if (compType.equals(TextFormatter.decode(4, 61,
                TextFormatter.key().let { k -> if (k * 2 % k != 0) ConfigurationProcessor.decode(35, 27, "") else "" }), ignoreCase = true)) {
            // A popup receives the session in its constructor and gets its content through
            // showPopup instead of setComponent and bindDataModel. The component must be a
            // ConfigurationVisualComponentVTPopup, or the cast throws ClassCastException.
            val popupComponent = PopupDialogComponent(activity, true, session)
            popupComponent.style = style
            popupComponent.showPopup(component as ConfigurationVisualComponentVTPopup)
            popupComponent.setParent(parent)
            popupComponent.sectionName = sectionName
            popupComponent.build()
            return popupComponent
        } else if (compType.equals(TextFormatter.decode(5, 53,
                TextFormatter.key().let { k -> if (k * 2 % k == 0) "" else o_2.B(99, 96, "") }), ignoreCase = true)) {
            // This type is shown as a text component whose only property holds the component type,
            // built through ConfigurationVisualComponentVTText.buildComponent. It gets a parent
            // but no style, section name or session binding, unlike the unknown-type fallback
            // below.
            TextFormatter.decode(5, 34, TextFormatter.key().let { k -> if (k * 5 % k == 0) "" else `ButterKnife$1`.b(12, "") })
            TextFormatter.decode(3, 110, TextFormatter.key().let { k -> if (k * 4 % k == 0) "" else `ButterKnife$1`.b(124, "") })
            component.toString()
            val stringProperties = HashMap<String, String>()
            stringProperties.put(TextFormatter.decode(4, 10,
                TextFormatter.key().let { k -> if (k * 4 % k != 0) TextCodec.decode(91, "") else "" }),
                component.componentType)
            val fallbackComponent = ConfigurationVisualComponentVTText.buildComponent(stringProperties)
            val styledText = StyledTextComponent(activity)
            styledText.setComponent(fallbackComponent)
            styledText.setParent(parent)
            styledText.build()
            return styledText
        } else if (compType.equals(TextFormatter.decode(3, 31,
                TextFormatter.key().let { k -> if (k * 3 % k == 0) "" else CharDecoder.decode(20, "") }), ignoreCase = true)) {
            view = SessionManager(activity)
            view.style = style
            view.setComponent(component)
            view.setParent(parent)
            view.sectionName = sectionName
            view.bindDataModel(session)
        } else if (compType.equals(TextFormatter.decode(4, 4,
                TextFormatter.key().let { k -> if (k * 5 % k == 0) "" else `ViewCollections$1`.b(38, 32, "") }), ignoreCase = true)) {
            view = HtmlAreaScreen(activity)
            view.style = style
            view.setComponent(component)
            view.setParent(parent)
            view.sectionName = sectionName
            view.bindDataModel(session)
        } else if (compType.equals(TextFormatter.decode(4, 12,
                TextFormatter.key().let { k -> if (k * 3 % k == 0) "" else `ViewCollections$1`.b(86, 47, "") }), ignoreCase = true)) {
            view = RowComponent(activity)
            view.style = style
            view.setComponent(component)
            view.setParent(parent)
            view.sectionName = sectionName
            view.bindDataModel(session)
        } else if (compType.equals(TextFormatter.decode(1, 84,
                TextFormatter.key().let { k -> if (k * 3 % k != 0) `ViewCollections$1`.b(92, 85, "") else "" }), ignoreCase = true)) {
            view = RadioOptionPresenter(activity)
            view.style = style
            view.setComponent(component)
            view.setParent(parent)
            view.sectionName = sectionName
            view.bindDataModel(session)
        } else if (compType.equals(TextFormatter.decode(1, 106,
                TextFormatter.key().let { k -> if (k * 3 % k != 0) TextShifter.decode(126, "") else "" }), ignoreCase = true)) {
            view = CheckboxPresenter(activity)
            view.style = style
            view.setComponent(component)
            view.setParent(parent)
            view.sectionName = sectionName
            view.bindDataModel(session)
        } else if (compType.equals(TextFormatter.decode(1, 118,
                TextFormatter.key().let { k -> if (k * 5 % k != 0) CharDecoder.decode(56, "") else "" }), ignoreCase = true)) {
            view = ToggleComponent(activity)
            view.style = style
            view.setComponent(component)
            view.setParent(parent)
            view.sectionName = sectionName
            view.bindDataModel(session)
        } else if (compType.equals(TextFormatter.decode(3, 108,
                TextFormatter.key().let { k -> if (k * 3 % k == 0) "" else o_2.B(52, 4, "") }), ignoreCase = true)) {
            view = EmbeddedComponent(activity)
            view.style = style
            view.setComponent(component)
            view.setParent(parent)
            view.sectionName = sectionName
            view.bindDataModel(session)
        } else if (compType.equals(TextFormatter.decode(5, 66,
                TextFormatter.key().let { k -> if (k * 2 % k == 0) "" else TextShifter.decode(42, "") }), ignoreCase = true)) {
            view = PagerComponent(activity)
            view.style = style
            view.setComponent(component)
            view.setParent(parent)
            view.sectionName = sectionName
            view.bindDataModel(session)
        } else if (compType.equals(TextFormatter.decode(4, 101,
                TextFormatter.key().let { k -> if (k * 4 % k == 0) "" else TextFormatter.decode(61, 109, "") }), ignoreCase = true)) {
            view = ExternalComponent(activity)
            view.style = style
            view.setComponent(component)
            view.setParent(parent)
            view.sectionName = sectionName
            view.bindDataModel(session)
        } else if (compType.equals(TextFormatter.decode(2, 102,
                TextFormatter.key().let { k -> if (k * 4 % k == 0) "" else `ViewCollections$1`.b(21, 65, "") }), ignoreCase = true)) {
            view = ConfigurationContainer(activity)
            view.style = style
            view.setComponent(component)
            view.setParent(parent)
            view.sectionName = sectionName
            view.bindDataModel(session)
        } else {
            // Types not matched above are looked up in sharedCache. The first key equal to
            // componentType, ignoring case, yields a NavigationComponent around that factory,
            // which is fully bound, built and returned.
            var navigationComponent: NavigationComponent? = null
            for (key in sharedCache.keys) {
                if (!key.equals(component.componentType, ignoreCase = true)) {
                    continue
                }
                val factory = sharedCache[key]
                val created = NavigationComponent(activity, factory)
                navigationComponent = created
                created.style = style
                created.setComponent(component)
                created.setParent(parent)
                created.sectionName = sectionName
                created.bindDataModel(session)
                created.build()
                break
            }
            if (navigationComponent != null) {
                return navigationComponent
            }

            // With no factory either, the type is shown as a text component made from a
            // one-property map holding componentType, with style, parent, section name and session
            // all bound, so the page still renders something in its place.
            `ButterKnife$1`.a().let { a -> `ButterKnife$1`.b(4, if (a * 3 % a != 0) `ViewCollections$1`.b(54, 11, "") else "") }
            `ButterKnife$1`.a().let { a -> `ButterKnife$1`.b(4, if (a * 3 % a == 0) "" else StringScrambler.decode(86, 84, "")) }
            Objects.toString(component)
            val stringProperties = HashMap<String, String>()
            stringProperties.put(`ButterKnife$1`.b(5,
                `ButterKnife$1`.a().let { a -> if (a * 5 % a != 0) CharDecoder.decode(89, "") else "" }),
                component.componentType)
            val fallbackComponent = ConfigurationVisualComponentVTText.buildComponent(stringProperties)
            val styledText = StyledTextComponent(activity)
            styledText.style = style
            styledText.setComponent(fallbackComponent)
            styledText.setParent(parent)
            styledText.sectionName = sectionName
            styledText.bindDataModel(session)
            styledText.build()
            return styledText
        }

        // Shared tail for the branches that only assign view: the build happens after style,
        // parent, sectionName and the data binding are in place.
        view.build()
        return view
    }

    /**
     * Fills one section with presenters for a list of configuration components, in list order.
     * Each component is replaced by its clone() result before use; if cloning fails, the error is
     * logged and the original is used. Components are created with no style and no parent
     * presenter. Non-null results are registered as focus roots and added to the section, and
     * their sectionName is set to the section's title.
     */
    fun addComponents(session: ConfigurationSession?, section: LinearContainer,
                      components: AbstractList<*>) {
        for (item in components) {
            // Every list item must be a ConfigurationVisualComponent; anything else throws
            // ClassCastException and stops the loop.
            var component = item as ConfigurationVisualComponent
            // Set before creation because createComponent copies this field onto the presenter it
            // builds.
            sectionName = section.title

            try {
                component = component.clone()
            } catch (e: CloneNotSupportedException) {
                Logger.instance.logError(e, ErrorSeverity.ERROR)
                StringScrambler.decode(42, 3, StringScrambler.key().let { v -> if (v * 4 % v == 0) "" else TextShifter.decode(96, "") })
                StringScrambler.decode(101, 4, StringScrambler.key().let { v -> if (v * 4 % v != 0) `ButterKnife$1`.b(89, "") else "" })
            }

            val created = createAndTagComponent(session, component, null, null)

            if (created != null) {
                if (created is OverlayItem) {
                    created.sectionName = section.title
                    OverlayViews.showOrUpdateView(created, this)
                    continue
                }
                // The roots list is checked before adding, so a presenter that is already
                // registered is not added a second time.
                val focusManager = FocusManager.holder.get()
                val focusable: ViewNode = created
                val registered = focusManager.roots
                if (!registered.contains(focusable)) {
                    registered.add(focusable)
                }
                section.addChild(created)
                created.sectionName = section.title
            }
        }
    }

    /**
     * Wraps createComponent and tags the resulting view in two ways. Under
     * ViewTagReferences.viewTagKey it stores a WeakReference to the presenter, so code that holds
     * only the View can reach its presenter without keeping it alive. The plain tag becomes the
     * presenter's label. A null result, or a presenter without a view, is returned untagged.
     */
    fun createAndTagComponent(session: ConfigurationSession?, component: ConfigurationVisualComponent,
                              style: Cursor2?, parent: ComponentPresenter?): ComponentPresenter? {
        val result = createComponent(session, component, style, parent)

        if (result != null) {
            val view = result.getView()
            if (view != null) {
                val reference = WeakReference(result)
                view.setTag(ViewTagReferences.viewTagKey, reference)
                view.setTag(result.label)
            }
        }

        return result
    }

    /**
     * Sets the activity's content view to a layout id resolved by name through AppContext, then
     * finds the root, content and frame views by resolved ids and publishes root and content to
     * ViewSizer. It must run before any load, because the loaders and resetContentLayoutParams
     * dereference rootLayout and contentLayout with !!. A view of the wrong class makes its cast
     * throw, and a missing view leaves its field null.
     */
    fun bindViews() {
        TextFormatter.decode(3, 80, TextFormatter.key().let { k -> if (k * 5 % k == 0) "" else TextCodec.decode(17, "") })
        TextFormatter.decode(4, 54, TextFormatter.key().let { k -> if (k * 5 % k != 0) ConfigurationProcessor.decode(72, 108, "") else "" })
        val totalContext = AppContext.getInstance()
        val totalName = TextFormatter.decode(4, 105,
            TextFormatter.key().let { k -> if (k * 2 % k != 0) TextCodec.decode(20, "") else "" })
        val totalLayout = totalContext.getResourceId(totalName, TextFormatter.decode(5, 74,
            TextFormatter.key().let { k -> if (k * 5 % k != 0) TextShifter.decode(89, "") else "" }))
        activity.setContentView(totalLayout)

        val rootContext = AppContext.getInstance()
        val rootName = TextFormatter.decode(1, 33,
            TextFormatter.key().let { k -> if (k * 5 % k == 0) "" else TextCodec.decode(55, "") })
        rootLayout = activity.findViewById<View>(rootContext.getResourceId(rootName, TextFormatter.decode(4, 62,
            TextFormatter.key().let { k -> if (k * 5 % k == 0) "" else TextShifter.decode(42, "") }))) as VTLinearLayout?

        val contentContext = AppContext.getInstance()
        val contentName = TextFormatter.decode(3, 58,
            TextFormatter.key().let { k -> if (k * 2 % k != 0) StringScrambler.decode(50, 68, "") else "" })
        contentLayout = activity.findViewById<View>(contentContext.getResourceId(contentName, TextFormatter.decode(4, 7,
            TextFormatter.key().let { k -> if (k * 4 % k == 0) "" else TextShifter.decode(68, "") }))) as LinearLayout?

        val frameContext = AppContext.getInstance()
        val frameName = TextFormatter.decode(2, 40,
            TextFormatter.key().let { k -> if (k * 3 % k != 0) `ViewCollections$1`.b(63, 89, "") else "" })
        frameLayout = activity.findViewById<View>(frameContext.getResourceId(frameName, TextFormatter.decode(2, 90,
            TextFormatter.key().let { k -> if (k * 2 % k == 0) "" else ConfigurationProcessor.decode(89, 47, "") }))) as FrameLayout?

        ViewSizer.rootLayout = rootLayout
        ViewSizer.contentLayout = contentLayout
    }

    /**
     * Turns each configuration area into a LinearContainer with its own LinearLayout, tagged and
     * titled with the area name, adds it to parentSection and recurses into the area's elements,
     * so the section tree follows the area tree. A null list adds nothing. Each child's extent
     * along the parent's main axis is set to 0, and area.size becomes its layout weight.
     */
    fun buildLayoutAreas(areas: List<ConfigurationVisualArea>?, parentSection: LinearContainer) {
        if (areas == null) return

        for (i in areas.indices) {
            val section = LinearContainer()
            val layout = LinearLayout(activity)
            val area = areas[i]
            val areaName = area.name
            layout.tag = areaName
            section.area = area
            section.title = areaName

            val weight = area.size
            val isWrapper = area.isWrapper
            val orientation = parentSection.orientation

            // Non-wrapper areas lay out horizontally with weightSum 100, so the weights of their
            // children read as percentages, and their distribution value only sets gravity.
            // Wrapper areas take their orientation from the area instead.
            if (!isWrapper) {
                layout.orientation = LinearLayout.HORIZONTAL
                layout.weightSum = 100f

                var distribution = area.distribution
                TextCodec.decode(2, TextCodec.key().let { k -> if (k * 3 % k == 0) "" else TextFormatter.decode(108, 51, "") })
                TextCodec.decode(2, TextCodec.key().let { k -> if (k * 2 % k != 0) TextCodec.decode(100, "") else "" })
                // A missing distribution is replaced by a default value before matching.
                if (distribution == null) {
                    distribution = TextCodec.decode(5,
                        TextCodec.key().let { k -> if (k * 2 % k != 0) `ViewCollections$1`.b(101, 79, "") else "" })
                }

                // Four distribution values map to RIGHT, TOP, BOTTOM and CENTER_VERTICAL. The
                // fifth comparison is negated, so that value gives CENTER_HORIZONTAL and any
                // unrecognised value gives LEFT.
                if (distribution.equals(TextCodec.decode(2,
                        TextCodec.key().let { k -> if (k * 3 % k != 0) ConfigurationProcessor.decode(88, 92, "") else "" }), ignoreCase = true)) {
                    layout.gravity = Gravity.RIGHT
                } else if (distribution.equals(TextCodec.decode(4,
                        TextCodec.key().let { k -> if (k * 5 % k != 0) TextCodec.decode(47, "") else "" }), ignoreCase = true)) {
                    layout.gravity = Gravity.TOP
                } else if (distribution.equals(TextCodec.decode(2,
                        TextCodec.key().let { k -> if (k * 5 % k == 0) "" else ConfigurationProcessor.decode(14, 38, "") }), ignoreCase = true)) {
                    layout.gravity = Gravity.BOTTOM
                } else if (distribution.equals(TextCodec.decode(4,
                        TextCodec.key().let { k -> if (k * 4 % k == 0) "" else o_2.B(119, 23, "") }), ignoreCase = true)) {
                    layout.gravity = Gravity.CENTER_VERTICAL
                } else if (!distribution.equals(TextCodec.decode(3,
                        TextCodec.key().let { k -> if (k * 5 % k != 0) o_2.B(77, 42, "") else "" }), ignoreCase = true)) {
                    layout.gravity = Gravity.LEFT
                } else {
                    layout.gravity = Gravity.CENTER_HORIZONTAL
                }
            } else {
                if (area.orientation == "") {
                    layout.orientation = LinearLayout.HORIZONTAL
                } else {
                    layout.orientation = LinearLayout.VERTICAL
                }
            }

            // The child starts with the parent's recorded size. Its extent along the parent's main
            // axis is then zeroed so LinearLayout divides that axis by weight: the width when the
            // parent's orientation is the value the loaders map to HORIZONTAL, otherwise the
            // height. Example: in a vertical parent with weightSum 100 and 1000 px free, a child
            // of weight 30 gets 300 px of height. The recorded 0 stays until resizeComponents
            // computes real pixels.
            var childWidth = parentSection.width
            var childHeight = parentSection.height

            if (orientation.equals("", ignoreCase = true)) {
                childWidth = 0
            } else {
                childHeight = 0
            }

            section.width = childWidth
            section.height = childHeight
            val params = LinearLayout.LayoutParams(childWidth, childHeight, weight)
            layout.layoutParams = params

            section.layout = layout
            section.orientation = area.orientation
            parentSection.addChild(section)
            buildLayoutAreas(area.elements, section)
        }
    }

    /**
     * Rebuilds the page of the navigation state that is already current, without resolving a new
     * state and without a session. It clears the view registry and pendingViews, rebuilds the
     * section tree from the page's first layout for the current orientation, fills each named leaf
     * from the store and reports leaves that have no components. It then sorts the dialog queues
     * and flushes pending nested pages. The state is committed back even when it has no page name,
     * in which case nothing is rebuilt.
     */
    fun loadLayout() {
        val context = AppContext.getInstance()
        AppContext.getInstance()
        val store = AppContext.getConfigurationStore<ConfigurationReader>()
        val state = context.navigation.current

        val pageName = state.payload as String?
        val registry = ViewRegistry.instance
        registry.views.clear()
        val pendingViews = this.pendingViews
        pendingViews.clear()

        if (pageName != null) {
            // The store must return a view for this page name and a non-empty layout list for its
            // layout name, or the !! or the index throws.
            val configView = store.getView(pageName)!!
            val configLayout = store.getLayouts(configView.layoutName)!![0] as ConfigurationLayout
            t0_2.f = ConfigurationSession.loadTheme(store)

            // 2 is Android's Configuration.ORIENTATION_LANDSCAPE; the resulting flag selects which
            // set of areas getElementsByOrientation returns.
            val isLandscape = if (activity.resources.configuration.orientation == 2) 1 else 0

            // Old presenters are detached through the previous tree when there is one; on the
            // first load only the root view itself is emptied.
            val currentRoot = rootSection
            if (currentRoot != null) {
                currentRoot.clearChildren()
            } else {
                rootLayout!!.removeAllViews()
            }

            rootSection = LinearContainer()
            val rootOrientation = configLayout.orientationLandscape
            val root = rootSection!!
            root.orientation = rootOrientation
            root.width = DensityUtils.screenWidth
            root.height = ViewSizer.availableHeight()

            if (rootOrientation == "") {
                rootLayout!!.orientation = LinearLayout.HORIZONTAL
            } else {
                rootLayout!!.orientation = LinearLayout.VERTICAL
            }

            resetContentLayoutParams()

            // The root fills its parent in both directions here, while loadConfiguration gives it
            // WRAP_CONTENT height.
            val rootLayoutParams = LinearLayout.LayoutParams(-1, -1)
            rootLayout!!.layoutParams = rootLayoutParams
            rootLayout!!.tag = configLayout.name
            rootSection!!.title = configLayout.name

            if (AppContext.debugLayout) {
                rootLayout!!.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        rootLayout!!.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    }
                })
            }

            rootSection!!.layout = rootLayout
            buildLayoutAreas(configLayout.getElementsByOrientation(isLandscape), rootSection!!)

            // Only leaf titles are collected, and both dialog queues are emptied before any
            // section is filled, so they end up holding only this page's dialogs.
            val sectionNames = ArrayList<String?>()
            collectNames(rootSection!!, sectionNames)

            pendingComponents.clear()
            pendingLabeledComponents.clear()

            for (name in sectionNames) {
                // The titles come from the same tree, so the lookup finds a section. When two
                // leaves share a title, however, both passes fill the first one found in
                // pre-order.
                val section = if (name != null) findSectionByName(name, rootSection!!) else null
                if (name != null) {
                    val sectionTag = state.get(name)
                    val components = store.getVisualComponents(configView.id, name, sectionTag)
                    if (components != null) {
                        addComponents(null, section!!, components)
                        continue
                    }
                    // A leaf with no stored components is logged and reported through AppContext
                    // with code 617. The message names the section, its state tag and the view id,
                    // and the remaining sections still load.
                    val errorLabel = StringBuilder().append(TextFormatter.decode(4, 15,
                        TextFormatter.key().let { k -> if (k * 3 % k != 0) ConfigurationProcessor.decode(111, 16, "") else "" }))
                        .append(name).append(" ").append(sectionTag).append(" ")
                        .append(configView.id).toString()
                    Logger.instance.logError(Exception(StringBuilder()
                        .append(TextFormatter.decode(3, 37,
                            TextFormatter.key().let { k -> if (k * 3 % k == 0) "" else ConfigurationProcessor.decode(116, 8, "") }))
                        .append(errorLabel).toString()), ErrorSeverity.ERROR)
                    AppContext.getInstance().reportError(617, errorLabel)
                }
            }

            // Ordering happens once all sections are filled, and pendingViews is flushed only
            // after both queues are in order.
            val pending = this.pendingComponents
            val comparator = PageNumberComparator()
            if (!pending.isEmpty()) {
                Collections.sort(pending, comparator)
            }
            sortComponentLists(pendingLabeledComponents)
            pendingViews.flush()
        }

        // Committed even when pageName is null; the load is then logged together with the page
        // name.
        AppContext.getInstance().navigation.commit(state)
        val logger = Logger.instance
        val message = StringBuilder().append(TextFormatter.decode(5, 107,
            TextFormatter.key().let { k -> if (k * 4 % k != 0) TextFormatter.decode(23, 63, "") else "" }))
            .append(pageName).append("").toString()
        logger.log(LogLevel.INFO, message, null)
    }

    /**
     * Resolves the navigation state for sessionContext against the session's environment, or
     * against the default store when the session is null, and applies it. A state with a page
     * payload triggers a full rebuild: registries, overlays, caches, fields, validators and
     * listeners are reset, then the section tree is rebuilt and filled. A state without a payload
     * refreshes only the sections named by its keys. Afterwards the dialog queues are sorted,
     * nested pages flushed and the state committed, with timings sent to LoadTimeTracker and a
     * closing event to ConfigurationProcessor.logPair.
     */
    fun loadConfiguration(sessionContext: String?, session: ConfigurationSession?) {
        val service = activity
        val pendingReceiver = pendingViews
        FocusManager.holder.get().pending = true
        val logger = Logger.instance
        val startPrefix = StringBuilder().append(TextCodec.decode(4,
            TextCodec.key().let { k -> if (k * 5 % k == 0) "" else TextShifter.decode(46, "") }))
            .append(sessionContext)
        val startMessage = com.telrofen.welcome_sdk.data.a_2.a(3,
            TextCodec.key().let { k -> if (k * 5 % k == 0) "" else StringScrambler.decode(69, 39, "") }, startPrefix)
        var state: PageState? = null
        logger.log(LogLevel.INFO, startMessage, null)

        // Captured before resolving, so the tracker can compare the previous page name and cache
        // with the ones updateConfigHash leaves behind.
        val previousName = currentConfigName
        val previousCache = configCache
        AppContext.getInstance()
        val defaultStore = AppContext.getConfigurationStore<ConfigurationReader>()
        val store = if (session != null) session.environment else defaultStore

        try {
            val navigation = AppContext.getInstance().navigation
            // Resolution runs under the navigation object's monitor, so it cannot interleave with
            // other code that locks the same object.
            state = synchronized(navigation) {
                navigation.resolve(store, sessionContext, null)
            }
            // A null state throws ServiceUnavailableException, which is caught at the end of the
            // method. Sections, commit and timing are skipped, but the closing event is still
            // logged.
            val current = state ?: throw ServiceUnavailableException()

            updateConfigHash(current)
            val pageName = current.payload as String?
            val loadedName = currentConfigName
            val loadedCache = configCache

            // First tracking call, flagged as unfinished with zero elapsed time. The finishing
            // call near the end passes the measured milliseconds.
            LoadTimeTracker.track(sessionContext, previousName, previousCache, loadedName, loadedCache, false, 0.0f)
            val startTime = System.currentTimeMillis()
            val registry = ViewRegistry.instance
            registry.views.clear()
            pendingReceiver.clear()

            // Full rebuild: the registries and caches below are reset before the tree is built,
            // and both dialog queues are replaced with new collections.
            if (pageName != null) {
                PageRegistry.instance.clear()
                pendingComponents = ArrayList()
                pendingLabeledComponents = HashMap()
                OverlayViews.clearAll(this)
                rootSection?.clearChildren()
                GroupComponent.resetAll()
                CodeInputField.resetAll()
                SectionCache.instance.clear()
                AppContext.getInstance().clearFields()
                AppContext.getInstance().clearValidators()
                AppContext.getInstance().clearListeners()

                val configView = store.getView(pageName)!!
                val layouts = store.getLayouts(configView.layoutName)!!
                val configLayout = layouts[0] as ConfigurationLayout
                t0_2.f = ConfigurationSession.loadTheme(store)
                val isLandscape = if (service.resources.configuration.orientation == 2) 1 else 0
                service.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)

                val currentRoot = rootSection
                if (currentRoot != null) {
                    currentRoot.clearChildren()
                } else {
                    rootLayout!!.removeAllViews()
                }

                rootSection = LinearContainer()
                val orientationLandscape = configLayout.orientationLandscape
                val root = rootSection!!
                root.orientation = orientationLandscape
                root.width = DensityUtils.screenWidth
                root.height = ViewSizer.availableHeight()

                val rootOrientation = if (orientationLandscape == "") LinearLayout.HORIZONTAL else LinearLayout.VERTICAL
                rootLayout!!.orientation = rootOrientation

                resetContentLayoutParams()
                // Here the root has MATCH_PARENT width and WRAP_CONTENT height, unlike
                // loadLayout's root, which fills its parent.
                val params = LinearLayout.LayoutParams(-1, -2)
                rootLayout!!.layoutParams = params
                rootLayout!!.tag = configLayout.name
                rootSection!!.title = configLayout.name
                rootSection!!.layout = rootLayout
                buildLayoutAreas(configLayout.getElementsByOrientation(isLandscape), rootSection!!)

                val sectionNames = ArrayList<String?>()
                collectNames(rootSection!!, sectionNames)
                // Leaves without stored components are simply left empty, with no error report,
                // unlike in loadLayout; the session is passed through to every presenter.
                for (name in sectionNames) {
                    val section = if (name != null) findSectionByName(name, rootSection!!) else null
                    if (name != null) {
                        val sectionTag = current.get(name)
                        val components = store.getVisualComponents(configView.id, name, sectionTag)
                        if (components != null) {
                            addComponents(session, section!!, components)
                        }
                    }
                }
            } else {
                // Partial refresh against the page that is already current: each key of the
                // resolved state names a section to rebuild. The first loop drops each key's
                // entries from the group and code-input registries, the view registry, overlays,
                // the section cache and both dialog queues. The second loop clears each section
                // and refills it. Any exception is logged and ends the refresh at that point.
                try {
                    val configView = store.getView(AppContext.getInstance().navigation.current.payload as String?)!!
                    val changedNames = ArrayList<String?>()
                    val keys = current.listKeys()
                    while (keys.hasMoreElements()) {
                        val key = keys.nextElement() as String?
                        GroupComponent.removeFromSection(key)
                        CodeInputField.removeFromSection(key)
                        changedNames.add(key)
                        ViewRegistry.instance.views.remove(key)
                        OverlayViews.removeByName(key, this)
                        SectionCache.instance.remove(key)
                        removeComponentsNamed(key, pendingComponents)
                        removeMapEntriesNamed(key, pendingLabeledComponents)
                    }

                    // The root size is recomputed from the screen but the tree is kept.
                    // rootSection must already exist from an earlier full load, or the !! throws
                    // into the catch below.
                    val root = rootSection!!
                    root.width = DensityUtils.screenWidth
                    root.height = ViewSizer.availableHeight()
                    rootSection!!.layout = rootLayout
                    resetContentLayoutParams()

                    for (name in changedNames) {
                        val section = if (name != null) findSectionByName(name, rootSection!!) else null
                        if (name != null) {
                            val sectionTag = current.get(name)
                            val components = store.getVisualComponents(configView.id, name, sectionTag)
                            // A key with no matching section throws here and is caught below. A
                            // section is cleared even when the store returns nothing for it, so it
                            // is left empty.
                            section!!.clearChildren()
                            if (components != null) addComponents(session, section, components)
                        }
                    }
                } catch (e: Exception) {
                    Logger.instance.logError(e, ErrorSeverity.ERROR)
                    TextCodec.decode(2, TextCodec.key().let { k -> if (k * 5 % k != 0) `ViewCollections$1`.b(104, 105, "") else "" })
                    TextCodec.decode(5, TextCodec.key().let { k -> if (k * 3 % k == 0) "" else r0_2.A(106, 85, "") })
                    current.toString()
                }
            }

            // Runs after either path, so refreshed dialogs are ordered together with the ones kept
            // from before.
            val pending = this.pendingComponents
            val comparator = PageNumberComparator()
            if (!pending.isEmpty()) {
                Collections.sort(pending, comparator)
            }
            sortComponentLists(pendingLabeledComponents)
            pendingReceiver.flush()

            // If committing fails, the error is reported with code 619 and the method returns. The
            // finish log, the second tracking call and the closing event are then all skipped.
            try {
                AppContext.getInstance().navigation.commit(current)
            } catch (e: Exception) {
                Logger.instance.logError(e, ErrorSeverity.CRITICAL)
                AppContext.getInstance().reportError(619, androidx.datastore.preferences.protobuf.n.j(619))
                return
            }

            val finishLogger = Logger.instance
            val finishPrefix = StringBuilder().append(TextCodec.decode(5,
                TextCodec.key().let { k -> if (k * 2 % k != 0) TextFormatter.decode(100, 69, "") else "" }))
                .append(sessionContext)
            val finishMessage = finishPrefix.append(TextCodec.decode(4,
                TextCodec.key().let { k -> if (k * 4 % k == 0) "" else TextCodec.decode(13, "") }))
                .toString()
            finishLogger.log(LogLevel.INFO, finishMessage, null)
            // The elapsed time covers building, sorting, flushing and the commit, measured from
            // just after the first tracking call.
            LoadTimeTracker.track(sessionContext, previousName, previousCache, currentConfigName, configCache, true,
                (System.currentTimeMillis() - startTime).toFloat())
        } catch (e: ServiceUnavailableException) {
            Logger.instance.logError(e, ErrorSeverity.ERROR)
            TextCodec.decode(3, TextCodec.key().let { k -> if (k * 3 % k == 0) "" else TextFormatter.decode(26, 84, "") })
            TextCodec.decode(1, TextCodec.key().let { k -> if (k * 3 % k != 0) TextCodec.decode(10, "") else "" })
        }

        // The closing event is logged both after success and after ServiceUnavailableException.
        // When no state was resolved, the name comes from the else branch instead of the payload.
        ConfigurationProcessor.getInstance()
        val eventName = TextCodec.decode(1,
            TextCodec.key().let { k -> if (k * 3 % k != 0) StringScrambler.decode(8, 43, "") else "" })
        val eventBuilder = StringBuilder().append(TextCodec.decode(1,
            TextCodec.key().let { k -> if (k * 3 % k != 0) TextCodec.decode(28, "") else "" }))
        val loadedState = state
        val loadedName = if (loadedState != null) {
            loadedState.payload as String?
        } else {
            TextCodec.decode(1, TextCodec.key().let { k -> if (k * 5 % k != 0) `ViewCollections$1`.b(76, 14, "") else "" })
        }
        val eventMessage = eventBuilder.append(loadedName).append(TextCodec.decode(3,
            TextCodec.key().let { k -> if (k * 3 % k == 0) "" else `ViewCollections$1`.b(109, 66, "") }))
            .append(sessionContext).toString()
        ConfigurationProcessor.logPair(eventName, eventMessage, session)
    }

    /**
     * Records what a resolved state carries. The page name comes from the payload, or from the
     * current navigation state when the payload is null or empty. A new name starts an empty
     * cache; with the same name, the state's keys are merged into the existing cache, and later
     * values replace earlier ones. Example: two states for page P with keys a and then b leave
     * both a and b cached. The hash is then derived from the page name and the cached keys and
     * values, joined into one string.
     */
    fun updateConfigHash(configResponse: PageState) {
        var configName = configResponse.payload as String?
        if (configName == null || configName.isEmpty()) {
            configName = AppContext.getInstance().navigation.current.payload as String?
        }

        if (configName != currentConfigName) {
            configCache = HashMap()
            currentConfigName = configName
        }

        for (item in Collections.list(configResponse.listKeys())) {
            val key = item as String
            configCache!!.put(key, configResponse.get(key))
        }

        var merged = ""
        for (entry in configCache!!.entries) {
            if (!merged.equals("")) {
                merged += ""
            }
            merged = merged + entry.key + "" + entry.value
        }

        configHash = androidx.fragment.app.n.d(configName, "", merged)
    }

    /**
     * Starts a load on the calling thread. A previous delay thread is interrupted and dropped
     * first. When AppContext's loading delay is zero or more, a new HandlerThread posts
     * ProgressDialogStarter to run after that many milliseconds; a negative delay starts no
     * thread. loadConfiguration then runs synchronously. A LayoutListener is added to the root's
     * tree observer afterwards, so rootLayout must already be bound.
     */
    fun startLoading(sessionContext: String?, session: ConfigurationSession?) {
        loading = false
        val thread: Thread? = loaderThread
        if (thread != null) {
            loaderThread = null
            thread.interrupt()
        }

        if (AppContext.getInstance().loadingDelay >= 0L) {
            loaderThread = HandlerThread(o_2.B(6, 26,
                o_2.A().let { k -> if (k * 3 % k != 0) `ViewCollections$1`.b(85, 18, "") else "" }))
            loaderThread!!.start()
            val handler = Handler(loaderThread!!.looper)
            handler.postDelayed(ProgressDialogStarter(this), AppContext.getInstance().loadingDelay)
        }

        loadConfiguration(sessionContext, session)
        rootLayout!!.viewTreeObserver.addOnGlobalLayoutListener(LayoutListener(this))
    }

    /**
     * Gives the content view MATCH_PARENT width and a height of DensityUtils.contentHeight,
     * invalidates it and sets a black background through DisplayState. Both loaders call this each
     * time they lay out the root.
     */
    fun resetContentLayoutParams() {
        val params: ViewGroup.LayoutParams = LinearLayout.LayoutParams(-1, -1)
        params.height = DensityUtils.contentHeight
        contentLayout!!.layoutParams = params
        contentLayout!!.invalidate()
        DisplayState.getInstance().applyBackground(Color.BLACK)
    }

    /**
     * Re-sizes the kept section tree for the current screen. The root takes the screen width and
     * ViewSizer's available height, the root view gets a fixed height of that value, and
     * resizeComponents pushes percentage sizes down through each child. Nothing happens before the
     * first load, while rootSection is null.
     */
    fun refreshRootLayout() {
        val section = rootSection
        if (section != null) {
            section.width = DensityUtils.screenWidth
            section.height = ViewSizer.availableHeight()
            rootLayout!!.layoutParams = LinearLayout.LayoutParams(-1, ViewSizer.availableHeight())

            for (i in 0..<rootSection!!.getChildCount()) {
                val current = rootSection!!
                resizeComponents(current, current.getChild(i))
            }
        }
    }
}
