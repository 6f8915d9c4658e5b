/*
 * Builds every store for one configuration name from a single query API, so all of them read the
 * same configuration under the same resolved name. The constructor resolves the name first. It
 * then creates one ByteDecoder on the cache directory and hands it to each store whose constructor
 * takes a decoder. Finally it reads the configuration's aliases into Sources. The section getters
 * return the hub itself, and findTheme looks up a theme token under the hub's name before trying
 * the configuration's default name.
 */
package app.configuration;

import androidx.appcompat.widget.o_2;

import immutable.trie.AppContext;

import app.token.Argument;

import butterknife.ViewCollections$1;

import app.permission2.CollectorKey;

import app.api.request.ApiRequests;

import app.core.ConfigurationProcessor;

import telemetry.ByteDecoder;

import envelope.Envelope;

import events.EventStore;

import app.dispatch.RemoteMessenger;

import prefs.PrefsStore;

import reports.ReportStore;

import app.session10.Session2;

import state.SharedState;

import strings.Strings2;

import text.StringTable;

import tokens.TokenStore;

import transport.TransportStore;

import unnamed.StringDecoder;

import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTheme;

import java.io.File;
import java.util.HashMap;

/** Holds the stores bound to one configuration name. */
public final class ServiceHub {
    /**
     * Every store created in the constructor receives this same instance, and the api field refers
     * to it as well.
     */
    public final ApiRequests config;
    /** The same query API under the name the configuration reader and the link router read it by. */
    public final ApiRequests api;
    /** Name this hub is bound to. */
    public final String name;
    public final SharedState settings;
    public final RemoteMessenger messenger;
    public final ParameterList parameters;
    public final PrefsStore prefs;
    public final ChannelStore channels;
    public final FileStore files;
    public final ReportStore reports;
    public final Argument arguments;
    public final TokenStore tokenStore;
    public final com.google.android.gms.internal.measurement.d_2 measurements;
    public final CollectorKey collectorKey;
    public final Session2 session;
    public final TransportStore transport;
    public final AccountStore accounts;
    public final GroupStore groups;
    public final AppContext context;
    public final Envelope envelope;
    public final EventStore events;
    /** The module's sources: its alias catalog (AliasResolver reads it). */
    public final Sources sources;

