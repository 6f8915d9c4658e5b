/*
 * Tracks the page being shown in a static field, with a stack of earlier pages and their titles.
 * pushPage and pushExisting push the outgoing page and the activity's config name, then build a
 * new session. They record it in the shared session map, report it and make it current. Finally
 * they apply its action to the activity and run its onload action when set. popTo removes a page
 * and, when it was current, restores the top stack entry. reset clears the current page and all
 * sessions and closes the preference store if open.
 */
package app.config.ui;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import app.config.sync.ServiceRegistry;
import app.configuration.ConfigurationReader;
import app.configuration.session.ConfigurationSession;
import app.controls.AppContext;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import contracts.Marker;
import app.markers.EmptyMarkerB;
import app.template.StringTable;
import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;
import store.PreferenceStore;
import text.Strings2;
import unnamed.MessageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterface;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterfaceProcessBind;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterfaceRegisterBind;

public final class NavigationStack {
    /**
     * Shared by every instance; reset sets it back to null.
     */
    public static ConfigurationSession current;
    /**
     * Raw list of StackEntry, newest last; each entry pairs the page that was current at a push
     * with the config name showing then.
     */
    public final ArrayList stack;

    /**
     * Couples a page with its title; the title stays mutable so updateEntryTitle can rename the
     * entry in place.
     */
    public static final class StackEntry {
        public final ConfigurationSession page;
        public String title;

        public StackEntry(String title, ConfigurationSession page) {
            this.page = page;
            this.title = title;
        }
    }

    public NavigationStack() {
        stack = new ArrayList();
    }

    /**
     * Clears only the static page pointer and the session map; no instance's stack is touched.
     */
    public static void reset() {
        NavigationStack.current = null;
        ConfigurationSession.sessions.clear();

        ConfigurationProcessor.getInstance();
        Marker sink = ServiceRegistry.preferenceStore;
        // The instanceof test also rules out a null store, and close is called only on an open
        // store.
        if (sink instanceof PreferenceStore && ((PreferenceStore) sink).isOpen()) {
            ((PreferenceStore) ServiceRegistry.preferenceStore).close();
        }
    }

    /**
     * Renames only the first entry holding this exact page, by identity. The title's first
     * character is dropped, so "xMain" becomes "Main". An empty title then throws
     * StringIndexOutOfBoundsException, and no match changes nothing.
     */
    public void updateEntryTitle(String title, ConfigurationSession page) {
        Iterator iterator = this.stack.iterator();

        while (iterator.hasNext()) {
            StackEntry entry = (StackEntry) iterator.next();
            if (entry.page == page) {
                entry.title = title.substring(1);
                return;
            }
        }
    }

    public void popTo(ConfigurationSession page, EmptyMarkerB activity) {
        ArrayList stack = this.stack;

        Iterator iter = stack.iterator();
        while (iter.hasNext()) {
            // Compared by identity; only the first matching entry is removed.
            if (((StackEntry) iter.next()).page == page) {
                iter.remove();
                break;
            }
        }

        // When the closed page is current, the top stack entry becomes current and its title and
        // page are applied to the activity; an empty stack at this point makes get(-1) throw.
        if (page == NavigationStack.current) {
            int lastIndex = stack.size() - 1;
            StackEntry entry = (StackEntry) stack.get(lastIndex);
            // The restored entry is taken off the stack as well, so this path shrinks the stack by
            // up to two entries.
            stack.remove(lastIndex);

            NavigationStack.current = entry.page;
            ConfigurationSession targetPage = NavigationStack.current;

            String title = "" + entry.title;
            ((VTCommonActivity) activity).applyConfiguration(title, targetPage);
        }

        // The given page is closed whether or not it was current.
        page.close();
    }

