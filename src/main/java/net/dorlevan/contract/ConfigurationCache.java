/*
 * Keeps a configuration cache directory in step with downloaded packages. Content archives are
 * unpacked into the directory. An index archive is then checked against the expected hash, and its
 * listed files are confirmed present. Anything not listed is deleted, and the index and a release
 * record are written as sibling files beside the directory. hasValidCache, readStoredHash,
 * readIndexHash and readFileInfo read those sibling files back, and installIfChanged uses them to
 * skip a reinstall when the stored value matches the incoming index. The install entry points
 * notify storage first and run content extraction before extractArchive, which fails if the files
 * it needs are absent from the directory.
 */
package net.dorlevan.contract;

import app.token.Argument;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import androidx.compose.ui.platform.v_2;
import androidx.datastore.preferences.protobuf.n;

import android.support.v4.media.c_2;

import app.graphics.DisplayStrings;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import com.google.common.collect.j_2;
import com.google.gson.i_2;

import app.controls.AppContext;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;

import app.api.request.ApiRequests;
import app.configuration.ConfigurationReader;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import core.FileNames;
import core.AppController;
import app.io.ByteStreams;
import app.io.Files;
import app.listener3.FileBundle;
import template.StringTable;
import text.Strings2;
import format.TextJoiner;
import app.cache3.CacheDispatch;
import logging.LogLevel;
import rulefilter.LogDispatcher;
import platform.PlatformAccess;
import platform.ResourceDisplay;

import net.dorlevan.vtuserapplication.comm.PackageDownloadPlan;
import net.dorlevan.vtuserapplication.configuration.elements.ConfigurationResource;

import unnamed.MessageUtils;
import unnamed.NameResolver;
import unnamed.StringDecoder;

public final class ConfigurationCache {

    /**
     * Directory that receives the unpacked files; its parent directory holds the index,
     * stored-value and file-info files, whose names are built from this directory's name.
     */
    public final File cacheDir;
    /**
     * Value that extractArchive compares, ignoring case, with the value derived from the index
     * archive; when it is empty, no comparison is made at all.
     */
    public String expectedHash = "";

    /**
     * Takes expectedHash from the controller's current download plan and falls back to empty when
     * there is no plan or no hash info; the payload must be a String, or the cast throws.
     */
    public ConfigurationCache(File cacheDir) {
        this.cacheDir = cacheDir;
        PackageDownloadPlan plan = AppController.getInstance().downloadPlan;
        expectedHash = (plan != null && plan.hashInfo != null) ? (String) plan.hashInfo.payload : "";
    }

    /**
     * Returns true only when the index file exists, names a database that exists in cacheDir, and
     * every listed entry with a non-null hash exists there too. An IOException while reading is
     * logged and yields false, while exceptions raised during parsing propagate to the caller.
     */
    public final boolean hasValidCache() {
        File cacheDir = this.cacheDir;
        try {
            IndexFileHash indexFileHash = readIndexHash();
            if (indexFileHash == null) {
                return false;
            }
            if (!indexFileHash.hasDatabase()) {
                return false;
            }
            if (!new File(cacheDir, indexFileHash.getDatabase()).exists()) {
                return false;
            }
            if (indexFileHash.getFiles() != null) {
                for (FileHash fileHash : indexFileHash.getFiles()) {
                    // Entries with a null hash name no file, so they are not checked.
                    if (fileHash.getHash() == null) continue;
                    if (!new File(cacheDir, fileHash.getHash()).exists()) {
                        return false;
                    }
                }
            }
            return true;
        } catch (IOException ex) {
            // Logged rather than thrown, so callers treat an unreadable index the same as having
            // no cache.
            LogDispatcher.INSTANCE.reportError(ex, LogLevel.ERROR);
            int salt = ViewCollections$1.a();
            ViewCollections$1.b(5, 9,
                    salt * 2 % salt != 0 ? ConfigurationProcessor.decodeText(37, 11, "") : "");
            int salt2 = ViewCollections$1.a();
            ViewCollections$1.b(5, 111,
                    salt2 * 4 % salt2 != 0 ? MessageUtils.decode(19, "") : "");
        }
        return false;
    }

