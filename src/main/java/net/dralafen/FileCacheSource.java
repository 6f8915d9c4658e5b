/*
 * Serves a cached file from disk, downloading it first when it is missing. openCachedFile tries
 * openFromDisk, which opens directory plus entry.fileName; if that yields null it runs download,
 * which copies the entry's URL into the app's private files through Context.openFileOutput, then
 * tries the disk once more. Errors are reported to LogDispatcher at ERROR and end in null rather
 * than an exception.
 */
package net.dralafen;

import android.content.Context;

import logging.LogLevel;

import rulefilter.LogDispatcher;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class FileCacheSource implements CacheSource {
    public final CacheEntry entry;
    public final String directory;

    public FileCacheSource(String str, CacheEntry cacheEntry) {
        this.directory = str;
        this.entry = cacheEntry;
    }

    @Override
    public final FileInputStream openCachedFile(Context context) {
        FileInputStream openFromDisk = openFromDisk();
        if (openFromDisk != null) {
            return openFromDisk;
        }
        try {
            // never taken; keeps the IOException handler below legal
            if (false) {
                throw new IOException();
            }
            download(context);
            // The retry finds the download only when directory is the Context's files directory
            // and fileName has no slash, since download writes there with slashes removed;
            // otherwise null is returned.
            return openFromDisk();
        } catch (IOException e) {
            LogDispatcher.INSTANCE.reportError(e, LogLevel.ERROR);
            return null;
        }
    }

    @Override
    public final CacheEntry getEntry() {
        return this.entry;
    }

    public final FileInputStream openFromDisk() {
        File file = new File(this.directory + File.separator + this.entry.fileName);
        if (file.exists()) {
            try {
                return new FileInputStream(file);
            } catch (FileNotFoundException e) {
                LogDispatcher.INSTANCE.reportError(e, LogLevel.ERROR);
            }
        }
        return null;
    }

    public final void download(Context context) {
        CacheEntry cacheEntry = this.entry;
        try {
            InputStream inputStream = new URL(cacheEntry.url).openConnection().getInputStream();
            try {
                String str = cacheEntry.fileName;
                // Mode 32768 is Context.MODE_APPEND, so bytes are added to any existing file of
                // that name.
                FileOutputStream fileOutputStream = context.openFileOutput((str == null || str.isEmpty()) ? null : str.replace("/", ""), 32768);
                byte[] bArr = new byte[1024];
                // Copies in 1024-byte chunks until read returns -1, then closes the output.
                while (true) {
                    int read = inputStream.read(bArr);
                    if (read != -1) {
                        fileOutputStream.write(bArr, 0, read);
                    } else {
                        fileOutputStream.close();
                        break;
                    }
                }
            } catch (Throwable th) {
                // Closes the input on failure, keeping a close error as suppressed, then rethrows
                // to the outer handler, which only logs it.
                try {
                    inputStream.close();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            inputStream.close();
        } catch (Exception e) {
            LogDispatcher.INSTANCE.reportError(e, LogLevel.ERROR);
        }
    }
}
