/*
 * Turns configuration-driven link strings into app actions: starting a configured process,
 * showing, hiding or toggling popup dialogs and overlays, opening mail or a browser, running
 * scripts, pushing group dialogs and handling command links with arguments. The constructor
 * installs two handlers on the shared AppContext, so other code reaches handleUrl and startProcess
 * through those handlers. handleUrl is the central dispatcher. It picks a handler from the link's
 * first character or prefix. Several handlers split off a trailing command and pass it back into
 * handleUrl, so one link can chain several actions. An AgentException thrown by any handler is
 * caught in handleUrl, which resets navigation and starts a configuration reload when a callback
 * is set.
 */
package app.config.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.MailTo;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.media.c_2;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import androidx.biometric.t0_2;
import androidx.biometric.u0_2;

import app.format.Formatter;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.core.UiUtils;
import app.api.request.ApiRequests;
import app.configuration.ConfigurationReader;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationView;
import app.configuration.session.ConfigurationSession;
import app.controls.AppContext;
import app.controls.ClearFlagRunnable;
import app.controls.ClearStartedRunnable;
import app.controls.OverlayViews;
import app.controls.SetFlagRunnable;
import app.controls.UpdateRunnable;
import app.db.ReportTask;
import glassbox.exception.AgentException;
import app.logging.LogEventType;
import logging.LogLevel;
import app.markers.EmptyMarkerA;
import app.markers.EmptyMarkerB;
import app.model3.Section2;
import app.scripts.ScriptLoader;
import app.scripts.ScriptResolverImpl;
import app.template.StringTable;
import app.text.Strings2;
import app.threading.VersionChecker;
import app.config.sync.ProcessQueue;
import app.config.sync.ScriptRunner;
import app.config.sync.ServiceRegistry;
import app.config.sync.ViewConfigLoader;
import rulefilter.LogDispatcher;
import net.dorlevan.VTCommonActivity;
import net.dorlevan.contract.UpdateManager;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationProcess;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationTheme;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationVisualComponentVTPopup;

import app.components.ActionKind;
import app.config.ui2.OverlayItem;
import app.config.ui2.PopupDialogComponent;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

import java.util.HashMap;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Pattern;

/**
 * Routes links for one Activity. The view field and the callback field decide whether UI flag
 * updates and error recovery happen at all.
 */
public final class LinkRouter {

    /**
     * Shared singleton taken in the constructor. Every LinkRouter writes its own handlers into it,
     * so the most recently constructed router receives the routed links and processes.
     */
    public final AppContext appContext;
    /**
     * Used to start mail and browser intents. showPopupDialog casts it to VTCommonActivity, so it
     * must be one.
     */
    public final Activity activity;

    /**
     * Per-router navigation helper that handleUrl, handleParamAction and handleGroupAction use to
     * retitle, pop and push entries. Its static current field and static reset() are shared across
     * routers.
     */
    public final NavigationStack dialogHelper = new NavigationStack();

    /**
     * When null, the set/clear flag runnables, applyConfiguration and group actions are skipped.
     * Wherever it is used it is cast to VTCommonActivity, so a non-null value must be one.
     */
    public EmptyMarkerB view;
    /**
     * Checked only for null in handleUrl's AgentException handler. If it is null, the failure is
     * logged but no reload or navigation reset happens.
     */
    public EmptyMarkerA callback;

    public LinkRouter(Activity activity, EmptyMarkerA callback) {

        this.activity = activity;
        this.callback = callback;
        this.appContext = AppContext.getInstance();
        // Casts the untyped session to ConfigurationSession, so callers of actionRunner must pass
        // one or null.
        appContext.actionRunner = (link, session) -> handleUrl(link, (ConfigurationSession) session);
        // Passes an empty default id, which makes startProcess look the process up in the api's
        // default configuration. The reader is the session's environment, or the ScriptRunner
        // listener when no session is given.
        appContext.processRunner = (name, session) -> startProcess(name, "", (ConfigurationSession) session,
                session != null ? ((ConfigurationSession) session).environment : ScriptRunner.getInstance().listener);
    }

    /**
     * Builds the message for a missing process. It asks the network client for a localized
     * template. If there is no template, or the template equals a marker text (compared
     * case-insensitively), it concatenates a fixed prefix, code, a separator and name. Otherwise
     * it substitutes code and name into two placeholders.
     */
    public static String fillTemplate(String code, String name) {

        VersionChecker client = ServiceRegistry.getNetworkClient();

        int keySeed = ConfigurationProcessor.textKey();
        String template = client.getLocalizedMessage(
                ConfigurationProcessor.decodeText(126, 5,
                        keySeed * 5 % keySeed != 0 ? Strings2.decodeString(100, 79, "") : ""));

        // A null template keeps useDefault true, so the concatenation path runs and the template
        // is never dereferenced.
        boolean useDefault = true;
        if (template != null) {
            int defaultSeed = ViewCollections$1.a();
            useDefault = template.equalsIgnoreCase(
                    ViewCollections$1.b(1, 70,
                            defaultSeed * 5 % defaultSeed != 0 ? ViewCollections$1.b(63, 28, "") : ""));
        }

        if (useDefault) {
            StringBuilder _strb = new StringBuilder();
            int prefixSeed = ConfigurationProcessor.textKey();
            _strb.append(ConfigurationProcessor.decodeText(30, 2,
                    prefixSeed * 3 % prefixSeed != 0 ? StringTable.decodeEntry(63, "") : "")).append(code);
            int suffixSeed = ConfigurationProcessor.textKey();
            String _text = _strb.append(ConfigurationProcessor.decodeText(119, 2,
                            suffixSeed * 5 % suffixSeed == 0 ? "" : ViewCollections$1.b(17, 59, "")))
                    .append(name)
                    .append("")
                    .toString();
            return _text;
        }

        // replaceAll treats its first argument as a regex and its second as a replacement string.
        // A '$' or '\' inside code or name is therefore read as a group reference or escape, not
        // as literal text.
        int codeSeed = ConfigurationProcessor.textKey();
        String filled = template.replaceAll(ConfigurationProcessor.decodeText(47, 5,
                codeSeed * 4 % codeSeed != 0 ? Strings2.decodeString(67, 106, "") : ""), code);
        int nameSeed = ConfigurationProcessor.textKey();
        return filled.replaceAll(ConfigurationProcessor.decodeText(48, 2,
                nameSeed * 2 % nameSeed != 0 ? StringTable.decodeEntry(101, "") : ""), name);
    }

    /**
     * Returns false for null, empty or whitespace-only links. Otherwise it returns true only when
     * the link starts with one of three prefixes.
     */
    public static boolean isValidLink(String link) {

        return link != null && (!link.trim().equals(""))
                && (link.startsWith("") || link.startsWith("")
                        || link.startsWith(""));
    }

