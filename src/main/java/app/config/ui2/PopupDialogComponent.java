/*
 * Shows a configured popup as an Android dialog that wraps a content component built from the
 * popup's child components. bindDataModel builds the content panel and creates the PopupDialog. It
 * then applies the dim amount, the click action, full-size window handling and the size, and
 * finally sets the content view. isActionAllowed opens, closes or aligns the popup according to
 * the resolved action name, and tells the effect handler before and after each handled action.
 * Each instance adds itself to the activity's pendingItems list when constructed and registers in
 * ViewRegistry under its popup id, so showPopup can reuse the dialog of a popup already registered
 * under the same id. onComplete drops the dialog and content, and clearEffectHandler takes the
 * instance back out of pendingItems.
 */
package app.config.ui2;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import app.config.ui.ConfigLayoutLoader;
import app.config.ui.ViewRegistry;
import app.config.ui.ViewSizer;
import app.configuration.session.ConfigurationSession;
import app.controls.Callback;
import app.controls.DensityUtils;
import app.template.StringTable;
import app.ui.accessibility.TitleEventHandler;
import app.ui.accessibility.ViewConfigurator;
import app.view.state.ViewModeState;
import app.view.state.ViewNode;
import logging.EventType;
import logging.LogLevel;
import rulefilter.LogDispatcher;
import strings.Strings2;
import unnamed.MessageUtils;
import unnamed.StringDecoder;
import util.TextCodec;
import util.TextUtil;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPanel;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPopup;

/**
 * Acts as a Callback so it can sit in the activity's pendingItems list next to other callbacks.
 */
public final class PopupDialogComponent extends ComponentPresenter implements Callback {
    /**
     * Built by bindDataModel or adopted from a registered popup in showPopup; null before binding
     * and after a close or onComplete, which is why getView2 and getChildren check it.
     */
    public ComponentPresenter contentComponent;
    /**
     * Kept apart from the inherited activity field and used for the destroyed check, the view
     * controller and the pendingItems list.
     */
    public final VTCommonActivity activity2;
    /**
     * Set back to true on every bind and cleared only when the configured attribute matches; it
     * chooses the height base in updateLayout and turns on the translucent-status handling.
     */
    public boolean fullSize = true;
    /**
     * Passed to every PopupDialog this class creates.
     */
    public final boolean modal;
    public PopupDialog dialog;
    /**
     * When true, applyContentDescription also notifies the effect handler of a change.
     */
    public boolean notifyOnResume = false;

    public PopupDialogComponent(VTCommonActivity activity, boolean modal, ConfigurationSession dataModel) {
        this.activity2 = activity;
        // The first popup for an activity creates the shared list; later ones append to it.
        if (activity.pendingItems == null) {
            activity.pendingItems = new ArrayList<Callback>();
        }
        // This registration is undone in clearEffectHandler, which removes entries matching this
        // instance's hashCode.
        activity.pendingItems.add(this);
        int key = StringTable.seed();
        StringTable.decode(3, key * 4 % key != 0 ? o_2.B(55, 86, "") : "");
        key = StringTable.seed();
        StringTable.decode(1, key * 5 % key == 0 ? "" : r0_2.A(111, 114, ""));
        this.modal = modal;
        this.activity = activity;
        this.dataModel = dataModel;
    }

    /**
     * Returns the content's view, or null while no content is bound.
     */
    @Override
    public final View getView2() {
        ComponentPresenter content = contentComponent;
        if (content != null) {
            return content.getView();
        }
        return null;
    }

    /**
     * The given handler is replaced by one bound to this popup.
     */
    @Override
    public final void setEffectHandler(ViewConfigurator effectHandler) {
        super.setEffectHandler(new TitleEventHandler(new ViewModeState(this)));
    }


    /**
     * Always null; the visible content lives in the dialog window and is reached through getView2.
     */
    @Override
    public final View getView() {
        return null;
    }

