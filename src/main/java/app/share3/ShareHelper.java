/*
 * Shares an image from the current page through a system chooser, and also offers clipboard,
 * temp-file and installed-package helpers. share first checks a permission below API 33 and can
 * ask for it through PermissionHelper with a PermissionShareCallback, which later re-enters
 * shareBitmap. shareBitmap renders or loads a bitmap and saves it through ImageCache. It then
 * writes a compressed copy to a temporary file exposed through FileProvider and launches the
 * chooser. Before each of its returns, shareBitmap reports one integer code to the caller's
 * callback.
 */
package app.share3;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import androidx.core.content.FileProvider;

import app.callbacks.IndexCallback;

import app.configuration.session.ConfigurationSession;

import app.config.ui.ConfigLayoutLoader;
import app.config.ui.PageRegistry;
import app.config.ui.PermissionHelper;

import app.config.ui2.ComponentPresenter;
import app.config.ui2.LinearContainer;

import app.controls.AppContext;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;

import app.display.BitmapLoader;
import app.display.ImageCache;

import app.share2.ShareCommand;
import app.share2.ShareTarget;

import app.template.StringTable;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import dm.LogLevel;

import net.dorlevan.VTCommonActivity;

import rulefilter.LogDispatcher;

import unnamed.MessageUtils;

import unnamed.StringDecoder;