    public static void showPopup(String link, ConfigurationSession session) {

        // The popup name is everything after the one-character kind. An empty link would make
        // substring(1) throw StringIndexOutOfBoundsException.
        String _popupName = link.substring(1);

        ConfigurationProcessor processor = ConfigurationProcessor.getInstance();
        StringBuilder builder = new StringBuilder();
        int nameSeed = Strings2.stringKey();
        int linkSeed = u0_2.d(99, 2,
                nameSeed * 5 % nameSeed != 0 ? Strings2.decodeString(77, 1, "") : "",
                builder, _popupName);
        String message = builder.append(Strings2.decodeString(43, 3,
                linkSeed * 2 % linkSeed != 0 ? o_2.B(56, 97, "") : "")).append(link)
                .toString();
        processor.logMessage(message, session);

        // The registered dialog and the overlay are looked up independently. A name that matches
        // both shows both, and a name that matches neither shows nothing.
        PopupDialogComponent popupDlg = ViewRegistry.instance.find(_popupName);
        if (popupDlg != null) {
            // Data is bound before show() so the dialog opens with the session's values. If the
            // component exists but its dialog is null, nothing is shown.
            popupDlg.bindDataModel(session);
            Dialog dialog = popupDlg.dialog;
            if (dialog != null) {
                dialog.show();
            } else {
                int missingSeed = Strings2.stringKey();
                Strings2.decodeString(50, 1,
                        missingSeed * 2 % missingSeed == 0 ? "" : ViewCollections$1.b(101, 36, ""));
                int missingSeed2 = Strings2.stringKey();
                Strings2.decodeString(99, 2,
                        missingSeed2 * 2 % missingSeed2 != 0 ? o_2.B(72, 60, "") : "");
            }
        }

        // The overlay lookup runs even when a popup dialog was already shown under the same name.
        OverlayItem overlay = OverlayViews.findViewByName(_popupName);
        if (overlay != null) {
            overlay.show();
        } else {
            int overlaySeed = Strings2.stringKey();
            Strings2.decodeString(9, 3, overlaySeed * 4 % overlaySeed != 0 ? r0_2.A(125, 117, "") : "");
            int overlaySeed2 = Strings2.stringKey();
            Strings2.decodeString(106, 2,
                    overlaySeed2 * 2 % overlaySeed2 == 0 ? "" : ConfigurationProcessor.decodeText(36, 13, ""));
        }
    }

    /**
     * Acts on overlays only; registered popup dialogs are not touched here. The state field is the
     * toggle memory: 0 means hidden and any other value means shown.
     */
    public static void togglePopup(String link, ConfigurationSession session) {

        String _popupName = link.substring(1);

        ConfigurationProcessor processor = ConfigurationProcessor.getInstance();
        StringBuilder builder = new StringBuilder();
        int nameSeed = CommonUtils.charKey();
        builder.append(CommonUtils.transformChars(1, 125,
                nameSeed * 5 % nameSeed == 0 ? "" : r0_2.A(79, 65, ""))).append(_popupName);
        int linkSeed = CommonUtils.charKey();
        String message = builder.append(CommonUtils.transformChars(4, 67,
                linkSeed * 4 % linkSeed != 0 ? r0_2.A(117, 54, "") : "")).append(link).toString();
        processor.logMessage(message, session);

        OverlayItem overlay = OverlayViews.findViewByName(_popupName);
        if (overlay != null) {
            // Example: the first call sees state 0, sets it to 1 and shows the overlay. The next
            // call sees 1, sets 0 and hides it. A state of 2, for example, is treated like 1 and
            // leads to hide.
            if (overlay.state == 0) {
                overlay.state = 1;
                overlay.show();
            } else {
                overlay.state = 0;
                overlay.hide();
            }
        } else {
            int missingSeed = CommonUtils.charKey();
            CommonUtils.transformChars(3, 27,
                    missingSeed * 2 % missingSeed != 0 ? StringDecoder.decodeValue(22, "") : "");
            int missingSeed2 = CommonUtils.charKey();
            CommonUtils.transformChars(1, 39,
                    missingSeed2 * 5 % missingSeed2 != 0 ? StringTable.decodeEntry(110, "") : "");
        }
    }

    // Loads the view definition, then always fails with a sync error
    public static void handleMissingAction(ConfigurationReader reader, String actionName) throws AgentException {

        // The view is fetched before throwing. The AgentException goes back to handleUrl, whose
        // catch block logs it as a warning and runs the recovery path when a callback exists.
        ConfigurationView theView = reader.getView(actionName);

        VersionChecker client = ServiceRegistry.networkClient;
        int messageSeed = CommonUtils.charKey();
        throw new AgentException(
                CommonUtils.transformChars(5, 3,
                        messageSeed * 5 % messageSeed != 0 ? r0_2.A(41, 61, "") : ""));
    }

    /**
     * Must run on the main thread because it creates and shows a Dialog. showConfigPopup calls it
     * directly on that thread and otherwise posts a ConnectionTask. It assumes showPopup has
     * created the dialog, because the dialog is dereferenced without a null check.
     */
    public final void showPopupDialog(ConfigurationSession session,
                                      ConfigurationVisualComponentVTPopup popup) {

        // A fresh component is created for every call, so repeated calls stack separate dialogs
        // rather than reusing one.
        PopupDialogComponent popupComponent = new PopupDialogComponent(
                (VTCommonActivity) activity, false, session);
        popupComponent.showPopup(popup);
        // The resume-notification flag is set after showPopup and before the data binding and
        // content description are applied.
        popupComponent.notifyOnResume = true;
        popupComponent.bindDataModel(session);
        popupComponent.applyContentDescription();

        Dialog dialog = popupComponent.dialog;
        // Touching outside the dialog or pressing back cannot cancel it. Key events go to
        // BackKeyListener, which receives this router.
        dialog.setCancelable(false);
        dialog.setOnKeyListener(new BackKeyListener(this));
        dialog.show();
    }

