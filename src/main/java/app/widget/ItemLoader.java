/*
 * Acts on the slider's current selection when run. It first sends the selected item's code to
 * autoDump through ScriptRunner if autoDump is set. It then resolves the item's name through
 * StringTable and runs the result as an action, using the presenter's data model for both steps.
 */
package app.widget;

import app.config.sync.ScriptRunner;
import app.configuration.session.ConfigurationSession;
import app.controls.AppContext;
import app.template.StringTable;

public final class ItemLoader implements Runnable {
    public final RangeSlider slider;

    public ItemLoader(RangeSlider rangeSlider) {
        this.slider = rangeSlider;
    }

    @Override
    public final void run() {
        RangeSlider rangeSlider = this.slider;
        if (rangeSlider.autoDump != null) {
            String keyString = rangeSlider.selectorItems.get(rangeSlider.currentIndex).code;
            ScriptRunner scriptRunner = ScriptRunner.getInstance();
            ConfigurationSession activeSession = rangeSlider.presenter.dataModel;
            scriptRunner.sendEntry(rangeSlider.autoDump, keyString, activeSession);
        }
        // This step runs even when autoDump is null, and it reads the item again from
        // currentIndex, so that index must still be valid when run executes.
        String text = StringTable.lookup(rangeSlider.presenter.dataModel, rangeSlider.selectorItems.get(rangeSlider.currentIndex).name, (String) null);
        AppContext commandResolver = AppContext.getInstance();
        ConfigurationSession activeSession2 = rangeSlider.presenter.dataModel;
        commandResolver.runAction(text, activeSession2);
    }
}