    /**
     * Falls back to a new empty list on each call when no content is bound, so callers never
     * receive null.
     */
    @Override
    public final List<ViewNode> getChildren() {
        if (contentComponent != null)
            return contentComponent.getChildren();

        return new ArrayList<>();
    }

    /**
     * Handles a popup action.
     *
     * @param action the action name, resolved through {@link ConsentLog.ActionResolver}.
     * @return whether this action was allowed and processed.
     */
    @Override
    public final boolean isActionAllowed(String action) {
        final ViewConfigurator handler = effectHandler;
        if (handler != null) {
            handler.removeListener(ConsentLog.ActionResolver.resolve(action));
        }
        // notified before processing the action

        applyAction(action);

        // Inline popups never open a dialog: they only re-layout when focusable and forward an
        // action to the content when selectable, then fall through to the second notification and
        // return true.
        if (isInline()) {
            if (focusable) updateLayout();

            if (selectable) {
                ComponentPresenter content = contentComponent;
                if (content != null)
                    content.dispatchAction(ConsentLog.Forward.ACTION);
            }

        } else if (ConsentLog.ActionResolver.resolve(action) == ConsentLog.OPEN) {
            // Opening an already showing dialog is refused, and the after-action listener is not
            // notified.
            if (dialog != null && dialog.isShowing()) {
                return false;
            }

            VTCommonActivity activity = activity2;
            int key = Strings2.seed();
            String valueToCompute = Strings2.decode(28, 1, key * 4 % key != 0 ? TextUtil.decode(15, 10, "") : "");
            // The resolved id is both the ViewRegistry key and the key for this popup's list of
            // pending labeled components.
            String id = StringTable.resolve(dataModel, configuration.getAttribute(valueToCompute), valueResolver);

            ViewRegistry registry = ViewRegistry.instance;

            // Only fills an empty slot, so a popup registered earlier under the same id keeps it;
            // showPopup, by contrast, overwrites the entry.
            if (registry.find(id) == null) {
                registry.views.put(id, this);
            }

            boolean dataModelChanged = false;
            // First open with no content: starts an empty pending list for a non-empty id before
            // binding, then sorts the pending lists once binding has filled them.
            if (contentComponent == null) {

                if (!id.isEmpty()) {
                    activity.viewController.pendingLabeledComponents.put(id, new ArrayList<>());
                }

                bindDataModel(dataModel);

                ConfigLayoutLoader.sortComponentLists(activity.viewController.pendingLabeledComponents);

                dataModelChanged = true;
            }

            // Both branches bind exactly once, so every open rebuilds the content and the dialog.
            if (!dataModelChanged) {
                bindDataModel(dataModel);
            }

            updateLayout();

            // dialog is non-null here because bindDataModel always assigns a new PopupDialog.
            dialog.show();

        } else if (ConsentLog.ActionResolver.resolve(action) == ConsentLog.CLOSE) {
            // Closing a popup that is not showing returns false with no notification.
            if (dialog != null && dialog.isShowing()) {
                // Besides clearing the handler, this also takes the popup out of the activity's
                // pendingItems list.
                contentComponent.clearEffectHandler();

                try {
                    // A destroyed activity's dialog is not cancelled; the references are dropped
                    // and false is returned, so no after-action notification is sent.
                    if (activity2.isDestroyed()) {
                        dialog = null;
                        contentComponent = null;

                        return false;
                    }

                    dialog.cancel();

                } catch (IllegalArgumentException illegal) {
                    int key = Strings2.seed();
                    String message = Strings2.decode(50, 2, key * 2 % key == 0 ? "" : StringTable.decode(63, ""));
                    LogDispatcher.INSTANCE.logEvent(EventType.EXCEPTION, message, null);
                    dialog = null;
                    contentComponent = null;

                    return false;
                }

                // The dialog reference is kept after closing, but the cleared content makes
                // showPopup rebind if this popup's dialog is adopted again.
                contentComponent = null;
            } else {
                return false;
            }

        } else if (ConsentLog.ActionResolver.resolve(action) == ConsentLog.ALIGN_TO_BASE) {
            alignToBase();

        } else {
            // All other values are ignored.
            return false;
        }

        // notified again after processing the action
        final ViewConfigurator handler2 = effectHandler;
        if (handler2 != null) {
            handler2.addListener(ConsentLog.ActionResolver.resolve(action));
        }

        return true;
    }