    /**
     * Looks up processId and converts it with ConfigurationProcess.Transformer. If the process is
     * not found, it reports an error and returns. If it is found, it starts the process only when
     * the ProcessQueue pending flag was set.
     */
    public final void startProcess(String processId, String defaultProcessId,
            ConfigurationSession session, ConfigurationReader reader) {

        ConfigurationProcess process;
        // The processRunner handler passes an empty id, so the lookup uses the api's default
        // configuration name. handleUrl passes the link's first character instead, so its lookups
        // use the reader's own configuration name.
        if (defaultProcessId.equals("")) {
            ApiRequests api = reader.configuration.api;
            Section2 rawProcess = (Section2) api.query("process", api.findDefault().name, "process", processId);
            process = (rawProcess != null) ? ConfigurationProcess.Transformer
                    .apply(rawProcess) : null;
        } else {
            Section2 rawProcess = (Section2) reader.configuration.api.query("process", reader.configuration.name,
                    "process", processId);
            process = (rawProcess != null) ? ConfigurationProcess.Transformer
                    .apply(rawProcess) : null;
        }

        // A missing process ends here, and the process queue is not touched.
        if (process == null) {

            String template;
            // With no current activity, the configuration name in the message is a fixed text.
            // Otherwise it is the activity's viewController.currentConfigName.
            if (appContext.getActivity() == null) {
                int extraSeed = MessageUtils.messageKey();
                template = LinkRouter.fillTemplate(processId,
                        MessageUtils.decode(3,
                                extraSeed * 5 % extraSeed == 0 ? "" : ButterKnife$1.b(25, "")));
                StringBuilder builder = new StringBuilder();
                int errorSeed = MessageUtils.messageKey();
                String message = c_2.d(2,
                        errorSeed * 5 % errorSeed != 0 ? CommonUtils.transformChars(13, 15, "") : "",
                        builder, template);
                LogDispatcher.INSTANCE.reportError(new Exception(message),
                                LogLevel.ERROR);
            } else {
                VTCommonActivity conActivity = ((VTCommonActivity) appContext
                        .getActivity());
                // Casts the current activity to VTCommonActivity. Any other activity type would
                // throw ClassCastException here.
                template = LinkRouter.fillTemplate(
                        processId,
                        conActivity.viewController.currentConfigName);
                StringBuilder builder = new StringBuilder();
                int errorSeed = MessageUtils.messageKey();
                String message = c_2.d(4,
                        errorSeed * 5 % errorSeed != 0 ? r0_2.A(19, 105, "") : "",
                        builder, template);
                LogDispatcher.INSTANCE
                        .reportError(new Exception(message),
                                        LogLevel.ERROR);
            }

            // Both branches end by passing the filled template to AppContext.reportError. This
            // happens in addition to the LogDispatcher error already logged.
            AppContext.getInstance().reportError(617, template);

            return;
        }

        // Take the pending flag so that only one caller starts the process
        ProcessQueue queue = ProcessQueue.getInstance();
        // The flag is read and cleared so that a second call, made before the flag is set again,
        // skips the start. When pending is false, a process that was found is neither logged nor
        // queued.
        boolean start = false;
        if (queue.pending) {
            queue.pending = false;
            start = true;
        }
        if (start) {
            ConfigurationProcessor processor = ConfigurationProcessor.getInstance();
            int titleSeed = MessageUtils.messageKey();
            String title = MessageUtils.decode(3,
                    titleSeed * 5 % titleSeed == 0 ? "" : Strings2.decodeString(121, 27, ""));
            StringBuilder builder = new StringBuilder();
            int idSeed = MessageUtils.messageKey();
            builder.append(MessageUtils.decode(5,
                    idSeed * 4 % idSeed != 0 ? CommonUtils.transformChars(120, 49, "") : ""))
                    .append(process.getProcessId());
            int nextSeed = MessageUtils.messageKey();
            builder.append(MessageUtils.decode(3,
                    nextSeed * 2 % nextSeed == 0 ? "" : ButterKnife$1.b(60, "")))
                    .append(process.getNext());
            int errorSeed = MessageUtils.messageKey();
            builder.append(MessageUtils.decode(5,
                    errorSeed * 3 % errorSeed != 0 ? ButterKnife$1.b(60, "") : ""))
                    .append(process.getOnerrornext());
            int idRefSeed = MessageUtils.messageKey();
            String details = builder.append(MessageUtils.decode(4,
                    idRefSeed * 2 % idRefSeed == 0 ? "" : StringTable.decodeEntry(54, "")))
                    .append(processId).toString();
            // The title and details (process id, next step, on-error step and requested id) are
            // logged before the queue is changed.
            processor.logPair(title, details, session);
            ProcessQueue current = ProcessQueue.getInstance();
            current.session = session;
            current.process = process;
            // The session and process are stored on the queue before flush() runs, so the flush
            // sees the process just resolved.
            ProcessQueue.getInstance().flush();
        }
    }