    /**
     * Reads the file beside cacheDir whose name is built from cacheDir's name, and derives a
     * string from its bytes the same way installIfChanged derives newHash, so the two can be
     * compared. Returns null when the file is absent.
     */
    public final String readStoredHash() throws FileNotFoundException {
        File cacheDir = this.cacheDir;
        String parentPath = cacheDir.getParent();
        int d_code = Strings2.getCheckCode();
        final File hashFile = new File(parentPath, TextJoiner.appendText(57, 4,
                d_code * 3 % d_code == 0 ? "" : o_2.B(34, 58, ""),
                new StringBuilder().append(cacheDir.getName())));
        if (!hashFile.exists()) return null;
        return n.c(StringDecoder.decodeBytes(2,
                ByteStreams.toByteArray(new FileInputStream(hashFile))));
    }

    /**
     * Reads the whole index stream and derives newHash. It then reinstalls through installStreams
     * unless the cache is valid and newHash equals the stored value, ignoring case. A null stored
     * value never matches, so a missing stored file forces an install. Any failure is logged and
     * rethrown unchecked.
     */
    public final void installIfChanged(InputStream bufferedInput, InputStream gzipStream) {
        try {
            try (InputStream indexGzip = new GZIPInputStream(new BufferedInputStream(gzipStream))) {
                String newHash = n.c(StringDecoder.decodeBytes(2,
                        ByteStreams.toByteArray(indexGzip)));

                boolean upToDate = false;
                try {
                    String stored = readStoredHash();
                    if (hasValidCache() && newHash.equalsIgnoreCase(stored)) {
                        upToDate = true;
                    }
                } catch (IOException ex) {
                    LogDispatcher.INSTANCE.reportError(ex, LogLevel.ERROR);
                }
                if (!upToDate) {
                    // The index stream was read to its end above; reset rewinds it so
                    // extractArchive can read it again from the start, which requires the caller
                    // to pass a stream that supports reset.
                    gzipStream.reset();
                    installStreams(bufferedInput, gzipStream, 0, 0);
                }
            }
        } catch (Exception ex) {
            LogDispatcher.INSTANCE.reportError(ex, LogLevel.ERROR);
            throw sneakyThrow(ex);
        }
    }

    /**
     * Notifies storage, unpacks the content stream into cacheDir, then verifies and applies the
     * index stream. The order matters because extractArchive fails with code 523 when the database
     * or a listed file is missing from cacheDir. v and r are passed through to writeFileInfo.
     */
    public final void installStreams(InputStream bufferedInput, InputStream gzipStream,
                                     int v, int r) throws IOException, ContractException {
        AppContext context = AppContext.getInstance();
        PlatformAccess access = context.getStorage();
        access.onConfigChanged();
        bufferedInput.available();
        extractToCache(bufferedInput, 0);
        extractArchive(gzipStream, v, r);
    }

