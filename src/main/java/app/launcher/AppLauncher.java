/*
 * Reads a numeric mode from the ScriptRunner entry store and, depending on it, reports a fixed
 * result, checks whether a package has a launch intent, or starts that package's launcher
 * activity. Each handled mode writes its outcome back through ScriptRunner.sendMessage and hands
 * the same payload to the ShareCallback through postResult, which queues delivery on the
 * AppContext returned by ServiceRegistry.getSettings. The static initializer must succeed before
 * launch can run, since it fixes launchService from ServiceRegistry.logSink.
 */
package app.launcher;

import android.content.Intent;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import butterknife.ViewCollections$1;

import app.config.sync.ScriptRunner;
import config.ConfigurationException;
import app.config.sync.ServiceRegistry;
import app.controls.AppContext;
import app.core.CommonUtils;
import share.ShareCallback;
import strings.Strings2;
import text.StringCipher;
import text.StringTable;

import net.dorlevan.VTCommonActivity;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

@SuppressWarnings("SpellCheckingInspection")
public final class AppLauncher {
    /**
     * Set once in the static block and never null afterwards, because a null registration aborts
     * initialization.
     */
    public static final LaunchService launchService;

    // Class loading fails when no launch service has been registered.
    static {
        LaunchService registered = ServiceRegistry.logSink;
        if (registered == null) {
            int seed;
            throw new ConfigurationException(MessageUtils.decode(3,
                    (seed = MessageUtils.seed()) * 2 % seed != 0
                    ? ViewCollections$1.b(118, 29, "")
                    : ""));
        }
        launchService = registered;
    }

    /**
     * Delivery is deferred: the lambda captures callback and payload and runs whenever the
     * AppContext executes posted work, so the caller returns before the callback sees the payload.
     * getSettings must return an AppContext or the cast throws ClassCastException.
     */
    public static void postResult(ShareCallback callback, String payload) {
        var logger = ServiceRegistry.getSettings();
        ((AppContext) logger).post(() -> callback.deliver(payload));
    }

