package app.config.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.configuration.session.ConfigurationSession;
import app.text2.Cursor2;
import app.ui.accessibility.ViewConfigurator;
import app.view.state.ViewNode;
import app.view2.ViewResolver;
import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import template.StringTable;

/**
 * A component of the server-driven UI: the configuration element it is built from, the session whose
 * values it shows, the cursor of the list row it stands in, and the view it makes. The callers name
 * the same type BaseComponentView too; they are pointed at this class.
 */
public abstract class ComponentPresenter implements ViewNode, ViewResolver {

    public VTCommonActivity activity;
    public Context context;
    public ConfigurationVisualComponent configuration;
    public ConfigurationSession dataModel;
    public Cursor2 valueResolver;
    public ComponentPresenter parent;
    public ViewConfigurator effectHandler;
    public Cursor2 style;
    public String sectionName;
    public String currentKey;
    public util.NameCount navigationTarget;
    public Object tagKey;
    public boolean pressable;
    public boolean focusable;
    public boolean selectable;
    public int width;
    public int height;
    /** the options the component's images are loaded with (none: the loader's own) */
    public Object imageOptions;
    /** the last action that parseAction/applyInteractionMode read */
    public String pendingAction;
    /** the name (its label) and the groups (comma-separated) that the page registries find the component by */
    public String defaultDescription;
    public String tertiaryDescription;

    public abstract View getView();

    /** the view that the component's state is read from (the inner view where the component wraps one) */
    public View getView2() {
        return getView();
    }

    /** Handles an action sent to the component; false when it does not know it. */
    public boolean isActionAllowed(String action) {
        return false;
    }

    public boolean dispatchAction(String action) {
        return isActionAllowed(action);
    }

    public void bindDataModel(ConfigurationSession session) {
        this.dataModel = session;
        if (defaultDescription == null) {
            defaultDescription = getLabel();
        }
        if (configuration != null) {
            setEffectHandler(effectHandler);
        }
    }

    /** Lays out the view that bindDataModel made, as the configuration sets it. */
    public void build() {
        applyLayoutSize();
        applyVisibilityAttribute();
    }

    /** the name the component is found by (its view's tag) */
    public String getLabel() {
        return configuration == null ? null : configuration.getComponentId();
    }

    public ConfigurationSession getDataModel() {
        return dataModel;
    }

    public ConfigurationVisualComponent getComponent() {
        return configuration;
    }

    public void setComponent(ConfigurationVisualComponent component) {
        this.configuration = component;
    }

    public void setConfiguration(ConfigurationVisualComponent component) {
        this.configuration = component;
    }

    public ComponentPresenter getParent() {
        return parent;
    }

    public void setParent(ComponentPresenter parent) {
        this.parent = parent;
    }

    public void setParentComponent(ComponentPresenter parent) {
        this.parent = parent;
    }

    public ViewConfigurator getBehavior() {
        return effectHandler;
    }

    public void setEffectHandler(ViewConfigurator handler) {
        this.effectHandler = handler;
        if (handler != null) {
            handler.apply();
        }
    }

    public void clearEffectHandler() {
        if (effectHandler != null) {
            effectHandler.clear();
        }
    }

    public void registerComponent() {
        if (effectHandler != null) {
            effectHandler.notifyChange();
        }
    }

    public void unregisterComponent() {
        if (effectHandler != null) {
            effectHandler.reset();
        }
    }

    public boolean isCollapsible() {
        return false;
    }

    public boolean isContainer() {
        return false;
    }

    public ArrayList getSubItems() {
        return new ArrayList();
    }

    @Override
    public ArrayList getItems() {
        return getSubItems();
    }

    @Override
    public List<ViewNode> getChildren() {
        return Collections.emptyList();
    }

