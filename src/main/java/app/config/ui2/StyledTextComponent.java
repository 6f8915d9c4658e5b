/*
 * Presents one configurable text label: a single-line text view placed inside an aligned layout,
 * and the layout is what getView hands out. bindDataModel attaches the text view and runs
 * applyConfiguration, which reads the component's attributes to set colour, font, size, layout,
 * single-line behaviour and a click listener. The font and underline values it stores in fields
 * are read later by applyTextStyle, so styling depends on applyConfiguration having run first.
 * isActionAllowed routes incoming action strings to refresh, reset, text replacement, restyling or
 * an effect, and reports unknown actions with false.
 */
package app.config.ui2;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;

import app.ui.accessibility.ContentDescriptionHandler;
import app.ui.accessibility.ViewConfigurator;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import codec.Strings2;
import app.text2.Cursor2;
import logging.LogLevel;
import app.display.TextStyleUtils;
import rulefilter.LogDispatcher;
import app.configuration.session.ConfigurationSession;
import app.view.state.ViewModeState;
import strings.StringCipher;
import strings.StringCodec;
import template.StringTable;
import app.threading.StringUtils2;
import unnamed.StringDecoder;
import unnamed.StringMasker;
import app.widget.AlignedLayout;
import app.widget.SingleLineTextView;

import java.util.ArrayList;
import java.util.Locale;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;

public final class StyledTextComponent extends ComponentPresenter {
    /**
     * Font and underline settings captured by applyConfiguration and read by applyTextStyle; they
     * stay null until configuration has run once.
     */
    public String underlineMode;
    public String fontName;
    public final SingleLineTextView textView;
    public String fontStyle;
    public final AlignedLayout container;
    public String fontSize;

    /**
     * Both views are created here but not linked; the text view is added to the container only in
     * bindDataModel.
     */
    public StyledTextComponent(VTCommonActivity activity) {
        super();
        this.activity = activity;
        this.textView = new SingleLineTextView(activity);
        this.container = new AlignedLayout(activity);
    }

    @Override
    public final boolean isActionAllowed(String action) {
        parseAction(action);

        // Refresh reruns the whole configuration, and a pressable component also forces a new
        // layout and redraw of the container so changed sizes show.
        if (isRefresh()) {
            refresh();
            applyConfiguration();
            if (pressable) {
                container.requestLayout();
                container.invalidate();
            }
        } else if (isReset()) {
            reset();
        } else {
            // The prefix test uses an upper-cased copy, so the prefix matches in any case, while
            // the text taken below keeps the action's original case.
            String upperAction = action.toUpperCase(Locale.ENGLISH);
            int prefixKey = StringDecoder.key();
            String prefix = StringDecoder.decode(5, prefixKey * 4 % prefixKey != 0 ? StringMasker.decode(41, "") : "");
            if (upperAction.startsWith(prefix)) {
                // The rest of a prefixed action is shown as the text
                int textKey = StringDecoder.key();
                // Drops as many leading characters as the string returned here is long and shows
                // what remains.
                String text = action.substring(StringDecoder.decode(2, textKey * 5 % textKey != 0 ? androidx.appcompat.widget.o_2.B(40, 38, "") : "").length());
                if (textView != null) {
                    textView.setText(text);
                }
            } else {
                // An action without the prefix is matched by name; one that is neither the style
                // action nor the call action returns false at once, skipping the effect handler
                // below.
                if (ConsentLog.Companion.resolve(action) == ConsentLog.APPLY_STYLE) {
                    applyTextStyle();
                } else {
                    if (ConsentLog.Companion.resolve(action) != ConsentLog.ON_CALL) {
                        return false;
                    }
                    applyOnCallEffect();
                }
            }
        }
        // Each handled action, including refresh and reset, is passed on to the effect handler
        // when one is set.
        if (effectHandler != null) {
            effectHandler.addListener(ConsentLog.Companion.resolve(action));
        }
        return true;
    }

    @Override
    public final ArrayList getSubItems() {
        // A new list on each call, holding only the text view.
        ArrayList newArray = new ArrayList();
        newArray.add(textView);
        return newArray;
    }

    @Override
    public final void bindDataModel(ConfigurationSession session) {
        super.bindDataModel(session);
        // Only this method adds the text view to the container; applyConfiguration may run again
        // on refresh and does not add it.
        container.addView(textView);
        applyConfiguration();
    }