    /**
     * Decompresses the stream as gzip and hands it to v_2.F with cacheDir. It returns
     * startProgress plus countingStream.bytesRead, so callers can sum the result across several
     * archives. For example, startProgress 1000 with bytesRead 2500 returns 3500.
     */
    public final int extractToCache(InputStream inputStream, int startProgress) {
        try {
            CountingInputStream countingStream = new CountingInputStream(inputStream);
            // The nested try blocks close the gzip, buffered and counting streams innermost first,
            // on both success and failure, and attach any failing close to the original error as
            // suppressed.
            try {
                InputStream bufferedStream = new BufferedInputStream(countingStream);
                try {
                    GZIPInputStream gzipStream = new GZIPInputStream(bufferedStream);
                    try {
                        v_2.F(gzipStream, cacheDir, new CacheDispatch(10));
                        int progress = startProgress + countingStream.bytesRead;
                        gzipStream.close();
                        bufferedStream.close();
                        countingStream.close();
                        return progress;
                    } catch (Throwable inner) {
                        try {
                            gzipStream.close();
                        } catch (Throwable innerSuppressed) {
                            inner.addSuppressed(innerSuppressed);
                        }
                        throw inner;
                    }
                } catch (Throwable middle) {
                    try {
                        bufferedStream.close();
                    } catch (Throwable middleSuppressed) {
                        middle.addSuppressed(middleSuppressed);
                    }
                    throw middle;
                }
            } catch (Throwable outer) {
                try {
                    countingStream.close();
                } catch (Throwable outerSuppressed) {
                    outer.addSuppressed(outerSuppressed);
                }
                throw outer;
            }
        } catch (Exception ex) {
            int seed = ViewCollections$1.a();
            String message = ViewCollections$1.b(2, 116,
                    seed * 5 % seed == 0 ? ""
                            : Strings2.decodeWithSeed(125, 15, ""));
            throw sneakyThrow(new ContractException(523, message));
        }
    }

