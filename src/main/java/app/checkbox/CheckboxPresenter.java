/*
 * Ties a CheckboxWidget to the component framework. initComponents applies colours and border
 * width from attributes and resolves three keys: the action run on check, the action run on
 * uncheck, and the entry that holds the count. handleAction turns three text commands into check,
 * uncheck or toggle. setChecked2 runs the matching action after updating state, and onValueApplied
 * keeps a selected-values entry and its count in ScriptRunner. The colour setup has an order:
 * initBackgroundColor stores borderColor, which initBorderColors needs.
 */
package app.checkbox;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import app.config.sync.ScriptRunner;
import app.config.ui.ListenerRegistry;
import app.controls.AppContext;
import app.controls.ComponentViewHolder;
import app.core.CommonUtils;
import app.core.TextUtils;
import unnamed.MessageUtils;
import app.selection.Strings2;
import app.state.StateHandler;
import app.state.ViewStateHandler;
import app.template.StringTable;
import app.text.StringUtils2;
import app.view.state.ViewModeState;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import java.util.ArrayList;
import java.util.List;

import net.dorlevan.VTCommonActivity;

import ui.component.ComponentBase;
import ui.component.ComponentInputAdapter;
import ui.component.ComponentView;

public final class CheckboxPresenter extends ComponentBase {

	/**
	 * A null or empty trueKey or falseKey means no action runs for that state.
	 */
	public String trueKey = null;
	public String falseKey = null;
	/**
	 * Holds the background colour and serves as the fallback border colour; it must be non-null
	 * before initBorderColors runs, since that method unboxes it.
	 */
	public Integer borderColor;
	/**
	 * When non-null, onValueApplied writes the size of the selection under this key.
	 */
	public String countKey = null;
	public final Strings2 listUtils = new Strings2();

	public CheckboxPresenter(VTCommonActivity activity) {
		super(activity);
	}

	@Override
	public final void initComponents() {
		// initBackgroundColor must run before initBorderColors, because it sets the borderColor
		// fallback that initBorderColors reads.
		initIndicatorColor();
		initBackgroundColor();
		initBorderColors();

		final int trueSeed = CommonUtils.seed();
		trueKey = resolve(CommonUtils.transformChars(4, 9, trueSeed * 5 % trueSeed != 0
				? MessageUtils.decode(116, "")
				: ""));

		final int falseSeed = o_2.A();
		falseKey = resolve(o_2.B(4, 91, falseSeed * 4 % falseSeed == 0
				? ""
				: Strings2.decode(16, 22, "")));

		final int countSeed = StringTable.seed();
		countKey = resolve(StringTable.decode(5, countSeed * 2 % countSeed != 0
						? ButterKnife$1.b(44, "")
						: ""));
	}

	@Override
	public final boolean handleAction(String message) {
		int trueSeed = MessageUtils.seed();
		String trueText = MessageUtils.decode(6, trueSeed * 2 % trueSeed == 0
				? ""
				: ButterKnife$1.b(8, ""));
		if (message.equalsIgnoreCase(trueText)) {
			((CheckboxWidget) view).setChecked(true);
		} else {
			int falseSeed = MessageUtils.seed();
			String falseText = MessageUtils.decode(2, falseSeed * 3 % falseSeed != 0
					? ButterKnife$1.b(107, "")
					: "");
			if (message.equalsIgnoreCase(falseText)) {
				((CheckboxWidget) view).setChecked(false);
			} else {
				int toggleSeed = MessageUtils.seed();
				String toggleText = MessageUtils.decode(6, toggleSeed * 4 % toggleSeed == 0
						? ""
						: CommonUtils.transformChars(20, 5, ""));
				if (message.equalsIgnoreCase(toggleText)) {
					((CheckboxWidget) view).toggle();
				} else {
					return false;
				}
			}
		}
		return true;
	}

	@Override
	public final void initListeners() {
		// The resulting position string goes to the widget, which puts the box after the text for
		// "right" and before it otherwise.
		int nameSeed = o_2.A();
		int nameCheck = nameSeed * 4 % nameSeed;
		final String name = o_2.B(5, 88, nameCheck == 0
				? ""
				: StringTable.decode(114, ""));
		int positionSeed = o_2.A();
		int positionCheck = positionSeed * 3 % positionSeed;
		final String checkboxPosition = combine(name, o_2.B(2, 79, positionCheck == 0
				? ""
				: r0_2.A(118, 109, "")));
		((CheckboxWidget) view).setIndicatorPosition(checkboxPosition);
	}

