/*
 * Binds the video-call screen layout, a RelativeLayout root, to nineteen typed child views, among
 * them agent status text and icons, an announcement image and its container, camera, microphone,
 * hang-up and picture-in-picture buttons with mute indicators, and two WebRTC SurfaceViewRenderer
 * views with their containers. Both inflate overloads build R.layout.videocall and pass the root
 * to bind, which looks up every child by id in a fixed order and throws on the first one it cannot
 * find. Only bind calls the private constructor, so an instance exists only when every lookup
 * returned a view.
 */
package mx.dalretia.vgwebinteractionclientsdk.databinding;

import app.core.UiUtils;

import text.Strings2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import mx.dalretia.vgwebinteractionclientsdk.R;

import org.webrtc.SurfaceViewRenderer;

import unnamed.MessageUtils;

public final class VideocallBinding {
    /**
     * Root of the inflated layout, kept private and handed out by getRoot and getRootLayout as the
     * same object.
     */
    private final RelativeLayout rootView;

    public final TextView agentCurrentStatus;

    public final LinearLayout agentIconStatus;

    public final Space agentIconStatusSpacer;

    public final RelativeLayout agentStats;

    public final ImageView announce;

    public final RelativeLayout announceView;

    public final ImageButton changeCameraBtn;

    public final ImageButton hangupBtn;

    public final ImageView imgSignal;

    public final RelativeLayout localVideoContainer;

    /**
     * WebRTC renderer view found under R.id.localview; bind requires the layout element with that
     * id to be a SurfaceViewRenderer.
     */
    public final SurfaceViewRenderer localview;

    public final ImageView muteCamSymbol;

    public final ImageButton muteCameraBtn;

    public final ImageButton muteMicBtn;

    public final ImageView muteMicSymbol;

    public final ImageButton pipBtn;

    public final RelativeLayout remoteVideoContainer;

    /**
     * Second SurfaceViewRenderer, looked up under R.id.remoteView; it has the same type as
     * localview, so the two can be swapped in the constructor call without a compile error.
     */
    public final SurfaceViewRenderer remoteView;

    public final LinearLayout videocallHeader;

    private VideocallBinding(RelativeLayout rootView, TextView agentCurrentStatus, LinearLayout agentIconStatus,
            Space agentIconStatusSpacer, RelativeLayout agentStats, ImageView announce, RelativeLayout announceView,
            ImageButton changeCameraBtn, ImageButton hangupBtn, ImageView imgSignal, RelativeLayout localVideoContainer,
            SurfaceViewRenderer localview, ImageView muteCamSymbol, ImageButton muteCameraBtn, ImageButton muteMicBtn,
            ImageView muteMicSymbol, ImageButton pipBtn, RelativeLayout remoteVideoContainer,
            SurfaceViewRenderer remoteView, LinearLayout videocallHeader) {
        // Only stores the references; it checks nothing, and bind is what guarantees that every
        // field is non-null.
        this.rootView = rootView;
        this.agentCurrentStatus = agentCurrentStatus;
        this.agentIconStatus = agentIconStatus;
        this.agentIconStatusSpacer = agentIconStatusSpacer;
        this.agentStats = agentStats;
        this.announce = announce;
        this.announceView = announceView;
        this.changeCameraBtn = changeCameraBtn;
        this.hangupBtn = hangupBtn;
        this.imgSignal = imgSignal;
        this.localVideoContainer = localVideoContainer;
        this.localview = localview;
        this.muteCamSymbol = muteCamSymbol;
        this.muteCameraBtn = muteCameraBtn;
        this.muteMicBtn = muteMicBtn;
        this.muteMicSymbol = muteMicSymbol;
        this.pipBtn = pipBtn;
        this.remoteVideoContainer = remoteVideoContainer;
        this.remoteView = remoteView;
        this.videocallHeader = videocallHeader;
    }

    @NonNull
    public View getRoot() {
        // Returns the same object as getRootLayout, widened to View.
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    public static VideocallBinding inflate(@NonNull LayoutInflater inflater) {
        try {
            // No parent is given, so the root is neither attached nor given layout params from a
            // container.
            return inflate(inflater, null, false);
        } catch (VideocallBinding$ArrayOutOfBoundsException e) {
            return null;
        }
    }

    public static VideocallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        try {
            // attachToRoot stays false even when a parent is given; the parent only lets the
            // inflater derive layout params, and attaching happens in the next step.
            View root = inflater.inflate(R.layout.videocall, parent, false);
            if (attachToParent) {
                // Throws NullPointerException when attachToParent is true but parent is null,
                // before any view lookup runs.
                parent.addView(root);
            }
            return bind(root);
        } catch (VideocallBinding$ArrayOutOfBoundsException e) {
            // Only this nested exception type becomes a null result; any other runtime exception
            // from inflation or bind propagates to the caller.
            return null;
        }
    }

