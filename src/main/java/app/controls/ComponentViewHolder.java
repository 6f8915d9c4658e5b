/*
 * Pairs one configuration input component with the Android view that renders it, plus a numeric
 * type tag, one attribute value and the component id. Each constructor takes one concrete
 * component and view pairing and fixes the type tag for it. The adapter constructor instead stores
 * a kind chosen by the caller. Every constructor follows the same order: it resolves one attribute
 * against the session through StringTable.resolveValue, stores a second attribute, then stores the
 * component id. All fields are final, so a holder never changes after construction.
 */
package app.controls;

import android.view.View;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import codec.CharCodec;
import codec.ShiftCodec;
import ui.component.ComponentInputAdapter;
import ui.component.ComponentView;
import form.HiddenInput;
import app.configuration.session.ConfigurationSession;
import template.StringTable;
import text.Strings2;
import unnamed.StringDecoder;
import unnamed.StringLookup;
import app.widget.DrawnIconView;
import app.widget.GridComponent;
import widget.RadioGroupView;
import app.widget.TextInputView;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponent;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentInputInterface;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTCheckbox;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTHidden;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTInput;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTList;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTRadioButton;

public final class ComponentViewHolder {

    /**
     * Typed as the input interface so that every constructor's component fits here; for the
     * adapter constructor this is the adapter itself, not the component it wraps.
     */
    public final ConfigurationVisualComponentInputInterface component;
    /**
     * Widget paired with the component; the checkbox constructor accepts any View, while the
     * others require a specific widget class.
     */
    public final View view;

    /**
     * Tag fixed per constructor: 1 text input, 2 list with drawn icon, 3 list in a grid, 4 hidden,
     * 5 checkbox, 6 radio group; the adapter constructor stores its kind argument unchanged.
     */
    public final int type;
    /**
     * Read once at construction, so later changes to the component's attributes are not reflected
     * here.
     */
    public final String attributeValue;
    /**
     * Copied at construction; for adapters it comes from the wrapped component rather than the
     * adapter.
     */
    public final String componentId;

    // Constructor for adapter-backed input components
    public ComponentViewHolder(final ConfigurationSession configurationSession, final ComponentInputAdapter view, final ComponentView component, final int kind) {
        // The parameter named view is the adapter and becomes component; the parameter named
        // component is the widget and becomes view.
        this.type = kind;
        this.view = component;
        this.component = view;
        int seed = StringLookup.seed();
        String attributeName = StringLookup.decode(3, seed * 4 % seed == 0 ? "" : CharCodec.decode(114, 8, ""));
        // Both attributes and the id are read from the adapter's wrapped component, not from the
        // adapter.
        ConfigurationVisualComponent visualComponent = view.component;
        // Resolves one attribute against the session; this holder does not keep the returned
        // value.
        StringTable.resolveValue(configurationSession, visualComponent.getAttribute(attributeName), null);
        int nextSeed = StringLookup.seed();
        this.attributeValue = visualComponent.getAttribute(StringLookup.decode(2,
                nextSeed * 4 % nextSeed == 0 ? "" : CharCodec.decode(88, 29, "")));
        this.componentId = visualComponent.getComponentId();
    }

    // Constructor for VTInput components
    public ComponentViewHolder(final ConfigurationSession configurationSession, final ConfigurationVisualComponentVTInput component, final TextInputView view) {
        this.type = 1;
        // The cast is needed because the field is typed as View.
        this.view = (View) view;
        this.component = component;
        int seed = StringDecoder.seed();
        StringTable.resolveValue(configurationSession, component.getAttribute(StringDecoder.decode(2,
                seed * 2 % seed != 0 ? o_2.B(95, 109, "") : "")), null);
        int nextSeed = StringDecoder.seed();
        this.attributeValue = component.getAttribute(StringDecoder.decode(4,
                nextSeed * 3 % nextSeed != 0 ? Strings2.decode(61, 121, "") : ""));
        this.componentId = component.getComponentId();
    }

