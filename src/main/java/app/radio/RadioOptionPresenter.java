package app.radio;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import strings.Strings2;

import app.config.sync.ScriptRunner;
import app.configuration.session.ConfigurationSession;
import app.controls.AppContext;
import app.controls.ComponentViewHolder;
import core.TextDecoder;
import app.init.PluginBridge;
import app.config.ui.ListenerRegistry;
import template.StringTable;
import app.ui.accessibility.ViewConfigurator;
import app.ui.accessibility.TextComponentDelegate;
import app.view.state.ViewModeState;

import butterknife.ButterKnife$1;

import net.dorlevan.VTCommonActivity;

import ui.component.ComponentBase;
import ui.component.ComponentInputAdapter;
import ui.component.ComponentView;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

import java.util.ArrayList;

public final class RadioOptionPresenter extends ComponentBase {
    public String groupName = null;
    public String checkedAction = null;
    public Boolean optionFlag = null;
    public final PluginBridge pluginBridge;

    public RadioOptionPresenter(VTCommonActivity activity) {
        super(activity);
        this.pluginBridge = PluginBridge.INSTANCE;
    }

    public final void applyColors() {
        ComponentView componentView = this.view;
        int seed = ButterKnife$1.a();
        String indicatorKey = ButterKnife$1.b(2, seed * 3 % seed == 0 ? "" : ButterKnife$1.b(66, ""));
        int seed2 = ButterKnife$1.a();
        ((RadioOptionView) componentView).setIndicatorColor(parseColor(indicatorKey, ButterKnife$1.b(4, seed2 * 4 % seed2 == 0 ? "" : StringTable.decode(123, ""))));
        int seed3 = ButterKnife$1.a();
        String backgroundKey = ButterKnife$1.b(5, seed3 * 4 % seed3 == 0 ? "" : r0_2.A(45, 121, ""));
        int seed4 = ButterKnife$1.a();
        ((RadioOptionView) componentView).setBackgroundRadioColor(parseColor(backgroundKey, ButterKnife$1.b(4, seed4 * 2 % seed4 != 0 ? TextDecoder.decode(63, 25, "") : "")));
    }

    public final String getGroupName() {
        return this.groupName;
    }

    public final boolean getOptionFlag() {
        return this.optionFlag;
    }

    @Override
    public final boolean handleAction(String str) {
        int seed = StringDecoder.getSeed();
        if (str.equalsIgnoreCase(StringDecoder.decode(3, seed * 5 % seed != 0 ? r0_2.A(119, 44, "") : ""))) {
            ((RadioOptionView) this.view).setChecked(true);
            return true;
        }
        return false;
    }

    @Override
    public final void applyInitialState() {
        super.applyInitialState();
        if (this.groupName != null && !this.groupName.equals("")) {
            PluginBridge pluginBridge = this.pluginBridge;
            String str = this.groupName;
            pluginBridge.getClass();
            PluginBridge.uncheckOtherOptions(str, this);
        }
    }

    @Override
    public final void initComponents() {
        applyColors();
        int v = Strings2.getSeed();
        this.groupName = resolve(Strings2.decode(114, 3, v * 3 % v == 0 ? "" : r0_2.A(45, 64, "")));
        int i = StringTable.getSeed();
        this.optionFlag = parseFlag(StringTable.decode(5, i * 2 % i == 0 ? "" : o_2.B(75, 69, "")));
        int defaultSeed = MessageUtils.getDefaultSeed();
        this.checkedAction = resolve(MessageUtils.decode(5, defaultSeed * 3 % defaultSeed == 0 ? "" : o_2.B(72, 37, "")));
    }

    @Override
    public final void initListeners() {
        int v = Strings2.getSeed();
        String position = Strings2.decode(9, 2, v * 5 % v == 0 ? "" : o_2.B(84, 77, ""));
        int v2 = Strings2.getSeed();
        ((RadioOptionView) this.view).setIndicatorPosition(combine(position, Strings2.decode(113, 4, v2 * 2 % v2 == 0 ? "" : Strings2.decode(46, 57, ""))));
    }

    @Override
    public final View getView2() {
        return ((RadioOptionView) this.view).getRadioView();
    }

    @Override
    public final void onValueApplied() {
        boolean hasTarget;
        int parseInt;
        if (this.placeholder != null) {
            hasTarget = true;
        } else {
            hasTarget = false;
        }
        if (hasTarget) {
            if (((RadioOptionView) this.view).checked) {
                ScriptRunner scriptRunner = ScriptRunner.getInstance();
                ConfigurationSession configurationSession = this.dataModel;
                String str = this.placeholder;
                String str2 = this.value;
                scriptRunner.getClass();
                try {
                    parseInt = Integer.parseInt(scriptRunner.resolveName(str, configurationSession));
                } catch (IllegalArgumentException e) {
                    return;
                }
                scriptRunner.storeEntry(configurationSession, parseInt, str2, false, false, false);
            }
        }
    }

    @Override
    public final ArrayList getTextViews() {
        ArrayList arrayList = new ArrayList();
        arrayList.add(((RadioOptionView) this.view).getTextView());
        return arrayList;
    }

    @Override
    public final void registerComponent() {
        super.registerComponent();
        ComponentView componentView = this.view;
        if (componentView != null) {
            ListenerRegistry listenerRegistry = ListenerRegistry.instance;
            int v = Strings2.getSeed();
            listenerRegistry.register(Strings2.decode(7, 5, v * 2 % v == 0 ? "" : ButterKnife$1.b(81, "")), new ComponentViewHolder(this.dataModel, new ComponentInputAdapter(this.configuration), componentView, 7));
        }
    }

    @Override
    public final ComponentView createView(Context context) {
        return new RadioOptionView(context);
    }

    // Always installs a text delegate bound to this presenter instead of the given one
    @Override
    public final void setEffectHandler(ViewConfigurator delegate) {
        super.setEffectHandler(new TextComponentDelegate(new ViewModeState(this)));
    }

    @Override
    public final void setChecked2(boolean checked) {
        boolean hasGroup;
        boolean hasAction = false;
        if (checked) {
            if (this.groupName == null || this.groupName.equals("")) {
                hasGroup = false;
            } else {
                hasGroup = true;
            }
            if (hasGroup) {
                PluginBridge pluginBridge = this.pluginBridge;
                String str = this.groupName;
                pluginBridge.getClass();
                PluginBridge.uncheckOtherOptions(str, this);
            }
            updateState();
            if (this.checkedAction != null && !this.checkedAction.equals("")) {
                hasAction = true;
            }
            if (hasAction) {
                AppContext.getInstance().runAction(this.checkedAction, this.dataModel);
            }
        }
    }
}
