package com.telrofen.welcome_sdk.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import com.telrofen.welcome_sdk.IncodeWelcome;
import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.modules.Modules;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Base of the SDK screens: the BaseView answers, the exit prompt and the no-network message. */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    private Function0<Unit> retryAction = BaseActivityNoNetworkSnackbarRetryAction.INSTANCE;

    /** The SDK's repository, from the component IncodeWelcome holds. */
    public IncodeWelcomeRepository getRepoInstance() {
        return IncodeWelcome.getInstance().getIncodeWelcomeRepositoryComponent().getIncodeRepository();
    }

    public ScreenName getScreenName() {
        return null;
    }

    public Modules getModule() {
        return null;
    }

    @Override
    public Context getContext() {
        return this;
    }

    private DisplayMetrics metrics() {
        return getResources().getDisplayMetrics();
    }

    @Override
    public float getScreenDensity() {
        return metrics().density;
    }

    @Override
    public int getScreenWidth() {
        return metrics().widthPixels;
    }

    @Override
    public int getScreenHeight() {
        return metrics().heightPixels;
    }

    @Override
    public void closeScreen() {
        finish();
    }

    /** Whether another SDK screen started this one for its result, so that leaving it goes back there. */
    public boolean isChained() {
        return getCallingActivity() != null;
    }

    /** Whether the screen may be closed; FaceMatchActivity overrides it. */
    public boolean isScreenCloseable() {
        return true;
    }

    @Override
    public void showNoNetworkMessage() {
        showNoNetworkMessage(null);
    }

    @Override
    public void showNoNetworkMessage(Function0<Unit> retryAction) {
        this.retryAction = retryAction != null ? retryAction : BaseActivityNoNetworkSnackbarRetryAction.INSTANCE;
        Toast.makeText(this, R.string.onboard_sdk_video_selfie_feedback_no_network, Toast.LENGTH_LONG).show();
    }

    public void noNetworkSnackbarRetryAction() {
        retryAction.invoke();
    }

    /** Asks before leaving the screen; the listener runs on confirmation. */
    public void handleExit(DialogInterface.OnClickListener onConfirm) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.onboard_sdk_exit_dialog_message)
                .setPositiveButton(android.R.string.ok, onConfirm)
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    public void hideKeyboard(View view) {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void showKeyboard(View view) {
        view.requestFocus();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** Pads the target by the system bars. */
    public static WindowInsetsCompat applyWindowInsets(View target, View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        target.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        return insets;
    }
}