    @Override
    public final void bindDataModel(ConfigurationSession dataModel) {
        // The old component state is reset before the base class binds the new session.
        resetComponent();

        super.bindDataModel(dataModel);

        this.fullSize = true; // Default value!

        {
            int key = StringDecoder.seed();
            StringDecoder.decode(5, key * 3 % key == 0 ? "" : TextCodec.decode(46, 24, ""));
            key = StringDecoder.seed();
            StringDecoder.decode(4, key * 4 % key != 0 ? r0_2.A(81, 3, "") : "");

            key = StringDecoder.seed();
            String attributeName = StringDecoder.decode(5, key * 3 % key != 0 ? Strings2.decode(15, 48, "") : "");
            String attributeValue = StringTable.evaluate(dataModel, configuration.getAttribute(attributeName), valueResolver);
            key = StringDecoder.seed();
            if (attributeValue.equalsIgnoreCase(StringDecoder.decode(3, key * 2 % key == 0 ? "" : StringDecoder.decode(33, "")))) {
                this.fullSize = false;
            }
        }

        /*
         * HERE WE BUILD OUR CONTENT.
         */
        final HashMap<String, String> attributesValues = new HashMap<>();
        {
            // Holds fifteen attribute names; only those present on the configuration are copied
            // into the map handed to the panel builder.
            final String[] attsToFill = new String[15];
            int key = StringDecoder.seed();
            attsToFill[0] = StringDecoder.decode(5, key * 3 % key == 0 ? "" : StringTable.decode(69, ""));
            key = StringDecoder.seed();
            attsToFill[1] = StringDecoder.decode(5, key * 5 % key == 0 ? "" : o_2.B(114, 88, ""));
            key = StringDecoder.seed();
            attsToFill[2] = StringDecoder.decode(2, key * 5 % key == 0 ? "" : TextUtil.decode(75, 119, ""));
            key = StringDecoder.seed();
            attsToFill[3] = StringDecoder.decode(2, key * 2 % key != 0 ? TextUtil.decode(4, 78, "") : "");
            key = StringDecoder.seed();
            attsToFill[4] = StringDecoder.decode(3, key * 2 % key == 0 ? "" : StringDecoder.decode(92, ""));
            key = StringDecoder.seed();
            attsToFill[5] = StringDecoder.decode(2, key * 2 % key == 0 ? "" : o_2.B(8, 124, ""));
            key = StringDecoder.seed();
            attsToFill[6] = StringDecoder.decode(1, key * 3 % key != 0 ? r0_2.A(24, 68, "") : "");
            key = StringDecoder.seed();
            attsToFill[7] = StringDecoder.decode(5, key * 3 % key == 0 ? "" : MessageUtils.decode(26, ""));
            key = StringDecoder.seed();
            attsToFill[8] = StringDecoder.decode(2, key * 3 % key != 0 ? StringDecoder.decode(98, "") : "");
            key = StringDecoder.seed();
            attsToFill[9] = StringDecoder.decode(2, key * 3 % key == 0 ? "" : MessageUtils.decode(78, ""));
            key = StringDecoder.seed();
            attsToFill[10] = StringDecoder.decode(3, key * 2 % key == 0 ? "" : Strings2.decode(102, 96, ""));
            key = StringDecoder.seed();
            attsToFill[11] = StringDecoder.decode(2, key * 2 % key == 0 ? "" : TextCodec.decode(32, 52, ""));
            key = StringDecoder.seed();
            attsToFill[12] = StringDecoder.decode(5, key * 2 % key != 0 ? ViewCollections$1.b(114, 85, "") : "");
            key = StringDecoder.seed();
            attsToFill[13] = StringDecoder.decode(5, key * 2 % key == 0 ? "" : StringDecoder.decode(83, ""));
            key = StringDecoder.seed();
            attsToFill[14] = StringDecoder.decode(5, key * 5 % key == 0 ? "" : TextUtil.decode(90, 107, ""));


            for (String att : attsToFill) {
                String value = configuration.getAttribute(att);

                if (value != null) {
                    attributesValues.put(att, value);
                }
            }
        }


        //building the panel with inputs for the popup properties
        ConfigurationVisualComponentVTPanel buildComponent;
        try {
            // The panel is built from the component list of a clone of the configuration, together
            // with the collected attribute values.
            buildComponent = ConfigurationVisualComponentVTPanel.buildComponent(((ConfigurationVisualComponentVTPopup) configuration.clone()).getComponentsList(), attributesValues);
        } catch (CloneNotSupportedException e) {
            LogDispatcher.INSTANCE.reportError(e, LogLevel.ERROR);
            // If cloning is not supported, the error is reported and an argument-less panel is
            // built, so the popup still gets content.
            buildComponent = ConfigurationVisualComponentVTPanel.buildComponent();
        }

        //assigning the panel and its inputs
        this.contentComponent = activity2.viewController.createComponent(dataModel, buildComponent, valueResolver, this);

        /*
         * INITIALIZING THE DIALOG
         */
        this.dialog = new PopupDialog(activity, modal);
        {
            int key = StringDecoder.seed();
            String dimAmount = StringTable.evaluate(dataModel, configuration.getAttribute(StringDecoder.decode(1, key * 3 % key == 0 ? "" : ViewCollections$1.b(34, 90, ""))), valueResolver);
            // The attribute is a percentage: for example "40" gives a dim amount of 0.4. An empty
            // value leaves the window's default dim.
            if (!dimAmount.equals("")) {
                float percent = TextUtil.parseFloatValue(dimAmount);
                // the parser returns Integer.MIN_VALUE when the value is not a number
                if (percent != -2.1474836E9F) {
                    dialog.getWindow().setDimAmount(percent / 100.0f);
                }
            }
        }
        // Android requires window features to be requested before content is set, which happens at
        // the end of this method.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        /*
         * HERE THE ACTION
         */
        {
            int key = StringDecoder.seed();
            String actionId = StringTable.evaluate(dataModel, configuration.getAttribute(StringDecoder.decode(4, key * 4 % key != 0 ? ButterKnife$1.b(72, "") : "")), valueResolver);

            // The listener and clickability are reset on each bind so that a popup rebound without
            // an action id leaves its content inert.
            contentComponent.getView().setOnClickListener(null);
            contentComponent.getView().setClickable(false);


            if (!actionId.equals("")) {

                // Setting a click listener also makes the Android view clickable again.
                contentComponent.getView().setOnClickListener(new BorderAttributesHolder(dataModel, actionId, null, null));
            }
        }

        /*
         * SETTING THE FULL SCREEN FLAGS!
         */
        {
            // Full-size popups draw under a translucent status bar. Below API 28 the decor view's
            // top padding is set to the auxiliary view's height; from API 28 the window attributes
            // are adjusted and insets are handled by a listener.
            if (fullSize) {
                final int currentAPIVersion = Build.VERSION.SDK_INT;
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

                if (currentAPIVersion < 28) {
                    View auxiliarView = ViewSizer.auxView;
                    dialog.getWindow().getDecorView().setPadding(
                            dialog.getWindow().getDecorView().getPaddingLeft(),
                            auxiliarView.getHeight(),
                            dialog.getWindow().getDecorView().getPaddingRight(),
                            dialog.getWindow().getDecorView().getPaddingBottom());
                } else {
                    com.bumptech.glide.load.resource.a_2.d(dialog.getWindow().getAttributes());
                    dialog.getWindow().getDecorView().setOnApplyWindowInsetsListener(new PanelView());
                }
            }
        }

        // Sizes the window from the width and height percentages before the content view is
        // attached.
        updateLayout();

        dialog.setContentView(contentComponent.getView());
    }