    /**
     * Main dispatcher. Order: log the link, pick the reader, handle empty links, mark the view
     * busy, stop the worker, handle fixed reset/alias/report links, dispatch on the first
     * character, then clear the busy marks. Only AgentException is caught; any other exception
     * from a handler propagates to the caller.
     */
    public final void handleUrl(String link, ConfigurationSession session) {

        LogDispatcher dispatcher = LogDispatcher.INSTANCE;
        StringBuilder logBuilder = new StringBuilder();
        int urlSeed = o_2.A();
        String logText = logBuilder.append(o_2.B(3, 110,
                        urlSeed * 4 % urlSeed != 0 ? Strings2.decodeString(113, 27, "") : ""))
                .append(link).append("").toString();
        dispatcher.logEvent(LogEventType.INFO, logText, null);

        // The null check comes first because a null link can reach this point; the log line above
        // only appends it.
        if (link != null && link.startsWith("")) {
            AppContext.getInstance().post(new ListClearTask());
        }

        // The runner's listener is the default reader. A non-null session replaces it with that
        // session's environment.
        ScriptRunner runner = ScriptRunner.getInstance();
        ConfigurationReader reader = runner.listener;

        if (session != null) {
            reader = session.environment;
        }

        try {
            // A null or empty link only clears the view flag. No SetFlagRunnable was posted for
            // it, and no worker is stopped.
            if (link == null || link.equals("")) {
                if (view != null) {
                    VTCommonActivity vtView = (VTCommonActivity) view;
                    vtView.runOnUiThread(new ClearFlagRunnable(vtView));
                }
                return;
            }

            // This set-flag mark is cleared by the ClearFlagRunnable at the end of dispatch. The
            // reset, report and busy paths return before reaching that point.
            if (view != null) {
                VTCommonActivity vtView = (VTCommonActivity) view;
                vtView.runOnUiThread(new SetFlagRunnable(vtView));
            }

            int startSeed = o_2.A();
            o_2.B(3, 62, startSeed * 5 % startSeed != 0 ? ButterKnife$1.b(40, "") : "");
            int startSeed2 = o_2.A();
            o_2.B(2, 23, startSeed2 * 3 % startSeed2 == 0 ? "" : ConfigurationProcessor.decodeText(117, 90, ""));

            // The running worker is stopped before any new action, so a new link is never handled
            // alongside the worker it replaces.
            runner.stopWorker();

            // Extract link prefix
            String kind = link.substring(0, 1);

            int kindSeed = o_2.A();
            o_2.B(4, 109, kindSeed * 4 % kindSeed != 0 ? r0_2.A(110, 60, "") : "");
            int kindSeed2 = o_2.A();
            o_2.B(2, 93, kindSeed2 * 4 % kindSeed2 == 0 ? "" : MessageUtils.decode(98, ""));

            int resetSeed = o_2.A();
            // The reset, alias and report checks compare the whole link case-insensitively, not
            // just its first character.
            boolean isReset = link.equalsIgnoreCase(o_2.B(3, 7,
                    resetSeed * 2 % resetSeed != 0 ? ViewCollections$1.b(12, 52, "") : ""));

            if (isReset) {
                ConfigurationProcessor processor = ConfigurationProcessor.getInstance();
                StringBuilder builder = new StringBuilder();
                int messageSeed = o_2.A();
                String message = builder.append(o_2.B(2, 114,
                        messageSeed * 5 % messageSeed == 0 ? "" : Strings2.decodeString(34, 126, "")))
                        .append(link).toString();
                processor.logMessage(message, session);

                // The session reset receives the original link. The method then returns, so the
                // clear-flag step at the end is not reached.
                appContext.resetSession(false, true, link);
                return;
            }
            int aliasSeed = o_2.A();
            // An aliased link is replaced by another fixed link. All later checks, including the
            // report check, then see the replacement.
            if (link.equalsIgnoreCase(o_2.B(3, 12,
                    aliasSeed * 4 % aliasSeed == 0 ? "" : ConfigurationProcessor.decodeText(36, 68, "")))) {
                int replacementSeed = o_2.A();
                link = o_2.B(2, 95,
                        replacementSeed * 2 % replacementSeed == 0 ? "" : r0_2.A(50, 109, ""));
            }
            int reportSeed = o_2.A();
            if (link.equalsIgnoreCase(o_2.B(4, 14,
                    reportSeed * 3 % reportSeed == 0 ? "" : ButterKnife$1.b(119, "")))) {
                // While busy is set, further report links return immediately, so only one
                // ReportTask is started at a time by this path.
                if (appContext.busy) {
                    int busySeed = o_2.A();
                    o_2.B(5, 106, busySeed * 2 % busySeed != 0 ? ConfigurationProcessor.decodeText(23, 71, "") : "");
                    int busySeed2 = o_2.A();
                    o_2.B(2, 25, busySeed2 * 4 % busySeed2 != 0 ? StringTable.decodeEntry(89, "") : "");
                    return;
                }
                // busy is set before the task starts and is not cleared in this method.
                appContext.busy = true;
                int runSeed = o_2.A();
                o_2.B(5, 126, runSeed * 3 % runSeed != 0 ? StringDecoder.decodeValue(55, "") : "");
                int runSeed2 = o_2.A();
                o_2.B(1, 88, runSeed2 * 2 % runSeed2 == 0 ? "" : o_2.B(95, 44, ""));
                runner.session.setLevel(5);
                ConfigurationProcessor processor = ConfigurationProcessor.getInstance();
                StringBuilder builder = new StringBuilder();
                int messageSeed = o_2.A();
                String message = builder.append(o_2.B(5, 52,
                        messageSeed * 5 % messageSeed == 0 ? "" : StringDecoder.decodeValue(68, "")))
                        .append(link).toString();
                processor.logMessage(message, session);
                UiUtils uiUtils = new UiUtils();
                ServiceRegistry.getRestClient();
                // ReportTask runs as an AsyncTask-style execute with no arguments. The method
                // returns right after starting it, without clearing the view flag.
                new ReportTask(uiUtils).execute(new Void[0]);
                return;
            }

            // For this kind, the link retitles the navigation entry. The activity applies the
            // configuration only when this session is NavigationStack.current, so links from
            // background sessions only update their stack entry.
            if (kind.equals("")) {
                dialogHelper.updateEntryTitle(link, session);
                if (view != null && NavigationStack.current == session) {
                    ((VTCommonActivity) view).applyConfiguration(link, session);
                }
            } else if (!kind.equals("") && !kind.equals("")) {
                // Inside this family, the two prefixed command forms are tested first. Mail and
                // browser prefixes come next, and then single-character kinds, so a link matching
                // an earlier prefix never reaches the kind checks.
                if (link.startsWith("")) {
                    handleParamAction(link, session);
                } else if (link.startsWith("")) {
                    handleSecondaryAction(link, session);
                } else {
                    int mailSeed = o_2.A();
                    if (link.startsWith(o_2.B(3, 10,
                            mailSeed * 4 % mailSeed == 0 ? "" : StringTable.decodeEntry(81, "")))) {
                        openEmail(link, session);
                    } else {
                        int browserSeed = o_2.A();
                        if (link.startsWith(o_2.B(1, 27,
                                browserSeed * 2 % browserSeed != 0 ? ConfigurationProcessor.decodeText(38, 41, "") : ""))) {
                            openBrowser(link, session);
                        } else if (kind.equalsIgnoreCase("")) {
                            showPopup(link, session);
                        } else if (kind.equalsIgnoreCase("")) {
                            hidePopup(link, session);
                        } else if (kind.equalsIgnoreCase("")) {
                            togglePopup(link, session);
                        } else if (kind.equals("")) {
                            handleMissingAction(reader, link);
                        } else if (kind.equals("")) {
                            if (view != null) {
                               handleGroupAction(link, session);
                            }
                        } else if (kind.equals("")) {
                            // The loader is created only for this kind and receives this router
                            // and a new resolver. The repeated kind test matches the enclosing
                            // branch, so loader is never null at runScript().
                            ScriptLoader loader = "".equals(kind) ? new ScriptLoader(
                                    session, reader, link, this, new ScriptResolverImpl()) : null;
                            // Start script execution
                            loader.runScript();
                        }
                    }
                }
            } else {
                // Every kind outside the two families above is treated as a process id. The kind
                // itself is passed as the default-id argument.
                startProcess(link, kind, session, reader);
            }

            // The clear step runs for every kind except one. For one specific kind it also clears
            // the activity's started flag, but only if that flag is currently set.
            if (!kind.equals("")) {
                if (view != null) {
                    VTCommonActivity vtView = (VTCommonActivity) view;
                    vtView.runOnUiThread(new ClearFlagRunnable(vtView));
                }
                if (kind.equals("")) {
                    if ((view != null)
                            && (((VTCommonActivity) view).started)) {
                        ((VTCommonActivity) view).runOnUiThread(new ClearStartedRunnable((VTCommonActivity) view));
                    }
                }
            }
        } catch (AgentException e) {
            // Every AgentException is logged as a warning. Recovery steps run only when a callback
            // is present.
            LogDispatcher.INSTANCE.reportError(e, LogLevel.WARNING);
            if (callback != null) {
                AppContext context = AppContext.getInstance();
                int resetSeed = ButterKnife$1.a();
                ButterKnife$1.b(3, resetSeed * 2 % resetSeed != 0 ? r0_2.A(54, 29, "") : "");
                int resetSeed2 = ButterKnife$1.a();
                ButterKnife$1.b(2, resetSeed2 * 2 % resetSeed2 != 0 ? Strings2.decodeString(36, 18, "") : "");
                // A fresh ViewConfigLoader replaces the context's loader before the navigation
                // stack is reset.
                context.configLoader = new ViewConfigLoader();

                // Clear navigation stack
                NavigationStack.reset();

                UpdateManager updateManager = UpdateManager
                        .getInstance(AppContext.getInstance());
                // The update listener is registered and the UpdateRunnable posted only when an
                // activity exists. processAction(2) runs in either case.
                if (AppContext.getInstance().getActivity() != null) {
                    VTCommonActivity actvty = (VTCommonActivity) context.getActivity();
                    updateManager.addListener(actvty.viewHelper);
                    context.post(new UpdateRunnable(updateManager));
                }
                ScriptRunner.getInstance().processAction(2);
            }
        }
    }

