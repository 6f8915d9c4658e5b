/*
 * Holds one named configuration session, numbered by a static counter and looked up through a
 * static map keyed by name plus number. Register binds and process binds map interface elements to
 * targets or scripts. bindRegister turns a value into a TextCell and pushes it through listener.
 * listener then forwards TextCell text to ScriptRunner for the first register bind whose resolved
 * register matches. close removes the session from the map, reports it to an active analytics
 * monitor, and runs the closing script in the parent's context.
 */
package app.configuration.session;

import androidx.appcompat.widget.o_2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import app.table.Record;
import app.table.TextCell;

import app.config.aliases.AliasResolver;
import app.config.sync.ScriptRunner;
import app.config.sync.ServiceRegistry;
import app.configuration.ConfigurationReader;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;

import crypto.CipherOperation;

import analytics.AnalyticsSessionMonitor;

import monitoring.SessionMonitor;

import script.ScriptEngine;

import strings.StringTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterface;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterfaceProcessBind;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationInterfaceRegisterBind;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTheme;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

public final class ConfigurationSession {
    /**
     * Shared by all sessions and keyed by getKey(). findByName reads this map and close removes
     * from it.
     */
    public static final HashMap sessions = new HashMap();
    public final ConfigurationSession parent;
    public ConfigurationInterface configuration;
    public final ConfigurationReader environment;
    /**
     * Taken from the pre-incremented nextIndex, so the first session constructed gets 0, the next
     * 1, and so on.
     */
    public final int index;
    public final String name;
    /**
     * Read only by close. A null or empty name means no script runs; otherwise it is evaluated
     * against the parent before running.
     */
    public String scriptName;
    /**
     * Starts at -1 so that the first ++nextIndex yields 0.
     */
    public static int nextIndex = -1;
    /**
     * Maps each register bind to the register name that listener passes to ScriptRunner.sendEntry
     * when a matching record arrives.
     */
    public final HashMap registerBinds = new HashMap();
    /**
     * Maps each process bind to the script that applyProcessBinds evaluates and runs when the
     * bind's name matches.
     */
    public final HashMap processBinds = new HashMap();
    public final ArrayList pendingEvents = new ArrayList();
    /**
     * Built from the environment. bindRegister uses it to turn a bind's register into the number
     * stored in a record's version.
     */
    public final AliasResolver storage;
    public final ConfigListener listener;
    public final DefaultConfigListener defaultListener;

    /**
     * Takes a ready interface object instead of looking one up by name. Note that parent comes
     * first in this argument order.
     */
    public ConfigurationSession(ConfigurationSession parent, String name, ConfigurationReader environment, ConfigurationInterface interfaceConfig) {
        this(name, parent, environment);
        this.configuration = interfaceConfig;
    }

    /**
     * Looks the interface up by name through environment.getInterface after the core constructor
     * has set the other fields.
     */
    public ConfigurationSession(String name, String interfaceName, ConfigurationSession parent, ConfigurationReader environment) {
        this(name, parent, environment);
        this.configuration = environment.getInterface(interfaceName);
    }

    /**
     * Leaves configuration unset; the other two constructors fill it in after delegating here.
     */
    public ConfigurationSession(String name, ConfigurationSession parent, ConfigurationReader environment) {
        this.defaultListener = new DefaultConfigListener();
        // Each record first goes to the inherited putEntry and is then checked against the
        // register binds.
        this.listener = new ConfigListener() {
            @Override
            public final void putEntry(Record record) {
                super.putEntry(record);

                // forwards the text of a matching record to the register's bound target
                for (ConfigurationInterfaceRegisterBind registerBind : (Set<ConfigurationInterfaceRegisterBind>) registerBinds.keySet()) {
                    try {
                        // The bind's register is resolved against the parent session and compared
                        // as text with the record's version. For example, a resolved name "12"
                        // matches a record whose version is 12.
                        String targetRegister = ScriptRunner.getInstance().resolveName(registerBind.getRegister(), parent);
                        String recordRegister = String.valueOf(record.version);
                        if (targetRegister.equals(recordRegister)) {
                            if (record instanceof TextCell) {
                                TextCell key = (TextCell) record;
                                String register = (String) registerBinds.get(registerBind);
                                ScriptRunner.getInstance().sendEntry(register, key.text, parent);
                            }
                            // Stops at the first bind whose register matches, even when the record
                            // is not a TextCell, so at most one bind receives a given record.
                            break;
                        }
                    } catch (Exception e) {
                        // A failure for one bind is caught here and the loop moves on to the next
                        // bind.
                        int firstKey = ButterKnife$1.a();
                        ButterKnife$1.b(1, firstKey * 5 % firstKey != 0 ? o_2.B(33, 45, "") : "");
                        int secondKey = ButterKnife$1.a();
                        ButterKnife$1.b(3, secondKey * 5 % secondKey != 0 ? ViewCollections$1.b(93, 105, "") : "");
                    }
                }

            }
        };
        this.parent = parent;
        this.index = ++nextIndex;
        this.name = name;
        this.environment = environment;
        this.storage = new AliasResolver(environment);
    }

