/*
 * Base for presenters whose view is a checkable ComponentView. The constructor builds the view
 * through the subclass's createView and registers itself for checked changes. Binding a data
 * model, or dispatching an action while visible, runs the same three steps in order:
 * loadComponent, initComponents, then applyInitialState. loadComponent applies layout attributes,
 * styling and listeners, and resolves title, value, placeholder and hint into public fields that
 * the getters expose.
 */
package ui.component;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import app.config.ui2.ComponentPresenter;
import app.config.ui2.ConsentLog;
import app.configuration.session.ConfigurationSession;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.display.TextStyleUtils;
import app.template.StringTable;
import app.text.Strings2;
import app.threading.StringUtils2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import net.dorlevan.VTCommonActivity;

import unnamed.MessageUtils;

/**
 * Base for checkable components backed by a {@link ComponentView}.
 *
 * @param <V> ComponentView View
 */
public abstract class ComponentBase<V extends ComponentView> extends
        ComponentPresenter implements ComponentView.CheckedChangeListener {

    /**
     * Created once by createView in the constructor and never replaced; getView returns this same
     * instance.
     */
    public final V view;

    /**
     * title, value, placeholder and hint start as null and are assigned again on every
     * loadComponent call from resolved attributes.
     */
    public String title = null;
    public String value = null;
    public String placeholder = null;
    public String hint = null;
    /**
     * Null until applyFontSize runs; after that it holds the size that was sent to the view.
     */
    public Float fontSize;

    /**
     * Creates the component for the given activity.
     *
     * @param activityObj activity
     */
    public ComponentBase(VTCommonActivity activityObj) {
        super();

        // activity must be assigned before createView, which receives it. createView runs inside
        // this superclass constructor, so subclass field initializers have not run yet.
        this.activity = activityObj;
        view = createView(activity);
        view.setOnCheckedChangeListener(this);
    }

    /**
     * Create the view to be returned from getView()
     *
     * @param context Context
     * @return View
     */
    public abstract V createView(Context context);


    @Override
    public final boolean dispatchAction(String text) {
        // Runs first on every call, whichever branch follows.
        applyInteractionMode(text);

        // A visible component reloads fully. A hidden one either refreshes its visibility when
        // hasTransientState is true, or treats the text as an action.
        if (isVisible()) {
            loadComponent();
            initComponents();
            applyInitialState();

            // Only pressable components force a new layout pass and a redraw after the reload.
            if (pressable) {
                view.requestLayout();
                view.invalidate();
            }
        } else if (hasTransientState()) {
            updateVisibility();
        } else {
            // Text that the resolver maps to anything other than NONE goes to handleAction, and
            // that result is returned instead of true.
            if (ConsentLog.ActionResolver.resolve(text) != ConsentLog.NONE) {
                return handleAction(text);
            }
            // Unrecognized text falls through to the on-call effect, and the method still returns
            // true.
            applyOnCallEffect();
        }

        return true;
    }

    /**
     * Handles an action recognized by the resolver.
     *
     * @param action action text
     * @return whether the action was handled
     */
    public abstract boolean handleAction(String action);

    @Override
    public final void bindDataModel(ConfigurationSession dataModel) {
        // The superclass binding runs first; the reload then repeats the three steps used by a
        // visible dispatchAction.
        super.bindDataModel(dataModel);

        loadComponent();
        initComponents();
        applyInitialState();
    }

    /**
     * @return title of variable
     */
    public final String getTitle() {
        return title;
    }

    /**
     * @return value of variable
     */
    public final String getValue() {
        return value;
    }

    /**
     * @return hint of variable
     */
    public final String getHint() {
        return hint;
    }

    @Override
    public final View getView() {
        return view;
    }

    @Override
    public final boolean isCheckable() {
        return true;
    }

    /**
     * Called when the component has to load all its primary values.
     */
    public final void loadComponent() {
        applyWidth();
        applyLayoutHeight();
        applyLayoutSize();
        applyTransform();
        applyVisibilityAttribute();
        applyEnabledState();
        applyPadding();

        int seed = CommonUtils.getSeedValue();
        // The title is resolved before styling, while value, placeholder and hint are resolved
        // only after initListeners has run.
        title = resolve(CommonUtils.transformChars(3, 78, seed * 4 % seed != 0 ? StringTable.decode(74, "") : ""));
        applyStyle();
        applyInnerAlignment();
        initListeners();

        int seed1 = CommonUtils.getSeedValue();
        value = resolve(CommonUtils.transformChars(3, 91, seed1 * 5 % seed1 != 0 ? r0_2.A(36, 95, "") : ""));

        int seed2 = r0_2.z();
        placeholder = resolve(r0_2.A(66, 2, seed2 * 2 % seed2 != 0 ? r0_2.A(108, 125, "") : ""));

        int seed3 = CommonUtils.getSeedValue();
        hint = resolve(CommonUtils.transformChars(2, 112, seed3 * 4 % seed3 == 0 ? "" : ButterKnife$1.b(71, "")));

        // Repeats the constructor's listener registration at the end of every load.
        view.setOnCheckedChangeListener(this);
    }

    public abstract void initComponents();

    public abstract void initListeners();


    public final void applyStyle() {
        applyAttributes();
        applyFontSize();
        applyTextStyle();

        int seed = ButterKnife$1.a();
        // The color lookup runs only after text attributes, font size and typeface have been
        // applied.
        final String fontColor = StringTable.resolveValue(dataModel,
                configuration.getAttribute(ButterKnife$1.b(2, seed * 5 % seed != 0 ? CommonUtils.transformChars(82, 43, "") : "")), valueResolver);

        // A null color leaves the view's current color untouched.
        if (fontColor != null) {
            view.setFontColor(fontColor);
        }
    }


    public final void applyTextStyle() {

        int seed = Strings2.getSeed();
        String fontFamily = resolve(Strings2.decodeRange(66, 2, seed * 2 % seed != 0 ? r0_2.A(74, 124, "") : ""));
        int seed1 = Strings2.getSeed();
        String fontWeight = resolve(Strings2.decodeRange(99, 1, seed1 * 3 % seed1 != 0 ? StringTable.decode(65, "") : ""));
        int seed2 = Strings2.getSeed();
        String fontStyle = resolve(Strings2.decodeRange(43, 4, seed2 * 4 % seed2 != 0 ? r0_2.A(32, 71, "") : ""));

        // The three resolved values are passed together, so the typeface is set in one call on the
        // view's text view.
        TextStyleUtils.applyTypeface(view.textView, fontFamily, fontWeight, fontStyle);
    }

    public final void applyAttributes() {
        int seed = Strings2.getSeed();
        final String delimiter = combine(Strings2.decodeRange(28, 4, seed * 5 % seed != 0 ? ConfigurationProcessor.decodeText(62, 95, "") : ""), "");
        int seed1 = Strings2.getSeed();
        final String text = StringTable.resolveValue(dataModel,
                configuration.getAttribute(Strings2.decodeRange(118, 1, seed1 * 2 % seed1 != 0 ? MessageUtils.decode(13, "") : "")), valueResolver);
        int seed2 = Strings2.getSeed();
        // Requires a non-null resolved text, since equals is called on it; single-line is enabled
        // only on an exact match.
        view.setSingleLine(text.equals(Strings2.decodeRange(38, 4, seed2 * 5 % seed2 != 0 ? ViewCollections$1.b(23, 107, "") : "")));
        int seed3 = Strings2.getSeed();
        view.setSingleLineMode(StringTable.resolveValue(dataModel, configuration.getAttribute(Strings2.decodeRange(61, 4, seed3 * 2 % seed3 != 0 ? ViewCollections$1.b(106, 9, "") : "")), valueResolver));
        // The combined string computed first is written as the view text last, after both
        // single-line settings.
        view.setText(delimiter);
    }

    /**
     * Handle the initial state
     */
    public void applyInitialState() {
        int seed = MessageUtils.getDefaultSeed();
        final boolean initialChecked = isValid(MessageUtils.decode(5, seed * 2 % seed != 0 ? r0_2.A(38, 117, "") : ""));

        // The view receives its initial checked state before onValueApplied runs, so the hook sees
        // the view already set.
        view.setInitialChecked(initialChecked);

        onValueApplied();
    }

    /**
     * Set checked state
     *
     * @param isChecked is checked
     */
    public abstract void setChecked2(boolean isChecked);

    public abstract void onValueApplied();

    public final void applyFontSize() {
        int seed = ViewCollections$1.a();
        fontSize = getFloatAttribute(ViewCollections$1.b(2, 74, seed * 4 % seed != 0 ? ViewCollections$1.b(77, 119, "") : ""));
        // Only when the float attribute comes back null does it fall back to parsing a size string
        // into pixels against the activity.
        if (fontSize == null) {
            int seed1 = ViewCollections$1.a();
            fontSize = StringUtils2.parseSizeToPx(this.activity, ViewCollections$1.b(4, 110, seed1 * 3 % seed1 != 0 ? o_2.B(13, 126, "") : ""), true);
        }

        // The view gets whichever size was chosen, and the same value stays in the fontSize field.
        view.setFontSize(fontSize);
    }
}