    // Constructor for VTRadioButton components
    public ComponentViewHolder(final ConfigurationSession configurationSession, final ConfigurationVisualComponentVTRadioButton view, final RadioGroupView component) {
        // Here too the parameter names are swapped: view holds the radio component and component
        // holds the RadioGroupView.
        this.type = 6;
        this.view = component;
        this.component = view;
        int seed = Strings2.seed();
        StringTable.resolveValue(configurationSession, view.getAttribute(Strings2.decode(12, 3,
                seed * 4 % seed != 0 ? Strings2.decode(126, 59, "") : "")), null);
        int nextSeed = Strings2.seed();
        this.attributeValue = view.getAttribute(Strings2.decode(8, 2,
                nextSeed * 4 % nextSeed == 0 ? "" : o_2.B(30, 67, "")));
        this.componentId = view.getComponentId();
    }

    // Constructor for VTList components with DrawnIconView
    public ComponentViewHolder(final ConfigurationSession configurationSession, final ConfigurationVisualComponentVTList view, final DrawnIconView component) {
        // Both VTList constructors take the same component type, so the view class alone selects
        // tag 2 here and tag 3 in the grid overload.
        this.type = 2;
        this.view = component;
        this.component = view;
        int seed = ShiftCodec.seed();
        StringTable.resolveValue(configurationSession, view.getAttribute(ShiftCodec.decode(2, 25,
                seed * 2 % seed != 0 ? CharCodec.decode(93, 17, "") : "")), null);
        int nextSeed = ShiftCodec.seed();
        this.attributeValue = view.getAttribute(ShiftCodec.decode(4, 105,
                nextSeed * 3 % nextSeed == 0 ? "" : ShiftCodec.decode(101, 69, "")));
        this.componentId = view.getComponentId();
    }

    // Constructor for VTList components with GridComponent view
    public ComponentViewHolder(final ConfigurationSession configurationSession, final ConfigurationVisualComponentVTList view, final GridComponent component) {
        this.type = 3;
        this.view = component;
        this.component = view;
        int seed = o_2.A();
        StringTable.resolveValue(configurationSession, view.getAttribute(o_2.B(4, 73,
                seed * 5 % seed == 0 ? "" : StringTable.decode(17, ""))), null);
        int nextSeed = o_2.A();
        this.attributeValue = view.getAttribute(o_2.B(3, 103,
                nextSeed * 4 % nextSeed != 0 ? r0_2.A(99, 67, "") : ""));
        this.componentId = view.getComponentId();
    }

    /**
     * Holds a hidden input with its HiddenInput.HiddenView under tag 4, reading attributes in the
     * same order as the other constructors.
     */
    public ComponentViewHolder(final ConfigurationSession configurationSession, final ConfigurationVisualComponentVTHidden component, final HiddenInput.HiddenView view) {
        this.type = 4;
        this.view = view;
        this.component = component;
        int seed = Strings2.seed();
        StringTable.resolveValue(configurationSession, component.getAttribute(Strings2.decode(62, 6,
                seed * 5 % seed != 0 ? r0_2.A(52, 62, "") : "")), null);
        int nextSeed = Strings2.seed();
        this.attributeValue = component.getAttribute(Strings2.decode(79, 5,
                nextSeed * 3 % nextSeed == 0 ? "" : StringLookup.decode(121, "")));
        this.componentId = component.getComponentId();
    }

    /**
     * Checkbox holder under tag 5; because any View is accepted, the caller chooses the widget.
     */
    public ComponentViewHolder(final ConfigurationSession configurationSession, final ConfigurationVisualComponentVTCheckbox component, final View view) {
        this.type = 5;
        this.view = view;
        this.component = component;
        int seed = StringLookup.seed();
        StringTable.resolveValue(configurationSession, component.getAttribute(StringLookup.decode(4,
                seed * 5 % seed == 0 ? "" : StringDecoder.decode(22, ""))), null);
        int nextSeed = StringLookup.seed();
        this.attributeValue = component.getAttribute(StringLookup.decode(3,
                nextSeed * 2 % nextSeed != 0 ? StringDecoder.decode(122, "") : ""));
        this.componentId = component.getComponentId();
    }

    /**
     * For the adapter constructor this returns the adapter, not its wrapped component.
     */
    public final ConfigurationVisualComponentInputInterface getComponent() {
        return component;
    }

    public final View getView() {
        return view;
    }
}