	@Override
	public final void setChecked2(boolean value) {
		updateState();
		if (value) {
			if (trueKey != null && !trueKey.equals("")) {
				AppContext.getInstance().runAction(trueKey, dataModel);
			}
		} else {
			if (falseKey != null && !falseKey.equals("")) {
				AppContext.getInstance().runAction(falseKey, dataModel);
			}
		}
	}

	@Override
	public final View getView2() {
		return ((CheckboxWidget) view).getCheckboxView();
	}

	@Override
	public final ArrayList getTextViews() {
		ArrayList list = new ArrayList<>();
		list.add(((CheckboxWidget) view).getTextView());
		return list;
	}

	@Override
	public final void onValueApplied() {
		if (placeholder == null) return;
		String states = ScriptRunner.getInstance().getEntryValue(placeholder, dataModel);
		// A missing entry counts as an empty selection, so toggling starts from nothing.
		if (states == null) {
			states = "";
		}
		// The new list is built from the stored entry, this component's value and the widget's
		// ordering flag.
		final List selected = listUtils.toggleValue(states, value, ((CheckboxWidget) view).ascending);
		final String joined = StringUtils2.join(selected);
		ScriptRunner.getInstance().sendEntry(placeholder, joined, dataModel);
		// now count
		final int count = selected.size();
		if (countKey != null) {
			ScriptRunner.getInstance().sendEntry(countKey, String.valueOf(count), dataModel);
		}
	}

	public final String getCountKey() {
		return countKey;
	}

	@Override
	public final void registerComponent() {
		super.registerComponent();

		final ComponentView componentView = view;
		if (componentView == null) return;

		final int seed = ViewCollections$1.a();
		final String name = ViewCollections$1.b(4, 99, seed * 3 % seed != 0
				? Strings2.decode(21, 81, "")
				: "");
		ComponentViewHolder listener = new ComponentViewHolder(dataModel, new ComponentInputAdapter(configuration), componentView, 8);
		ListenerRegistry.instance.register(name, listener);
	}

	@Override
	public final void initStateHandler(StateHandler handler) {
		super.initStateHandler(new ViewStateHandler(new ViewModeState(this)));
	}

	@Override
	public final ComponentView createView(Context context) {
		return new CheckboxWidget(context);
	}

	public final void initBackgroundColor() {
		int keySeed = o_2.A();
		int keyCheck = keySeed * 2 % keySeed;
		final String colorKey = o_2.B(2, 73,
						keyCheck != 0
								? o_2.B(22, 97, "")
								: "");
		int fallbackSeed = o_2.A();
		// One attribute value sets both the background fill and the borderColor fallback used for
		// the border.
		final Integer checkboxColor = borderColor = getIntegerAttributeWithFallback(colorKey,
				o_2.B(4, 103, fallbackSeed * 3 % fallbackSeed == 0
						? ""
						: MessageUtils.decode(119, "")));
		((CheckboxWidget) view).checkboxDraw.setBackgroundCheckColor(checkboxColor);
	}

	public final void initBorderColors() {
		final CheckboxWidget checkboxView = (CheckboxWidget) view;
		int colorSeed = ViewCollections$1.a();
		final String borderColorKey = ViewCollections$1.b(5, 63, colorSeed * 5 % colorSeed != 0
                ? StringTable.decode(42, "")
                : "");
		final int fallbackColor = borderColor;
		final Integer color = getIntAttribute(borderColorKey);
		checkboxView.setCheckBoxBorderColor(color == null ? fallbackColor : color);
		// Set the checkbox border width; if it was not set, it defaults to 6% of the indicator width.
		int widthSeed = Strings2.seed();
		final String borderWidth = Strings2.decode(61, 3, widthSeed * 3 % widthSeed != 0
				? TextUtils.transform(121, 117, "")
				: "");
		// At font size 20 the indicator width is 24, so the default border is 1.44px.
		final float defaultRatio = 0.06f;
		final float defaultBorder = checkboxView.getIndicatorWidth() * defaultRatio;
		final Float borderAttribute = getFloatAttribute(borderWidth);
		checkboxView.setCheckboxBorder(borderAttribute == null ? defaultBorder : borderAttribute);
	}

	public final void initIndicatorColor() {
		// Setting the indicator colour also sets the paint, so the mark is visible until
		// showUnchecked clears it.
		final CheckboxWidget checkboxView = (CheckboxWidget) view;
		int colorSeed = r0_2.z();
		final String color = r0_2.A(116, 1, colorSeed * 4 % colorSeed != 0
				? r0_2.A(88, 96, "")
				: "");
		int fallbackSeed = r0_2.z();
		checkboxView.setIndicatorColor(getIntegerAttributeWithFallback(color, r0_2.A(41, 4, fallbackSeed * 3 % fallbackSeed != 0
                ? ButterKnife$1.b(53, "")
                : "")));
	}
}
