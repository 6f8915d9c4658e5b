/*
 * Drives the loading screen of a VTCommonActivity and reacts to load callbacks as an
 * ActionCallback. start records the first start time and calls loadConfiguration. If that reports
 * that components were placed, it turns logEnabled on and shows the status. Otherwise setupViews
 * inflates the loading layout and finds its title, message, status and progress views.
 * loadConfiguration runs its body at most once per instance: it registers shared services,
 * installs configuration from two raw resources into a directory, applies global parameters, then
 * builds the root layout and fills its named sections. The callbacks send text to MessageUtils
 * while logEnabled is set, and otherwise update the views found by setupViews.
 */
package app.config.ui;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.support.v4.media.TimeUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AttributeLookup;
import androidx.biometric.ResourceStrings;

import app.controls.ActionCallback;
import app.controls.AppContext;
import app.controls.DensityUtils;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.config.sync.ConfigurationStore;
import app.config.sync.ServiceRegistry;
import app.config.ui2.LinearContainer;
import app.configuration.ConfigurationReader;
import app.db.ConfigSource;
import app.db.ImageLoader;
import app.db.SuggestionEngine;
import app.template.TemplateStrings;
import app.threading.VersionChecker;
import ac.Strings2;
import butterknife.StringTable;
import butterknife.TextResources;
import logging.LogCategory;
import logging.LogLevel;
import rulefilter.LogDispatcher;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

import java.io.File;
import java.io.InputStream;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

import net.dorlevan.VTCommonActivity;
import net.dorlevan.contract.ConfigurationCache;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationLayout;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationParameter;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationView;

public final class LoadingPresenter implements ActionCallback {
    /**
     * Host activity; it supplies resources, the content view, findViewById lookups and the
     * viewController that loadConfiguration builds into.
     */
    public final VTCommonActivity activity;
    /**
     * Set by setupViews. onResult, onProgress and hideViews change its visibility without a null
     * check of their own, so it must be found whenever the title or message view is found.
     */
    public ProgressBar progressBar;
    /**
     * Set at the start of loadConfiguration, before any work, so a failed attempt is never retried
     * and every later call returns true.
     */
    public boolean configLoaded = false;
    /**
     * When true, the callbacks, hideViews and showStatus pass their text to MessageUtils.tryHandle
     * and leave the views untouched; start sets it after a successful load.
     */
    public boolean logEnabled = false;
    /**
     * -1 means not started yet; start stores the wall-clock time only on its first call and never
     * resets it.
     */
    public long startTime = -1;
    /**
     * messageView, statusView and titleView stay null until setupViews runs; the callbacks skip
     * view updates while the relevant one is null.
     */
    public TextView messageView;
    public TextView statusView;
    public TextView titleView;

    public LoadingPresenter(VTCommonActivity activity) {
        this.activity = activity;
    }

    /**
     * Decodes a name and passes it to AppContext.decryptText. If that throws, it reports the error
     * and tries a second decoded name. If that also throws, it reports again and returns an empty
     * string.
     */
    public static String loadConfigName() {
        try {
            AppContext instance = AppContext.getInstance();
            int num = AttributeLookup.nextSeed();
            String name = AttributeLookup.decode(3, 10, !(num * 4 % num == 0) ? StringDecoder.decode(12, "") : "");
            return instance.decryptText(name);
        } catch (Exception e) {
            LogDispatcher.INSTANCE.reportError(e, LogLevel.ERROR);
            try {
                AppContext instance = AppContext.getInstance();
                int num = AttributeLookup.nextSeed();
                String name = AttributeLookup.decode(3, 70, !(num * 4 % num == 0) ? TextResources.decode(86, "") : "");
                return instance.decryptText(name);
            } catch (Exception e2) {
                LogDispatcher.INSTANCE.reportError(e2, LogLevel.ERROR);
                // An empty result makes showStatus leave the status view as it was.
                return "";
            }
        }
    }