    @Override
    public final void setEffectHandler(ViewConfigurator handler) {
        // The handler argument is not used: a content-description handler built over this
        // component's view-mode state is installed instead.
        super.setEffectHandler(new ContentDescriptionHandler(new ViewModeState(this)));
    }

    @Override
    public final View getView() {
        return container;
    }

    @Override
    public final boolean isCollapsible() {
        return true;
    }

    /**
     * Applies the configured attributes to the views in an order where later steps rely on earlier
     * ones: the font fields are set before applyTypeface and applyTextStyle use them, and the
     * click listener is rebuilt last.
     */
    public final void applyConfiguration() {
        // An attribute set on the parent is copied into this component's configuration
        int parentKey = StringCodec.key();
        // Runs before anything else is read so the reads below already see the copied value; when
        // the parent has no such value, this component's configuration is left as it is.
        String inheritedAttr = parent.configuration.getAttribute(StringCodec.decode(5, 67, parentKey * 4 % parentKey == 0 ? "" : StringTable.decode(49, "")));
        if (inheritedAttr != null) {
            int copyKey = StringCodec.key();
            configuration.putAttribute(StringCodec.decode(5, 65, copyKey * 4 % copyKey != 0 ? ViewCollections$1.b(110, 8, "") : ""), inheritedAttr);
        }

        loadPreviousValue();
        applyBackgroundColor();
        applyBackgroundDrawable();
        applyInnerAlignment();
        applyVerticalAlignment();
        applyVisibilityAttribute();

        int colorKey = StringCodec.key();
        String colorAttr = configuration.getAttribute(StringCodec.decode(5, 38, colorKey * 4 % colorKey == 0 ? "" : StringCodec.decode(20, 83, "")));
        // Unlike underlineMode, most attribute values here pass through StringTable.resolve with
        // the data model and the row cursor before they are applied.
        String resolvedColor = StringTable.resolve(dataModel, colorAttr, valueResolver);
        TextStyleUtils.setTextColorFromName(textView, resolvedColor);

        int fontNameKey = StringCodec.key();
        fontName = StringTable.resolve(dataModel, configuration.getAttribute(StringCodec.decode(3, 32, fontNameKey * 3 % fontNameKey == 0 ? "" : androidx.biometric.r0_2.A(10, 66, ""))), valueResolver);
        int underlineKey = StringCodec.key();
        // Kept as the raw attribute value, unresolved; applyTextStyle compares it directly.
        underlineMode = configuration.getAttribute(StringCodec.decode(4, 67, underlineKey * 5 % underlineKey == 0 ? "" : StringDecoder.decode(48, "")));
        int fontSizeKey = StringCodec.key();
        fontSize = StringTable.resolve(dataModel, configuration.getAttribute(StringCodec.decode(2, 5, fontSizeKey * 5 % fontSizeKey == 0 ? "" : StringCipher.decode(123, 33, ""))), valueResolver);
        int fontStyleKey = StringCodec.key();
        fontStyle = StringTable.resolve(dataModel, configuration.getAttribute(StringCodec.decode(5, 85, fontStyleKey * 5 % fontStyleKey != 0 ? StringCipher.decode(17, 6, "") : "")), valueResolver);

        int textKey = StringCodec.key();
        String textAttr = configuration.getAttribute(StringCodec.decode(5, 6, textKey * 5 % textKey == 0 ? "" : StringDecoder.decode(53, "")));
        // The resolved value of this attribute is handed to applySizeToView together with the
        // activity.
        StringUtils2.applySizeToView(activity, textView, StringTable.resolve(dataModel, textAttr, valueResolver));

        TextStyleUtils.applyTypeface(textView, fontName, fontSize, fontStyle);
        // Runs after the font fields and the typeface are set, so the spanned text uses the values
        // just read.
        applyTextStyle();
        applyWidth();
        applyLayoutHeight();
        applyLayoutSize();
        applyTransform();
        applyPadding();
        applyLabelStyle();

        int singleLineKey = StringCodec.key();
        String singleLine = StringTable.resolve(dataModel, configuration.getAttribute(StringCodec.decode(2, 57, singleLineKey * 3 % singleLineKey != 0 ? StringCipher.decode(42, 65, "") : "")), valueResolver);
        int enabledKey = StringCodec.key();
        // A resolved value equal to the string compared here, ignoring case, turns single-line on
        // through setTextSingleLine; any other value goes through setSingleLine(false).
        if (singleLine.equalsIgnoreCase(StringCodec.decode(5, 37, enabledKey * 2 % enabledKey == 0 ? "" : StringTable.decode(120, "")))) {
            textView.setTextSingleLine(true);
        } else {
            textView.setSingleLine(false);
        }

        int modeKey = StringCodec.key();
        String singleLineMode = StringTable.resolve(dataModel, configuration.getAttribute(StringCodec.decode(5, 96, modeKey * 5 % modeKey == 0 ? "" : ViewCollections$1.b(121, 120, ""))), valueResolver);
        textView.setSingleLineMode(singleLineMode);

        // Cleared first so that a repeated configuration with no click attribute keeps no listener
        // from an earlier run.
        textView.setOnClickListener(null);
        textView.setClickable(false);

        int clickKey = StringCodec.key();
        String clickAttr = configuration.getAttribute(StringCodec.decode(4, 48, clickKey * 4 % clickKey != 0 ? ViewCollections$1.b(25, 118, "") : ""));
        if (clickAttr != null) {
            String clickAction = StringTable.resolve(dataModel, clickAttr, valueResolver);
            int touchKey = StringCodec.key();
            String touchAttr = configuration.getAttribute(StringCodec.decode(5, 30, touchKey * 2 % touchKey != 0 ? StringDecoder.decode(77, "") : ""));
            BorderAttributesHolder clickListener;
            // Three listener forms: with a touch action, with the cursor's current id and row
            // position, or with the click action alone.
            if (touchAttr != null) {
                String touchAction = StringTable.resolve(dataModel, touchAttr, valueResolver);
                clickListener = new BorderAttributesHolder(clickAction, touchAction, null, null, dataModel);
            } else if (valueResolver != null) {
                try {
                    String rsIds = valueResolver.getCurrentId();
                    int rowId = valueResolver.position;
                    textView.setOnClickListener(new BorderAttributesHolder(dataModel, clickAction, rsIds, rowId, null, null));
                    // Returns straight after setting the row-bound listener, so the shared
                    // setOnClickListener below is not reached.
                    return;
                } catch (Exception e) {
                    // If reading the cursor fails, the error is logged and the view stays without
                    // a listener and unclickable, as set above.
                    LogDispatcher.INSTANCE.reportError(e, LogLevel.ERROR);
                    // These decoded messages are computed but not used
                    int firstKey = StringCodec.key();
                    StringCodec.decode(4, 65, firstKey * 5 % firstKey == 0 ? "" : ButterKnife$1.b(76, ""));
                    int secondKey = StringCodec.key();
                    StringCodec.decode(3, 7, secondKey * 2 % secondKey != 0 ? Strings2.pick(40, 29, "") : "");
                    return;
                }
            } else {
                clickListener = new BorderAttributesHolder(dataModel, clickAction, null, null);
            }
            textView.setOnClickListener(clickListener);
        }
    }