    /**
     * Opens a new page for interfaceName, using libraryName's configuration manager when it names
     * a library other than the root one.
     */
    public void pushPage(EmptyMarkerB activity, String libraryName, String interfaceName, String scriptName) {
        ConfigurationReader manager = AppContext.getInstance().getConfiguration();
        // A null or matching library name keeps the root manager, and libraryName is replaced by
        // the root version so the session records it.
        if (libraryName != null && !libraryName.equals(manager.getVersion())) {
            manager = manager.getLibrary(libraryName).getConfigurationManager();
        } else {
            libraryName = manager.getVersion();
        }

        int seed = CommonUtils.getSeedValue();
        int mod = seed * 5 % seed;
        String suffix = CommonUtils.transformChars(5, 46, (mod == 0) ? "" : Strings2.decode(62, 43, ""));
        // The interface is built by buildInterface from a derived suffix and interfaceName, not
        // read from the chosen manager.
        ConfigurationInterface iface = ConfigurationInterface.buildInterface(suffix, interfaceName);

        // Saves the outgoing page, possibly null after reset, with the activity's current config
        // name so popTo can restore both.
        stack.add(new StackEntry(((VTCommonActivity) activity).viewController.currentConfigName, NavigationStack.current));

        ConfigurationSession prev = NavigationStack.current;
        // The new session is linked back to the page it replaces.
        ConfigurationSession page = new ConfigurationSession(prev, libraryName, manager, iface);

        // Stored under its own key, so a session with an equal key replaces the earlier one in the
        // shared map.
        ConfigurationSession.sessions.put(page.getKey(), page);

        ConfigurationProcessor.getInstance();
        ConfigurationProcessor.reportEvent(page);

        NavigationStack.current = page;
        // scriptName is set before the activity is configured with the new page.
        NavigationStack.current.scriptName = scriptName;
        ((VTCommonActivity) activity).applyConfiguration(NavigationStack.current.configuration.getAction(),
                NavigationStack.current);

        // Onload runs after the activity is configured, and only when the current page has a
        // configuration with an onload value.
        if (NavigationStack.current != null &&
                NavigationStack.current.configuration != null &&
                NavigationStack.current.configuration.getOnload() != null) {
            AppContext.getInstance().runAction(NavigationStack.current.configuration.getOnload(), NavigationStack.current);
        }
    }