    /**
     * The link carries a popup name and may carry a follow-up command after a separator. The popup
     * is closed through isActionAllowed with the NONE code, the overlay with the same name is
     * hidden, and then the follow-up is routed through handleUrl.
     */
    public final void hidePopup(String link, ConfigurationSession session) {

        String nextCmd;
        int nextCmdPos = link.indexOf("");
        // Example: with the separator at index 6 in a 12-character link, popupName is characters 1
        // to 5 and the follow-up is characters 7 to 11. The separator must not be the first
        // character, because substring(1, 0) would throw.
        String popupName = nextCmdPos < 0 ? link.substring(1) : link.substring(
                1, nextCmdPos);

        ConfigurationProcessor processor = ConfigurationProcessor.getInstance();
        StringBuilder builder = new StringBuilder();
        int nameSeed = ViewCollections$1.a();
        builder.append(ViewCollections$1.b(4, 45,
                nameSeed * 4 % nameSeed == 0 ? "" : CommonUtils.transformChars(115, 56, ""))).append(popupName);
        int linkSeed = ViewCollections$1.a();
        String message = builder.append(ViewCollections$1.b(5, 70,
                linkSeed * 4 % linkSeed == 0 ? "" : o_2.B(59, 82, "")))
                .append(link).toString();
        processor.logMessage(message, session);

        PopupDialogComponent popupDlg = ViewRegistry.instance.find(popupName);
        if (popupDlg != null) {
            if (popupDlg.dialog != null) {
                // The close request goes only to components that have a dialog. A registered
                // component without a dialog is left as it is.
                popupDlg.isActionAllowed(ActionKind.NONE.code);
            } else {
                int missingSeed = ViewCollections$1.a();
                ViewCollections$1.b(5, 67,
                        missingSeed * 4 % missingSeed != 0 ? Strings2.decodeString(52, 71, "") : "");
                int missingSeed2 = ViewCollections$1.a();
                ViewCollections$1.b(4, 2,
                        missingSeed2 * 5 % missingSeed2 == 0 ? "" : StringTable.decodeEntry(70, ""));
            }
        }

        // Overlays are hidden regardless of whether a popup dialog matched.
        OverlayItem overlay = OverlayViews.findViewByName(popupName);
        if (overlay != null) {
            overlay.hide();
        } else {
            int overlaySeed = ViewCollections$1.a();
            ViewCollections$1.b(2, 43,
                    overlaySeed * 4 % overlaySeed == 0 ? "" : o_2.B(33, 69, ""));
            int overlaySeed2 = ViewCollections$1.a();
            ViewCollections$1.b(2, 26,
                    overlaySeed2 * 5 % overlaySeed2 != 0 ? Strings2.decodeString(23, 102, "") : "");
        }

        // The follow-up runs after both closes, so the command it triggers sees the popup already
        // dismissed.
        if (nextCmdPos > 0) {
            nextCmd = link.substring(nextCmdPos + 1);
            handleUrl(nextCmd, session);
        }
    }

    /**
     * Link layout: kind character, command, start separator, arguments, end marker, then an
     * optional follow-up. The method does nothing unless both the separator and the end marker are
     * found after index 0.
     */
    public final void handleParamAction(String link, ConfigurationSession session) {

        int startCmdPos = link.indexOf("");

        int idxEndOfAction = link.indexOf("");

        // The start separator must also come before the end marker. Otherwise the arguments
        // substring throws StringIndexOutOfBoundsException.
        if (startCmdPos > 0 && idxEndOfAction > 0) {
            boolean handled = true;
            boolean followCommand = false;
            boolean followOnFailure = false;
            String nextCmd = "";

            // Example: with the separator at 5 and the end marker at 12, command is characters 1
            // to 4 and args is characters 6 to 11.
            String command = link.substring(1, startCmdPos);
            String args = link.substring(startCmdPos + 1, idxEndOfAction);

            int commandSeed = ViewCollections$1.a();
            ViewCollections$1.b(2, 96,
                    commandSeed * 5 % commandSeed != 0 ? StringTable.decodeEntry(15, "") : "");
            int argsSeed = ViewCollections$1.a();
            ViewCollections$1.b(5, 69, argsSeed * 3 % argsSeed != 0 ? CommonUtils.transformChars(27, 18, "") : "");
            int linkSeed = ViewCollections$1.a();
            ViewCollections$1.b(5, 115,
                    linkSeed * 5 % linkSeed == 0 ? "" : o_2.B(65, 112, ""));

            // Both follow-up separators are searched from the end marker, and the earlier one
            // wins. The first kind always runs the follow-up; the second runs it only when the
            // command was not handled.
            int nextCmdPos = link.indexOf("", idxEndOfAction);
            int nextCmdPos2 = link.indexOf("", idxEndOfAction);

            // Example: if the first separator is at 20 and the second at 15, 20 < 15 fails, so the
            // second one is used and followOnFailure becomes true.
            if (nextCmdPos > 0
                    && (nextCmdPos2 < 0 || nextCmdPos < nextCmdPos2)) {
                followCommand = true;
                nextCmd = link.substring(nextCmdPos + 1);
            } else if (nextCmdPos2 > 0) {
                followCommand = true;
                followOnFailure = true;
                nextCmd = link.substring(nextCmdPos2 + 1);
            }

            int traceSeed = ViewCollections$1.a();
            ViewCollections$1.b(2, 40,
                    traceSeed * 3 % traceSeed != 0 ? ViewCollections$1.b(118, 38, "") : "");
            int traceSeed2 = ViewCollections$1.a();
            ViewCollections$1.b(4, 100, traceSeed2 * 3 % traceSeed2 != 0 ? StringTable.decodeEntry(22, "") : "");
            int traceSeed3 = ViewCollections$1.a();
            ViewCollections$1.b(5, 83,
                    traceSeed3 * 2 % traceSeed3 == 0 ? "" : ButterKnife$1.b(25, ""));
            int traceSeed4 = ViewCollections$1.a();
            ViewCollections$1.b(3, 68,
                    traceSeed4 * 3 % traceSeed4 != 0 ? o_2.B(14, 28, "") : "");

            ConfigurationProcessor processor = ConfigurationProcessor.getInstance();
            int titleSeed = ViewCollections$1.a();
            String title = ViewCollections$1.b(3, 124,
                    titleSeed * 2 % titleSeed == 0 ? "" : o_2.B(54, 30, ""));
            StringBuilder builder = new StringBuilder();
            int argsLogSeed = ViewCollections$1.a();
            builder.append(ViewCollections$1.b(1, 55,
                    argsLogSeed * 3 % argsLogSeed == 0 ? "" : ButterKnife$1.b(121, ""))).append(args);
            int commandLogSeed = ViewCollections$1.a();
            builder.append(ViewCollections$1.b(2, 117,
                    commandLogSeed * 3 % commandLogSeed != 0 ? ViewCollections$1.b(109, 1, "") : ""))
                    .append(command);
            int linkLogSeed = ViewCollections$1.a();
            String details = builder.append(ViewCollections$1.b(4, 61,
                    linkLogSeed * 5 % linkLogSeed == 0 ? "" : Strings2.decodeString(111, 3, "")))
                    .append(link).toString();
            processor.logPair(title, details, session);

            int deepLinkSeed = ViewCollections$1.a();
            // This labelled block lets the config-popup case skip the generic
            // MessageUtils.tryHandle call at the end of the chain.
            commands: {
                if (command.equalsIgnoreCase(ViewCollections$1.b(3, 94,
                        deepLinkSeed * 2 % deepLinkSeed == 0 ? "" : o_2.B(14, 34, "")))) {

                    // The deep-link result decides whether a failure-only follow-up runs.
                    handled = MessageUtils.handleDeepLink(activity, args);

                } else {
                    int anchorSeed = ViewCollections$1.a();
                    if (command.equalsIgnoreCase(ViewCollections$1.b(5, 120,
                            anchorSeed * 4 % anchorSeed != 0 ? Strings2.decodeString(3, 12, "") : ""))) {
                        MessageUtils.parseKeyValueMap(args);
                        String anchor = args.split("")[0];

                        // This command always counts as not handled, so a failure-only follow-up
                        // runs after it.
                        handled = false;
                    } else {
                        int scriptSeed = ViewCollections$1.a();
                        if (!command.equalsIgnoreCase(ViewCollections$1.b(1, 91,
                                scriptSeed * 3 % scriptSeed != 0 ? ConfigurationProcessor.decodeText(3, 71, "") : ""))) {
                            // Commands other than the script command go to AppContext.dispatch
                            // first. When dispatch accepts the command, handled stays true and
                            // none of the checks below run.
                            if (!appContext.dispatch(command, args)) {
                                int popupSeed = ViewCollections$1.a();
                                if (command.equalsIgnoreCase(ViewCollections$1.b(4, 37,
                                        popupSeed * 4 % popupSeed != 0 ? StringDecoder.decodeValue(73, "") : ""))) {
                                    int prefixSeed = ViewCollections$1.a();
                                    if (args.startsWith(ViewCollections$1.b(4, 68,
                                            prefixSeed * 2 % prefixSeed != 0 ? ViewCollections$1.b(30, 80, "") : ""))) {
                                        String[] tokens = args
                                                .split("");
                                        // Only a split into exactly two tokens yields a view name.
                                        // Any other count passes an empty name, and
                                        // showConfigPopup then returns false.
                                        String configView = tokens.length == 2 ? tokens[1]
                                                : "";
                                        handled = showConfigPopup(configView, session);
                                        break commands;
                                    }
                                }
                                int backSeed = ViewCollections$1.a();
                                // This branch undoes the push made in showConfigPopup. The front
                                // pending key moves back into lastValue, and nothing changes if
                                // the vector is empty. Execution then continues to tryHandle.
                                if (command.equalsIgnoreCase(ViewCollections$1.b(5, 17,
                                        backSeed * 4 % backSeed != 0 ? ViewCollections$1.b(86, 11, "") : "")) && args
                                        .startsWith(ActionKind.NONE.code)) {
                                    VTCommonActivity activity = (VTCommonActivity) AppContext
                                            .getInstance().getActivity();

                                    Vector<String> coll = activity.pendingKeys;
                                    if (coll.size() > 0) {
                                        String prevScript = coll.get(0);
                                        activity.lastValue = prevScript;
                                        coll.removeElementAt(0);
                                    }
                                }

                                // Handle other commands if required
                                handled = MessageUtils.tryHandle(command, args, session);
                            }

                        } else {
                            // The script command records args as the session's script name and
                            // pops navigation for NONE or CLOSE. CLOSE also clears the script
                            // name. With a null session it does nothing, and in every case it
                            // counts as not handled.
                            if (session != null) {
                                session.scriptName = args;
                                ActionKind action = ActionKind.Parser.parse(args);
                                if (action == ActionKind.NONE) {
                                    dialogHelper.popTo(session, view);
                                }
                                // args is parsed a second time here. If neither NONE nor CLOSE
                                // matches, only the script name is stored.
                                if (ActionKind.Parser.parse(args) == ActionKind.CLOSE) {
                                    session.scriptName = null;
                                    dialogHelper.popTo(session, view);
                                }
                            }
                            handled = false;
                        }
                    }
                }
            }

            // A command after the alternate separator only follows an action that was not handled
            if (followCommand && (!followOnFailure || !handled)) {
                int followSeed = ViewCollections$1.a();
                ViewCollections$1.b(3, 53,
                        followSeed * 2 % followSeed != 0 ? ConfigurationProcessor.decodeText(58, 22, "") : "");
                int followSeed2 = ViewCollections$1.a();
                ViewCollections$1.b(2, 57,
                        followSeed2 * 4 % followSeed2 == 0 ? "" : r0_2.A(7, 42, ""));
                // The follow-up is routed recursively, so each link in a chain adds one level of
                // handleUrl and handler frames to the stack.
                handleUrl(nextCmd, session);
            }
        }
    }