    /**
     * The flow is: send a start message, read the mode entry, branch on it, then send the branch's
     * result and post it to the callback. The keys and payloads come from CommonUtils.decode or
     * r0_2.C with seed-dependent arguments.
     */
    public static void launch(ShareCallback callback) {
        int seed = CommonUtils.seed();
        int check = seed * 2 % seed;
        String errorFallback = "";
        CommonUtils.decode(4, check == 0 ? "" : r0_2.A(24, 72, ""));
        seed = CommonUtils.seed();
        CommonUtils.decode(1, seed * 5 % seed == 0 ? "" : StringDecoder.decode(13, ""));
        // Shared message and entry store for this call; every read and write below goes through
        // it.
        final var taskApi = ScriptRunner.getInstance();
        LaunchService service = AppLauncher.launchService;
        String defaultText = "";
        if (service == null) {
            seed = CommonUtils.seed();
            CommonUtils.decode(3, seed * 2 % seed != 0 ? StringTable.decode(23, 121, "") : defaultText);
            seed = CommonUtils.seed();
            CommonUtils.decode(2,
                    seed * 4 % seed != 0 ? MessageUtils.decode(18, "")
                    : "");
            seed = CommonUtils.seed();
            taskApi.sendMessage(CommonUtils.decode(3, seed * 3 % seed != 0 ? MessageUtils.decode(122, "") : ""),
                    r0_2.C(3, ""), false, false);
            return;
        }

        try {
            seed = CommonUtils.seed();
            // The start message goes out before the mode is read, so it is sent even when parsing
            // then fails.
            taskApi.sendMessage(CommonUtils.decode(5, seed * 3 % seed != 0 ? o_2.B(56, 27, "") : ""), "", false,
                    false);
            seed = CommonUtils.seed();
            // A missing entry or non-numeric text throws a RuntimeException here, which the first
            // catch rethrows. Mode 1 reports 0, mode 2 checks installation, mode 3 launches, and
            // any other value returns after only the start message.
            int mode = Integer.parseInt(taskApi.findEntry(CommonUtils.decode(4,
                    seed * 2 % seed != 0 ? CommonUtils.decode(19, "") : ""), null).text);
            String emptyKey = "";
            String payload;
            String resultKey;
            if (mode != 1) {
                String modeText = "";
                if (mode != 2) {
                    if (mode == 3) {
                        seed = CommonUtils.seed();
                        CommonUtils.decode(2,
                                seed * 2 % seed != 0 ? StringDecoder.decode(108, "") : modeText);
                        seed = CommonUtils.seed();
                        CommonUtils.decode(5,
                                seed * 3 % seed == 0 ? ""
                                : StringTable.decode(46, 67, ""));
                        seed = CommonUtils.seed();
                        String packageName = taskApi.findEntry(CommonUtils.decode(2,
                                seed * 3 % seed != 0 ? r0_2.A(63, 37, "") : ""), null).text;
                        String launchPayload;
                        String launchKey;
                        // An empty package name skips the package manager entirely and reports a
                        // payload built from an empty string.
                        if (!packageName.isEmpty()) {
                            Intent intent = ((VTCommonActivity) AppContext.getInstance().getActivity()).getPackageManager()
                                    .getLaunchIntentForPackage(packageName);
                            // 0 when the app was started, 1 when it is not installed
                            int status;
                            // getLaunchIntentForPackage gives null when the package is absent or
                            // has no launcher activity, which yields status 1.
                            if (intent != null) {
                                // Places the launched app in a task of its own instead of on this
                                // activity's stack.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                ((VTCommonActivity) AppContext.getInstance().getActivity()).startActivity(intent);
                                status = 0;
                            } else {
                                status = 1;
                            }
                            launchPayload = r0_2.C(3, String.valueOf(status));
                            seed = CommonUtils.seed();
                            launchKey = seed * 5 % seed != 0 ? CommonUtils.decode(56, "") : emptyKey;
                        } else {
                            launchPayload = r0_2.C(3, "");
                            seed = CommonUtils.seed();
                            launchKey = seed * 2 % seed != 0 ? r0_2.A(64, 6, "") : emptyKey;
                        }
                        // Mode 3 sends and posts its own result, then returns, so it never reaches
                        // the shared send at the end of the try.
                        taskApi.sendMessage(CommonUtils.decode(5, launchKey), launchPayload, false, false);
                        postResult(callback, launchPayload);
                    }
                    // Reached after mode 3 has reported, and for any mode other than 1, 2 or 3,
                    // with nothing further sent or posted.
                    return;
                }
                seed = CommonUtils.seed();
                CommonUtils.decode(2,
                        seed * 2 % seed == 0 ? ""
                        : ViewCollections$1.b(26, 81,
                        ""));
                seed = CommonUtils.seed();
                CommonUtils.decode(4, seed * 3 % seed == 0 ? "" : r0_2.A(88, 53, ""));
                seed = CommonUtils.seed();
                String packageName = taskApi.findEntry(CommonUtils.decode(5,
                        seed * 5 % seed != 0 ? r0_2.A(96, 81, "") : ""), null).text;
                // For mode 2 the installed check sends its 0 or 1 as a separate message; the
                // payload posted to the callback afterwards is built from an empty string in both
                // cases.
                if (!packageName.isEmpty()) {
                    seed = CommonUtils.seed();
                    // Reports 0 when the app is installed, 1 otherwise
                    taskApi.sendMessage(CommonUtils.decode(2, seed * 2 % seed == 0 ? "" : StringCipher.decode(102, 9, "")),
                            new StringBuilder()
                            .append(((VTCommonActivity) AppContext.getInstance().getActivity()).getPackageManager()
                            .getLaunchIntentForPackage(packageName) != null ? 0 : 1).toString(), false, false);
                    payload = r0_2.C(3, "");
                    seed = CommonUtils.seed();
                    resultKey = CommonUtils.decode(2, seed * 3 % seed == 0 ? "" : StringCipher.decode(11, 63, ""));
                } else {
                    payload = r0_2.C(3, "");
                    seed = CommonUtils.seed();
                    resultKey = CommonUtils.decode(6,
                            seed * 2 % seed == 0 ? ""
                            : r0_2.A(102, 68, ""));
                }
            } else {
                seed = CommonUtils.seed();
                CommonUtils.decode(3, seed * 2 % seed != 0 ? StringTable.decode(33, 99, "") : defaultText);
                seed = CommonUtils.seed();
                CommonUtils.decode(2,
                        seed * 3 % seed == 0 ? ""
                        : r0_2.A(69, 5, ""));
                // Mode 1 needs no package and always reports status 0.
                payload = r0_2.C(3, String.valueOf(0));
                seed = CommonUtils.seed();
                resultKey = CommonUtils.decode(5, seed * 4 % seed != 0 ? Strings2.decode(10, 9, "") : emptyKey);
            }

            // Shared tail for modes 1 and 2.
            taskApi.sendMessage(resultKey, payload, false, false);
            postResult(callback, payload);
        } catch (RuntimeException e) {
            // Unchecked failures propagate to the caller after these calls, and the callback is
            // not called.
            seed = CommonUtils.seed();
            CommonUtils.decode(4, seed * 4 % seed != 0 ? CommonUtils.decode(45, "") : errorFallback);
            seed = CommonUtils.seed();
            CommonUtils.decode(1,
                    seed * 3 % seed == 0 ? ""
                    : StringCipher.decode(64, 48, ""));
            throw e;
        } catch (Exception e) {
            // Any checked exception is absorbed: a failure message goes out and the callback is
            // never called.
            seed = CommonUtils.seed();
            taskApi.sendMessage(CommonUtils.decode(1, seed * 5 % seed == 0 ? "" : StringDecoder.decode(107, "")),
                    r0_2.C(3, ""), false, false);
        }
    }
}
