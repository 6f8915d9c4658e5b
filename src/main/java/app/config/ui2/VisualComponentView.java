/*
 * Presents one configured component by wrapping a view from a ViewFactory inside a
 * PercentLinearLayout. bindDataModel applies the configuration's visual attributes, builds a
 * FetchRequest from the session and asks the factory for the child view. The child is added to the
 * container only if the factory returns one. The other callbacks forward to that child: actions go
 * to an ActionView, state hooks go to a StatefulView, and the enabled flag goes through a Bundle.
 * Every method checks the child for null or its type first, so a missing child makes them no-ops.
 */
package app.config.ui2;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import app.ui.accessibility.HiddenDelegate;
import app.ui.accessibility.ViewConfigurator;
import androidx.appcompat.widget.o_2;
import androidx.biometric.t0_2;
import androidx.compose.ui.platform.b1_2;
import butterknife.ButterKnife$1;
import requests.FetchRequest;
import app.configuration.session.ConfigurationSession;
import app.view.state.ViewModeState;
import strings.StringSource;
import template.StringTable;
import unnamed.StringDecoder;
import unnamed.StringMask;
import views.ActionView;
import view.StatefulView;
import views.ViewFactory;
import app.widget.PercentLinearLayout;

import net.dorlevan.VTCommonActivity;

public final class VisualComponentView extends ComponentPresenter {

    /** Top-level view returned by getView(). */
    public final PercentLinearLayout container;

    /**
     * Used once, in bindDataModel, to create componentView.
     */
    public final ViewFactory viewFactory;

    /** The view built by the view factory for this component. */
    public View componentView;

    /**
     * The container is built with this presenter passed in, before any data model is bound.
     */
    public VisualComponentView(VTCommonActivity activity,
                               ViewFactory viewFactory) {
        this.activity = activity;
        this.viewFactory = viewFactory;
        this.container = new PercentLinearLayout(this);
    }

    @Override
    public final View getView() {
        return container;
    }

    @Override
    public final boolean isContainer() {
        return true;
    }

    @Override
    public final boolean isCollapsible() {
        return true;
    }

    /**
     * Returns false only when the component is not interactive, has no transient state, the
     * resolved value differs from ConsentLog.expectedValue, and the child is not an ActionView. An
     * ActionView child decides in that case through handleAction.
     */
    @Override
    public final boolean isActionAllowed(String value) {
        applyInteractionMode(value);
        if (isInteractive()) {
            applyAttributes();

            // Forces a new layout and a redraw of the container when pressable is set.
            if (pressable) {
                container.requestLayout();
                container.invalidate();
            }

            if (componentView instanceof ActionView) {
                ((ActionView) componentView).restart();
            }
        } else {
            // With transient state only visibility is updated, and the method returns true without
            // consulting the value.
            if (hasTransientState()) {
                updateVisibility();
            } else {
                if (ConsentLog.Companion.resolve(value) != ConsentLog.expectedValue) {
                    if (componentView instanceof ActionView) {
                        return ((ActionView) componentView).handleAction(value);
                    }
                    return false;
                }
                applyOnCallEffect();
            }
        }
        return true;
    }

    @Override
    public final void bindDataModel(ConfigurationSession session) {
        // The superclass binding runs first, then attributes are applied before the child view
        // exists, so they act on the container alone.
        super.bindDataModel(session);
        applyAttributes();

        FetchRequest request = b1_2.E(session);

        componentView = viewFactory.createView(request, this);

        // A null child leaves the container empty; later state and action calls then skip the
        // child.
        if (componentView == null) {
            return;
        }

        // The child fills the container in both directions.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        container.addView(componentView, layoutParams);
    }

    @Override
    public final void onCreateState(Bundle bundle) {
        if (componentView == null) {
            return;
        }
        int seed = StringDecoder.seed();
        componentView.setEnabled(bundle.getBoolean(StringDecoder.decodeKey(6,
                seed * 5 % seed == 0 ? "" : StringMask.decode(59, "")), true));
        if (componentView instanceof StatefulView) {
            ((StatefulView) componentView).restoreState();
        }
    }

    @Override
    public final void onRestoreState(Bundle bundle) {
        if (componentView == null) {
            return;
        }
        int seed = o_2.A();
        bundle.putBoolean(o_2.B(4, 47,
                seed * 3 % seed != 0 ? StringMask.decode(88, "") : ""),
                componentView.isEnabled());
        if (componentView instanceof StatefulView) {
            ((StatefulView) componentView).saveState();
        }
    }

    /**
     * Ignores the given handler and installs one bound to this component's view mode state.
     */
    @Override
    public final void setEffectHandler(ViewConfigurator builtConfig) {
        super.setEffectHandler(new HiddenDelegate(new ViewModeState(this)));
    }

    /**
     * Applies visual properties to view.
     */
    public final void applyAttributes() {
        int seed1 = StringDecoder.seed();
        // The attribute is converted to a colour by t0_2.N; when that yields null, the container's
        // colour is left unchanged.
        Integer color = t0_2.N(configuration.getAttribute(StringDecoder.decodeKey(5,
                seed1 * 2 % seed1 == 0 ? "" : ButterKnife$1.b(46, ""))));

        if (color != null) {
            container.setComponentBackgroundColor(color);
        }

        int seed2 = StringDecoder.seed();
        String s = configuration.getAttribute(StringDecoder.decodeKey(2,
                seed2 * 4 % seed2 != 0 ? StringDecoder.decodeKey(53, "") : ""));

        // The drawable is set only for a non-empty attribute; its value is resolved against the
        // data model with valueResolver.
        if (s != null && !s.equals("")) {
            int seed3 = StringDecoder.seed();
            String value = configuration.getAttribute(StringDecoder.decodeKey(2,
                    seed3 * 3 % seed3 == 0 ? "" : StringSource.decode(49, 115, "")));
            container.setComponentBackgroundDrawable(StringTable.resolveValue(dataModel, value, valueResolver));
        }

        // Size, transform, visibility, enabled state, padding and borders are applied in this
        // fixed order after the backgrounds.
        applyWidth();
        applyLayoutHeight();
        applyLayoutSize();
        applyTransform();
        applyVisibilityAttribute();
        applyEnabledState();
        applyPadding();
        applyBorderAttributes();

        // Runs after every other step, so the container's own View background is always cleared at
        // the end of applyAttributes.
        container.setBackground(null);
    }
}