    /**
     * Splits the link into a root action and a sub action between the kind character, a separator
     * and an end marker. Both are passed to MessageUtils.dispatchAll, and then any follow-up
     * command is routed. Nothing happens unless both markers lie after index 0.
     */
    public final void handleSecondaryAction(String link,
            ConfigurationSession session) {

        int idxEndOfCmd = link.indexOf("");

        int idxEndOfAction = link.indexOf("");

        String rootAction;
        String subAction;
        String nextCommand = "";

        // The separator must come before the end marker, or the subAction substring throws.
        if (idxEndOfCmd > 0 && idxEndOfAction > 0) {
            boolean hasNextCommand = true;
            rootAction = link.substring(1, idxEndOfCmd);
            subAction = link.substring(idxEndOfCmd + 1, idxEndOfAction);

            int rootSeed = StringDecoder.valueKey();
            StringDecoder.decodeValue(4,
                    rootSeed * 2 % rootSeed == 0 ? "" : MessageUtils.decode(70, ""));
            int subSeed = StringDecoder.valueKey();
            StringDecoder.decodeValue(5, subSeed * 5 % subSeed == 0 ? "" : r0_2.A(82, 80, ""));
            int linkSeed = StringDecoder.valueKey();
            StringDecoder.decodeValue(3,
                    linkSeed * 2 % linkSeed == 0 ? "" : o_2.B(98, 104, ""));

            // The follow-up separator is searched only from the end marker on. A separator that
            // appears inside the action part does not start a follow-up.
            int idxNextCmd = link.indexOf("", idxEndOfAction);

            if (idxNextCmd > 0) {
                nextCommand = link.substring(idxNextCmd + 1);
            } else {
                hasNextCommand = false;
            }

            int traceSeed = StringDecoder.valueKey();
            StringDecoder.decodeValue(5,
                    traceSeed * 3 % traceSeed == 0 ? "" : r0_2.A(44, 81, ""));
            int traceSeed2 = StringDecoder.valueKey();
            StringDecoder.decodeValue(3, traceSeed2 * 3 % traceSeed2 != 0 ? MessageUtils.decode(61, "") : "");
            int traceSeed3 = StringDecoder.valueKey();
            StringDecoder.decodeValue(2, traceSeed3 * 4 % traceSeed3 == 0 ? "" : ButterKnife$1.b(104, ""));

            ConfigurationProcessor processor = ConfigurationProcessor.getInstance();
            int titleSeed = StringDecoder.valueKey();
            String title = StringDecoder.decodeValue(3,
                    titleSeed * 2 % titleSeed == 0 ? "" : StringDecoder.decodeValue(35, ""));
            StringBuilder builder = new StringBuilder();
            int rootLogSeed = StringDecoder.valueKey();
            int subLogSeed = Formatter.format(2,
                    rootLogSeed * 4 % rootLogSeed != 0 ? CommonUtils.transformChars(42, 94, "") : "",
                    builder, rootAction);
            int linkLogSeed = Formatter.format(5,
                    subLogSeed * 5 % subLogSeed == 0 ? "" : StringDecoder.decodeValue(87, ""),
                    builder, subAction);
            String details = builder.append(StringDecoder.decodeValue(3,
                    linkLogSeed * 5 % linkLogSeed != 0 ? StringTable.decodeEntry(116, "") : ""))
                    .append(link).toString();
            processor.logPair(title, details, session);

            // The follow-up runs whenever it exists. Unlike handleParamAction, it does not depend
            // on whether the dispatch succeeded.
            MessageUtils.dispatchAll(rootAction, subAction, session);

            if (hasNextCommand) {
                int followSeed = StringDecoder.valueKey();
                StringDecoder.decodeValue(3,
                        followSeed * 3 % followSeed == 0 ? "" : ViewCollections$1.b(10, 36, ""));
                int followSeed2 = StringDecoder.valueKey();
                StringDecoder.decodeValue(3,
                        followSeed2 * 2 % followSeed2 != 0 ? ConfigurationProcessor.decodeText(32, 73, "") : "");
                handleUrl(nextCommand, session);
            }
        }
    }

