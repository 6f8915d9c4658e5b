/*
 * A shared registry of component presenters keyed by name, with the session key prefixed when a
 * session is given. find builds the same key for its lookup, while findByGroup scans each
 * presenter's comma-separated group list. clear dismisses active dialogs before emptying the map.
 * removeByTag dismisses popup components, drops them from ViewRegistry and removes presenters
 * whose section matches the tag.
 */
package app.config.ui;

import android.app.Dialog;
import app.config.ui2.ComponentAction;
import app.config.ui2.ComponentPresenter;
import app.config.ui2.DialogScreen;
import app.config.ui2.PopupDialogComponent;
import app.configuration.session.ConfigurationSession;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;

public final class PageRegistry {
    public static final PageRegistry instance = new PageRegistry();
    public final Hashtable<String, ComponentPresenter> pages;

    public PageRegistry() {
        pages = new Hashtable<>();
    }

    public static String buildKey(String base, ConfigurationSession session) {
        // Example: base "btn" with session key "S1" gives "S1_btn"; a null session gives plain
        // "btn".
        return (session != null) ? session.getKey().concat("_").concat(base) : base;
    }

    public ComponentPresenter find(String name, ConfigurationSession session) {
        return pages.get(buildKey(name, session));
    }

    public ArrayList<String> findByGroup(String group) {
        ArrayList<String> results = new ArrayList<>();

        for (ComponentPresenter component : pages.values()) {
            String groups = component.tertiaryDescription;
            // Exact, case-sensitive match after splitting on commas with spaces kept, so "a, b"
            // yields " b" and does not match "b".
            if (groups != null && !groups.isEmpty() && Arrays.asList(groups.split(",")).contains(group)) {
                // Collects the presenter's defaultDescription, not its map key.
                results.add(component.defaultDescription);
            }
        }

        return results;
    }

    public void clear() {
        Hashtable<String, ComponentPresenter> pageMap = this.pages;

        for (ComponentPresenter component : pageMap.values()) {
            if (component instanceof DialogScreen) {
                DialogScreen dialog = (DialogScreen) component;
                // Only a dialog screen with a non-null active dialog is dismissed.
                Dialog d = dialog.activeDialog;
                if (d != null) {
                    d.dismiss();
                }
            }
        }

        pageMap.clear();
    }

    public void removeByTag(String tag) {
        Iterator<ComponentPresenter> iterator = pages.values().iterator();

        while (iterator.hasNext()) {
            ComponentPresenter component = iterator.next();

            // Each popup is dismissed and removed from ViewRegistry even when its section does not
            // match tag, so it may stay in this map.
            if (component instanceof PopupDialogComponent) {
                component.dispatchAction(ComponentAction.DISMISS.value);
                ViewRegistry.instance.views.remove(component.defaultDescription);
            }

            // Compared ignoring case; a null tag throws NullPointerException at the first
            // presenter visited.
            if (tag.equalsIgnoreCase(component.sectionName)) {
                // Removing through the values iterator removes the map entry and keeps the
                // iteration valid.
                iterator.remove();
            }
        }
    }
}