    @Override
    public final void applyContentDescription() {
        super.applyContentDescription();
        // Extra notification applies only when notifyOnResume was set and a handler exists.
        if (notifyOnResume && effectHandler != null) {
            effectHandler.notifyChange();
        }
    }

    @Override
    public final boolean isCollapsible() {
        // Always reports the popup as collapsible.
        return true;
    }

    @Override
    public final void onComplete() {
        // Dismisses only a showing dialog, but always drops both references, so a later open or
        // showPopup has to rebind.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
        contentComponent = null;
    }

    @Override
    public final void clearEffectHandler() {

        final ViewConfigurator handler = effectHandler;
        if (handler != null) {
            // The handler hears the clear action before the base class removes it.
            handler.removeListener(ConsentLog.CLEAR);
        }

        super.clearEffectHandler();

        VTCommonActivity activity = activity2;
        if (activity != null) {
            ArrayList<Callback> items = activity.pendingItems;
            if (items != null && !items.isEmpty()) {
                // An iterator is used so entries can be removed during the loop; every entry whose
                // hashCode equals this one's is removed, not just the first.
                Iterator<Callback> iterator = items.iterator();
                while (iterator.hasNext()) {
                    if (iterator.next().hashCode() == this.hashCode()) {
                        iterator.remove();
                    }
                }
            }
        }
    }