    public static VideocallBinding bind(@NonNull View rootView) {
        try {
            int id;
            // Every step assigns id before its lookup, so a break leaves id holding the first
            // absent view in this order; reordering the steps changes which id is reported when
            // several are missing.
            missingId: {
                id = R.id.agentCurrentStatus;
                TextView agentCurrentStatus = (TextView) UiUtils.findChildViewById(rootView, id);
                if (agentCurrentStatus == null) {
                    break missingId;
                }
                id = R.id.agentIconStatus;
                LinearLayout agentIconStatus = (LinearLayout) UiUtils.findChildViewById(rootView, id);
                if (agentIconStatus == null) {
                    break missingId;
                }
                id = R.id.agentIconStatusSpacer;
                Space agentIconStatusSpacer = (Space) UiUtils.findChildViewById(rootView, id);
                if (agentIconStatusSpacer == null) {
                    break missingId;
                }
                id = R.id.agentStats;
                RelativeLayout agentStats = (RelativeLayout) UiUtils.findChildViewById(rootView, id);
                if (agentStats == null) {
                    break missingId;
                }
                id = R.id.announce;
                ImageView announce = (ImageView) UiUtils.findChildViewById(rootView, id);
                if (announce == null) {
                    break missingId;
                }
                id = R.id.announceView;
                RelativeLayout announceView = (RelativeLayout) UiUtils.findChildViewById(rootView, id);
                if (announceView == null) {
                    break missingId;
                }
                id = R.id.changeCameraBtn;
                ImageButton changeCameraBtn = (ImageButton) UiUtils.findChildViewById(rootView, id);
                if (changeCameraBtn == null) {
                    break missingId;
                }
                id = R.id.hangup_btn;
                ImageButton hangupBtn = (ImageButton) UiUtils.findChildViewById(rootView, id);
                if (hangupBtn == null) {
                    break missingId;
                }
                id = R.id.imgSignal;
                ImageView imgSignal = (ImageView) UiUtils.findChildViewById(rootView, id);
                if (imgSignal == null) {
                    break missingId;
                }
                id = R.id.local_video_container;
                RelativeLayout localVideoContainer = (RelativeLayout) UiUtils.findChildViewById(rootView, id);
                if (localVideoContainer == null) {
                    break missingId;
                }
                id = R.id.localview;
                // The cast needs the element under R.id.localview to be a SurfaceViewRenderer or
                // subclass; a different type throws ClassCastException rather than taking the
                // missing-view path.
                SurfaceViewRenderer localview = (SurfaceViewRenderer) UiUtils.findChildViewById(rootView, id);
                if (localview == null) {
                    break missingId;
                }
                id = R.id.muteCamSymbol;
                ImageView muteCamSymbol = (ImageView) UiUtils.findChildViewById(rootView, id);
                if (muteCamSymbol == null) {
                    break missingId;
                }
                id = R.id.muteCameraBtn;
                ImageButton muteCameraBtn = (ImageButton) UiUtils.findChildViewById(rootView, id);
                if (muteCameraBtn == null) {
                    break missingId;
                }
                id = R.id.muteMicBtn;
                ImageButton muteMicBtn = (ImageButton) UiUtils.findChildViewById(rootView, id);
                if (muteMicBtn == null) {
                    break missingId;
                }
                id = R.id.muteMicSymbol;
                ImageView muteMicSymbol = (ImageView) UiUtils.findChildViewById(rootView, id);
                if (muteMicSymbol == null) {
                    break missingId;
                }
                id = R.id.pipBtn;
                ImageButton pipBtn = (ImageButton) UiUtils.findChildViewById(rootView, id);
                if (pipBtn == null) {
                    break missingId;
                }
                id = R.id.remote_video_container;
                RelativeLayout remoteVideoContainer = (RelativeLayout) UiUtils.findChildViewById(rootView, id);
                if (remoteVideoContainer == null) {
                    break missingId;
                }
                id = R.id.remoteView;
                SurfaceViewRenderer remoteView = (SurfaceViewRenderer) UiUtils.findChildViewById(rootView, id);
                if (remoteView == null) {
                        break missingId;
                }
                id = R.id.videocall_header;
                LinearLayout videocallHeader = (LinearLayout) UiUtils.findChildViewById(rootView, id);
                if (videocallHeader == null) {
                        break missingId;
                }
                // Reached only after all nineteen lookups succeed. Arguments are positional and
                // many share a type (five ImageButtons, four ImageViews, four RelativeLayouts
                // besides the root, two renderers), so a misordered one still compiles; the cast
                // also requires the root itself to be a RelativeLayout.
                return new VideocallBinding((RelativeLayout) rootView, agentCurrentStatus, agentIconStatus,
                        agentIconStatusSpacer, agentStats, announce, announceView, changeCameraBtn, hangupBtn, imgSignal,
                        localVideoContainer, localview, muteCamSymbol, muteCameraBtn, muteMicBtn, muteMicSymbol, pipBtn,
                        remoteVideoContainer, remoteView, videocallHeader);
            }
            // The failing id is turned into its full resource name and appended to a message
            // prefix produced by the helper call below.
            String missingId = rootView.getResources().getResourceName(id);
            int probe2;
            // This is java.lang.NullPointerException, not the nested exception type, so the catch
            // below does not intercept it and the caller receives it.
            throw new NullPointerException(MessageUtils.decode(3,
              (probe2 = MessageUtils.getDefaultSeed()) * 5 % probe2 == 0 ? "" : Strings2.decode(64, 84, "")).concat(missingId));
        } catch (VideocallBinding$ArrayOutOfBoundsException e) {
            return null;
        }
    }
}