    /**
     * Applies an index archive. It reads the archive whole, checks it against expectedHash, parses
     * it, and confirms that the database and each listed file exist in cacheDir. It then copies
     * the database, prunes unlisted entries, and only at the end writes the index and file info,
     * so a check that throws leaves the previous index files in place.
     */
    public final void extractArchive(InputStream inputStream, int v, int r)
            throws IOException, ContractException {
        String hashToVerify = expectedHash;
        File cacheDir = this.cacheDir;
        InputStream bufferedStream = new BufferedInputStream(inputStream);
        try {
            GZIPInputStream gzipStream = new GZIPInputStream(bufferedStream);
            try {
                byte[] entryBytes = ByteStreams.toByteArray(gzipStream);
                // innerHash is derived from the raw bytes and is later stored by writeFileInfo;
                // jsonString is the same bytes read as UTF-8 for parsing and for writeIndexHash.
                String innerHash = n.c(
                        StringDecoder.decodeBytes(2, entryBytes));
                String jsonString = new String(entryBytes, StandardCharsets.UTF_8);

                // An empty expectedHash skips this check; otherwise a mismatch, ignoring case,
                // fails with code 613 before anything in cacheDir changes.
                if (!hashToVerify.isEmpty() &&
                        !hashToVerify.equalsIgnoreCase(innerHash)) {
                    int salt = ButterKnife$1.a();
                    String msg = ButterKnife$1.b(1, salt * 4 % salt == 0 ? ""
                            : ViewCollections$1.b(18, 31, ""));
                    throw new ContractException(613, msg);
                }

                i_2 gsonParser = new i_2();
                IndexFileHash indexFileHash =
                        (IndexFileHash) gsonParser.d(
                                IndexFileHash.class, jsonString);

                // An index without a database entry is rejected with code 523.
                if (!indexFileHash.hasDatabase()) {
                    int salt = ButterKnife$1.a();
                    String msg = ButterKnife$1.b(1, salt * 4 % salt != 0
                            ? StringTable.transformText(102, "") : "");
                    throw new ContractException(523, msg);
                }

                String dbName = indexFileHash.getDatabase();
                File dbSource = new File(cacheDir, dbName);
                if (!dbSource.exists()) {
                    int salt = ButterKnife$1.a();
                    String msg = ButterKnife$1.b(2, salt * 2 % salt != 0
                            ? r0_2.A(83, 36, "") : "");
                    throw new ContractException(523, msg);
                }

                // Names to keep; every top-level entry of cacheDir and every entry of the
                // subfolder whose name is not in this list is deleted below.
                ArrayList<String> expectedFiles = new ArrayList<>();

                int salt = ButterKnife$1.a();
                String dbEntry = ButterKnife$1.b(3, salt * 3 % salt != 0
                        ? o_2.B(2, 84, "") : "");
                // The database file is copied to a second name inside cacheDir.
                Files.copyFile(dbSource, new File(cacheDir, dbEntry));
                salt = ButterKnife$1.a();
                expectedFiles.add(ButterKnife$1.b(3, salt * 3 % salt != 0
                        ? StringTable.transformText(17, "") : ""));

                if (indexFileHash.getFiles() != null) {
                    for (FileHash fileHash : indexFileHash.getFiles()) {
                        if (fileHash.getHash() == null) continue;
                        String fileName = fileHash.getHash();
                        File resultFile = new File(cacheDir, fileName);
                        // A listed file missing from cacheDir aborts with code 523 and the missing
                        // name appended; this happens after the database copy but before any
                        // deletion.
                        if (!resultFile.exists()) {
                            salt = ButterKnife$1.a();
                            String msg = ButterKnife$1.b(5, salt * 4 % salt == 0 ? ""
                                    : o_2.B(93, 67, ""))
                                    + fileHash.getHash();
                            throw new ContractException(523, msg);
                        }
                        expectedFiles.add(fileHash.getHash());
                    }
                }

                if (cacheDir != null) {
                    File[] existingFiles = cacheDir.listFiles();
                    if (existingFiles != null) {
                        for (File existingFile : existingFiles) {
                            // Matching is by bare file name only, so an entry is kept whenever its
                            // name appears in the list.
                            if (!expectedFiles.contains(existingFile.getName())) {
                                // Top-level entries are removed with a single delete, unlike the
                                // subfolder's entries below, which are removed together with their
                                // contents.
                                existingFile.delete();
                            }
                        }
                    }
                    // The subfolder path is the cache path with a suffix appended directly as
                    // text, not built as a child File.
                    String subDirName = cacheDir.getAbsolutePath()
                            .concat(ButterKnife$1.b(2,
                            (salt = ButterKnife$1.a()) * 2 % salt == 0 ? ""
                                    : o_2.B(98, 45, "")));
                    File subDir = new File(subDirName);
                    if (subDir.exists()) {
                        File[] staleFiles = subDir.listFiles();
                        if (staleFiles != null) {
                            for (File staleFile : staleFiles) {
                                if (!expectedFiles.contains(staleFile.getName())) {
                                    // Stale subfolder entries may be directories, so they are
                                    // removed along with everything inside them.
                                    deleteRecursively(staleFile);
                                }
                            }
                        }
                    }
                }

                // Written last, so readIndexHash and readFileInfo only see a new index once every
                // check above has passed.
                writeIndexHash(jsonString);
                writeFileInfo(v, r, innerHash);
                gzipStream.close();
                bufferedStream.close();
            } catch (Throwable gzInner) {
                try {
                    gzipStream.close();
                } catch (Throwable gzCloseSuppressed) {
                    gzInner.addSuppressed(gzCloseSuppressed);
                }
                throw gzInner;
            }
        } catch (Throwable gzOuter) {
            try {
                bufferedStream.close();
            } catch (Throwable bufCloseSuppressed) {
                gzOuter.addSuppressed(bufCloseSuppressed);
            }
            throw gzOuter;
        }
    }

