/*
 * Serves WebView file-upload and page permission requests for one activity, passing every other
 * callback to the GeolocationChromeClient it wraps. onShowFileChooser goes to startFileChooser.
 * That method checks two app settings, the external storage state and permissions, then stores the
 * page's callback. It launches a chooser intent that wraps a primary intent and, when a file could
 * be prepared, a second intent aimed at a fresh image file. Before launching, it registers this
 * object in AppContext's activity-result listeners. onActivityResult answers the stored callback
 * with the returned URIs, or with the prepared image path, then clears the callback and
 * unregisters. A single lazily generated request code is shared by the launch, the result matching
 * and both permission requests.
 */
package app.filechooser;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;
import androidx.core.content.FileProvider;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import app.controls.AppContext;

import app.config.ui.PermissionHelper;

import app.config.ui2.AnimatedImageView;

import app.core.CommonUtils;
import app.core.ConfigurationProcessor;

import strings.Strings2;

import codec.TextCodec;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import net.dorlevan.VTCommonActivity;

import unnamed.TextUtils2;
import unnamed.MessageUtils;
import unnamed.StringDecoder;

public final class FileChooserHandler extends DelegatingWebChromeClient implements AnimatedImageView {

    /**
     * Used for the content resolver, the package manager, storage directories and permission
     * requests. The chooser itself is launched through AppContext.current().getActivity(), not
     * through this field.
     */
    public final Activity activity;
    /**
     * Called through getRequestCode at most once per handler, because the generated code is cached
     * in requestCode.
     */
    public final IdGenerator idGenerator;

    /**
     * Reset by every createChooserIntent from the chooser mode. onActivityResult reads ClipData
     * items only while it is true.
     */
    public boolean allowMultiple = true;
    /**
     * Holds at most one pending page callback. startFileChooser answers any earlier one with null
     * before replacing it, and onActivityResult sets it back to null after answering.
     */
    public ValueCallback<Uri[]> filePathCallback;
    /**
     * -1 means no code has been generated yet. The first getRequestCode call replaces it, and it
     * stays fixed after that.
     */
    public int requestCode = -1;

    /**
     * A prefix plus the absolute path of the file prepared for the second intent. onActivityResult
     * passes this whole string to Uri.parse when a result carries no data.
     */
    public String cameraImagePath;

    public FileChooserHandler(IdGenerator idGenerator, VTCommonActivity activity, GeolocationChromeClient delegate) {
        super(delegate);
        this.activity = activity;
        this.idGenerator = idGenerator;
    }

