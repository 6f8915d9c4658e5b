/*
 * Shows the fingerprint prompt and turns system fingerprint callbacks into AuthCallback codes.
 * showDialog builds the dialog once. authenticate4 starts the sensor through FingerprintHelper,
 * posts DialogShowTask and can schedule timeoutTask. onError maps cancel, timeout and lockout to
 * 102, 103 and 101 and anything else to 1. It then dismisses the dialog, locks the crypto object
 * and arms ignoreNext so the next error is dropped. onFailed animates a text view and reports
 * onCancel, and onSucceeded reports a stored message through onHelp.
 */
package app.auth.biometric;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.o_2;
import androidx.biometric.r0_2;

import app.config.ui.SettingsBridge;
import app.controls.AppContext;
import app.core.CommonUtils;
import app.core.ConfigurationProcessor;
import app.fingerprint.FingerprintHelper;
import app.messages.Strings2;
import app.fetch.Constants;
import app.signal.Lock2;
import app.template.StringTable;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import unnamed.MessageUtils;
import unnamed.StringDecoder;

@TargetApi(Build.VERSION_CODES.M)
public final class FingerprintDialog extends FingerprintHelper.FingerprintAuthCallback {

        public final Context context;
        public final AuthCallback callback;
        public final FingerprintHelper manager;

        public Dialog dialog;
        /**
         * Bound to the main looper, so showing and dismissing run on the UI thread whichever
         * thread delivers callbacks.
         */
        public final Handler mainHandler = new Handler(Looper.getMainLooper());

        /**
         * Created fresh by each authenticate4 call and handed to the manager; onError calls lock
         * on it, so errors assume authenticate4 has run.
         */
        public Lock2 cryptoObject;
        /**
         * Created on the first timed authenticate4 call, using the looper of the thread that calls
         * it.
         */
        public Handler handler;

        /**
         * Reuses the error path with the system timeout code, so an app timeout reaches the
         * callback as 103, just like a system one.
         */
        public final Runnable timeoutTask = new Runnable() {
            @Override
            public void run() {
                int count = Strings2.getCount();
                String str = Strings2.decodeText(11, 2, count * 3 % count != 0 ? r0_2.A(19, 107, "") : "");
                onError(FingerprintManager.FINGERPRINT_ERROR_TIMEOUT, str);
            }
        };

        /**
         * Armed after each handled error; the next onError call only clears it and returns.
         */
        public boolean ignoreNext = false;

        public FingerprintDialog(Activity activity, BiometricAuthenticator callback, FingerprintHelper manager) {
            this.context = activity;
            this.callback = callback;
            this.manager = manager;
        }

        @Override
        public void onError(int errorCode, CharSequence message) {
            // Exactly one error is swallowed after each handled one.
            if (ignoreNext) {
                ignoreNext = false;
                return;
            }
            switch (errorCode) {
                // Both the system cancel and the user cancel become 102 and stop the timeout
                // timer.
                case FingerprintManager.FINGERPRINT_ERROR_CANCELED:
                case FingerprintManager.FINGERPRINT_ERROR_USER_CANCELED:
                    callback.onError(102);
                    cancelTimeout();
                    break;
                case FingerprintManager.FINGERPRINT_ERROR_TIMEOUT:
                    callback.onError(103);
                    cancelTimeout();
                    break;
                // Lockout becomes 101 and shows the system message in a text view looked up by
                // setting. The timeout timer is not cancelled in this branch.
                case FingerprintManager.FINGERPRINT_ERROR_LOCKOUT:
                    callback.onError(101);
                    SettingsBridge srv1 = ((SettingsBridge) Constants.instance.registry);
                    int sc1 = StringTable.getSeed();
                    final String str = StringTable.decodeText(4, sc1 * 3 % sc1 != 0 ? StringTable.decodeText(105, "") : "");
                    Integer id1 = srv1.getIntSetting(str);
                    ((TextView) dialog.findViewById(id1)).setText(message);
                    break;
                default:
                    callback.onError(1);
                    cancelTimeout();
            }
            // Every handled error dismisses the dialog, arms ignoreNext and locks the crypto
            // object, in that order.
            dismissDialog();
            ignoreNext = true;
            cryptoObject.lock();
        }

        /**
         * Called for a finger that does not match. It loads an animation resource, plays it on a
         * text view and reports onCancel, while the dialog and timeout stay active.
         */
        @Override
        public void onFailed() {
            SettingsBridge srv = ((SettingsBridge) Constants.instance.registry);
            int sc = ButterKnife$1.a();
            final String str = ButterKnife$1.b(1, sc * 5 % sc != 0 ? CommonUtils.transformChars(85, 76, "") : "");
            srv.getClass();
            AppContext appContext = AppContext.getInstance();
            int animSeed = r0_2.z();
            Integer id = appContext.getResourceId(str, r0_2.A(6, 6, animSeed * 5 % animSeed == 0 ? "" : ViewCollections$1.b(9, 69, "")));
            Animation anim = AnimationUtils.loadAnimation(context, id);

            SettingsBridge srv1 = ((SettingsBridge) Constants.instance.registry);
            int sc1 = ButterKnife$1.a();
            final String str1 = ButterKnife$1.b(4, sc1 * 3 % sc1 == 0 ? "" : MessageUtils.resolve(26, ""));
            Integer id1 = srv1.getIntSetting(str1);
            ((TextView) dialog.findViewById(id1)).startAnimation(anim);

            callback.onCancel();
        }

