package app.config.ui2;

import android.view.View;
import android.widget.LinearLayout;
import net.dorlevan.VTCommonActivity;

/** A group of components (a radio-style group): the loader forgets every group when a page loads. */
public final class GroupComponent extends ComponentPresenter {

    public final LinearLayout view;

    /** the groups of the page that is shown */
    public static final java.util.ArrayList<GroupComponent> groups = new java.util.ArrayList<>();

    public GroupComponent(VTCommonActivity activity) {
        this.activity = activity;
        this.context = activity;
        this.view = new LinearLayout(activity);
        groups.add(this);
    }

    /** Forgets the ones of a section that is loaded again. */
    public static void removeFromSection(String section) {
        groups.removeIf(c -> c.sectionName != null && c.sectionName.equalsIgnoreCase(section));
    }

    public static void resetAll() {
        groups.clear();
    }

    @Override
    public View getView() {
        return view;
    }
}
