/*
 * Shows a file in a PdfView once storage access is settled. Construction and refresh both run
 * checkStoragePermission, which either requests the permission through PermissionHelper or goes
 * straight to loadFile; the confirm listener also runs it after copying the dialog's text into
 * text. loadFile resolves a file name through the ViewResolver and configures a ViewBuilder with
 * that file, the stored text and a scroll handle. The dialog, input, text and cancelled fields are
 * shared with the confirm and cancel listeners.
 */
package dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Build;
import android.widget.EditText;

import actions.ActionView;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import app.client.ResultDispatcher;
import app.config.ui.PermissionHelper;
import app.config.ui.SettingsBridge;
import app.pdf.PdfView;
import app.scheduler.Callback;
import app.scroll.PageScrollHandle;
import app.template.StringTable;

import butterknife.ViewCollections$1;

import com.telrofen.welcome_sdk.l0_2;

import core.Constants;

import java.io.File;

import listeners.ActionListener;

import app.view2.ViewResolver;

import unnamed.StringDecoder;

/**
 * View that allows users to navigate on PDF files.
 */
@SuppressLint("ViewConstructor")
public final class FilePickerView extends PdfView implements ActionView {
    public static final int defaultMode = 0;
    public Activity activity;
    public final ViewResolver params;
    public AlertDialog dialog;
    public EditText input;
    /**
     * Null until the confirm listener stores accepted text; loadFile passes it to the builder as
     * inputText.
     */
    public String text = null;
    public boolean cancelled = false;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public FilePickerView(Activity activity, ViewResolver params) {
        super(activity);
        this.activity = activity;
        // params must be assigned before the permission check, because that check can reach
        // loadFile, which reads it.
        this.params = params;
        checkStoragePermission();
    }

    /**
     *  Storage permission listener
     */
    private ActionListener getStoragePermissionListener() {
        return new l0_2(this, 10);
    }

    /**
     * Checks storage permission.
     */
    public final void checkStoragePermission() {
        ActionListener storagePermissionListener = getStoragePermissionListener();

        boolean storagePermission = true;
        // From API level 33 no check is made and the file loads at once; below it, the service
        // registry decides from a decoded permission name.
        if (Build.VERSION.SDK_INT < 33) {
            int seed = StringDecoder.seed();
            String permission = StringDecoder.decode(1,
                    seed * 4 % seed != 0 ? o_2.B(54, 96, "")
                    : "");
            storagePermission = ((SettingsBridge) Constants.services.registry).isBlankValue(permission);
        }

        // When the registry answer is false, the permission is requested with request code 0 and
        // the listener above, and loadFile is not called here.
        if (!storagePermission) {
            String[] permissions = new String[1];
            int key = StringTable.seed();
            permissions[0] = StringTable.decode(3,
                    key * 3 % key != 0 ? o_2.B(65, 108, "")
                    : "");
            PermissionHelper.requestPermissions(activity, storagePermissionListener, 0, permissions);
        } else {
            loadFile();
        }
    }

    /**
     * Load file.
     */
    public final void loadFile() {
        File file = null;
        int seed = ViewCollections$1.a();
        String fileName = params.resolve(ViewCollections$1.b(3, 69, seed * 2 % seed != 0 ? r0_2.A(82, 76, "") : ""));

        if (fileName != null && fileName.startsWith("")) {
            file = new File(fileName);
            this.setOnClickListener(new com.telrofen.welcome_sdk.ui.tutorial.a_2(this, 1));
            // All builder settings are made before load(); inputText is null unless the confirm
            // listener accepted text.
            ViewBuilder builder = new ViewBuilder(new ResultDispatcher(file, 2));
            builder.mode = defaultMode;
            builder.spacing = 10;
            builder.scrollHandle = new PageScrollHandle(activity);
            builder.callback = new Callback(this, 11);
            builder.inputText = text;
            builder.load();
        }
    }

    @Override
    public final void refresh() {
        checkStoragePermission();
    }

    @Override
    public final boolean accepts(String s) {
        return false;
    }

}
