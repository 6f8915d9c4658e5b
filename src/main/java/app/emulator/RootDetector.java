/*
 * Extends ReportLog to run a sequence of device checks, each of which records a numeric code and
 * the index of the matching entry through add. runAllChecks drives them in order:
 * installed-package lookups over knownRootApps, then a file existence test, then checkSuPaths,
 * which goes on to directories, composed file paths, mount options and a shell command. Each later
 * stage runs only when the earlier ones found nothing, and skipChecks bypasses all of them.
 * DetectionTask wraps runAllChecks as a Runnable and delivers the four-slot result and,
 * optionally, the JSON log to a weakly held RootCheckCallback. checkStackTrace separately inspects
 * the current call stack.
 */
package app.emulator;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;

import text.Strings2;

import unnamed.CharShifter;
import unnamed.HashCombiner;
import unnamed.MessageUtils;
import unnamed.TextUtils2;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.concurrent.ExecutorService;

public final class RootDetector extends ReportLog {

    /**
     * Not assigned by the constructor; shutdown tolerates it being null.
     */
    public ExecutorService executor;
    public final Context context;
    /**
     * Weak so the detector does not keep the callback alive.
     */
    public final WeakReference<RootCheckCallback> listener;
    public final boolean enabled2;
    /**
     * Static and filled once at class initialisation from three RootSignatures arrays. The
     * LinkedHashSet drops duplicates but keeps first-seen order, so the index that runAllChecks
     * logs is a position in this merged set. For example, if values12 has 3 entries, the first new
     * entry from values26 gets index 3.
     */
    public static final LinkedHashSet<String> knownRootApps = new LinkedHashSet<>();
    /**
     * Public and mutable, defaulting to false; when true, runAllChecks skips every check and
     * reports the flag in the last slot.
     */
    public boolean skipChecks;

    static {
        knownRootApps.addAll(Arrays.asList(RootSignatures.values12));
        knownRootApps.addAll(Arrays.asList(RootSignatures.values26));
        knownRootApps.addAll(Arrays.asList(RootSignatures.values9));
    }

    public RootDetector(Context context, RootCheckCallback listener, boolean enabled2, boolean enabled) {
        super(enabled);
        this.context = context;
        this.listener = new WeakReference<>(listener);
        this.enabled2 = enabled2;
    }

    // Runs a shell command and returns its output split into lines.
    public static String[] readCommandOutput() {
        // Returns null when the process cannot start, when its stream is null, or when its output
        // is empty; callers must handle null.
        String[] arrData = null;
        try {
            int seed = ViewCollections$1.a();
            java.lang.Process process = Runtime.getRuntime().exec(ViewCollections$1.b(5, 107,
                    seed * 5 % seed == 0 ? "" : ConfigurationProcessor.decodeText(23, 120, "")));
            InputStream inputStream = process.getInputStream();
            if (inputStream == null) return null;
            int seed2 = ViewCollections$1.a();
            // next() reads up to the first match of the delimiter. For empty output it throws
            // NoSuchElementException, which is caught and leaves the result null.
            String txtData = new Scanner(inputStream).useDelimiter(ViewCollections$1.b(6, 106,
                    seed2 * 3 % seed2 == 0 ? "" : ButterKnife$1.b(114, ""))).next();
            // Lines are split on newline only, so any carriage return stays at the end of each
            // line.
            arrData = txtData.split("\n");
        } catch (IOException | NoSuchElementException ignored) {
        }
        return arrData;
    }