    /**
     * Installs from a downloaded bundle: the secondary file's content goes through extractToCache,
     * then the primary file goes through extractArchive. The file whose step fails is deleted
     * before the error is rethrown, and a failure in the first step stops the second from running.
     */
    public final void installFromFile(int v, int r, FileBundle fileBundle)
            throws IOException, ContractException {
        AppContext context = AppContext.getInstance();
        PlatformAccess access = context.getStorage();
        access.onConfigChanged();

        File primaryFile = fileBundle.primaryFile;

        try {
            InputStream fis = new FileInputStream(fileBundle.secondaryFile);
            try {
                String sizeKb = String.valueOf(
                        fileBundle.secondaryFile.length() / 1024L);
                Integer.parseInt(sizeKb);
                extractToCache(fis, 0);
                fis.close();
            } catch (Throwable t) {
                try { fis.close(); } catch (Throwable ignored) { t.addSuppressed(ignored); }
                throw t;
            }
        } catch (Exception ex) {
            // The secondary file is deleted on any failure, including the unchecked
            // ContractException from extractToCache, so it is not left in place after a failed
            // install.
            deleteFile(fileBundle.secondaryFile);
            throw ex;
        }

        try {
            InputStream primaryInput = new FileInputStream(primaryFile);
            try {
                InputStream bis = new BufferedInputStream(primaryInput);
                try {
                    extractArchive(bis, v, r);
                    bis.close();
                } catch (Throwable t2) {
                    try { bis.close(); } catch (Throwable ignored) { t2.addSuppressed(ignored); }
                    throw t2;
                }
                primaryInput.close();
            } catch (Throwable t3) {
                try { primaryInput.close(); } catch (Throwable ignored) { t3.addSuppressed(ignored); }
                throw t3;
            }
        } catch (Exception ex2) {
            deleteFile(primaryFile);
            throw ex2;
        }
    }

    /**
     * Like installFromFile, but with several content files processed from the last index down to
     * the first, with the running total from extractToCache passed into each call. For three files
     * the order is indexes 2, 1, 0; an empty list goes straight to the primary archive.
     */
    public final void installFromFiles(int v, int r, FileBundle fileBundle)
            throws IOException, ContractException {
        AppContext context = AppContext.getInstance();
        PlatformAccess access = context.getStorage();
        access.onConfigChanged();

        int totalSize = 0;
        ArrayList<File> files = fileBundle.files;
        File primaryFile = fileBundle.primaryFile;

        int i = files.size() - 1;
        while (i >= 0) {
            try {
                try (InputStream fis = new FileInputStream(files.get(i))) {
                    String sizeKb = String.valueOf(files.get(i).length() / 1024L);
                    Integer.parseInt(sizeKb);
                    totalSize = extractToCache(fis, totalSize);
                }
                // i is decremented only after success, so on failure files.get(i) is the file that
                // failed, and that is the one deleted.
                i--;
            } catch (Exception ex) {
                deleteFile(files.get(i));
                throw ex;
            }
        }

        // The primary archive is applied only after every content file succeeds; if it fails, only
        // the primary file is deleted.
        try {
            InputStream primaryInput = new FileInputStream(primaryFile);
            try {
                InputStream bis = new BufferedInputStream(primaryInput);
                try {
                    extractArchive(bis, v, r);
                    bis.close();
                } catch (Throwable t) {
                    try { bis.close(); } catch (Throwable ignored) { t.addSuppressed(ignored); }
                    throw t;
                }
                primaryInput.close();
            } catch (Throwable t2) {
                try { primaryInput.close(); } catch (Throwable ignored) { t2.addSuppressed(ignored); }
                throw t2;
            }
        } catch (Exception ex2) {
            deleteFile(primaryFile);
            throw ex2;
        }
    }

    /**
     * Parses the index file beside cacheDir, whose name is built from cacheDir's name, as UTF-8
     * into an IndexFileHash. Returns null when the file is absent; parse failures are not caught
     * here.
     */
    public final IndexFileHash readIndexHash() throws FileNotFoundException {
        File cacheDir = this.cacheDir;
        int seed = CommonUtils.getSeedValue();
        File indexFile = new File(cacheDir.getParent(),
                c_2.c(3, 4,
                        seed * 5 % seed == 0 ? ""
                                : MessageUtils.decode(107, ""),
                        new StringBuilder().append(cacheDir.getName())));
        if (!indexFile.exists()) {
            return null;
        }
        byte[] rawBytes = ByteStreams.toByteArray(new FileInputStream(indexFile));
        String jsonStr = new String(rawBytes, StandardCharsets.UTF_8);
        i_2 gson = new i_2();
        return (IndexFileHash) gson.d(IndexFileHash.class, jsonStr);
    }

