/*
 * Presents a clickable image button backed by a BackgroundImageView. bindDataModel builds the view
 * and then fills in its source, tint and action through bindContent. isActionAllowed either
 * rebinds and reapplies layout for later actions or forwards click and call-effect actions. A
 * click runs the stored action through AppContext together with the data model.
 */
package ui;

import android.view.View;

import androidx.activity.n;
import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import app.config.ui2.ComponentPresenter;
import app.config.ui2.ConsentLog;
import app.configuration.session.ConfigurationSession;
import app.controls.AppContext;
import app.strings.Strings2;
import app.template.StringTable;

import butterknife.ButterKnife$1;

import unnamed.StringDecoder;

import net.dorlevan.VTCommonActivity;

/**
 * Presenter for an image button: shows a {@link BackgroundImageView} with an optional
 * icon tint and runs the configured action when it is clicked.
 */
public final class ButtonPresenter extends ComponentPresenter implements View.OnClickListener {

    // Action resolved in bindContent(); null when absent
    public String callUrl = null;

    public final n router;
    public BackgroundImageView contentView;

    public ButtonPresenter(VTCommonActivity activity) {
        super();
        // activity must be set here because the BackgroundImageView constructor reads
        // presenter.activity as its context.
        this.activity = activity;
        router = new n();
    }

    @Override
    public boolean isActionAllowed(String action) {
        applyInteractionMode(action);
        // This branch rebinds content and reapplies every layout attribute, and it forces a
        // relayout and redraw only when pressable is set.
        if (isInteractive()) {
            applyValueChange();
            bindContent();
            applyWidth();
            applyLayoutHeight();
            applyLayoutSize();
            applyTransform();
            applyVisibilityAttribute();
            applyPadding();
            if (pressable) {
                contentView.requestLayout();
                contentView.invalidate();
            }
        } else if (hasTransientState()) {
            updateVisibility();
        } else {
            // Other actions are matched against ConsentLog keys; an unmatched action returns
            // false, and every other path returns true.
            if (ConsentLog.Companion.fromKey(action) == ConsentLog.PERFORM_CLICK) {
                contentView.performClick();
            } else if (ConsentLog.Companion.fromKey(action) == ConsentLog.CALL_EFFECT) {
                applyOnCallEffect();
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public void bindDataModel(ConfigurationSession hub) {
        super.bindDataModel(hub);
        // The view is created before bindContent, which writes into it; isActionAllowed and
        // getView also rely on this having run.
        contentView = new BackgroundImageView(this);
        bindContent();
        applyWidth();
        applyLayoutHeight();
        applyLayoutSize();
        applyTransform();
        applyVisibilityAttribute();
        applyPadding();
    }

    @Override
    public View getView() {
        return contentView;
    }

    @Override
    public boolean isCollapsible() {
        return true;
    }

    @Override
    public void onClick(View view) {
        String url = callUrl;
        // callUrl is null when no action attribute resolved, and the click then does nothing.
        boolean hasUrl = url != null;
        if (hasUrl) {
            AppContext.getInstance().runAction(url, dataModel);
        }
    }

    public void bindContent() {
        loadPreviousValue();

        // Source image
        int sourceSeed = o_2.A();
        String sourceKey = o_2.B(1, 91, sourceSeed * 5 % sourceSeed == 0 ? "" : ButterKnife$1.b(46, ""));
        String iconKey = resolve(sourceKey);
        // A null result keeps the previous source, unlike callUrl below.
        if (iconKey != null) contentView.setSource(iconKey);

        // Colour
        int colorSeed = Strings2.seed();
        String colorKey = Strings2.decode(11, 4, colorSeed * 2 % colorSeed == 0 ? "" : StringDecoder.decode(40, ""));
        Integer colorValue = getIntAttribute(colorKey);
        // The tint is applied only when the attribute yields an integer.
        if (colorValue != null) contentView.setIconColor(colorValue);

        // URL / action
        int actionSeed = StringTable.seed();
        String actionKey = StringTable.decode(5, actionSeed * 5 % actionSeed != 0 ? r0_2.A(65, 106, "") : "");
        String actionRaw = resolve(actionKey);
        // This is overwritten on every bind, so a missing action clears any earlier one.
        callUrl = actionRaw;

        // Click listener
        contentView.setOnClickListener(this);
    }
}