    /**
     * Publishes the shared services into static ServiceRegistry fields. It can be called again:
     * most fields are replaced on every call, toolbarHelper is created only when absent, and the
     * engine is created only once per AppContext.
     */
    public static void initServices(VTCommonActivity activity) {
        AppContext instance = AppContext.getInstance();
        // The null check and the creation happen under instance.lock, so concurrent callers create
        // a single SuggestionEngine. routeTable and AppContext.engine receive the same object, but
        // routeTable is assigned only by the call that creates it.
        synchronized (instance.lock) {
            if (instance.engine == null) {
                SuggestionEngine engine = new SuggestionEngine(activity);
                ServiceRegistry.routeTable = engine;
                instance.engine = engine;
            }
        }
        // A new ImageLoader is created on every call, unlike toolbarHelper below, which is kept
        // once set.
        ServiceRegistry.imageLoader = new ImageLoader();
        ServiceRegistry.settings = instance;
        if (ServiceRegistry.toolbarHelper == null) {
            ServiceRegistry.toolbarHelper = new androidx.appcompat.widget.o_2();
        }
        // Bound to the activity passed in, so each call replaces the source with one tied to the
        // latest host.
        ServiceRegistry.appConfig = new ConfigSource(activity);
        ServiceRegistry.biometricHelper = new androidx.biometric.r0_2();
        // networkClient shares the static AppContext.versionChecker instead of a new object.
        ServiceRegistry.networkClient = AppContext.versionChecker;
    }

    /**
     * Matches each parameter name case-insensitively against a chain of decoded names and copies
     * its value into a global: configFlag, defaultLocale, appVersion, baseUrl, deviceId,
     * scaleFactor or pendingName. The first matching branch ends with continue, so a parameter
     * sets at most one global. Names that match nothing are ignored. When a name repeats, the
     * later parameter overwrites the earlier value.
     */
    public static void applyParameters(ConfigurationReader configurationReader) {
        // The cast requires getParameters to return an AbstractList; any other type throws
        // ClassCastException here, before any parameter is applied.
        for (ConfigurationParameter configurationParameter : (AbstractList<ConfigurationParameter>) configurationReader.getParameters()) {
            String name = configurationParameter.getParameter();
            int num = ResourceStrings.seed();
            if (name.equalsIgnoreCase(ResourceStrings.decode(103, 4, num * 4 % num != 0 ? StringDecoder.decode(78, "") : ""))) {
                String value = configurationParameter.getValue();
                num = ResourceStrings.seed();
                // The flag is only ever set to true. A value that does not match leaves configFlag
                // as it was and does not clear it.
                if (value.equalsIgnoreCase(ResourceStrings.decode(34, 5, num * 5 % num != 0 ? StringDecoder.decode(16, "") : ""))) {
                    AppContext.getInstance().configFlag = true;
                }
                continue;
            }
            name = configurationParameter.getParameter();
            num = ResourceStrings.seed();
            if (name.equalsIgnoreCase(ResourceStrings.decode(62, 4, num * 5 % num == 0 ? "" : ResourceStrings.decode(4, 42, "")))) {
                CommonUtils.defaultLocale = configurationParameter.getValue();
                continue;
            }
            name = configurationParameter.getParameter();
            num = ResourceStrings.seed();
            if (name.equalsIgnoreCase(ResourceStrings.decode(79, 3, num * 5 % num != 0 ? ResourceStrings.decode(117, 98, "") : ""))) {
                CommonUtils.appVersion = configurationParameter.getValue();
                continue;
            }
            name = configurationParameter.getParameter();
            num = ResourceStrings.seed();
            if (name.equalsIgnoreCase(ResourceStrings.decode(93, 5, num * 4 % num != 0 ? CommonUtils.transformChars(15, 83, "") : ""))) {
                CommonUtils.baseUrl = configurationParameter.getValue();
                continue;
            }
            name = configurationParameter.getParameter();
            num = ResourceStrings.seed();
            if (name.equalsIgnoreCase(ResourceStrings.decode(102, 5, num * 4 % num != 0 ? ResourceStrings.decode(67, 17, "") : ""))) {
                CommonUtils.deviceId = configurationParameter.getValue();
                continue;
            }
            name = configurationParameter.getParameter();
            num = ResourceStrings.seed();
            if (name.equalsIgnoreCase(ResourceStrings.decode(79, 2, num * 4 % num == 0 ? "" : StringDecoder.decode(92, "")))) {
                try {
                    // For example, "1.5" gives 1.5f. On a NumberFormatException the error is
                    // reported and scaleFactor keeps its previous value.
                    CommonUtils.scaleFactor = Float.parseFloat(configurationParameter.getValue());
                } catch (NumberFormatException e) {
                    LogDispatcher.INSTANCE.reportError(e, LogLevel.ERROR);
                    num = ResourceStrings.seed();
                    ResourceStrings.decode(52, 3, num * 2 % num != 0 ? TextResources.decode(42, "") : "");
                    num = ResourceStrings.seed();
                    ResourceStrings.decode(64, 5, num * 3 % num != 0 ? ConfigurationProcessor.decodeText(112, 102, "") : "");
                    configurationParameter.getValue();
                }
                continue;
            }
            name = configurationParameter.getParameter();
            num = ResourceStrings.seed();
            if (name.equalsIgnoreCase(ResourceStrings.decode(24, 2, num * 3 % num == 0 ? "" : TemplateStrings.decode(49, "")))) {
                // This last branch needs no continue because the loop body ends here.
                AppContext.getInstance().pendingName = configurationParameter.getValue();
            }
        }
    }