    @Override
    public boolean isVisible() {
        View view = getView();
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public void onCreateState(Bundle bundle) {
    }

    public void onRestoreState(Bundle bundle) {
    }

    public void onSaveState(Bundle bundle) {
    }

    /** The configured value of an attribute, evaluated in the session; the default when unset or empty. */
    public String combine(String key, String defaultValue) {
        String value = resolve(key);
        return value == null || value.isEmpty() ? defaultValue : value;
    }

    public String resolve(String key) {
        if (configuration == null) {
            return null;
        }
        String raw = configuration.getAttribute(key);
        return raw == null ? null : StringTable.resolve(dataModel, raw, valueResolver);
    }

    public boolean isValid(String key) {
        String value = resolve(key);
        return value != null && !value.isEmpty();
    }

    /** Where the component asks to stand among its container's children; past the end when it does not say. */
    public int preferredIndex() {
        Integer index = getIntAttribute("");
        return index == null ? Integer.MAX_VALUE : index;
    }

    /** Whether the component asks for the focus when it is laid out. */
    public boolean shouldRequestFocus() {
        return isValid("");
    }

    /** Reads the component's size from its configuration. */
    public void setIntValues() {
        Integer configuredWidth = getIntAttribute("");
        Integer configuredHeight = getIntAttribute("");
        if (configuredWidth != null) {
            width = configuredWidth;
        }
        if (configuredHeight != null) {
            height = configuredHeight;
        }
    }

    public Float getFloatAttribute(String key) {
        try {
            return Float.valueOf(resolve(key).trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Whether the component is checked and unchecked (check boxes, toggles). */
    public boolean isCheckable() {
        return false;
    }

    public Integer getIntAttribute(String key) {
        try {
            return Integer.valueOf(resolve(key).trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** The colour (#hex or name) of the attribute [key], else of [fallbackKey]; 0 (none) when neither is set. */
    public int parseColor(String key, String fallbackKey) {
        Integer color = androidx.biometric.t0_2.N(resolve(key));
        if (color == null) {
            color = androidx.biometric.t0_2.N(resolve(fallbackKey));
        }
        return color == null ? 0 : color;
    }

    /** Whether the attribute reads true (unset: false). */
    public Boolean parseFlag(String key) {
        String value = resolve(key);
        return value != null && Boolean.parseBoolean(value.trim());
    }

    /** The integer of [key], else that of [fallbackKey]. */
    public Integer getIntegerAttributeWithFallback(String key, String fallbackKey) {
        Integer value = getIntAttribute(key);
        return value != null ? value : getIntAttribute(fallbackKey);
    }

    /** The text views that take the component's text style. */
    public ArrayList getTextViews() {
        return new ArrayList();
    }

    /** The handler of the component's view-mode state. */
    public app.state.StateHandler stateHandler;

    public void initStateHandler(app.state.StateHandler handler) {
        stateHandler = handler;
    }

    /** After the component's state changed: tells its effect handler. */
    public void updateState() {
        notifyValueChanged();
    }

    public void parseAction(String action) {
        pendingAction = action;
    }

    public void applyInteractionMode(String action) {
        pendingAction = action;
    }

    public void applyAction(String action) {
        pendingAction = action;
    }

    public boolean isInteractive() {
        return ConsentLog.ActionResolver.resolve(pendingAction) == ConsentLog.RELOAD;
    }

    public boolean isRefresh() {
        return ConsentLog.ActionResolver.resolve(pendingAction) == ConsentLog.RELOAD;
    }

    public boolean isReset() {
        return ConsentLog.ActionResolver.resolve(pendingAction) == ConsentLog.CLEAR;
    }

    public boolean isInline() {
        return ConsentLog.ActionResolver.resolve(pendingAction) == ConsentLog.ATTACH;
    }

    /** true when there is no view for the accessibility settings to apply to */
    public boolean isAccessibilityBlocking() {
        return getView() == null;
    }

    public boolean hasTransientState() {
        View view = getView();
        return view != null && view.hasTransientState();
    }

    public void refresh() {
        if (dataModel != null) {
            bindDataModel(dataModel);
        }
    }

    public void reset() {
        resetComponent();
    }

    public void resetComponent() {
        View view = getView();
        if (view != null) {
            view.setVisibility(View.VISIBLE);
            view.setEnabled(true);
        }
    }

    public void executeAction() {
        View view = getView();
        if (view != null) {
            view.performClick();
        }
    }

    public void notifyValueChanged() {
        if (effectHandler != null) {
            effectHandler.notifyChange();
        }
    }

    /** A changed bound value: the effect handler hears of it. */
    public void applyValueChange() {
        notifyValueChanged();
    }

    public void updateVisibility() {
        applyVisibilityAttribute();
    }

    /** The list row that the component stands in (its row set and position): its click selects that row first. */
    public void updateNavigationTarget() {
        if (valueResolver != null) {
            navigationTarget = new util.NameCount(valueResolver.getCurrentId(), valueResolver.position);
        }
    }

    public void loadPreviousValue() {
        if (parent != null && parent.currentKey != null) {
            currentKey = parent.currentKey;
        }
    }

    public void applyOnCallEffect() {
        View view = getView();
        if (view != null) {
            view.invalidate();
        }
    }

    public void applyVisibilityAttribute() {
        View view = getView();
        String visible = resolve("");
        if (view != null && visible != null && !visible.isEmpty()) {
            view.setVisibility(Boolean.parseBoolean(visible) ? View.VISIBLE : View.GONE);
        }
    }

    public void applyEnabledState() {
        View view = getView();
        String enabled = resolve("");
        if (view != null && enabled != null && !enabled.isEmpty()) {
            view.setEnabled(Boolean.parseBoolean(enabled));
        }
    }

    public void applyLayoutSize() {
        applyWidth();
        applyLayoutHeight();
    }

    public void applyWidth() {
        View view = getView();
        if (view != null && width > 0 && view.getLayoutParams() != null) {
            view.getLayoutParams().width = width;
        }
    }

    public void applyLayoutHeight() {
        View view = getView();
        if (view != null && height > 0 && view.getLayoutParams() != null) {
            view.getLayoutParams().height = height;
        }
    }

    public void applyPadding() {
        View view = getView();
        Integer padding = getIntAttribute("");
        if (view != null && padding != null) {
            view.setPadding(padding, padding, padding, padding);
        }
    }

    public void applyTransform() {
        View view = getView();
        Integer rotation = getIntAttribute("");
        if (view != null && rotation != null) {
            view.setRotation(rotation);
        }
    }

    public void applyBackground() {
        applyBackgroundColor();
        applyBackgroundDrawable();
    }

    public void applyBackgroundColor() {
        View view = getView();
        Integer color = androidx.biometric.t0_2.N(configuration == null ? null : configuration.getAttribute(""));
        if (view != null && color != null) {
            view.setBackgroundColor(color);
        }
    }

    public void applyBackgroundDrawable() {
    }

    public void applyBorderAttributes() {
    }

    public void applyInnerAlignment() {
    }

    public void applyVerticalAlignment() {
    }

    public void alignToBase() {
        View view = getView();
        if (view != null && view.getParent() instanceof ViewGroup) {
            view.setTranslationY(0);
        }
    }

    public void applyLabelStyle() {
    }

    public void applyContentDescription() {
        View view = getView();
        String description = resolve("");
        if (view != null && description != null && !description.isEmpty()) {
            view.setContentDescription(description);
        }
    }

    public void applyInitialState() {
    }
}