    /**
     * Treats each output line with at least six space-separated fields as a record whose field 2
     * is a mount point and field 5 its options. When the mount point equals an entry of
     * RootSignatures.values4, ignoring case, and one of its options matches the target string, it
     * logs code 1005 with that entry's index.
     */
    public final boolean checkMountPoints() {
        String[] arrData = readCommandOutput();
        if (arrData == null) return false;

        boolean found = false;
        for (String read : arrData) {

            String[] mountTokens = TextUtils2.newBuilder(read).append(read.trim())
                    .toString().split(" ");

            // Shorter lines are skipped, which also keeps fields 2 and 5 in bounds.
            if (mountTokens.length >= 6) {
                String mountPoint = mountTokens[2];
                String mountOptions = mountTokens[5];

                // index is incremented for every values4 entry, matched or not, so it always
                // equals the position in that array.
                int index = 0;
                for (String aValues4 : RootSignatures.values4) {
                    if (mountPoint.equalsIgnoreCase(aValues4)) {
                        mountOptions = mountOptions.replace(
                                "", ""
                        ).replace(
                                "", "");
                        String[] arrOptions = mountOptions.split("");
                        for (String arrOption : arrOptions) {
                            int seed = ButterKnife$1.a();
                            if (arrOption.equalsIgnoreCase(ButterKnife$1.b(4,
                                    seed * 5 % seed != 0 ? r0_2.A(6, 75, "") : ""))) {
                                add(String.valueOf(1005), String.valueOf(index));
                                found = true;
                                // break leaves only the option loop; later values4 entries are
                                // still compared, so one line can log several 1005 entries.
                                break;
                            }
                        }
                    }
                    index = index + 1;
                }

            }

        }
        return found;
    }

    /**
     * Prepends a fixed prefix to each values2 entry and stops at the first path that exists,
     * logging code 1002 with its index; for example, a hit on the third entry logs index 2.
     */
    public final boolean checkSuFiles() {
        try {
            int index = 0;
            for (String values2Value : RootSignatures.values2) {
                int seed = ConfigurationProcessor.seed();
                String temp = new StringBuilder().append(ConfigurationProcessor.decodeText(13, 6,
                        seed * 4 % seed != 0 ? ConfigurationProcessor.decodeText(33, 63, "") : ""))
                        .append(values2Value).toString();
                File file = new File(temp);

                if (file.exists()) {
                    add(String.valueOf(1002), String.valueOf(index));
                    return true;
                }
                index = index + 1;
            }
        } catch (Exception e) {
            int seed = ConfigurationProcessor.seed();
            ConfigurationProcessor.decodeText(101, 1, seed * 5 % seed != 0 ? CharShifter.shift(49, "") : "");
            LogSink sink = LogSink.INSTANCE;
        }
        return false;
    }

    /**
     * Runs a two-element command; any line of output counts as a hit and logs code 1006 with index
     * 0, while no output or any failure gives false.
     */
    public final boolean checkShellSu() {
        java.lang.Process process = null;

        try {
            String[] command = new String[2];
            int seed = r0_2.z();
            command[0] = r0_2.A(22, 3, seed * 2 % seed != 0 ? o_2.B(40, 28, "") : "");
            int seed2 = r0_2.z();
            command[1] = r0_2.A(9, 4, seed2 * 3 % seed2 == 0 ? "" : ViewCollections$1.b(85, 8, ""));
            process = Runtime.getRuntime().exec(command);
            BufferedReader bufferedReader = new BufferedReader(
                    new InputStreamReader(process.getInputStream()));

            // Only the first line is read, and its content is not inspected.
            if (bufferedReader.readLine() != null) {
                add(String.valueOf(1006), String.valueOf(0));
                bufferedReader.close();
                return true;
            } else {
                return false;
            }
        } catch (Throwable ignored) {
        } finally {
            // destroy runs on every path, including the early returns, so the child process does
            // not outlive the check.
            if (process != null) {
                process.destroy();
            }
        }

        return false;
    }