    /**
     * Get the popup height, in percentage.
     *
     * @return the configured value, or -1 if it is missing or not a number.
     */
    public final int getHeightPercent() {
        // Strips one configured substring from the attribute and parses the rest as an int, for
        // example "50" gives 50. A missing attribute or non-numeric text raises an exception that
        // is turned into -1, which updateLayout reads as wrap content.
        try {
            int key = o_2.A();
            String value = configuration.getAttribute(o_2.B(5, 16, key * 4 % key == 0 ? "" : MessageUtils.decode(85, ""))).replace("", "");
            key = o_2.A();
            return Integer.parseInt(value.replace(o_2.B(2, 35, key * 5 % key == 0 ? "" : o_2.B(23, 24, "")), ""));
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * Get the popup width in percentage.
     *
     * @return the configured value, or 100 if it is missing or not a number.
     */
    public final int getWidthPercent() {
        // Parses the attribute directly; any failure, including a missing attribute, falls back to
        // full width.
        try {
            int key = ViewCollections$1.a();
            return Integer.parseInt(configuration.getAttribute(ViewCollections$1.b(1, 69, key * 5 % key == 0 ? "" : TextUtil.decode(31, 19, ""))).replace("", ""));
        } catch (Exception e) {
            int key = ViewCollections$1.a();
            ViewCollections$1.b(5, 106, key * 5 % key == 0 ? "" : Strings2.decode(82, 119, ""));
            key = ViewCollections$1.a();
            ViewCollections$1.b(5, 105, key * 3 % key == 0 ? "" : MessageUtils.decode(7, ""));
            return 100; // By default, use 100% width.
        }
    }

    public final void updateLayout() {
        final float widthPercent = this.getWidthPercent();
        // Width comes from the screen width, for example 1080 px at 80 percent gives 864 px.
        int w = (int) (DensityUtils.screenWidth * widthPercent / 100.0f);

        int key = Strings2.seed();
        Strings2.decode(57, 2, key * 3 % key == 0 ? "" : MessageUtils.decode(77, ""));
        key = Strings2.seed();
        Strings2.decode(28, 5, key * 5 % key == 0 ? "" : r0_2.A(28, 8, ""));
        key = Strings2.seed();
        Strings2.decode(37, 3, key * 3 % key != 0 ? Strings2.decode(47, 92, "") : "");
        key = Strings2.seed();
        Strings2.decode(18, 4, key * 3 % key == 0 ? "" : MessageUtils.decode(24, ""));

        this.getHeightPercent();
        final float heightPercent = this.getHeightPercent();
        int h;
        // With no usable height, the window wraps its content. Otherwise, for example, a 1920 px
        // screen height at 50 percent gives 960 px, with the measured size used instead when not
        // full size.
        if (heightPercent == -1) {
            h = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            h = (int) ((fullSize ? DensityUtils.screenHeight : ViewSizer.measureViewSize()) * heightPercent / 100.0f);
        }

        // Sizes are computed even without a dialog but are applied only to an existing one.
        if (dialog != null) {
            dialog.getWindow().setLayout(w, h);
        }
    }


    /**
     * Reuses the dialog of an already registered popup with the same id, or creates a new one.
     *
     * @param popup the popup configuration
     */
    public final void showPopup(ConfigurationVisualComponentVTPopup popup) {
        // Sets the configuration first, because the popup id is resolved from it.
        setConfiguration(popup);
        int key = StringTable.seed();
        StringTable.decode(3, key * 3 % key != 0 ? ViewCollections$1.b(40, 32, "") : "");
        key = StringTable.seed();
        StringTable.decode(2, key * 3 % key != 0 ? TextUtil.decode(62, 76, "") : "");
        key = StringTable.seed();
        configuration.getAttribute(StringTable.decode(2, key * 2 % key == 0 ? "" : MessageUtils.decode(121, "")));

        key = StringTable.seed();
        final String popupId = StringTable.evaluate(dataModel, configuration.getAttribute(StringTable.decode(2, key * 4 % key != 0 ? TextUtil.decode(122, 81, "") : "")), valueResolver);

        key = StringTable.seed();
        StringTable.decode(5, key * 4 % key != 0 ? o_2.B(46, 55, "") : "");
        key = StringTable.seed();
        StringTable.decode(5, key * 5 % key == 0 ? "" : StringTable.decode(38, ""));

        ViewRegistry registry = ViewRegistry.instance;
        PopupDialogComponent alreadyPresent = registry.find(popupId);

        key = StringTable.seed();
        StringTable.decode(5, key * 3 % key != 0 ? StringTable.decode(113, "") : "");
        key = StringTable.seed();
        StringTable.decode(2, key * 2 % key != 0 ? ButterKnife$1.b(78, "") : "");

        // When a popup with a live dialog is already registered under this id, this instance takes
        // over that dialog and its content instead of building new ones.
        if (alreadyPresent != null) {
            key = StringTable.seed();
            StringTable.decode(3, key * 3 % key != 0 ? o_2.B(7, 96, "") : "");
            key = StringTable.seed();
            StringTable.decode(5, key * 4 % key != 0 ? ButterKnife$1.b(3, "") : "");

            PopupDialog dialogFromExistingView = alreadyPresent.dialog;

            if (dialogFromExistingView != null) {
                key = StringTable.seed();
                StringTable.decode(3, key * 3 % key != 0 ? StringTable.decode(123, "") : "");
                key = StringTable.seed();
                StringTable.decode(2, key * 3 % key != 0 ? r0_2.A(18, 31, "") : "");

                dialog = dialogFromExistingView;
                contentComponent = alreadyPresent.contentComponent;

                // A closed popup has no content left, so it is rebuilt by binding; otherwise the
                // adopted content is registered again.
                if (contentComponent == null) {
                    bindDataModel(dataModel);
                } else {
                    contentComponent.registerComponent();
                }
            }
        }

        // Falls back to a bare dialog with no content view when nothing was adopted and this
        // instance had no dialog of its own.
        if (dialog == null) {
            key = StringTable.seed();
            StringTable.decode(3, key * 3 % key != 0 ? ViewCollections$1.b(54, 67, "") : "");
            key = StringTable.seed();
            StringTable.decode(2, key * 2 % key != 0 ? r0_2.A(15, 35, "") : "");
            dialog = new PopupDialog(activity, modal);
        }

        // Always overwrites the registry entry, so later lookups for this id find this instance.
        registry.views.put(popupId, this);
    }
}