    /**
     * Queues a new AppContext.StartupTask on runOnStartup. The task is created through the
     * instance, so it is bound to that same AppContext.
     */
    @Override
    public final void onFinish() {
        AppContext instance = AppContext.getInstance();
        instance.runOnStartup(instance.new StartupTask());
    }

    /**
     * While logging is on, sends three tagged messages to MessageUtils.tryHandle; the last one
     * carries a decoded prefix followed by result. Otherwise it shows a non-empty result in
     * messageView and reveals the progress bar. An empty result, or a missing messageView, changes
     * nothing. A null result throws NullPointerException at equals when logging is off.
     */
    @Override
    public final void onResult(String result) {
        if (this.logEnabled) {
            int num = MessageUtils.getDefaultSeed();
            String tag = MessageUtils.decode(2, num * 2 % num == 0 ? "" : AttributeLookup.decode(115, 13, ""));
            num = MessageUtils.getDefaultSeed();
            MessageUtils.tryHandle(tag, MessageUtils.decode(2, num * 5 % num != 0 ? Strings2.decode(88, 47, "") : ""), null);
            num = MessageUtils.getDefaultSeed();
            tag = MessageUtils.decode(3, num * 5 % num == 0 ? "" : Strings2.decode(120, 76, ""));
            num = MessageUtils.getDefaultSeed();
            MessageUtils.tryHandle(tag, MessageUtils.decode(1, num * 2 % num != 0 ? StringDecoder.decode(31, "") : ""), null);
            num = MessageUtils.getDefaultSeed();
            tag = MessageUtils.decode(1, num * 3 % num == 0 ? "" : Strings2.decode(57, 44, ""));
            StringBuilder builder = new StringBuilder();
            num = MessageUtils.getDefaultSeed();
            MessageUtils.tryHandle(tag, builder.append(MessageUtils.decode(4, num * 3 % num != 0 ? StringTable.decode(55, 2, "") : "")).append(result).toString(), null);
        } else if (!result.equals("") && this.messageView != null) {
            this.messageView.setText(result);
            this.messageView.setVisibility(View.VISIBLE);
            this.progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Formats progress into progressText and either logs it through three tryHandle calls or shows
     * it in titleView together with the progress bar.
     */
    @Override
    public final void onProgress(int progress) {
        // The integer becomes text first, so 42 becomes "42", and TimeUtils.decode then combines
        // it with a decoded template.
        StringBuilder percentBuilder = new StringBuilder("").append(progress);
        int num = TextResources.nextSeed();
        String progressText = TimeUtils.decode(4, num * 5 % num != 0 ? CommonUtils.transformChars(104, 99, "") : "", percentBuilder);
        // The range is inclusive: 0 and 100 keep the formatted text, while -1 or 101 replace it
        // with a fixed decoded text.
        if (progress < 0 || progress > 100) {
            num = TextResources.nextSeed();
            progressText = TextResources.decode(6, num * 5 % num != 0 ? TextResources.decode(123, "") : "");
        }
        if (this.logEnabled) {
            num = TextResources.nextSeed();
            String tag = TextResources.decode(4, num * 5 % num != 0 ? MessageUtils.decode(103, "") : "");
            num = TextResources.nextSeed();
            MessageUtils.tryHandle(tag, TextResources.decode(3, num * 5 % num == 0 ? "" : CommonUtils.transformChars(71, 111, "")), null);
            num = TextResources.nextSeed();
            tag = TextResources.decode(2, num * 2 % num != 0 ? TextResources.decode(93, "") : "");
            num = TextResources.nextSeed();
            MessageUtils.tryHandle(tag, TextResources.decode(5, num * 4 % num != 0 ? TemplateStrings.decode(31, "") : ""), null);
            num = TextResources.nextSeed();
            tag = TextResources.decode(2, num * 4 % num != 0 ? ConfigurationProcessor.decodeText(121, 79, "") : "");
            StringBuilder builder = new StringBuilder();
            num = TextResources.nextSeed();
            MessageUtils.tryHandle(tag, builder.append(TextResources.decode(5, num * 4 % num != 0 ? StringTable.decode(2, 94, "") : "")).append(progressText).toString(), null);
        } else if (this.titleView != null) {
            this.titleView.setText(progressText);
            this.titleView.setVisibility(View.VISIBLE);
            this.progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Shows a dialog whose message comes from versionChecker.getLocalizedMessage and whose single
     * positive button uses CancelClickListener, which cancels both the dialog and the loading.
     */
    @Override
    public final void onCancelled() {
        AppContext.getInstance();
        VersionChecker versionChecker = AppContext.versionChecker;
        int num = Strings2.nextSeed();
        String localizedMessage = versionChecker.getLocalizedMessage(Strings2.decode(88, 4, !(4 * num % num == 0) ? TextResources.decode(116, "") : ""));
        CancelClickListener cancelClickListener = new CancelClickListener();
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);
        builder.setMessage(localizedMessage);
        // With setCancelable(false), Back and outside touches do not dismiss the dialog, so the
        // button is the only way out and cancelLoading always runs when it closes.
        builder.setCancelable(false);
        int num2 = CommonUtils.getSeedValue();
        builder.setPositiveButton(CommonUtils.transformChars(4, 74, 5 * num2 % num2 == 0 ? "" : AttributeLookup.decode(43, 39, "")), cancelClickListener);
        builder.create().show();
    }

    /**
     * Passes the code and message to AppContext.notifyError unchanged.
     */
    @Override
    public final void onError(int code, String message) {
        AppContext.getInstance().notifyError(code, message);
    }

    /**
     * While logging is on, sends three tryHandle messages and leaves the views as they are.
     * Otherwise it hides the title, message and progress views but not statusView. It checks only
     * titleView, so messageView and progressBar must have been found along with it.
     */
    public final void hideViews() {
        if (this.logEnabled) {
            int num = StringTable.nextSeed();
            String tag = StringTable.decode(5, 54, num * 5 % num != 0 ? MessageUtils.decode(27, "") : "");
            num = StringTable.nextSeed();
            MessageUtils.tryHandle(tag, StringTable.decode(2, 81, num * 4 % num == 0 ? "" : ResourceStrings.decode(16, 7, "")), null);
            num = StringTable.nextSeed();
            tag = StringTable.decode(4, 101, num * 4 % num != 0 ? StringDecoder.decode(72, "") : "");
            num = StringTable.nextSeed();
            MessageUtils.tryHandle(tag, StringTable.decode(3, 19, num * 5 % num == 0 ? "" : TextResources.decode(20, "")), null);
            num = StringTable.nextSeed();
            tag = StringTable.decode(2, 63, num * 4 % num == 0 ? "" : StringTable.decode(103, 112, ""));
            num = StringTable.nextSeed();
            MessageUtils.tryHandle(tag, StringTable.decode(3, 29, num * 2 % num == 0 ? "" : Strings2.decode(98, 107, "")), null);
        } else if (this.titleView != null) {
            // INVISIBLE keeps the space of each view in the layout, so the screen does not reflow.
            this.titleView.setVisibility(View.INVISIBLE);
            this.messageView.setVisibility(View.INVISIBLE);
            this.progressBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns true only when the settings name a view, that view exists, and at least one section
     * name is collected and filled. It returns false when no view is named or when any step
     * throws. The order matters: clear the cache, call host.onLoad, register services, install raw
     * resources, read configuration, publish it, apply parameters, then build the layout.
     */
    public final boolean loadConfiguration() {
        if (this.configLoaded) {
            return true;
        }
        // A throwing or false first attempt still leaves this true, so the next start takes the
        // successful branch without reloading.
        this.configLoaded = true;
        LogDispatcher logDispatcher = LogDispatcher.INSTANCE;
        int num = ConfigurationProcessor.getSeed();
        String message = ConfigurationProcessor.decodeText(106, 3, num * 3 % num != 0 ? Strings2.decode(31, 40, "") : "");
        logDispatcher.logEvent(LogCategory.DEBUG, message, null);
        SectionCache layoutCache = SectionCache.instance;
        // The section cache is cleared here, before host.onLoad, and again after the configuration
        // is installed.
        layoutCache.clear();
        VTCommonActivity host = this.activity;
        host.onLoad();
        try {
            // Read after host.onLoad, so it is the controller the host holds at that point.
            ConfigLayoutLoader viewBuilder = host.viewController;
            AppContext instance = AppContext.getInstance();
            num = ConfigurationProcessor.getSeed();
            // The cache and the reader both use this one directory, so the reader sees whatever
            // installIfChanged wrote.
            File file = instance.dir(ConfigurationProcessor.decodeText(97, 3, num * 2 % num != 0 ? ResourceStrings.decode(117, 9, "") : ""));
            // Services are registered before any configuration is read, so they are in place while
            // it is installed and applied.
            initServices(host);
            ConfigurationCache configurationCache = new ConfigurationCache(file);
            Resources resources = host.getResources();
            num = ConfigurationProcessor.getSeed();
            String resourceName = ConfigurationProcessor.decodeText(109, 3, num * 2 % num != 0 ? StringDecoder.decode(33, "") : "");
            num = ConfigurationProcessor.getSeed();
            // Nested try-with-resources closes both streams in reverse order even if
            // installIfChanged throws. The inner stream is passed first and the outer one second.
            try (InputStream stream = resources.openRawResource(instance.getResourceId(resourceName, ConfigurationProcessor.decodeText(22, 5, num * 2 % num == 0 ? "" : ConfigurationProcessor.decodeText(36, 82, ""))))) {
                Resources resources1 = host.getResources();
                num = ConfigurationProcessor.getSeed();
                String resourceName1 = ConfigurationProcessor.decodeText(37, 3, num * 4 % num != 0 ? StringDecoder.decode(73, "") : "");
                num = ConfigurationProcessor.getSeed();
                try (InputStream stream1 = resources1.openRawResource(instance.getResourceId(resourceName1, ConfigurationProcessor.decodeText(105, 2, num * 5 % num != 0 ? StringTable.decode(26, 101, "") : "")))) {
                    configurationCache.installIfChanged(stream1, stream);
                }
            }
            // Must follow installIfChanged, because it reads the directory that step may have just
            // updated.
            ConfigurationReader configurationReader = new ConfigurationReader(file);
            configurationCache.installResources(configurationReader);
            // The reader is published to ConfigurationStore and AppContext before applyParameters,
            // so anything they expose sees the same configuration.
            ConfigurationStore.getInstance().configuration = configurationReader;
            instance.setConfiguration(configurationReader);
            applyParameters(configurationReader);
            Map<String, String> properties = configurationReader.getSettings();
            num = ConfigurationProcessor.getSeed();
            String viewName = properties.get(ConfigurationProcessor.decodeText(64, 4, num * 2 % num != 0 ? TextResources.decode(99, "") : ""));
            layoutCache.clear();
            // With no view setting, no layout is built and the method returns false below.
            if (viewName != null) {
                ConfigurationView view = configurationReader.getView(viewName);
                if (view == null) {
                    num = ConfigurationProcessor.getSeed();
                    // This exception is caught by the outer catch, so a missing view is reported
                    // and gives false.
                    throw new RuntimeException(ConfigurationProcessor.decodeText(17, 3, num * 5 % num == 0 ? "" : CommonUtils.transformChars(109, 71, "")));
                }
                // Only the first layout is used; an empty list throws IndexOutOfBoundsException,
                // which the outer catch turns into false.
                ConfigurationLayout layout = (ConfigurationLayout) configurationReader.getLayouts(view.getLayoutName()).get(0);
                // The theme is stored in the static field before any view is built.
                androidx.biometric.t0_2.f = app.configuration.session.ConfigurationSession.loadTheme(configurationReader);
                Map<String, String> properties1 = configurationReader.getSettings();
                num = ConfigurationProcessor.getSeed();
                String orientationMode = properties1.get(ConfigurationProcessor.decodeText(70, 2, num * 5 % num != 0 ? MessageUtils.decode(16, "") : ""));
                // Chooses the element set: the first decoded mode gives 0, the second gives 1, and
                // the third gives 1 only if the device is in landscape. Any other value gives 0.
                // equalsIgnoreCase(null) is false, so a missing setting also gives 0. For example,
                // the third mode on a portrait device gives 0.
                int orientation;
                num = ConfigurationProcessor.getSeed();
                if (!ConfigurationProcessor.decodeText(36, 4, num * 4 % num == 0 ? "" : ConfigurationProcessor.decodeText(126, 68, "")).equalsIgnoreCase(orientationMode)) {
                    num = ConfigurationProcessor.getSeed();
                    if (!ConfigurationProcessor.decodeText(39, 3, num * 5 % num == 0 ? "" : MessageUtils.decode(11, "")).equalsIgnoreCase(orientationMode)) {
                        num = ConfigurationProcessor.getSeed();
                        if (!ConfigurationProcessor.decodeText(57, 2, num * 5 % num != 0 ? StringDecoder.decode(97, "") : "").equalsIgnoreCase(orientationMode) || host.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
                            orientation = 0;
                        } else {
                            orientation = 1;
                        }
                    } else {
                        orientation = 1;
                    }
                } else {
                    orientation = 0;
                }
                // Removes the children of any earlier build before the new root is attached.
                viewBuilder.rootLayout.removeAllViews();
                LinearContainer root = new LinearContainer();
                // The same string sets the root's orientation and selects the LinearLayout
                // direction: an empty string gives HORIZONTAL and any other text gives VERTICAL.
                String landscapeOrientation = root.orientation = layout.getOrientationLandscape();
                root.width = DensityUtils.screenWidth;
                // The root is sized to the full screen width and the height reported by
                // ViewSizer.availableHeight.
                root.height = ViewSizer.availableHeight();
                if (landscapeOrientation.equals("")) {
                    viewBuilder.rootLayout.setOrientation(LinearLayout.HORIZONTAL);
                } else {
                    viewBuilder.rootLayout.setOrientation(LinearLayout.VERTICAL);
                }
                viewBuilder.resetContentLayoutParams();
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
                viewBuilder.rootLayout.setLayoutParams(params);
                viewBuilder.rootLayout.setTag(layout.getName());
                root.title = layout.getName();
                root.layout = viewBuilder.rootLayout;
                // Builds the areas for the chosen orientation index (0 or 1) into root, which
                // wraps rootLayout.
                viewBuilder.buildLayoutAreas(layout.getElementsByOrientation(orientation), root);
                ArrayList<String> targets = new ArrayList<>();
                // Collects the section names under root; each one becomes a target to fill below.
                ConfigLayoutLoader.collectNames(root, targets);
                // Both pending lists are emptied before addComponents runs, so they hold only what
                // this build adds.
                viewBuilder.pendingComponents.clear();
                viewBuilder.pendingLabeledComponents.clear();
                boolean populated = false;
                // populated becomes true on the first non-null target, so an empty target list
                // returns false even though the layout was built.
                for (String target : targets) {
                    LinearContainer node = ConfigLayoutLoader.findSectionByName(target, root);
                    if (target != null) {
                        num = ConfigurationProcessor.getSeed();
                        String entryType = ConfigurationProcessor.decodeText(22, 5, num * 4 % num != 0 ? AttributeLookup.decode(28, 1, "") : "");
                        num = ConfigurationProcessor.getSeed();
                        ConfigurationProcessor.decodeText(126, 2, num * 5 % num == 0 ? "" : AttributeLookup.decode(62, 6, ""));
                        num = ConfigurationProcessor.getSeed();
                        ConfigurationProcessor.decodeText(3, 3, num * 5 % num != 0 ? AttributeLookup.decode(15, 82, "") : "");
                        num = ConfigurationProcessor.getSeed();
                        ConfigurationProcessor.decodeText(10, 3, num * 4 % num != 0 ? TemplateStrings.decode(16, "") : "");
                        // Adds the view's visual components for this section and the decoded entry
                        // type into the section node found above.
                        viewBuilder.addComponents(null, node, configurationReader.getVisualComponents(view.getId(), target, entryType));
                        populated = true;
                    }
                }
                return populated;
            }
            return false;
        } catch (Exception e) {
            LogDispatcher.INSTANCE.reportError(e, LogLevel.ERROR);
            return false;
        }
    }

    /**
     * Inflates the loading layout, whose resource id comes from AppContext.getResourceId with a
     * name and a type, then finds the title, message, status and progress views and the
     * controller's contentLayout. It shows the decrypted config name, logs a debug event and hides
     * the loading views. start calls it only when loadConfiguration returns false.
     */
    public final void setupViews() {
        AppContext instance = AppContext.getInstance();
        int num = TextResources.nextSeed();
        String layoutName = TextResources.decode(5, num * 4 % num == 0 ? "" : ResourceStrings.decode(43, 33, ""));
        num = TextResources.nextSeed();
        int layoutId = instance.getResourceId(layoutName, TextResources.decode(6, num * 4 % num == 0 ? "" : StringTable.decode(55, 30, "")));
        VTCommonActivity host = this.activity;
        // The content view must be set first; findViewById on the lines below searches this
        // layout.
        host.setContentView(layoutId);
        instance = AppContext.getInstance();
        num = TextResources.nextSeed();
        String viewName = TextResources.decode(4, num * 3 % num != 0 ? TemplateStrings.decode(92, "") : "");
        num = TextResources.nextSeed();
        this.titleView = (TextView) host.findViewById(instance.getResourceId(viewName, TextResources.decode(6, num * 4 % num == 0 ? "" : MessageUtils.decode(16, ""))));
        instance = AppContext.getInstance();
        num = TextResources.nextSeed();
        viewName = TextResources.decode(3, num * 3 % num != 0 ? StringTable.decode(49, 81, "") : "");
        num = TextResources.nextSeed();
        this.messageView = (TextView) host.findViewById(instance.getResourceId(viewName, TextResources.decode(3, num * 2 % num == 0 ? "" : ResourceStrings.decode(125, 54, ""))));
        instance = AppContext.getInstance();
        num = TextResources.nextSeed();
        viewName = TextResources.decode(2, num * 3 % num != 0 ? MessageUtils.decode(107, "") : "");
        num = TextResources.nextSeed();
        this.statusView = (TextView) host.findViewById(instance.getResourceId(viewName, TextResources.decode(1, num * 4 % num != 0 ? ConfigurationProcessor.decodeText(96, 18, "") : "")));
        instance = AppContext.getInstance();
        num = TextResources.nextSeed();
        viewName = TextResources.decode(6, num * 4 % num != 0 ? ConfigurationProcessor.decodeText(27, 85, "") : "");
        num = TextResources.nextSeed();
        this.progressBar = (ProgressBar) host.findViewById(instance.getResourceId(viewName, TextResources.decode(4, num * 5 % num == 0 ? "" : ResourceStrings.decode(114, 49, ""))));
        instance = AppContext.getInstance();
        num = TextResources.nextSeed();
        viewName = TextResources.decode(5, num * 2 % num == 0 ? "" : TextResources.decode(32, ""));
        num = TextResources.nextSeed();
        // The controller's content area is set here; loadConfiguration builds into rootLayout
        // instead.
        host.viewController.contentLayout = (LinearLayout) host.findViewById(instance.getResourceId(viewName, TextResources.decode(5, num * 4 % num == 0 ? "" : ResourceStrings.decode(38, 95, ""))));
        showStatus(loadConfigName());
        LogDispatcher logDispatcher = LogDispatcher.INSTANCE;
        num = TextResources.nextSeed();
        String message = TextResources.decode(2, num * 2 % num != 0 ? TemplateStrings.decode(118, "") : "");
        logDispatcher.logEvent(LogCategory.DEBUG, message, null);
        // Runs after showStatus and hides the title, message and progress views but not
        // statusView, so the status text stays on screen.
        hideViews();
        num = TextResources.nextSeed();
        TextResources.decode(3, num * 2 % num == 0 ? "" : ConfigurationProcessor.decodeText(13, 20, ""));
        num = TextResources.nextSeed();
        TextResources.decode(4, num * 2 % num != 0 ? Strings2.decode(122, 126, "") : "");
    }

    /**
     * While logging is on, sends two tryHandle messages, the second with a decoded prefix followed
     * by status. Otherwise it sets and shows a non-empty status in statusView if that view exists.
     * An empty status leaves the view unchanged, and a null status throws NullPointerException on
     * the view path.
     */
    public final void showStatus(String status) {
        int num;
        if (this.logEnabled) {
            num = ConfigurationProcessor.getSeed();
            String tag = ConfigurationProcessor.decodeText(72, 5, 2 * num % num == 0 ? "" : CommonUtils.transformChars(81, 64, ""));
            num = ConfigurationProcessor.getSeed();
            MessageUtils.tryHandle(tag, ConfigurationProcessor.decodeText(50, 5, 3 * num % num == 0 ? "" : ConfigurationProcessor.decodeText(83, 81, "")), null);
            num = ConfigurationProcessor.getSeed();
            tag = ConfigurationProcessor.decodeText(52, 4, 5 * num % num != 0 ? AttributeLookup.decode(116, 76, "") : "");
            StringBuilder builder = new StringBuilder();
            num = ConfigurationProcessor.getSeed();
            MessageUtils.tryHandle(tag, builder.append(ConfigurationProcessor.decodeText(73, 2, 3 * num % num != 0 ? MessageUtils.decode(69, "") : "")).append(status).toString(), null);
        } else if (!status.equals("")) {
            if (this.statusView != null) {
                this.statusView.setText(status);
                this.statusView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Entry point: logs a debug event, records the first start time, then either finishes a
     * successful load or falls back to setupViews.
     */
    public final void start(boolean hideLoadingViews) {
        LogDispatcher logDispatcher = LogDispatcher.INSTANCE;
        LogCategory logCategory = LogCategory.DEBUG;
        int num = TextResources.nextSeed();
        logDispatcher.logEvent(logCategory, TextResources.decode(5, 3 * num % num == 0 ? "" : AttributeLookup.decode(43, 30, "")), null);
        if (this.startTime < 0) {
            // Only the first call records a time; later calls keep the original start.
            this.startTime = System.currentTimeMillis();
        }
        if (loadConfiguration()) {
            // logEnabled is set before hideViews and showStatus, so on this branch both of them
            // log rather than touch any view.
            this.logEnabled = true;
            if (hideLoadingViews) {
                hideViews();
            }
            showStatus(LoadingPresenter.loadConfigName());
            return;
        }
        // Reached only when loadConfiguration returns false. Since configLoaded stays set, a
        // second call to start always takes the branch above.
        setupViews();
    }
}