    /**
     * Queries the provider for uri and reads a single column from the first row. The column name
     * is computed at run time. getColumnIndexOrThrow throws IllegalArgumentException if the cursor
     * lacks that column. The try-with-resources closes the cursor on both return and exception.
     */
    public static String getFilePathFromUri(final Activity activity, Uri uri) {
        try (Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null)) {
            int seed = ViewCollections$1.a();
            int columnIndex = cursor.getColumnIndexOrThrow(ViewCollections$1.b(4, 19, seed * 2 % seed != 0 ? CommonUtils.transformChars(78, 3, "") : ""));
            // Only the first row is read, so a URI that matches several rows yields only that
            // row's value.
            cursor.moveToFirst();
            return cursor.getString(columnIndex);
        }
    }

    /**
     * Inserts a row into the external images table with two values under keys computed at run
     * time: str with a suffix appended, and a fixed string. The new row is then resolved back to a
     * filesystem path and wrapped in a File. Used only on API 29.
     */
    public final File createMediaStoreImageFile(String str) {
        ContentValues contentValues = new ContentValues();
        int seed = r0_2.z();
        String nameKey = r0_2.A(41, 3, seed * 5 % seed == 0 ? "" : ConfigurationProcessor.decodeText(41, 55, ""));
        StringBuilder displayName = TextUtils2.builderOf(str);
        seed = r0_2.z();
        contentValues.put(nameKey, displayName.append(r0_2.A(71, 5, seed * 5 % seed == 0 ? "" : MessageUtils.decode(90, ""))).toString());
        seed = r0_2.z();
        String typeKey = r0_2.A(99, 2, seed * 5 % seed == 0 ? "" : ConfigurationProcessor.decodeText(103, 41, ""));
        seed = r0_2.z();
        contentValues.put(typeKey, r0_2.A(68, 3, seed * 2 % seed != 0 ? StringDecoder.decode(84, "") : ""));
        // The URI returned by insert is looked up straight away, so the path comes from the
        // freshly inserted row.
        return new File(getFilePathFromUri(this.activity, this.activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)));
    }

    /**
     * Builds the outer intent that the activity launches. It carries the primary intent, a fixed
     * string extra and an array holding zero or one secondary intent. As a side effect it updates
     * allowMultiple and cameraImagePath.
     */
    public final Intent createChooserIntent(final WebChromeClient.FileChooserParams fileChooserParams) {
        int seed = ConfigurationProcessor.getSeed();
        Intent intent = new Intent(ConfigurationProcessor.decodeText(124, 5, seed * 4 % seed == 0 ? "" : r0_2.A(76, 87, "")));
        seed = ConfigurationProcessor.getSeed();
        intent.addCategory(ConfigurationProcessor.decodeText(98, 5, seed * 2 % seed == 0 ? "" : TextCodec.decode(123, "")));
        seed = ConfigurationProcessor.getSeed();
        intent.setType(ConfigurationProcessor.decodeText(32, 2, seed * 5 % seed != 0 ? ButterKnife$1.b(81, "") : ""));
        // Mode 1 is FileChooserParams.MODE_OPEN_MULTIPLE. Any other mode, such as MODE_OPEN (0),
        // turns multiple selection off. The same flag goes into the primary intent as an extra.
        this.allowMultiple = fileChooserParams.getMode() == 1;
        seed = ConfigurationProcessor.getSeed();
        intent.putExtra(ConfigurationProcessor.decodeText(87, 3, seed * 2 % seed != 0 ? r0_2.A(82, 20, "") : ""), this.allowMultiple);
        // Second intent offered beside the picker; it writes into a prepared image file
        seed = ConfigurationProcessor.getSeed();
        Intent intent2 = new Intent(ConfigurationProcessor.decodeText(56, 2, seed * 4 % seed != 0 ? ButterKnife$1.b(97, "") : ""));
        // Only a second intent that some activity can handle gets a target file. If creating that
        // file fails, the intent is dropped entirely.
        if (intent2.resolveActivity(this.activity.getPackageManager()) != null) {
            File file = null;
            try {
                file = createImageFile();
            } catch (Exception e) {
                seed = ConfigurationProcessor.getSeed();
                ConfigurationProcessor.decodeText(124, 4, seed * 4 % seed != 0 ? CommonUtils.transformChars(32, 94, "") : "");
                seed = ConfigurationProcessor.getSeed();
                ConfigurationProcessor.decodeText(6, 1, seed * 2 % seed != 0 ? o_2.B(65, 38, "") : "");
                e.getMessage();
            }
            if (file != null) {
                seed = ConfigurationProcessor.getSeed();
                this.cameraImagePath = new StringBuilder().append(ConfigurationProcessor.decodeText(90, 5, seed * 2 % seed != 0 ? ConfigurationProcessor.decodeText(35, 11, "") : "")).append(file.getAbsolutePath()).toString();
                // Below API 29 the extra carries the path string. From API 29 it carries a
                // FileProvider content URI whose authority is the package name plus a suffix.
                // getUriForFile throws IllegalArgumentException if no matching provider path
                // covers the file.
                if (Build.VERSION.SDK_INT < 29) {
                    seed = ConfigurationProcessor.getSeed();
                    intent2.putExtra(ConfigurationProcessor.decodeText(51, 4, seed * 4 % seed == 0 ? "" : CommonUtils.transformChars(33, 84, "")), this.cameraImagePath);
                } else {
                    StringBuilder authority = new StringBuilder().append(this.activity.getApplicationContext().getPackageName());
                    seed = ConfigurationProcessor.getSeed();
                    Uri uriForFile = FileProvider.getUriForFile(this.activity, authority.append(ConfigurationProcessor.decodeText(91, 2, seed * 5 % seed != 0 ? CommonUtils.transformChars(84, 3, "") : "")).toString(), file);
                    seed = ConfigurationProcessor.getSeed();
                    intent2.putExtra(ConfigurationProcessor.decodeText(65, 4, seed * 3 % seed == 0 ? "" : StringDecoder.decode(122, "")), uriForFile);
                }
            } else {
                intent2 = null;
            }
        }
        // An empty array when the second intent was dropped, so the chooser offers only the
        // primary intent.
        Intent[] intentArr = intent2 != null ? new Intent[]{intent2} : new Intent[0];
        seed = ConfigurationProcessor.getSeed();
        Intent intent3 = new Intent(ConfigurationProcessor.decodeText(57, 6, seed * 4 % seed == 0 ? "" : CommonUtils.transformChars(17, 67, "")));
        seed = ConfigurationProcessor.getSeed();
        intent3.putExtra(ConfigurationProcessor.decodeText(104, 3, seed * 2 % seed == 0 ? "" : CommonUtils.transformChars(54, 118, "")), intent);
        seed = ConfigurationProcessor.getSeed();
        String extraKey = ConfigurationProcessor.decodeText(61, 4, seed * 4 % seed != 0 ? Strings2.decode(88, 28, "") : "");
        seed = ConfigurationProcessor.getSeed();
        intent3.putExtra(extraKey, ConfigurationProcessor.decodeText(62, 2, seed * 5 % seed != 0 ? o_2.B(80, 46, "") : ""));
        seed = ConfigurationProcessor.getSeed();
        intent3.putExtra(ConfigurationProcessor.decodeText(31, 2, seed * 5 % seed != 0 ? o_2.B(52, 123, "") : ""), intentArr);
        return intent3;
    }

    /**
     * Names the file with a fixed prefix followed by a timestamp formatted with a pattern computed
     * at run time. The storage location depends on the API level.
     */
    public final File createImageFile() throws IOException {
        int seed = ViewCollections$1.a();
        String timeStamp = new SimpleDateFormat(ViewCollections$1.b(3, 35, seed * 3 % seed != 0 ? Strings2.decode(48, 40, "") : "")).format(new Date());
        seed = ViewCollections$1.a();
        String fileName = new StringBuilder().append(ViewCollections$1.b(5, 7, seed * 4 % seed == 0 ? "" : StringDecoder.decode(18, ""))).append(timeStamp).append("").toString();
        // Exactly API 29 uses a MediaStore row instead of a temp file.
        if (Build.VERSION.SDK_INT == 29) {
            return createMediaStoreImageFile(fileName);
        }
        if (Build.VERSION.SDK_INT > 29) {
            String str2 = Environment.DIRECTORY_PICTURES;
            // File.createTempFile adds random characters between the name and the suffix. If
            // getExternalFilesDir returns null, the default temporary directory is used instead.
            File externalFilesDir = this.activity.getExternalFilesDir(str2);
            seed = ConfigurationProcessor.getSeed();
            return File.createTempFile(fileName, ConfigurationProcessor.decodeText(80, 5, seed * 4 % seed != 0 ? ConfigurationProcessor.decodeText(124, 122, "") : ""), externalFilesDir);
        }
        // Below API 29 the file goes in the shared public Pictures directory. startFileChooser
        // checks the storage permission at these API levels before a chooser is ever built.
        File externalStoragePublicDirectory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        seed = Strings2.nextSeed();
        return File.createTempFile(fileName, Strings2.decode(51, 5, seed * 3 % seed != 0 ? StringDecoder.decode(95, "") : ""), externalStoragePublicDirectory);
    }

    /**
     * Returns true only when the chooser activity was launched. It returns false when either
     * setting is off, when the storage state does not match, or after asking for missing
     * permissions. In all of these cases the callback is neither stored nor answered.
     */
    public final boolean startFileChooser(ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        AppContext.current();
        int seed = ViewCollections$1.a();
        String feature = ViewCollections$1.b(5, 79, seed * 5 % seed == 0 ? "" : StringDecoder.decode(86, ""));
        if (AppContext.current().isSettingEnabled(feature)) {
            AppContext.current();
            seed = ViewCollections$1.a();
            String secondFeature = ViewCollections$1.b(3, 105, seed * 5 % seed == 0 ? "" : ButterKnife$1.b(40, ""));
            if (AppContext.current().isSettingEnabled(secondFeature)) {
                String externalStorageState = Environment.getExternalStorageState();
                seed = ViewCollections$1.a();
                if (ViewCollections$1.b(2, 126, seed * 4 % seed == 0 ? "" : CommonUtils.transformChars(112, 110, "")).equals(externalStorageState)) {
                    boolean z = true;
                    // From API 33 the first permission is not checked, so z stays true and only
                    // the second permission gates the launch.
                    if (Build.VERSION.SDK_INT < 33) {
                        AppContext.current();
                        seed = r0_2.z();
                        String storagePermission = r0_2.A(53, 4, seed * 3 % seed == 0 ? "" : ViewCollections$1.b(65, 120, ""));
                        if (!AppContext.isGranted(storagePermission)) {
                            z = false;
                        }
                    }
                    if (z) {
                        AppContext.current();
                        seed = ViewCollections$1.a();
                        String cameraPermission = ViewCollections$1.b(3, 124, seed * 5 % seed == 0 ? "" : ViewCollections$1.b(15, 7, ""));
                        if (AppContext.isGranted(cameraPermission)) {
                            // Answering the previous callback with null before replacing it keeps
                            // one callback from being left pending.
                            if (this.filePathCallback != null) {
                                this.filePathCallback.onReceiveValue(null);
                            }
                            this.filePathCallback = valueCallback;
                            Intent createChooserIntent = createChooserIntent(fileChooserParams);
                            AppContext appContext = AppContext.current();
                            // Makes sure requestCode is set before registering, so
                            // onActivityResult can match the result of this launch.
                            getRequestCode();
                            ArrayList list = appContext.activityResultListeners;
                            // The contains check stops repeated launches from adding this handler
                            // twice, which would deliver the same result to it twice.
                            if (!list.contains(this)) {
                                list.add(this);
                            }
                            AppContext.current().getActivity().startActivityForResult(createChooserIntent, getRequestCode());
                            return true;
                        }
                    }
                    // Missing permissions: request them instead of opening the chooser
                    NoopPermissionCallback noopPermissionCallback = new NoopPermissionCallback();
                    // Reached when either permission is missing. Both permissions are requested
                    // under the shared code with a callback that ignores the outcome. Because
                    // valueCallback was not stored, the page has to open the chooser again after
                    // the user grants them.
                    int code = getRequestCode();
                    String[] strArr = new String[2];
                    seed = ViewCollections$1.a();
                    strArr[0] = ViewCollections$1.b(1, 126, seed * 2 % seed == 0 ? "" : Strings2.decode(94, 82, ""));
                    seed = ViewCollections$1.a();
                    strArr[1] = ViewCollections$1.b(5, 77, seed * 2 % seed == 0 ? "" : CommonUtils.transformChars(95, 116, ""));
                    PermissionHelper.requestPermissions(this.activity, noopPermissionCallback, code, strArr);
                }
            }
        }
        return false;
    }

    /**
     * Lazy, so idGenerator is consulted only on first use, and every later caller gets the same
     * code.
     */
    public final int getRequestCode() {
        if (this.requestCode == -1) {
            this.requestCode = this.idGenerator.generate();
        }
        return this.requestCode;
    }

    /**
     * A result is accepted only with RESULT_OK (-1) and this handler's code. Any other combination
     * answers the pending callback with null. Order of checks: with no data URI and no ClipData,
     * the prepared image path is used. Otherwise the single data string wins. Otherwise, if
     * multiple selection was allowed, every ClipData item is used. For example, picking three
     * files usually gives a null data string and three ClipData items, so three URIs are returned.
     */
    @Override public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        int itemCount;
        Uri[] uriArr = null;
        if (resultCode == -1 && requestCode == this.requestCode) {
            if (this.filePathCallback == null) {
                return;
            }
            if (data == null || (data.getData() == null && data.getClipData() == null)) {
                // No picked content: fall back to the file prepared for the capture intent
                if (this.cameraImagePath != null) {
                    uriArr = new Uri[]{Uri.parse(this.cameraImagePath)};
                }
            } else {
                String dataString = data.getDataString();
                if (dataString != null) {
                    uriArr = new Uri[]{Uri.parse(dataString)};
                } else if (this.allowMultiple && data.getClipData() != null) {
                    itemCount = data.getClipData().getItemCount();
                    uriArr = new Uri[itemCount];
                    for (int i = 0; i < itemCount; i++) {
                        uriArr[i] = data.getClipData().getItemAt(i).getUri();
                    }
                }
            }
        }
        // The callback is cleared right after it is answered, so each stored callback receives
        // exactly one value from here.
        this.filePathCallback.onReceiveValue(uriArr);
        this.filePathCallback = null;
        // Unregisters so later results reach this handler only after the next launch adds it
        // again.
        if (this.requestCode != -1) {
            AppContext.current().activityResultListeners.remove(this);
        }
    }

    /**
     * Never forwards to the delegate. Only the first requested resource is examined. When it
     * contains a fixed substring and the setting is on, the page gets one fixed resource:
     * immediately if the app already holds the matching permission, otherwise once
     * PermissionGrantCallback sees the permission result. Any other request is left neither
     * granted nor denied.
     */
    @Override public final void onPermissionRequest(PermissionRequest permissionRequest) {
        if (permissionRequest.getResources() != null) {
            String resource = permissionRequest.getResources()[0];
            int seed = MessageUtils.getDefaultSeed();
            if (resource.contains(MessageUtils.decode(2, seed * 2 % seed == 0 ? "" : Strings2.decode(30, 51, "")))) {
                AppContext.current();
                seed = MessageUtils.getDefaultSeed();
                String feature = MessageUtils.decode(1, seed * 4 % seed == 0 ? "" : ViewCollections$1.b(111, 50, ""));
                if (AppContext.current().isSettingEnabled(feature)) {
                    String[] strArr = new String[1];
                    seed = MessageUtils.getDefaultSeed();
                    strArr[0] = MessageUtils.decode(1, seed * 2 % seed == 0 ? "" : r0_2.A(11, 124, ""));
                    AppContext.current();
                    seed = MessageUtils.getDefaultSeed();
                    String permissionName = MessageUtils.decode(3, seed * 2 % seed == 0 ? "" : ViewCollections$1.b(73, 98, ""));
                    if (!AppContext.isGranted(permissionName)) {
                        // The callback keeps the page request and the resources to grant, so the
                        // decision can be made after the system permission result arrives.
                        PermissionGrantCallback permissionGrantCallback = new PermissionGrantCallback(permissionRequest, strArr);
                        int code = getRequestCode();
                        String[] strArr2 = new String[1];
                        seed = MessageUtils.getDefaultSeed();
                        strArr2[0] = MessageUtils.decode(3, seed * 5 % seed != 0 ? StringDecoder.decode(81, "") : "");
                        PermissionHelper.requestPermissions(this.activity, permissionGrantCallback, code, strArr2);
                        return;
                    }
                    permissionRequest.grant(strArr);
                }
            }
        }
    }

    /**
     * Replaces the delegate's file chooser entirely. The boolean from startFileChooser tells
     * WebView whether the callback was taken.
     */
    @Override public final boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        return startFileChooser(valueCallback, fileChooserParams);
    }
}