    /**
     * Like pushPage, but it always reads the interface from the named library and takes an
     * explicit parent. When the interface type matches, it binds parameters parsed out of link.
     */
    public void pushExisting(EmptyMarkerB activity, ConfigurationSession parent, String libraryName, String interfaceName, String link) {
        ConfigurationReader manager = AppContext.getInstance().getConfiguration();
        // libraryName is always looked up here, with no fallback to the root configuration as in
        // pushPage.
        ConfigurationReader childMgr = manager.getLibrary(libraryName).getConfigurationManager();
        // A null interface skips all parameter binding but still configures the activity below.
        ConfigurationInterface iface = childMgr.getInterface(interfaceName);

        stack.add(new StackEntry(((VTCommonActivity) activity).viewController.currentConfigName, NavigationStack.current));

        ConfigurationSession page = new ConfigurationSession(libraryName, interfaceName, parent, childMgr);
        ConfigurationSession.sessions.put(page.getKey(), page);

        ConfigurationProcessor.getInstance();
        ConfigurationProcessor.reportEvent(page);

        NavigationStack.current = page;

        // Ramo interface
        if (iface != null) {
            String type = iface.getType();
            int seed = ViewCollections$1.a();
            if (type.equals(ViewCollections$1.b(3, 48, (seed * 5 % seed != 0) ? CommonUtils.transformChars(62, 77, "") : ""))) {
                int populate = link.indexOf("");
                int depth = link.lastIndexOf("");

                // Parsing needs both positions past the start of link; only the text strictly
                // between them is parsed into the key-value map.
                if (populate > 0 && depth > 0) {
                    HashMap params = MessageUtils.parseKeyValueMap(link.substring(populate + 1, depth));

                    int seed2 = ViewCollections$1.a();
                    if (params.containsKey(ViewCollections$1.b(5, 3, (seed2 * 2 % seed2 != 0) ? StringTable.decode(121, "") : ""))) {
                        int seed3 = ViewCollections$1.a();
                        // A matching key in the parameters overrides the new page's scriptName,
                        // which otherwise stays unset here.
                        NavigationStack.current.scriptName =
                                (String) params.get(ViewCollections$1.b(2, 98,
                                        (seed3 * 2 % seed3 != 0) ? StringTable.decode(116, "") : ""));
                    }

                    // Processa i bind dei registri
                    List inputs = iface.getInputs();
                    // Each input bind is looked up under a fixed prefix plus its name and, when
                    // present, handed to bindRegister with its value.
                    for (Iterator iter = inputs.iterator(); iter.hasNext(); ) {
                        ConfigurationInterfaceRegisterBind bind = (ConfigurationInterfaceRegisterBind) iter.next();
                        int s = ViewCollections$1.a();
                        if (params.containsKey(ViewCollections$1.b(2, 98,
                                (s * 5 % s != 0) ? o_2.B(113, 45, "") : "") + bind.getName())) {
                            int s2 = ViewCollections$1.a();
                            NavigationStack.current.bindRegister(bind,
                                    (String) params.get(ViewCollections$1.b(2, 115,
                                                    (s2 * 5 % s2 == 0) ? "" : ConfigurationProcessor.decodeText(4, 111, ""))
                                            + bind.getName()));
                        }
                    }

                    // Processa i bind di output
                    List outputs = iface.getOutputs();
                    // Output binds are written straight into registerBinds, keyed by the bind
                    // object, instead of going through bindRegister.
                    for (Iterator iter = outputs.iterator(); iter.hasNext(); ) {
                        ConfigurationInterfaceRegisterBind bind = (ConfigurationInterfaceRegisterBind) iter.next();
                        int s = ViewCollections$1.a();
                        if (params.containsKey(ViewCollections$1.b(5, 85,
                                (s * 3 % s == 0) ? "" : r0_2.A(99, 54, ""))
                                + bind.getName())) {
                            int s2 = ViewCollections$1.a();
                            NavigationStack.current.registerBinds.put(bind,
                                    (String) params.get(ViewCollections$1.b(1, 34,
                                                    (s2 * 4 % s2 == 0) ? "" : Strings2.decode(34, 116, ""))
                                            + bind.getName()));
                        }
                    }

                    // Processa i bind dei messaggi
                    List messages = iface.getMessages();
                    // Message binds fill processBinds the same way, each keyed by its process bind
                    // object.
                    for (Iterator iter = messages.iterator(); iter.hasNext(); ) {
                        ConfigurationInterfaceProcessBind bind = (ConfigurationInterfaceProcessBind) iter.next();
                        int s = ViewCollections$1.a();
                        if (params.containsKey(ViewCollections$1.b(2, 18,
                                (s * 2 % s == 0) ? "" : ViewCollections$1.b(43, 92, ""))
                                + bind.getName())) {
                            int s2 = ViewCollections$1.a();
                            NavigationStack.current.processBinds.put(bind,
                                    (String) params.get(ViewCollections$1.b(4, 27,
                                                    (s2 * 4 % s2 != 0) ? ButterKnife$1.b(100, "") : "")
                                            + bind.getName()));
                        }
                    }
                }
            }
        }

        ((VTCommonActivity) activity).applyConfiguration("" + NavigationStack.current.configuration.getAction(),
                NavigationStack.current);

        // Same onload rule as pushPage, checked after the activity has been configured.
        if (NavigationStack.current != null &&
                NavigationStack.current.configuration != null &&
                NavigationStack.current.configuration.getOnload() != null) {
            AppContext.getInstance().runAction(NavigationStack.current.configuration.getOnload(), NavigationStack.current);
        }
    }
}