    public final void setClickData(Cursor2 data) {
        // Stores a clone of the given cursor; null clears the row context, so the next
        // applyConfiguration builds click listeners without row id or position.
        valueResolver = (data != null) ? data.clone() : null;
    }

    /**
     * Builds the displayed text from one attribute and the stored font fields, and underlines it
     * when underlineMode matches.
     */
    public final void applyTextStyle() {
        int textKey = Strings2.key();
        String textAttr = configuration.getAttribute(Strings2.pick(24, 3, textKey * 4 % textKey != 0 ? androidx.appcompat.widget.o_2.B(81, 31, "") : ""));
        String resolvedText = StringTable.resolve(dataModel, textAttr, valueResolver);
        SpannableString styledText = TextStyleUtils.buildStyledText(activity, resolvedText, fontName, fontSize, fontStyle);
        if (underlineMode != null) {
            int underlineKey = Strings2.key();
            if (underlineMode.equalsIgnoreCase(Strings2.pick(99, 3, underlineKey * 5 % underlineKey == 0 ? "" : androidx.appcompat.widget.o_2.B(15, 15, "")))) {
                // The span covers the whole text, from index 0 to its length; for text of 12
                // characters that is 0 to 12.
                styledText.setSpan(new UnderlineSpan(), 0, styledText.length(), 0);
            }
        }
        textView.setText(styledText);
        // The tag is set on every call, so the view carries tagKey after any restyle.
        textView.setTag(tagKey);
    }

}
