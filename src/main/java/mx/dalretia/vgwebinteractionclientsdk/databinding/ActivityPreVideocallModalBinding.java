/*
 * Binds the pre-videocall modal layout, rooted in a RelativeLayout, to six typed children: an
 * image button, a regular button, two linear layouts, a text view and a scroll view. Both inflate
 * overloads build R.layout.activity_pre_videocall_modal and pass the root to bind, which resolves
 * each child by id and throws on the first absent one. Since bind is the only caller of the
 * private constructor, every returned instance has all fields non-null.
 */
package mx.dalretia.vgwebinteractionclientsdk.databinding;

import app.core.UiUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife$1;
import butterknife.ViewCollections$1;

import mx.dalretia.vgwebinteractionclientsdk.R;

public final class ActivityPreVideocallModalBinding {
    /**
     * Private root; getRoot and getRootLayout both return this object, typed as View and
     * RelativeLayout.
     */
    private final RelativeLayout rootView;

    public final ImageButton btnCancelar;

    public final Button btnContinueToVideoroom;

    public final LinearLayout continueToVideoroom;

    public final TextView privacyLink;

    public final LinearLayout videoroomInfo;

    public final ScrollView videoroomInfoScroll;

    private ActivityPreVideocallModalBinding(RelativeLayout rootView, ImageButton btnCancelar,
            Button btnContinueToVideoroom, LinearLayout continueToVideoroom, TextView privacyLink,
            LinearLayout videoroomInfo, ScrollView videoroomInfoScroll) {
        this.rootView = rootView;
        this.btnCancelar = btnCancelar;
        this.btnContinueToVideoroom = btnContinueToVideoroom;
        this.continueToVideoroom = continueToVideoroom;
        this.privacyLink = privacyLink;
        this.videoroomInfo = videoroomInfo;
        this.videoroomInfoScroll = videoroomInfoScroll;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    public static ActivityPreVideocallModalBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // Null parent: the root gets no container layout params and stays detached.
            return inflate(inflater, null, false);
        } catch (ActivityPreVideocallModalBinding$ParseException e) {
            return null;
        }
    }

    public static ActivityPreVideocallModalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        try {
            // The inflater is never told to attach, even with a parent, which is used only for
            // layout params; attaching is explicit in the next step.
            View root = inflater.inflate(R.layout.activity_pre_videocall_modal, parent, false);
            if (attachToParent) {
                // Precondition: a non-null parent whenever attachToParent is true; otherwise this
                // throws NullPointerException.
                parent.addView(root);
            }
            return bind(root);
        } catch (ActivityPreVideocallModalBinding$ParseException e) {
            // Only the nested exception type is mapped to null; other runtime exceptions from
            // inflation or bind propagate.
            return null;
        }
    }

    public static ActivityPreVideocallModalBinding bind(@NonNull View rootView) {
        try {
            int id;
            // Each step writes id before its lookup, so a break leaves id naming the first absent
            // view in this order.
            missingId: {
                id = R.id.btnCancelar;
                ImageButton btnCancelar = (ImageButton) UiUtils.findChildViewById(rootView, id);
                if (btnCancelar == null) {
                    break missingId;
                }
                id = R.id.btn_continue_to_videoroom;
                Button btnContinueToVideoroom = (Button) UiUtils.findChildViewById(rootView, id);
                if (btnContinueToVideoroom == null) {
                    break missingId;
                }
                id = R.id.continue_to_videoroom;
                LinearLayout continueToVideoroom = (LinearLayout) UiUtils.findChildViewById(rootView, id);
                if (continueToVideoroom == null) {
                    break missingId;
                }
                id = R.id.privacy_link;
                TextView privacyLink = (TextView) UiUtils.findChildViewById(rootView, id);
                if (privacyLink == null) {
                    break missingId;
                }
                id = R.id.videoroom_info;
                LinearLayout videoroomInfo = (LinearLayout) UiUtils.findChildViewById(rootView, id);
                if (videoroomInfo == null) {
                    break missingId;
                }
                id = R.id.videoroom_info_scroll;
                ScrollView videoroomInfoScroll = (ScrollView) UiUtils.findChildViewById(rootView, id);
                if (videoroomInfoScroll == null) {
                    break missingId;
                }
                // Reached only when all six lookups returned views; rootView must be a
                // RelativeLayout or this cast throws ClassCastException.
                return new ActivityPreVideocallModalBinding((RelativeLayout) rootView, btnCancelar, btnContinueToVideoroom,
                        continueToVideoroom, privacyLink, videoroomInfo, videoroomInfoScroll);
            }
            // Full resource name of the missing id, appended to a prefix built by the helper call
            // below.
            String missingId = rootView.getResources().getResourceName(id);
            int probe;
            // This is java.lang.NullPointerException, not the nested type, so the catch below lets
            // it reach the caller.
            throw new NullPointerException(ButterKnife$1.b(3,
              (probe = ButterKnife$1.a()) * 4 % probe == 0 ? "" : ViewCollections$1.b(10, 123, "")).concat(missingId));
        } catch (ActivityPreVideocallModalBinding$ParseException e) {
            return null;
        }
    }
}