    /**
     * Does nothing for a null value. Otherwise it builds a TextCell numbered by the resolved
     * register and passes it to listener, so the text reaches ScriptRunner only when a register
     * bind resolves to that number. Any exception along the way is caught.
     */
    public final void bindRegister(ConfigurationInterfaceRegisterBind key, String value) {
        if (value != null) {
            try {
                int registerIndex = Integer.valueOf(this.storage.resolveRegisterIndex(key.getRegister()));
                TextCell p = new TextCell();
                p.version = registerIndex;
                // The value is evaluated against the parent session before it is stored as the
                // cell's text.
                p.setText(StringTable.evaluate(this.parent, value, (Record) null));
                p.setChecked(false);
                // Clears the highlighted and read-only flags, calling notifyListener only for a
                // flag that was set.
                if (p.highlighted) {
                    p.highlighted = false;
                    p.notifyListener();
                }
                if (p.readOnly) {
                    p.readOnly = false;
                    p.notifyListener();
                }
                this.listener.putEntry(p);
            } catch (Exception e) {
                int firstKey = CommonUtils.nextKey();
                CommonUtils.decode(4, 31, firstKey * 4 % firstKey != 0 ? ButterKnife$1.b(39, "") : "");
                int secondKey = CommonUtils.nextKey();
                CommonUtils.decode(5, 5, secondKey * 2 % secondKey == 0 ? "" : MessageUtils.decode(60, ""));
            }
        }

    }

    /**
     * Joins name and index with nothing between them, so name "main" with index 3 gives "main3".
     */
    public final String getKey() {
        return this.name + "" + this.index;
    }

    /**
     * Looks the session up by its own key before removing it, so the monitor receives the stored
     * session's index, or -1 when nothing was stored under this key.
     */
    public final void close() {
        String key = this.getKey();
        ConfigurationSession session = findByName(key);
        sessions.remove(key);
        ConfigurationProcessor.getInstance();
        SessionMonitor monitor = ServiceRegistry.sessionMonitor;
        // The monitor is told only when one is set and reports isActive. It is cast to
        // AnalyticsSessionMonitor, so it must be of that type.
        if (monitor != null && ((AnalyticsSessionMonitor) monitor).isActive()) {
            SessionMonitor activeMonitor = ServiceRegistry.sessionMonitor;
            String label = ConfigurationProcessor.getSessionLabel(session);
            String detail = ConfigurationProcessor.getSessionDetail(session);
            int sessionIndex = session != null ? session.index : -1;
            ((AnalyticsSessionMonitor) activeMonitor).onSessionClosed(sessionIndex, label, detail);
        }
        // The closing script runs last, after the key has left the map, and is evaluated in the
        // parent session's context.
        if (this.scriptName != null && !this.scriptName.isEmpty()) {
            ConfigurationSession envConfig = this.parent;
            String script = StringTable.evaluate(envConfig, this.scriptName, (Record) null);
            ((ScriptEngine) ServiceRegistry.getSettings()).runScript(script, envConfig);
        }

    }

    /**
     * Runs every process-bind script whose name equals name ignoring case. Several binds may
     * match, and each runs in HashMap iteration order.
     */
    public final void applyProcessBinds(String name) {
        Iterator iterator = this.processBinds.keySet().iterator();

        while (iterator.hasNext()) {
            ConfigurationInterfaceProcessBind key = (ConfigurationInterfaceProcessBind) iterator.next();
            if (key.getName().equalsIgnoreCase(name)) {
                String script = (String) this.processBinds.get(key);
                ConfigurationSession envConfig = this.parent;
                String aux = StringTable.evaluate(envConfig, script, (Record) null);
                ((ScriptEngine) ServiceRegistry.getSettings()).runScript(aux, envConfig);
            }
        }

    }

    /**
     * Returns null unless the settings contain the key from StringDecoder.decode(2, ...).
     * Otherwise it reads the value under StringDecoder.decode(4, ...) and looks up a theme by that
     * name in config.configuration.
     */
    public static ConfigurationTheme loadTheme(ConfigurationReader config) {
        Map<String, String> settings = config.getSettings();
        int firstKey = StringDecoder.nextKey();
        if (settings.containsKey(StringDecoder.decode(2, firstKey * 4 % firstKey == 0 ? "" : ConfigurationProcessor.decode(107, 19, "")))) {
            int secondKey = StringDecoder.nextKey();
            String name = settings.get(StringDecoder.decode(4, secondKey * 3 % secondKey != 0 ? ConfigurationProcessor.decode(93, 52, "") : ""));
            return config.configuration.findTheme(name);
        } else {
            return null;
        }
    }

    /**
     * Returns null for an unknown name.
     */
    public static ConfigurationSession findByName(String name) {
        return sessions.containsKey(name) ? (ConfigurationSession) sessions.get(name) : null;
    }

    @Override
    public String toString() {
        return this.getKey();
    }

    /**
     * The anonymous listener in the constructor and DefaultConfigListener both override putEntry
     * and call up to it.
     */
    public static class ConfigListener extends CipherOperation {
        public ConfigListener() {
            super(1);
        }

        @Override
        public void putEntry(Record record) {
            super.putEntry(record);
        }

        // A record table holds no cipher inputs: encrypt() and decrypt() refuse before these run.
        @Override
        public boolean isReady() {
            return false;
        }

        @Override
        public byte[] doEncrypt() {
            throw new UnsupportedOperationException();
        }

        @Override
        public byte[] doDecrypt() {
            throw new UnsupportedOperationException();
        }
    }
}