    /**
     * Works in three stages. First it tests directories from values5, where a hit logs 1008 and
     * skips everything else. Next it tests each values15 entry joined with a second string by
     * HashCombiner.combine, where a hit logs 1003. Last come checkMountPoints and checkShellSu.
     */
    public final boolean checkSuPaths() {
        boolean found = false;

        int index = 0;
        boolean suPathCheck = false;
        for (String root_path : RootSignatures.values5) {
            File directory = new File(root_path);
            if (directory.exists()) {
                add(String.valueOf(1008), String.valueOf(index));
                suPathCheck = true;
                break;
            }
            index = index + 1;
        }

        if (!suPathCheck) {
            int seed = ButterKnife$1.a();
            String strAdd = ButterKnife$1.b(1,
                    seed * 2 % seed == 0 ? "" : CharShifter.shift(97, ""));
            int i = 0;
            boolean binary_files_check = false;
            for (String values15Value : RootSignatures.values15) {
                String tempFile = HashCombiner.combine(values15Value, strAdd);
                File temp = new File(tempFile);

                if (temp.exists()) {
                    add(String.valueOf(1003), String.valueOf(i));
                    binary_files_check = true;
                    break;
                }
                i = i + 1;
            }

            // The || operator short-circuits: checkMountPoints runs only if no composed file
            // existed, and checkShellSu runs only if the mount scan also found nothing.
            if ((binary_files_check) || this.checkMountPoints() || this.checkShellSu()) {
                found = true;
            }

        } else {
            found = true;
        }
        return found;
    }

    /**
     * Returns an array of package found, file found, path checks found and skipChecks. If a
     * package is found, the file stages never run and slots 1 and 2 stay false. With skipChecks
     * set, the result is false, false, false, true.
     */
    public final Boolean[] runAllChecks() {
        boolean pPackage = false;
        if (!skipChecks) {
            PackageManager pm = context.getPackageManager();
            PackageInfo pi;

            int descIndex = 0;
            boolean found = false;
            for (String uri : knownRootApps) {

                try {
                    // An absent package makes getPackageInfo throw, and that is swallowed, so only
                    // installed packages add a 1001 entry. The loop carries on after a hit, so
                    // every installed package in the set is logged.
                    pi = pm.getPackageInfo(uri, 0);
                    add(String.valueOf(1001), String.valueOf(descIndex));
                    found = true;
                } catch (Exception ignored) {
                }
                // Counts every set entry, hit or not, so the logged value is the position within
                // knownRootApps.
                descIndex = descIndex + 1;
            }

            if (found) {
                pPackage = true;
            }
        }

        boolean fbinaries = false;

        if (!skipChecks && !pPackage) {
            fbinaries = this.checkSuFiles();
        }

        boolean pserviceFieldFound = false;
        if (!skipChecks && !pPackage && !fbinaries) {
            pserviceFieldFound = this.checkSuPaths();
        }

        Boolean[] result = new Boolean[]{
                pPackage,
                fbinaries,
                pserviceFieldFound,
                skipChecks
        };
        int seed = CommonUtils.seed();
        CommonUtils.transformChars(3, 81, seed * 4 % seed != 0 ? ButterKnife$1.b(126, "") : "");
        int seed2 = CommonUtils.seed();
        CommonUtils.transformChars(5, 105,
                seed2 * 5 % seed2 == 0 ? "" : ConfigurationProcessor.decodeText(114, 54, ""));
        LogSink sink = LogSink.INSTANCE;
        return result;
    }