    /** Create a service hub for the given name, falling back to the configuration's default name. */
    public ServiceHub(final String name, final ApiRequests config, final File cacheDir) {
        // One decoder over the cache directory, shared by all eight stores whose constructors take
        // a decoder; it must exist before any of them is built.
        ByteDecoder decoder = new ByteDecoder(cacheDir);
        this.config = config;
        this.api = config;

        // An empty name resolves to the configuration's default name, while a null name throws
        // NullPointerException at isEmpty. The stores below all receive this.name, so they see the
        // resolved value rather than the empty argument.
        this.name = name.isEmpty() ? config.findDefault().name : name;
        this.messenger = new RemoteMessenger(this.name, config);
        this.parameters = new ParameterList(this.name, config);
        this.prefs = new PrefsStore(this.name, config);
        this.channels = new ChannelStore(this.name, config);
        this.settings = new SharedState(this.name, config, decoder);
        this.files = new FileStore(this.name, config);
        this.reports = new ReportStore(this.name, config, decoder);
        this.arguments = new Argument(this.name, config, decoder);
        this.groups = new GroupStore(this.name, config);
        // TokenStore, like AppContext below, takes the query API before the name, the reverse of
        // the other stores.
        this.tokenStore = new TokenStore(config, this.name);
        this.measurements = new com.google.android.gms.internal.measurement.d_2(this.name, config, decoder);
        this.collectorKey = new CollectorKey(this.name, config, decoder);
        this.session = new Session2(this.name, config, decoder);
        this.transport = new TransportStore(this.name, config, decoder);
        this.accounts = new AccountStore(this.name, config);
        this.context = new AppContext(config, this.name);
        this.envelope = new Envelope(this.name, config, decoder);
        this.events = new EventStore(this.name, config);

        // Relies on this.name already being resolved, because the aliases come from the
        // configuration looked up under that name.
        this.sources = new Sources(ConfigQueriesKt.getConfiguration(config, this.name).getAliases());

        // Each store is entered under a key built by StringTable.decode. On each line, the seed
        // test picks which of two expressions supplies the text that decode receives.
        HashMap<String, Object> stores = new HashMap<>();
        int seed1 = StringTable.seed();
        stores.put(StringTable.decode(2, seed1 * 2 % seed1 != 0 ? ViewCollections$1.b(55, 68, "\ud826\udf44") : "/ascnaqcu"), parameters);
        int seed2 = StringTable.seed();
        stores.put(StringTable.decode(6, seed2 * 2 % seed2 == 0 ? "oe|ir|" : o_2.B(29, 72, "*z9}*5s=c-z+l")), channels);
        int seed3 = StringTable.seed();
        stores.put(StringTable.decode(1, seed3 * 3 % seed3 != 0 ? StringDecoder.decode(59, "q%$.%>pa}skt") : "*7elg"), settings);
        int seed4 = StringTable.seed();
        stores.put(StringTable.decode(2, seed4 * 2 % seed4 == 0 ? ")idu" : ConfigurationProcessor.decode(122, 25, "%riaokcuj'nc{dw~' &g}|u 1d:4v,s95hrs")), files);
        int seed5 = StringTable.seed();
        stores.put(StringTable.decode(2, seed5 * 5 % seed5 == 0 ? "/rnafwv" : StringTable.decode(86, "agl3`>miv>>:omu$uwh$t*{g-.u,|ee0f5ed")), reports);
        int seed6 = StringTable.seed();
        stores.put(StringTable.decode(5, seed6 * 3 % seed6 == 0 ? "pfwjsukl" : StringDecoder.decode(49, "\ud82b\udf62")), arguments);
        int seed7 = StringTable.seed();
        stores.put(StringTable.decode(4, seed7 * 3 % seed7 == 0 ? "YRqkfct{" : ConfigurationProcessor.decode(64, 71, "t4t4t4")), groups);
        int seed8 = StringTable.seed();
        stores.put(StringTable.decode(3, seed8 * 5 % seed8 != 0 ? ViewCollections$1.b(110, 4, "42kj8b2m&,\u007f-g40<p!y$sv,xhn?k{|}xgf`;3d<") : "mnfvh`Oi|lxmmnk"), measurements);
        int seed9 = StringTable.seed();
        stores.put(StringTable.decode(1, seed9 * 3 % seed9 == 0 ? "-+aug" : StringTable.decode(74, "!,/~q/.v*jdg76o7`k8`m=imexy{z~}ttqs\u007f/{{")), collectorKey);
        int seed10 = StringTable.seed();
        stores.put(StringTable.decode(1, seed10 * 5 % seed10 == 0 ? "2>nfwbc`" : ConfigurationProcessor.decode(70, 53, "\ud82e\ude17")), session);
        int seed11 = StringTable.seed();
        stores.put(StringTable.decode(5, seed11 * 3 % seed11 == 0 ? "nbjbsfol^ymc}cqe{|z" : o_2.B(126, 40, ":1|c)|\u007fv1p5\":)86?5al*u-9.sjun3:d?e|c")), transport);
        int seed12 = StringTable.seed();
        stores.put(StringTable.decode(5, seed12 * 3 % seed12 != 0 ? ConfigurationProcessor.decode(19, 76, "}h42#:-*oe=,?l`qo>-*'a~rp7{~?0</8%5u") : "nbigbf"), accounts);
        int seed13 = StringTable.seed();
        stores.put(StringTable.decode(2, seed13 * 2 % seed13 == 0 ? ",epwfjfc" : Strings2.decode(113, 14, "\ud833\udf4b")), envelope);
    }

    /** The sources of a configuration module. */
    public static final class Sources {
        /**
         * Holds the value getAliases returned, without a narrower type.
         */
        public final Object catalog;

        public Sources(Object catalog) {
            this.catalog = catalog;
        }
    }

    // The configuration reader reads every part of the configuration (layouts, error branches, tracking,
    // interfaces, sequences, resources, views, libraries) by this hub's name through its query API.
    public ServiceHub getLayouts() {
        // Each section getter returns this hub, so a caller reaches every section through the same
        // api and name.
        return this;
    }

    public ServiceHub getErrorBranches() {
        return this;
    }

    public ServiceHub getTracking() {
        return this;
    }

    public ServiceHub getInterfaces() {
        return this;
    }

    public ServiceHub getSequences() {
        return this;
    }

    public ServiceHub getResources() {
        return this;
    }

    public ServiceHub getViews() {
        return this;
    }

    public ServiceHub getLibraries() {
        return this;
    }

    /** The configuration's lambda scripts (ScriptLoader reads them through it). */
    public LambdaStore getAccountStore() {
        // Builds a new LambdaStore on every call from api and the resolved name; nothing is
        // cached, so repeated calls give distinct instances.
        return new LambdaStore(api, name);
    }

    /** Find a theme by its name, falling back to the configuration's default name. */
    public final ConfigurationTheme findTheme(final String name) {
        // The first lookup uses the name and query API held by the settings store, cast from its
        // fields.
        app.model3.Envelope themePointer = ((ApiRequests) settings.config).queryTokens((String) settings.name, name);

        if (themePointer == null) {
            ApiRequests settingsConfig = (ApiRequests) settings.config;
            // This is the fallback lookup: the same theme name under the configuration's default
            // name. For example, a theme missing under a named hub is then sought under the
            // default.
            themePointer = settingsConfig.queryTokens(settingsConfig.findDefault().name, name);
        }

        // Returns null when neither lookup finds a token; otherwise the pointer is converted by
        // ConfigurationTheme.Transformer.
        return (themePointer != null) ? ConfigurationTheme.Transformer.apply(themePointer) : null;
    }
}