    /**
     * Builds a send intent from a mail link. Two text replacements turn the link into a string for
     * MailTo.parse. The recipient, subject and optional body become extras, and a chooser is
     * started. No exception is caught here; a parse failure or a missing mail app goes up to
     * handleUrl, which catches only AgentException.
     */
    public final void openEmail(String link, ConfigurationSession session) {

        ConfigurationProcessor processor = ConfigurationProcessor.getInstance();
        StringBuilder builder = new StringBuilder();
        int logSeed = ConfigurationProcessor.textKey();
        String message = builder.append(ConfigurationProcessor.decodeText(92, 5,
                logSeed * 5 % logSeed != 0 ? ConfigurationProcessor.decodeText(59, 112, "") : ""))
                .append(link).toString();
        processor.logMessage(message, session);

        int actionSeed = ConfigurationProcessor.textKey();
        Intent mailClient = new Intent(ConfigurationProcessor.decodeText(19, 3,
                actionSeed * 2 % actionSeed != 0 ? r0_2.A(27, 64, "") : ""));

        int prefixSeed = ConfigurationProcessor.textKey();
        String prefix = ConfigurationProcessor.decodeText(24, 4,
                prefixSeed * 2 % prefixSeed == 0 ? "" : StringTable.decodeEntry(33, ""));
        int replacementSeed = ConfigurationProcessor.textKey();
        // The first replacement swaps the link's own prefix for a different text. The second
        // replacement is applied to that result, so the order of the two steps matters.
        String mailtoEmail = link.replace(prefix,
                ConfigurationProcessor.decodeText(123, 2,
                        replacementSeed * 4 % replacementSeed == 0 ? "" : StringTable.decodeEntry(51, "")));
        int targetSeed = ConfigurationProcessor.textKey();
        String target = ConfigurationProcessor.decodeText(75, 1,
                targetSeed * 2 % targetSeed != 0 ? o_2.B(97, 50, "") : "");
        int substituteSeed = ConfigurationProcessor.textKey();
        // MailTo.parse throws android.net.ParseException, an unchecked exception, when the
        // rewritten string is not a mailto URL.
        MailTo parsedEmail = MailTo.parse(mailtoEmail.replace(target,
                ConfigurationProcessor.decodeText(70, 5,
                        substituteSeed * 5 % substituteSeed == 0 ? "" : ButterKnife$1.b(117, ""))));

        int typeSeed = ConfigurationProcessor.textKey();
        mailClient.setType(ConfigurationProcessor.decodeText(59, 5,
                typeSeed * 3 % typeSeed == 0 ? "" : ViewCollections$1.b(81, 91, "")));
        int toSeed = ConfigurationProcessor.textKey();
        // The recipient extra is a one-element array. If the link had no recipient, getTo()
        // returns null and the array holds that null.
        mailClient
                .putExtra(
                        ConfigurationProcessor.decodeText(24, 3,
                                toSeed * 5 % toSeed == 0 ? "" : StringTable.decodeEntry(96, "")),
                        new String[] { parsedEmail.getTo() });

        int subjectSeed = ConfigurationProcessor.textKey();
        mailClient.putExtra(
                ConfigurationProcessor.decodeText(107, 3,
                        subjectSeed * 5 % subjectSeed == 0 ? "" : ViewCollections$1.b(77, 33, "")),
                parsedEmail.getSubject());

        // A body extra is added only when the parsed link has a body. Two substrings are removed
        // from it first.
        if (parsedEmail.getBody() != null) {
            int bodyKeySeed = ConfigurationProcessor.textKey();
            String bodyKey = ConfigurationProcessor.decodeText(65, 1,
                    bodyKeySeed * 5 % bodyKeySeed == 0 ? "" : Strings2.decodeString(14, 53, ""));
            String body = parsedEmail.getBody();

            int bodySeed = ConfigurationProcessor.textKey();
            body = body.replace(ConfigurationProcessor.decodeText(24, 3,
                    bodySeed * 3 % bodySeed != 0 ? o_2.B(93, 14, "") : ""), "");
            int bodySeed2 = ConfigurationProcessor.textKey();
            mailClient.putExtra(bodyKey,
                    body.replace(ConfigurationProcessor.decodeText(24, 1,
                            bodySeed2 * 5 % bodySeed2 != 0 ? o_2.B(17, 117, "") : ""), ""));
        }

        int buttonSeed = ConfigurationProcessor.textKey();
        String buttonText = ConfigurationProcessor.decodeText(115, 2,
                buttonSeed * 5 % buttonSeed != 0 ? CommonUtils.transformChars(84, 31, "") : "");
        // The chooser lets the user pick the mail app. startActivity throws
        // ActivityNotFoundException when no app can handle the intent.
        activity.startActivity(Intent.createChooser(
                mailClient, buttonText));
    }