    // Throws and catches an exception to inspect the current call stack.
    public final boolean checkStackTrace() {

        // The thrown exception's trace holds the frames that led to this call. Each frame's class
        // and method names are tested against four conditions in order, and the first match logs
        // code 1007 with that condition's index, 0 to 3. The fourth condition looks at the class
        // name only.
        try {
            int seed = ButterKnife$1.a();
            throw new Exception(ButterKnife$1.b(1,
                    seed * 2 % seed != 0 ? CharShifter.shift(12, "") : ""));
        } catch (
                Throwable stackTrace) {
            for (StackTraceElement stackElement : stackTrace.getStackTrace()) {

                String className = stackElement.getClassName();
                String methodName = stackElement.getMethodName();

                if (className != null) {
                    int seed = ButterKnife$1.a();
                    if (className.contains(ButterKnife$1.b(6,
                            seed * 2 % seed != 0 ? CommonUtils.transformChars(27, 3, "") : ""))) {
                        int seed2 = ButterKnife$1.a();
                        if (methodName.contains(ButterKnife$1.b(5,
                                seed2 * 2 % seed2 == 0 ? "" : Strings2.decode(122, 21, "")))) {
                            add(String.valueOf(1007), String.valueOf(0));
                            return true;
                        }
                    }
                }

                if (className != null) {
                    int seed = ButterKnife$1.a();
                    if (className.contains(ButterKnife$1.b(6,
                            seed * 5 % seed == 0 ? "" : ViewCollections$1.b(30, 66, "")))) {
                        int seed2 = ButterKnife$1.a();
                        if (methodName.contains(ButterKnife$1.b(4,
                                seed2 * 3 % seed2 == 0 ? "" : ButterKnife$1.b(118, "")))) {
                            add(String.valueOf(1007), String.valueOf(1));
                            return true;
                        }
                    }
                }

                if (className != null) {
                    int seed = ButterKnife$1.a();
                    if (className.contains(ButterKnife$1.b(6,
                            seed * 4 % seed != 0 ? CharShifter.shift(51, "") : ""))) {
                        int seed2 = ButterKnife$1.a();
                        if (methodName.contains(ButterKnife$1.b(1,
                                seed2 * 5 % seed2 != 0 ? CommonUtils.transformChars(126, 94, "") : ""))) {
                            add(String.valueOf(1007), String.valueOf(2));
                            return true;
                        }
                    }
                }

                if (className != null) {
                    int seed = ButterKnife$1.a();
                    if (className.contains(ButterKnife$1.b(3,
                            seed * 4 % seed != 0 ? o_2.B(101, 38, "") : ""))) {
                        add(String.valueOf(1007), String.valueOf(3));
                        return true;
                    }
                }

            }
            // No frame met any of the four conditions.
            return false;
        }
    }

    /**
     * Stops the pool only when one has been assigned to executor; tasks already queued are allowed
     * to finish.
     */
    public final void shutdown() {
        try {
            int seed = MessageUtils.seed();
            MessageUtils.decode(2, seed * 2 % seed == 0 ? "" : Strings2.decode(56, 29, ""));
            int seed2 = MessageUtils.seed();
            MessageUtils.decode(5, seed2 * 4 % seed2 == 0 ? "" : ButterKnife$1.b(100, ""));
            LogSink sink = LogSink.INSTANCE;
            if (executor != null && !executor.isShutdown()) {
                executor.shutdown();
            }
        } catch (Exception e) {
            int seed = MessageUtils.seed();
            MessageUtils.decode(3, seed * 3 % seed != 0 ? CommonUtils.transformChars(34, 9, "") : "");
            LogSink sink = LogSink.INSTANCE;
        }
    }

    /**
     * Runnable that calls runAllChecks on whichever thread executes it and delivers the array
     * through onChecksCompleted. When wantsResult holds true, it also sends the toJson output to
     * log.
     */
    public final class DetectionTask implements Runnable {

        public final WeakReference<RootCheckCallback> callback;
        /**
         * Autoboxing yields the shared Boolean.TRUE or Boolean.FALSE constants, which stay
         * reachable, so get() keeps returning the flag.
         */
        public final WeakReference<Boolean> wantsResult;

        public DetectionTask(WeakReference<RootCheckCallback> callback, boolean wantsResult) {
            this.callback = callback;
            this.wantsResult = new WeakReference<>(wantsResult);
        }

        @Override
        public final void run() {
            Boolean[] arrResult = runAllChecks();

            // If the callback has been collected, the checks still run but nothing is delivered.
            if (callback != null && callback.get() != null) {

                callback.get().onChecksCompleted(arrResult);

                // Boolean.TRUE.equals treats a null or cleared flag as false.
                if (wantsResult != null && Boolean.TRUE.equals(wantsResult.get())) {
                    RootCheckCallback target = callback.get();
                    int seed = MessageUtils.seed();
                    target.log(toJson(MessageUtils.decode(2,
                            seed * 2 % seed == 0 ? "" : o_2.B(52, 20, ""))));
                }
            }
        }
    }

}
