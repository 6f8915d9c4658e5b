/*
 * Runs a setup step against the shared ScriptRunner: it writes a starting value, reads an integer
 * mode from a looked-up entry, branches on that mode, and then stores a final key and value. The
 * static initializer throws ConfigSyncException, so the first use of the class, including a call
 * to execute, ends in ExceptionInInitializerError before the method body runs. Failures inside
 * execute are handled in three tiers: an AppException is absorbed, other runtime exceptions are
 * rethrown, and any remaining checked exception leads to an error value being written to the
 * runner.
 */
package app.session8;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import app.config.sync.ConfigSyncException;
import app.config.sync.ScriptRunner;
import app.config.sync.ServiceRegistry;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.template.StringTable;
import app.threading.VersionChecker;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import errors.AppException;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

public final class SessionBootstrap {
    static {
        // Reading this static field makes ServiceRegistry initialize before the throw below.
        VersionChecker networkClient = ServiceRegistry.networkClient;
        int seed = ConfigurationProcessor.getSeed();
        // Class initialization always fails.
        if (true) {
            throw new ConfigSyncException(ConfigurationProcessor.decodeText(54, 5, seed * 3 % seed != 0 ? ButterKnife$1.b(23, "") : ""));
        }
    }

    public static void execute() {
        int i = StringTable.getSeed();
        StringTable.decode(4, i * 4 % i == 0 ? "" : ButterKnife$1.b(22, ""));
        int i2 = StringTable.getSeed();
        StringTable.decode(4, i2 * 5 % i2 == 0 ? "" : ButterKnife$1.b(110, ""));
        ScriptRunner runner = ScriptRunner.getInstance();
        try {
            int i3 = StringTable.getSeed();
            runner.setValue(StringTable.decode(2, i3 * 5 % i3 != 0 ? MessageUtils.decode(114, "") : ""), "");
            int i4 = StringTable.getSeed();
            // The entry text must parse as an integer; otherwise NumberFormatException, a
            // RuntimeException, is rethrown by the second catch. If findEntry returns null, the
            // field access throws NullPointerException, which is rethrown the same way.
            int mode = Integer.parseInt(runner.findEntry(StringTable.decode(5, i4 * 2 % i4 == 0 ? "" : MessageUtils.decode(86, "")), null).text);
            if (mode == 1) {
                int i6 = StringTable.getSeed();
                StringTable.decode(5, i6 * 3 % i6 == 0 ? "" : CommonUtils.transformChars(5, 5, ""));
                int i7 = StringTable.getSeed();
                StringTable.decode(5, i7 * 2 % i7 == 0 ? "" : ViewCollections$1.b(107, 126, ""));
                // Mode 1 stores a default under the empty key only when that key currently reads
                // as empty, and then leaves through the throw below, whose exception the
                // RuntimeException catch passes on.
                if (ScriptRunner.getInstance().getValueOrEmpty("").equals("")) {
                    ScriptRunner runner2 = ScriptRunner.getInstance();
                    int i8 = StringTable.getSeed();
                    runner2.setValue("", StringTable.decode(3, i8 * 3 % i8 == 0 ? "" : ViewCollections$1.b(21, 91, "")));
                }
                // This path always ends in a NullPointerException.
                throw null;
            }
            // Mode 2, like any mode other than 1 (for example 0 or 3), continues on to the final
            // write below.
            if (mode == 2) {
                int i9 = StringTable.getSeed();
                StringTable.decode(1, i9 * 3 % i9 == 0 ? "" : StringDecoder.decode(97, ""));
                int i10 = StringTable.getSeed();
                StringTable.decode(5, i10 * 2 % i10 == 0 ? "" : ViewCollections$1.b(14, 109, ""));
                if (mode > 2) {
                    throw new AppException("");
                }
            }
            int i11 = StringTable.getSeed();
            String key = StringTable.decode(3, i11 * 3 % i11 == 0 ? "" : ConfigurationProcessor.decodeText(119, 27, ""));
            int i12 = StringTable.getSeed();
            // This write happens only when nothing earlier in the try block threw.
            runner.setValue(key, StringTable.decode(2, i12 * 2 % i12 != 0 ? o_2.B(26, 7, "") : ""));
        } catch (AppException ignored) {
            // An AppException ends here: execute returns normally and the final write is skipped.
            int i15 = StringTable.getSeed();
            StringTable.decode(6, i15 * 3 % i15 == 0 ? "" : r0_2.A(29, 48, ""));
            int i16 = StringTable.getSeed();
            StringTable.decode(5, i16 * 2 % i16 == 0 ? "" : CommonUtils.transformChars(52, 26, ""));
        } catch (RuntimeException e) {
            // Other unchecked exceptions, including those from parseInt and the mode 1 path, reach
            // the caller after these decodes.
            int i13 = StringTable.getSeed();
            StringTable.decode(2, i13 * 5 % i13 == 0 ? "" : StringDecoder.decode(23, ""));
            int i14 = StringTable.getSeed();
            StringTable.decode(3, i14 * 5 % i14 == 0 ? "" : MessageUtils.decode(70, ""));
            throw e;
        } catch (Exception e2) {
            // A checked exception is not propagated; it is recorded by writing a decoded error
            // value under a decoded key.
            int i17 = StringTable.getSeed();
            String errorKey = StringTable.decode(2, i17 * 5 % i17 == 0 ? "" : ConfigurationProcessor.decodeText(23, 50, ""));
            int i18 = StringTable.getSeed();
            runner.setValue(errorKey, StringTable.decode(2, i18 * 3 % i18 == 0 ? "" : StringTable.decode(45, "")));
        }
    }
}
