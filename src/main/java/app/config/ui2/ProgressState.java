package app.config.ui2;

import app.configuration.session.ConfigurationSession;
import app.ui.accessibility.ViewConfigurator;
import net.dorlevan.VTCommonActivity;

/**
 * A component that shows the rows of its session (ListPage): the presenter under the names a list takes,
 * its session as [session], bindConfiguration for bindDataModel and attachHandler for setEffectHandler.
 */
public abstract class ProgressState extends ComponentPresenter {

    public ConfigurationSession session;

    protected ProgressState(VTCommonActivity activity) {
        this.activity = activity;
        this.context = activity;
    }

    @Override
    public void bindDataModel(ConfigurationSession session) {
        bindConfiguration(session);
    }

    public void bindConfiguration(ConfigurationSession session) {
        this.session = session;
        super.bindDataModel(session);
    }

    @Override
    public void setEffectHandler(ViewConfigurator handler) {
        attachHandler(handler);
    }

    public void attachHandler(ViewConfigurator handler) {
        super.setEffectHandler(handler);
    }
}