import app.text.Strings2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class ShareHelper implements ShareTarget {

    /**
     * Must be set before isPackageInstalled is called, since it supplies the PackageManager.
     */
    public Application application;

    public static ShareHelper instance;

    /**
     * Puts content on the system clipboard as plain text, with the current activity as the
     * Context; the service name and the clip label both come from r0_2.A.
     */
    public static void copyToClipboard(String content) {
        Context context = getActivity();
        int seed = r0_2.z();
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(r0_2.A(20, 1,
                seed * 3 % seed == 0 ? "" : ConfigurationProcessor.decodeText(119, 100, "")));
        int seed2 = r0_2.z();
        ClipData clip = ClipData.newPlainText(r0_2.A(104, 3,
                seed2 * 5 % seed2 == 0 ? "" : CommonUtils.decodeText(78, 76, "")), content);
        clipboardManager.setPrimaryClip(clip);
    }

    /**
     * Creates an empty file in the activity's external pictures directory, with fileName as the
     * prefix, random characters added by File.createTempFile and a suffix from
     * ConfigurationProcessor.decodeText.
     */
    public static File createImageFile(String fileName) throws IOException {
        // Create an image file name
        String imageFileName = fileName;
        // With no name given, a prefix is built from a template: one placeholder gets a fixed
        // piece and a second gets the current timestamp.
        if (fileName == null || fileName.isEmpty()) {
            StringBuilder builder = new StringBuilder();
            int seed1 = ConfigurationProcessor.seed();
            String template = ConfigurationProcessor.decodeText(52, 5,
                    seed1 * 3 % seed1 == 0 ? "" : StringDecoder.decodeSegment(115, ""));
            int seed2 = ConfigurationProcessor.seed();
            String placeholder = ConfigurationProcessor.decodeText(123, 4,
                    seed2 * 4 % seed2 != 0 ? ConfigurationProcessor.decodeText(36, 31, "") : "");
            int seed3 = ConfigurationProcessor.seed();
            String named = template.replace(placeholder, ConfigurationProcessor.decodeText(45, 4,
                    seed3 * 4 % seed3 == 0 ? "" : StringDecoder.decodeSegment(30, "")));
            int seed4 = ConfigurationProcessor.seed();
            imageFileName = builder.append(named.replace(ConfigurationProcessor.decodeText(101, 4,
                    seed4 * 4 % seed4 != 0 ? r0_2.A(43, 71, "") : ""), createTimestamp()))
                    .append("")
                    .toString();
        }
        // getExternalFilesDir returns null when external storage is unavailable, and
        // createTempFile then uses the default temporary directory.
        File storageDir = getActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        int seed = ConfigurationProcessor.seed();
        // createTempFile throws IllegalArgumentException for a prefix shorter than three
        // characters, so a caller-supplied fileName must be at least that long.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ConfigurationProcessor.decodeText(11, 2,
                        seed * 4 % seed != 0 ? StringDecoder.decodeSegment(83, "") : ""),         /* suffix */
                storageDir      /* directory */
        );
        return image;
    }

    /**
     * Throws ClassCastException if the activity held by AppContext is not a VTCommonActivity.
     */
    public static VTCommonActivity getActivity() {
        return (VTCommonActivity) AppContext.getInstance().getActivity();
    }

    /**
     * Formats the current time with a pattern from Strings2.decodeText in the default locale,
     * building a new SimpleDateFormat per call so that callers share no formatter state.
     */
    public static String createTimestamp() {
        int seed = Strings2.seed();
        String timeStamp = new SimpleDateFormat(Strings2.decodeText(92, 4,
                seed * 2 % seed != 0 ? o_2.B(48, 74, "") : "")).format(new Date());
        return timeStamp;
    }

    /**
     * Returns false only on NameNotFoundException, which is also logged as an error; any other
     * failure propagates.
     */
    public final boolean isPackageInstalled(String packagename) {
        PackageManager pm = this.application.getPackageManager();
        boolean installed = true;
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
        } catch (PackageManager.NameNotFoundException e) {
            LogDispatcher.INSTANCE.reportError(e, LogLevel.ERROR);
            installed = false;
        }
        return installed;
    }

    /**
     * Resolves the permission first and leaves the work to shareBitmap. The
     * PermissionShareCallback is built up front but used only when a permission request is sent.
     */
    @Override
    public void share(ConfigurationSession source, String viewId, int format, String key, String packageName, String fileName, ShareCommand.ResultCallback callback) {
        PermissionShareCallback permCallback = new PermissionShareCallback(this, source, viewId, format, key, packageName, fileName, callback);
        boolean hasPermission;
        // Build.VERSION_CODES.TIRAMISU = 33
        if (Build.VERSION.SDK_INT < 33) {
            AppContext appContext = AppContext.getInstance();
            int seed = StringDecoder.seed();
            String permission = StringDecoder.decodeSegment(2,
                    seed * 4 % seed != 0 ? Strings2.decodeText(78, 126, "") : "");
            hasPermission = appContext.hasPermission(permission);
        } else {
            hasPermission = true;
        }
        if (hasPermission) {
            shareBitmap(source, viewId, format, key, packageName, fileName, callback);
        } else {
            AppContext appContext = AppContext.getInstance();
            int seed = StringTable.seed();
            String permission = StringTable.decodeText(2,
                    seed * 4 % seed == 0 ? "" : MessageUtils.decodeText(26, ""));
            // If the permission can still be requested, the dialog opens with request code 1273
            // and the share resumes in PermissionShareCallback; otherwise the caller gets 101 at
            // once.
            if (appContext.needsPermission(permission)) {
                VTCommonActivity activity = getActivity();
                int seed2 = StringTable.seed();
                String[] permissions = {StringTable.decodeText(3,
                        seed2 * 3 % seed2 == 0 ? "" : Strings2.decodeText(122, 59, ""))};
                PermissionHelper.requestPermissions(activity, permCallback, 1273, permissions);
            } else {
                callback.onResult(101);
            }
        }
    }

    /**
     * Result codes are 1 when format is 1 or the save gave no location, 2 when no bitmap was
     * found, and 3 for a rejected or missing target app. Code 4 means writing the file or starting
     * the chooser failed, and 0 means the chooser started. Every report casts callback to
     * ShareCommand.ResultCallback, so it must be one.
     */
    public final void shareBitmap(ConfigurationSession source, String viewId, int format, String key, String packageName, String fileName, IndexCallback callback) {
        String savedName = fileName;
        // Format 1 is answered with code 1 before any rendering.
        if (format == 1) {
            ((ShareCommand.ResultCallback) callback).onResult(1);
            return;
        } else {
            VTCommonActivity activity = getActivity();
            Bitmap bitmap = null;
            // First attempt: render the requested section, or the whole page, into a bitmap
            ConfigLayoutLoader viewController = activity.viewController;
            View view;
            // A non-empty viewId selects a section under the root container, and a null or empty
            // one uses the whole root view; an unknown section leaves view null.
            if (viewId != null && !viewId.equals("")) {
                LinearContainer section = ConfigLayoutLoader.findSection(viewId, viewController.rootContainer);
                view = (section != null) ? section.view : null;
            } else {
                view = viewController.rootContainer.view;
            }
            if (view != null) {
                // The view must already be laid out, because Bitmap.createBitmap throws
                // IllegalArgumentException for a zero width or height.
                bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                view.draw(canvas);
            }
            // Second attempt: load the image held by the matching component
            if (bitmap == null) {
                // The registry turns viewId and source into a component key; a missing component
                // leaves bitmap null.
                PageRegistry registry = PageRegistry.instance;
                String componentKey = registry.keyFor(viewId, source);
                ComponentPresenter selectedComponent = registry.components.get(componentKey);
                bitmap = (selectedComponent != null) ? selectedComponent.loadImage(key) : null;
            }
            // Code 2 means neither the view nor a component produced a bitmap.
            if (bitmap == null) {
                ((ShareCommand.ResultCallback) callback).onResult(2);
                return;
            }
            String bitmapUrl = null;
            AppContext appContext = AppContext.getInstance();
            // With a fileName, the bitmap is saved under a name and the saved location is
            // broadcast. Without one, ImageCache.saveBitmap stores it through the ContentResolver
            // with no name.
            if (fileName != null && !fileName.equals("")) {
                int seed1 = ConfigurationProcessor.seed();
                String selection = ConfigurationProcessor.decodeText(92, 6,
                        seed1 * 4 % seed1 == 0 ? "" : r0_2.A(5, 73, ""));
                String[] selectionArgs = { fileName + "" };
                // The images table is queried with fileName as the only selection argument. Any
                // matching row makes savedName a template filled with fileName and a timestamp, in
                // place of fileName itself.
                Cursor cursor = appContext.getContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, selection, selectionArgs, null);
                if (cursor.getCount() != 0) {
                    int seed2 = ButterKnife$1.a();
                    String template = ButterKnife$1.b(4,
                            seed2 * 4 % seed2 == 0 ? "" : StringDecoder.decodeSegment(7, ""));
                    int seed3 = ButterKnife$1.a();
                    String named = template.replace(ButterKnife$1.b(5,
                            seed3 * 4 % seed3 == 0 ? "" : ViewCollections$1.b(66, 72, "")), fileName);
                    int seed4 = ButterKnife$1.a();
                    savedName = named.replace(ButterKnife$1.b(4,
                            seed4 * 5 % seed4 != 0 ? Strings2.decodeText(52, 15, "") : ""), createTimestamp());
                }
                ImageCache imageCache = appContext.getBitmapLoader().imageCache;
                // Build.VERSION_CODES.Q = 29
                if (Build.VERSION.SDK_INT >= 29) {
                    bitmapUrl = imageCache.saveBitmapScoped(bitmap, savedName);
                } else {
                    bitmapUrl = imageCache.saveBitmapLegacy(bitmap, savedName);
                }
                int seed5 = ButterKnife$1.a();
                // The saved location is sent as the data of a broadcast from the activity.
                Intent intent = new Intent(ButterKnife$1.b(5,
                        seed5 * 5 % seed5 == 0 ? "" : r0_2.A(99, 19, "")));
                intent.setData(Uri.parse(bitmapUrl));
                activity.sendBroadcast(intent);
            } else {
                BitmapLoader bitmapLoader = appContext.getBitmapLoader();
                ContentResolver contentResolver = appContext.context.getContentResolver();
                bitmapUrl = bitmapLoader.imageCache.saveBitmap(contentResolver, bitmap);
            }
            // Code 1 means the save returned no location.
            if (bitmapUrl == null) {
                ((ShareCommand.ResultCallback) callback).onResult(1);
                return;
            }
            int seed6 = ButterKnife$1.a();
            Intent shareIntent = new Intent(ButterKnife$1.b(4,
                    seed6 * 4 % seed6 == 0 ? "" : CommonUtils.decodeText(63, 114, "")));
            // A non-empty packageName must match one fixed name, ignoring case, and that app must
            // be installed; the chooser is then limited to its package. Anything else returns 3,
            // while a null or empty packageName leaves the chooser unrestricted.
            if (packageName != null && !packageName.equals("")) {
                int seed7 = ButterKnife$1.a();
                if (packageName.equalsIgnoreCase(ButterKnife$1.b(2,
                        seed7 * 2 % seed7 != 0 ? ButterKnife$1.b(16, "") : ""))) {
                    int seed8 = ButterKnife$1.a();
                    if (this.isPackageInstalled(ButterKnife$1.b(1,
                            seed8 * 3 % seed8 != 0 ? ConfigurationProcessor.decodeText(93, 7, "") : ""))) {
                        int seed9 = ButterKnife$1.a();
                        shareIntent.setPackage(ButterKnife$1.b(3,
                                seed9 * 5 % seed9 != 0 ? StringTable.decodeText(118, "") : ""));
                    } else {
                        ((ShareCommand.ResultCallback) callback).onResult(3);
                        return;
                    }
                } else {
                    ((ShareCommand.ResultCallback) callback).onResult(3);
                    return;
                }
            }
            int seed10 = ButterKnife$1.a();
            // The MIME type argument follows the same rule as the compression format: format 2
            // takes one branch and any other value takes the other.
            String mimeType = ButterKnife$1.b(4, (format == 2)
                ? (seed10 * 2 % seed10 != 0 ? StringDecoder.decodeSegment(33, "") : "")
                : (seed10 * 3 % seed10 == 0 ? "" : Strings2.decodeText(36, 70, "")));
            shareIntent.setType(mimeType);
            Uri imageUri;
            try {
                // The temp file is named from the original fileName, not savedName, so a rename
                // from the media query does not reach the shared copy.
                File bitmapFile = createImageFile(fileName);
                FileOutputStream output = new FileOutputStream(bitmapFile);
                // For example, format 2 writes JPEG, while 0 or 3 write PNG; PNG is lossless and
                // ignores the quality of 100.
                Bitmap.CompressFormat compressFormat = (format == 2)
                    ? Bitmap.CompressFormat.JPEG
                    : Bitmap.CompressFormat.PNG;
                bitmap.compress(compressFormat, 100, output);
                output.close();
                // The FileProvider authority is the app package name plus a fixed suffix; it must
                // match a provider declared in the manifest, or getUriForFile throws
                // IllegalArgumentException.
                StringBuilder authority = new StringBuilder().append(getActivity().getApplicationContext().getPackageName());
                int seed11 = ButterKnife$1.a();
                String fileProvider = authority.append(ButterKnife$1.b(3,
                        seed11 * 2 % seed11 != 0 ? o_2.B(100, 40, "") : "")).toString();
                imageUri = FileProvider.getUriForFile(getActivity().getApplicationContext(), fileProvider, bitmapFile);
                int seed12 = ButterKnife$1.a();
                shareIntent.putExtra(ButterKnife$1.b(4,
                        seed12 * 2 % seed12 == 0 ? "" : ViewCollections$1.b(9, 78, "")), imageUri);
            } catch (IOException e) {
                // Code 4 means creating or writing the file failed; the error is logged first.
                LogDispatcher.INSTANCE.reportError(e, LogLevel.ERROR);
                ((ShareCommand.ResultCallback) callback).onResult(4);
                return;
            }
            try {
                // A null chooser title lets the system use its default; any launch failure is
                // logged and reported as 4, and otherwise 0 follows.
                activity.startActivity(Intent.createChooser(shareIntent, null));
            } catch (Exception e) {
                LogDispatcher.INSTANCE.reportError(e, LogLevel.ERROR);
                ((ShareCommand.ResultCallback) callback).onResult(4);
                return;
            }
            ((ShareCommand.ResultCallback) callback).onResult(0);
        }
    }
}