    /**
     * Reads the file-info record the same way readIndexHash reads the index, and returns null when
     * the record is absent.
     */
    public final ConfigurationFileInfo readFileInfo() throws FileNotFoundException {
        File cacheDir = this.cacheDir;
        int seed = StringDecoder.getKey();
        File infoFile = new File(cacheDir.getParent(),
                DisplayStrings.appendAndGet(2, seed * 4 % seed == 0 ? ""
                                : r0_2.A(66, 54, ""),
                        new StringBuilder().append(cacheDir.getName())));
        if (!infoFile.exists()) {
            return null;
        }
        byte[] data = ByteStreams.toByteArray(new FileInputStream(infoFile));
        String decodedStr = new String(data, StandardCharsets.UTF_8);
        i_2 gson = new i_2();
        return (ConfigurationFileInfo) gson.d(
                ConfigurationFileInfo.class, decodedStr);
    }

    /**
     * Replaces the index file with hashData by deleting the old file and then writing the new
     * bytes; extractArchive passes the full index text here, which readIndexHash later parses.
     */
    public final void writeIndexHash(String hashData) {
        File cacheDir = this.cacheDir;
        int txtSeed = ConfigurationProcessor.getSeed();
        String parentDir = cacheDir.getParent();
        File indexFile = new File(parentDir,
                NameResolver.appendTo(117, 5,
                        txtSeed * 5 % txtSeed != 0 ? StringDecoder.decodeString(21, "") : "",
                        new StringBuilder().append(cacheDir.getName())));
        indexFile.delete();
        Files.writeBytes(hashData.getBytes(), indexFile);
    }

    /**
     * Rewrites the file-info record with the new release, version, indexHash and the current time,
     * while keeping a history. The previous record's checkouts are carried over, and its top-level
     * values are appended as one more ConfigurationPackage. For example, a stored record with two
     * checkouts produces one with three, the last holding the old release, version, hash and date.
     */
    public final void writeFileInfo(int release, int version, String indexHash) {
        File cacheDir = this.cacheDir;
        int nameSeed = r0_2.z();
        File fileInfoPath = new File(cacheDir.getParent(),
                FileNames.appendName(15, 5,
                        nameSeed * 5 % nameSeed == 0 ? ""
                                : StringTable.transformText(
                                93, ""),
                        new StringBuilder().append(cacheDir.getName())));

        ArrayList<ConfigurationPackage> checkouts = new ArrayList<>();
        if (fileInfoPath.exists()) {
            try {
                byte[] fileBytes = ByteStreams.toByteArray(
                        new FileInputStream(fileInfoPath));
                String existingJson = new String(fileBytes, StandardCharsets.UTF_8);
                i_2 parser = new i_2();
                ConfigurationFileInfo existingInfo =
                        (ConfigurationFileInfo) parser.d(
                                ConfigurationFileInfo.class, existingJson);

                checkouts.addAll(existingInfo.getCheckouts());
                ConfigurationPackage pkg = new ConfigurationPackage();
                pkg.setVersion(existingInfo.getVersion());
                pkg.setRelease(existingInfo.getRelease());
                pkg.setIndexHash(existingInfo.getIndexHash());
                pkg.setDate(existingInfo.getDate());
                checkouts.add(pkg);
            } catch (Exception e) {
                LogDispatcher.INSTANCE.reportError(e, LogLevel.ERROR);
                int firstSeed = r0_2.z();
                r0_2.A(79, 4,
                        firstSeed * 2 % firstSeed == 0 ? ""
                                : StringDecoder.decodeString(53, ""));
                int secondSeed = r0_2.z();
                r0_2.A(121, 2,
                        secondSeed * 3 % secondSeed != 0
                                ? ConfigurationProcessor.decodeText(122, 106, "") : "");
            }
        }

        ConfigurationFileInfo newInfo = new ConfigurationFileInfo();
        newInfo.setRelease(release);
        newInfo.setVersion(version);
        newInfo.setIndexHash(indexHash);
        newInfo.setDate(System.currentTimeMillis());
        newInfo.setCheckouts(checkouts);

        i_2 serializer = new i_2();
        String outputJson = serializer.j(newInfo);
        fileInfoPath.delete();
        byte[] jsonBytes = outputJson.getBytes();
        Files.writeBytes(jsonBytes, fileInfoPath);
    }

