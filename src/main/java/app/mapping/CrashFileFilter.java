package app.mapping;

import java.io.File;
import java.io.FilenameFilter;

/** The saved crash reports among the files of the reports folder. */
public final class CrashFileFilter implements FilenameFilter {
    @Override
    public boolean accept(File dir, String name) {
        return name.startsWith(CrashReport.FILE_PREFIX) && name.endsWith(".json");
    }
}
