/*
 * Looks for signs of a modified device in a fixed order and records which check matched. runChecks
 * first scans the flags in EmulatorDetector.buildSignatureChecks, then asks the PackageManager
 * about each name in probeNamesB, then tests file paths from four further lists. Each stage runs
 * only if every earlier stage found nothing. The first hit is stored through the inherited add as
 * a category code plus the index within its list.
 */
package app.emulator;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.template.StringTable;
import unnamed.StringDecoder;

import java.io.File;

public final class RootChecker extends ReportLog
{
    public final Context context;

    /**
     * verbose is only passed to the ReportLog constructor; this class does not read it.
     */
    public RootChecker(Context context, boolean verbose)
    {
        super(verbose);
        this.context = context;
    }

    /** Check if any of the given paths exist. type = category ID for reporting. */
    public final boolean checkPaths(String[] paths, int type)
    {
        // idx counts every entry before the hit, so the recorded index is the hit's position in
        // the array. For paths {"x", "y"} with only "y" present, it records (type, "1") and
        // returns true.
        int idx = 0;
        for (String path : paths)
        {
            if (new File(path).exists())
            {
                add(String.valueOf(type), String.valueOf(idx));
                return true;
            }
            idx++;
        }
        return false;
    }

    /**
     * Checks whether any package of the known list is installed.
     */
    public final boolean checkPackages()
    {
        // Without a Context no package can be queried, so the check returns false and records
        // nothing.
        if (context == null)
        {
            int seed = CommonUtils.getSeedValue();
            CommonUtils.transformChars(3, 46,
                    seed * 3 % seed != 0
                            ? ConfigurationProcessor.decodeText(110, 67, "") : "");
            seed = CommonUtils.getSeedValue();
            CommonUtils.transformChars(2, 60,
                    seed * 4 % seed == 0
                            ? "" : ConfigurationProcessor.decodeText(77, 42, ""));
            LogSink instance = LogSink.INSTANCE;
            return false;
        }

        PackageManager pm = context.getPackageManager();
        int argIdx = 0;

        for (String pkg : EmulatorDetector.probeNamesB)
        {
            // getPackageInfo throws when the name is not installed. Any exception counts as
            // absent, and the loop moves on to the next name.
            try
            {
                pm.getPackageInfo(pkg, 0);
                add(String.valueOf(2001), String.valueOf(argIdx));
                return true;
            }
            catch (Exception ignored)
            {
            }
            argIdx++;
        }
        return false;
    }

    /**
     * Runs the checks in turn and returns the flag, package and path results.
     */
    public final Boolean[] runChecks()
    {
        int seed = o_2.A();
        o_2.B(3, 8,
                seed * 3 % seed != 0
                        ? r0_2.A(101, 57, "") : "");
        seed = o_2.A();
        o_2.B(5, 98,
                seed * 3 % seed == 0
                        ? "" : CommonUtils.transformChars(38, 52, ""));
        LogSink instance = LogSink.INSTANCE;

        boolean classFound = false;
        boolean pkgFound   = false;
        boolean pathFound  = false;

        // The first set flag is recorded under 2007 with its index and stops the scan, so later
        // set flags are not recorded.
        for (int i = 0; i < EmulatorDetector.buildSignatureChecks.length; i++)
        {
            if (EmulatorDetector.buildSignatureChecks[i])
            {
                add(String.valueOf(2007), String.valueOf(i));
                classFound = true;
                break;
            }
        }

        if (!classFound)
            pkgFound = checkPackages();

        if (!classFound && !pkgFound)
        {
            // Stops at the first list with a match.
            pathFound = checkPaths(EmulatorDetector.probeNamesA, 2003)
                    || checkPaths(EmulatorDetector.probeNamesC, 2002)
                    || checkPaths(EmulatorDetector.probeNamesD, 2004)
                    || checkPaths(EmulatorDetector.probeNamesE, 2005);
        }

        // At most one entry can be true, because each stage runs only when the earlier ones
        // returned false.
        Boolean[] result = { classFound, pkgFound, pathFound };
        seed = o_2.A();
        o_2.B(5, 87,
                seed * 3 % seed == 0
                        ? "" : StringDecoder.decode(22, ""));
        seed = o_2.A();
        o_2.B(5, 42,
                seed * 5 % seed == 0
                        ? "" : StringTable.lookup(105, ""));
        LogSink lastInstance = LogSink.INSTANCE;
        return result;
    }
}
