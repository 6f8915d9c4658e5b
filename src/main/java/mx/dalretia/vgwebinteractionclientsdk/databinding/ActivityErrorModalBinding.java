/*
 * Binds the error modal layout, whose root is a RelativeLayout, to six typed child views: a close
 * button, three text views and two linear layouts. Both inflate overloads build
 * R.layout.activity_error_modal and give the root to bind, which looks each child up by id and
 * throws as soon as one is absent. Bind is the only caller of the private constructor, so a
 * returned instance always has every field set.
 */
package mx.dalretia.vgwebinteractionclientsdk.databinding;

import app.core.UiUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import mx.dalretia.vgwebinteractionclientsdk.R;

public final class ActivityErrorModalBinding {
    /**
     * Private root, returned as the same object by getRoot and getRootLayout.
     */
    private final RelativeLayout rootView;

    public final Button btnCloseError;

    public final TextView errorDescription;

    public final TextView errorTitle;

    public final TextView errorTypeTitle;

    public final LinearLayout videoroomErrIcon;

    public final LinearLayout videoroomInfo;

    private ActivityErrorModalBinding(RelativeLayout rootView, Button btnCloseError, TextView errorDescription, TextView errorTitle,
            TextView errorTypeTitle, LinearLayout videoroomErrIcon, LinearLayout videoroomInfo) {
        this.rootView = rootView;
        this.btnCloseError = btnCloseError;
        this.errorDescription = errorDescription;
        this.errorTitle = errorTitle;
        this.errorTypeTitle = errorTypeTitle;
        this.videoroomErrIcon = videoroomErrIcon;
        this.videoroomInfo = videoroomInfo;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    public static ActivityErrorModalBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Without a parent the root is neither attached nor given a container's layout params.
            return inflate(inflater, null, false);
        } catch (ActivityErrorModalBinding$NullPointerException e) {
            return null;
        }
    }

    public static ActivityErrorModalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        try {
            // attachToRoot is false even when a parent is given; the parent only lets the inflater
            // derive layout params, and attaching is done just below.
            View root = inflater.inflate(R.layout.activity_error_modal, parent, false);
            if (attachToParent) {
                // parent must be non-null when attachToParent is true, or this throws
                // NullPointerException.
                parent.addView(root);
            }
            return bind(root);
        } catch (ActivityErrorModalBinding$NullPointerException e) {
            return null;
        }
    }

    public static ActivityErrorModalBinding bind(@NonNull View rootView) {
        try {
            int id;
            // id is set before each lookup, so after a break it holds the first missing view in
            // this order.
            missingId: {
                id = R.id.btn_close_error;
                Button btnCloseError = (Button) UiUtils.findChildViewById(rootView, id);
                if (btnCloseError == null) {
                    break missingId;
                }
                id = R.id.error_description;
                TextView errorDescription = (TextView) UiUtils.findChildViewById(rootView, id);
                if (errorDescription == null) {
                    break missingId;
                }
                id = R.id.error_title;
                TextView errorTitle = (TextView) UiUtils.findChildViewById(rootView, id);
                if (errorTitle == null) {
                    break missingId;
                }
                id = R.id.error_type_title;
                TextView errorTypeTitle = (TextView) UiUtils.findChildViewById(rootView, id);
                if (errorTypeTitle == null) {
                    break missingId;
                }
                id = R.id.videoroom_err_icon;
                LinearLayout videoroomErrIcon = (LinearLayout) UiUtils.findChildViewById(rootView, id);
                if (videoroomErrIcon == null) {
                    break missingId;
                }
                id = R.id.videoroom_info;
                LinearLayout videoroomInfo = (LinearLayout) UiUtils.findChildViewById(rootView, id);
                if (videoroomInfo == null) {
                    break missingId;
                }
                // Reached only when all six views were found; the root itself must be a
                // RelativeLayout or this cast throws ClassCastException.
                return new ActivityErrorModalBinding((RelativeLayout) rootView, btnCloseError, errorDescription, errorTitle,
                        errorTypeTitle, videoroomErrIcon, videoroomInfo);
            }
            // Resource name of the missing id, appended to a message prefix from the helper call
            // below.
            String missingId = rootView.getResources().getResourceName(id);
            int probe;
            // This is java.lang.NullPointerException, which the catch for the nested type does not
            // handle, so it reaches the caller.
            throw new NullPointerException(ViewCollections$1.b(5, 47,
              (probe = ViewCollections$1.a()) * 3 % probe == 0 ? "" : ButterKnife$1.b(46, "")).concat(missingId));
        } catch (ActivityErrorModalBinding$NullPointerException e) {
            return null;
        }
    }
}