    /**
     * Takes the URL from the part after the separator, cleans it with AppContext.cleanUrl, logs it
     * and opens it with a view intent. A missing activity and any other failure are each logged as
     * warnings instead of propagating.
     */
    public final void openBrowser(String link, ConfigurationSession session) {

        int splitSeed = Strings2.stringKey();
        // String.split treats the separator as a regex. If the link does not contain it, openParts
        // has one element and openParts[1] throws ArrayIndexOutOfBoundsException before the try
        // block.
        String[] openParts = link.split(Strings2.decodeString(69, 4,
                splitSeed * 3 % splitSeed == 0 ? "" : ConfigurationProcessor.decodeText(13, 51, "")));
        String openUrl = AppContext.cleanUrl(openParts[1]);

        ConfigurationProcessor processor = ConfigurationProcessor.getInstance();
        StringBuilder builder = new StringBuilder();
        int urlSeed = Strings2.stringKey();
        int linkSeed = u0_2.d(53, 5, urlSeed * 5 % urlSeed == 0 ? "" : r0_2.A(88, 101, ""),
                builder, openUrl);
        String message = builder.append(Strings2.decodeString(2, 4,
                linkSeed * 4 % linkSeed == 0 ? "" : r0_2.A(65, 69, "")))
                .append(link).toString();
        processor.logMessage(message, session);

        int actionSeed = Strings2.stringKey();
        Intent intent = new Intent(Strings2.decodeString(118, 1,
                actionSeed * 5 % actionSeed == 0 ? "" : StringDecoder.decodeValue(51, "")),
                                Uri.parse(openUrl));

        // ActivityNotFoundException is caught first, so a device without a matching app only logs
        // a warning.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException afe) {
            // Report a warning
            LogDispatcher.INSTANCE.reportError(afe, LogLevel.WARNING);

            int missingSeed = Strings2.stringKey();
            Strings2.decodeString(49, 5, missingSeed * 4 % missingSeed != 0 ? CommonUtils.transformChars(54, 55, "") : "");
            int missingSeed2 = Strings2.stringKey();
            Strings2.decodeString(48, 4, missingSeed2 * 3 % missingSeed2 == 0 ? "" : MessageUtils.decode(102, ""));
            int missingSeed3 = Strings2.stringKey();
            Strings2.decodeString(99, 2, missingSeed3 * 4 % missingSeed3 != 0 ? StringTable.decodeEntry(58, "") : "");
        } catch (Exception e) {
            // Any other exception from startActivity is also logged as a warning and does not
            // reach handleUrl.
            LogDispatcher.INSTANCE.reportError(e, LogLevel.WARNING);

            int failureSeed = Strings2.stringKey();
            Strings2.decodeString(64, 2,
                    failureSeed * 2 % failureSeed != 0 ? ViewCollections$1.b(16, 2, "") : "");
            int failureSeed2 = Strings2.stringKey();
            Strings2.decodeString(89, 2, failureSeed2 * 2 % failureSeed2 == 0 ? "" : Strings2.decodeString(24, 72, ""));

            e.getMessage();
        }
    }

    /**
     * Extracts a root action and a dialog URL and pushes them onto the navigation stack, together
     * with the full link. The root action sits between the kind character and the first command
     * marker. The dialog URL runs from there up to the navigation marker, or up to the last
     * dialog-name marker when there is no navigation marker.
     */
    public final void handleGroupAction(String link, ConfigurationSession session) {

        int idxEndOfCmd = link.indexOf("");
        int idxEndOfDialogName = link.lastIndexOf("");
        int idxEndOfNavigation = link.indexOf("");
        // Without a navigation marker, the dialog URL extends to the last occurrence of the
        // dialog-name marker.
        if (idxEndOfNavigation == -1) {
            idxEndOfNavigation = idxEndOfDialogName;
        }

        String rootAction;
        String dialogUrl;

        // Both the command marker and the last dialog-name marker must lie after index 0. The URL
        // end must not come before the command marker, or substring throws.
        if (idxEndOfCmd > 0 && idxEndOfDialogName > 0) {
            rootAction = link.substring(1, idxEndOfCmd);
            dialogUrl = link.substring(idxEndOfCmd + 1, idxEndOfNavigation);

            // Example: with the command marker at 4 and the navigation marker at 10, rootAction is
            // characters 1 to 3 and dialogUrl is characters 5 to 9. An end of 5 gives an empty
            // URL, and nothing is pushed.
            if (dialogUrl.length() > 0) {
                dialogHelper.pushExisting(view, session, rootAction,
                        dialogUrl, link);
            }
        }
    }

    /**
     * Shows a popup built from the configuration named by name, which has the form group,
     * category, view. Returns true once the popup has been shown or its display wait has ended.
     * Returns false when the name is null or empty, does not have three parts, or matches no
     * components.
     */
    public final boolean showConfigPopup(String name, ConfigurationSession session) {

        ViewRegistry registry = ViewRegistry.instance;
        int nameSeed = r0_2.z();
        PopupDialogComponent registered = registry.find(r0_2.A(108, 4,
                nameSeed * 2 % nameSeed != 0 ? r0_2.A(126, 100, "") : ""));
        if (registered != null) {
            // A registered popup that is currently showing is closed through isActionAllowed with
            // the NONE code before the new one is prepared.
            if (registered.dialog != null && registered.dialog.isShowing()) {
                registered.isActionAllowed(ActionKind.NONE.code);
            }
        }

        VTCommonActivity vtcontroller = ((VTCommonActivity) AppContext
                .getInstance().getActivity());

        // lastValue is pushed to the front of pendingKeys, and lastValue is set to a fixed text.
        // This happens even when the method later returns false. The back command in
        // handleParamAction pops this entry again.
        vtcontroller.pendingKeys.insertElementAt(vtcontroller.lastValue, 0);
        int valueSeed = StringTable.entryKey();
        vtcontroller.lastValue = StringTable.decodeEntry(4,
                valueSeed * 4 % valueSeed != 0 ? o_2.B(70, 59, "") : "");

        // A null or empty name skips the lookup and returns false, but the pending-key change
        // above stays in place.
        if (name != null && (!name.isEmpty())) {
            String[] tokens = name.split(Pattern.quote(""));
            // Pattern.quote makes split match the separator literally. A name with too few or too
            // many separators gives a token count other than 3 and is rejected.
            if (tokens.length == 3) {

                String group = tokens[0];
                String category = tokens[1];
                String view = tokens[2];

                ConfigurationReader reader = appContext.getConfiguration();
                // Components are matched against the reader's current version and all three name
                // parts. An empty result leaves the static field untouched and returns false.
                List matches = reader.findVisualComponents(reader.getVersion(),
                        group, category, view);
                if (matches.size() != 0) {

                    // The static field is saved and replaced with the reader's theme while the
                    // popup is built and shown. It is restored at the end of this block.
                    ConfigurationTheme oldTheme = t0_2.f;
                    t0_2.f = ConfigurationSession.loadTheme(reader);

                    // The three key/value pairs form the parameter map passed to buildComponent
                    // together with the matches.
                    HashMap<String, String> params = new HashMap<String, String>();
                    int firstKeySeed = r0_2.z();
                    String firstKey = r0_2.A(18, 4,
                            firstKeySeed * 3 % firstKeySeed != 0 ? ViewCollections$1.b(118, 126, "") : "");
                    int firstValueSeed = r0_2.z();
                    params.put(firstKey,
                            r0_2.A(22, 3,
                                    firstValueSeed * 2 % firstValueSeed == 0 ? "" : ViewCollections$1.b(69, 121, "")));
                    int secondKeySeed = r0_2.z();
                    String secondKey = r0_2.A(124, 4,
                            secondKeySeed * 5 % secondKeySeed != 0 ? MessageUtils.decode(95, "") : "");
                    int secondValueSeed = r0_2.z();
                    params.put(secondKey,
                            r0_2.A(38, 2,
                                    secondValueSeed * 5 % secondValueSeed == 0 ? "" : ViewCollections$1.b(93, 4, "")));
                    int thirdKeySeed = r0_2.z();
                    String thirdKey = r0_2.A(46, 2,
                            thirdKeySeed * 2 % thirdKeySeed != 0 ? StringTable.decodeEntry(57, "") : "");
                    int thirdValueSeed = r0_2.z();
                    params.put(thirdKey,
                            r0_2.A(94, 2,
                                    thirdValueSeed * 2 % thirdValueSeed == 0 ? "" : o_2.B(108, 62, "")));

                    ConfigurationVisualComponentVTPopup popup = ConfigurationVisualComponentVTPopup
                            .buildComponent(matches, params);

                    // Dialogs must be created on the main thread, so a caller already on it shows
                    // the popup directly. Any other thread hands the work to the UI thread.
                    if (Boolean.valueOf(Thread.currentThread() == Looper
                            .getMainLooper().getThread())) {
                        showPopupDialog(session, popup);
                    } else {

                        // Shared with ConnectionTask, which is expected to set the flag once the
                        // dialog has been handled.
                        final AtomicBoolean handled = new AtomicBoolean(
                                false);

                        // Post the dialog to the UI thread and wait until the flag is set
                        AppContext.getInstance().post(new ConnectionTask(this,
                                session, popup, handled));

                        // The background caller polls once per second, so it may resume up to
                        // about 1000 ms after the flag is set. An interrupt ends the wait early,
                        // and the method still returns true.
                        while (!handled.get()) {
                            try {
                                Thread.sleep(1000);
                            } catch (InterruptedException e) {
                                break;
                            }
                        }
                    }

                    // The saved value is restored after either path. In the posted path this
                    // happens only after the wait loop ends.
                    t0_2.f = oldTheme;
                    return true;
                }
            }
        }
        // Reached when the name is missing, malformed or matches no components.
        return false;
    }
}