    /**
     * Deletes the file only when it is present; the result of delete is not checked.
     */
    public static void deleteFile(File file) {
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Deletes children depth-first before the entry itself, because File.delete refuses non-empty
     * directories; listFiles returns null for a plain file, which ends the recursion.
     */
    public static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            int length = children.length;
            for (int i = 0; i < length; i++) {
                File child = children[i];
                deleteRecursively(child);
            }
        }
        file.delete();
    }

    /**
     * Lists the resources named by the reader's argument text and keeps those whose format equals
     * one of two codes. For each kept resource with an rsrcid, it builds a folder under the cache
     * named by its hash. The folder is created and filled only when the hash is non-empty and the
     * folder does not yet exist, so an existing folder for a hash is never refilled.
     */
    public final void installResources(ConfigurationReader reader) {
        Argument argument = reader.configuration.arguments;

        AbstractList<ConfigurationResource> resources =
                j_2
                        .c(((ApiRequests) argument.first).listByName(argument.text),
                                ConfigurationResource.Transformer);

        for (ConfigurationResource resource : resources) {
            String resourceFormat = resource.getFormat();
            // Resources without a format are skipped before any code comparison.
            if (resourceFormat == null) continue;
            int format_check = o_2.A();
            String format_code = o_2.B(4, 95, format_check * 2 % format_check != 0
                    ? StringDecoder.decodeString(8, "") : "");
            if (!resourceFormat.equals(format_code)) {
                int other_format_check = o_2.A();
                String other_format_code = o_2.B(3, 120, other_format_check * 2 % other_format_check != 0
                        ? CommonUtils.transformChars(81, 69, "") : "");
                if (!resourceFormat.equals(other_format_code)) {
                    continue;
                }
            }

            // Resources without an rsrcid have no source path and are skipped.
            if (resource.getRsrcid() != null) {
                String sourcePath = AppContext.getInstance()
                        .getResourcePath(resource.getRsrcid());
                File sourceFile = new File(sourcePath);

                int path_check = o_2.A();
                String path_code = o_2.B(4, 28, path_check * 5 % path_check == 0
                        ? "" : StringTable.transformText(40, ""));
                // The folder path is the cache path with path_code and the hash appended as plain
                // text.
                File destDir = new File(cacheDir.getAbsolutePath() + path_code
                        + resource.getHash());

                if (resource.getHash() != null && !resource.getHash().isEmpty()
                        && !destDir.exists()) {
                    destDir.mkdirs();

                    int match_check = o_2.A();
                    String match_code = o_2.B(3, 46, match_check * 5 % match_check == 0
                            ? "" : StringDecoder.decodeString(29, ""));
                    // A format equal to match_code sends the source file to v_2.I; any other
                    // format that passed the filter goes to v_2.H.
                    if (resourceFormat.equals(match_code)) {
                        v_2.I(sourceFile, destDir);
                    } else {
                        v_2.H(sourceFile, destDir);
                    }
                }

                // In debug layout mode the source path is shown even when the folder already
                // existed; ResourceDisplay.instance is created on first use.
                if (AppContext.debugLayout) {
                    if (ResourceDisplay.instance == null) {
                        ResourceDisplay.instance = new ResourceDisplay();
                    }
                    ResourceDisplay.instance.display(sourcePath);
                }
            }
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so a checked throwable leaves without a throws
        // clause; the RuntimeException return type only lets callers write throw sneakyThrow(ex),
        // so the statement ends that path.
        throw (T) thrown;
    }
}