        /**
         * A successful match reports a stored message through onHelp rather than an error code,
         * then stops the timer and dismisses the dialog.
         */
        @Override
        public void onSucceeded(FingerprintHelper.FingerprintAuthResult result) {
            Strings2 strings = Strings2.getInstance();
            int count = Strings2.getCount();
            String str = strings.getMessage(Strings2.decodeText(9, 1, count * 2 % count != 0 ? CommonUtils.transformChars(52, 109, "") : ""));
            callback.onHelp(str);
            cancelTimeout();
            dismissDialog();
        }

        @TargetApi(Build.VERSION_CODES.HONEYCOMB)
        public void showDialog(String title, String desc) {
            // The dialog is built only once, so title and description passed in later calls are
            // not applied.
            if (dialog == null) {
                Integer theme = 5;
                if (theme == null)
                    dialog = new Dialog(context);
                else
                    dialog = new Dialog(context, theme);
                int layoutSeed = r0_2.z();
                String layoutName = r0_2.A(29, 2, layoutSeed * 4 % layoutSeed != 0 ? ConfigurationProcessor.decodeText(101, 56, "") : "");
                AppContext appContext = AppContext.getInstance();
                int typeSeed = o_2.A();
                View view = dialog.getLayoutInflater().inflate(appContext
                        .getResourceId(layoutName, o_2.B(3, 74, typeSeed * 4 % typeSeed != 0 ? MessageUtils.resolve(104, "") : "")),
                        null);
                int titleSeed = r0_2.z();
                ((TextView) view.findViewById(((SettingsBridge) Constants.instance.registry).getIntSetting(r0_2.A(54, 6, titleSeed * 2 % titleSeed == 0 ? "" : ViewCollections$1.b(40, 6, "")))))
                        .setText(title);

                int descSeed = r0_2.z();
                ((TextView) view.findViewById(((SettingsBridge) Constants.instance.registry).getIntSetting(r0_2.A(125, 5, descSeed * 5 % descSeed != 0 ? ConfigurationProcessor.decodeText(40, 57, "") : ""))))
                        .setText(desc);
                int buttonSeed = r0_2.z();
                Button btnCancel = view.findViewById(((SettingsBridge) Constants.instance.registry).getIntSetting(r0_2.A(10, 3, buttonSeed * 3 % buttonSeed != 0 ? o_2.B(118, 1, "") : "")));
                int textSeed = r0_2.z();
                String cancelText = r0_2.A(78, 4, textSeed * 4 % textSeed != 0 ? StringDecoder.decode(64, "") : "");
                // The cancel label is read from a string resource through AppContext.
                btnCancel.setText(AppContext.getInstance().getString(cancelText));
                // A tap on Cancel goes through onError with the cancel code, so it reports 102 and
                // is dismissed exactly like a system cancel.
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int count = ViewCollections$1.a();
                        String str = ViewCollections$1.b(5, 73, count * 2 % count != 0 ? Strings2.decodeText(94, 95, "") : "");
                        onError(FingerprintManager.FINGERPRINT_ERROR_CANCELED, str);
                    }
                });
                dialog.setContentView(view);
                int colorSeed = r0_2.z();
                // The window background comes from a parsed colour string.
                int clr = Color.parseColor(r0_2.A(53, 5, colorSeed * 4 % colorSeed != 0 ? StringDecoder.decode(54, "") : ""));
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(clr));
                // The dialog is not cancelable, so only Cancel, a timeout or a result closes it.
                dialog.setCancelable(false);
            }
        }

        /**
         * The dismissal is posted to the main thread, and the showing check runs there, so a call
         * after the dialog has closed does nothing.
         */
        public void dismissDialog() {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.cancel();
                    }
                }
            });
        }

        /**
         * Does nothing before the first timed authenticate4 call, because handler is still null.
         */
        public void cancelTimeout() {
            if (handler != null) {
                handler.removeCallbacks(timeoutTask);
            }
        }

        /**
         * Starts listening with a fresh lock object, shows the dialog and arms the timer. If the
         * setting checked here is not blank, nothing starts and no callback fires.
         */
        @SuppressLint("MissingPermission")
        @TargetApi(Build.VERSION_CODES.M)
        public void authenticate4(FingerprintHelper.CryptoHolder cryptoHolder, int timeout) {
            cryptoObject = new Lock2();
            SettingsBridge srv2 = ((SettingsBridge) Constants.instance.registry);
            int sc2 = ConfigurationProcessor.getSeed();
            final String str2 = ConfigurationProcessor.decodeText(72, 4, sc2 * 3 % sc2 != 0 ? MessageUtils.resolve(47, "") : "");
            if (srv2.isBlankValue(str2)) {
                manager.authenticate2(cryptoHolder, cryptoObject, this);
                mainHandler.post(new DialogShowTask(this));
                if (timeout > 0) {
                    if (handler == null) {
                        handler = new Handler();
                    }
                    // Clearing any pending timeout first keeps at most one timer queued. For
                    // example, a timeout of 30000 calls onError with the timeout code after 30 s
                    // unless a result cancels it first.
                    cancelTimeout();
                    handler.postDelayed(timeoutTask, timeout);
                }
            }

        }
    }
