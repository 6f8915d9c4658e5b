/*
 * Inflates the video-recording screen layout and gathers 46 of its descendants, one of them
 * wrapped as a nested TextToSpeechFailureBinding, into one object. inflate walks a fixed chain of
 * lookups, each inside the previous null check, and calls the private constructor only when every
 * lookup succeeds; otherwise it throws NullPointerException naming the first missing id. The
 * inflated ConstraintLayout root is stored twice, in the private rootView returned by getRoot and
 * in the public rootLayout field. Field references are set only in the constructor, and callers
 * reach the views through the public fields.
 */
package com.telrofen.welcome_sdk.c;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.UiUtils;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.R.ViewIds;
import com.telrofen.welcome_sdk.commons.ui.OverlayWithHoleImageView;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class VideoRecordingFragmentBinding {

    /**
     * Private holder of the inflated root; the same object is exposed as rootLayout, so changes
     * made through either reference act on one view.
     */
    private final ConstraintLayout rootView;

    /**
     * Looked up second, after btnClose; like every view field here it is non-null once
     * construction succeeds, because inflate throws instead of passing a null.
     */
    public final IncodeButton btnContinue;

    private ImageView btnClose;

    public final IncodeButton btnSecondaryContinue;

    /**
     * Typed as OverlayWithHoleImageView rather than ImageView; the lookup casts to that class, so
     * a different view class under this id throws ClassCastException.
     */
    public final OverlayWithHoleImageView cameraOverlay;

    /**
     * Filled from the id camera_preview, whose spelling differs from this field name; renaming the
     * id in the layout requires changing that lookup, not this field.
     */
    private FrameLayout cameraPreview;

    public final ImageView circleMainAnchor;

    private LinearLayout containerActiveRecording;

    public final LinearLayout containerFeedbackIdBackCamera;

    public final LinearLayout containerProcessing;

    /**
     * A ConstraintLayout nested inside the root, not the root itself; in inflate it is the local
     * named constraintLayout, while the root is the local constraintLayout2.
     */
    public final ConstraintLayout containerTransparentContinue;

    private ImageView imgActiveRecording;

    /**
     * One of twenty ImageView fields, public or private; each is found by its own id and cast to
     * plain ImageView, so any ImageView subclass in the layout passes.
     */
    public final ImageView ivArrow;

    public final ImageView ivBaseGrayCircleCameraOutline;

    public final ImageView ivBlurFrame;

    public final ImageView ivCameraSwitchOverlay;

    public final ImageView ivDetectingCameraOutline;

    public final ImageView ivFailCameraOutline;

    public final ImageView ivFailCircleCameraOutline;

    public final ImageView ivFailContinueCircleCameraOutline;

    /**
     * Private, yet its lookup is as required as any public view: a missing ivGetReadyCameraOutline
     * still aborts inflate.
     */
    private ImageView ivGetReadyCameraOutline;

    public final ImageView ivGrayCircleCameraOutline;

    public final ImageView ivMicrophone;

    public final ImageView ivSuccessCameraOutline;

    private LinearLayout layoutFeedbackTop;

    /**
     * layoutFeedbackTopLenses and layoutFeedbackTopMask are FrameLayouts, while layoutFeedbackTop
     * is a LinearLayout; tvFeedbackTopLenses and tvFeedbackTopMask are separate fields looked up
     * from the root, not from these containers.
     */
    public final FrameLayout layoutFeedbackTopLenses;

    public final FrameLayout layoutFeedbackTopMask;

    public final ImageView passportOverlay;

    public final ImageView placeholderFace;

    public final ImageView placeholderIdBack;

    public final ImageView placeholderIdFront;

    public final ImageView placeholderPassport;

    private ProgressBar progressBar;

    /**
     * progressBarIdScanBackCamera and progressBarIdScanFrontCamera are two separate lookups;
     * either one missing aborts inflate.
     */
    public final ProgressBar progressBarIdScanBackCamera;

    public final ProgressBar progressBarIdScanFrontCamera;

    /**
     * The same object as rootView: inflate passes its cast root for both constructor arguments.
     * This public field is how callers get the ConstraintLayout type, because the class has
     * getRoot but no getRootLayout.
     */
    public final ConstraintLayout rootLayout;

    /**
     * Nested binding for an included block: inflate finds the block's root by the
     * speechToTextInstructions id and hands it to TextToSpeechFailureBinding.bind, so its button
     * is reached as speechToTextInstructions.btnTryAgain.
     */
    public final TextToSpeechFailureBinding speechToTextInstructions;

    /**
     * A ScrollView child of the ConstraintLayout root, held privately; here the root is not the
     * scroll container, unlike OtpFragmentBinding.
     */
    private ScrollView svFeedback;

    /**
     * First of ten IncodeTextView fields; all are looked up after the nested binding, so a failure
     * inside speechToTextInstructions stops inflate before any of them is checked.
     */
    public final IncodeTextView tvCameraSwitchTitle;

    public final IncodeTextView tvContainerTransparentContinue;

    public final IncodeTextView tvFeedbackBottom;

    public final IncodeTextView tvFeedbackCenter;

    public final IncodeTextView tvFeedbackIdBackCamera;

    public final IncodeTextView tvFeedbackIdFrontCamera;

    public final IncodeTextView tvFeedbackTopLenses;

    public final IncodeTextView tvFeedbackTopMask;

    public final IncodeTextView txtActiveRecordingLabel;

    public final IncodeTextView txtShowDocumentLabel;

    /**
     * Passing viewGroup with attachToRoot false lets the root take layout parameters from the
     * parent without being added to it, so the caller attaches getRoot() itself. Every lookup
     * searches from the inflated root, including those for views that sit inside nested
     * containers.
     */
    public static VideoRecordingFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.onboard_sdk_fragment_video_recording, viewGroup, false);
        // id is reassigned before each lookup so it always holds the id being tried; a null result
        // falls through the nested ifs to the single throw with that id. Example: if the first 21
        // lookups succeed and ivMicrophone is absent, id equals ViewIds.ivMicrophone and the
        // exception names it. When several views are missing, only the earliest in this chain is
        // reported.
        int id = ViewIds.btnClose;
        // btnClose is the first lookup and is typed ImageView, not a button class; it goes into a
        // private field.
        ImageView imageView = (ImageView) UiUtils.findChildViewById(inflate, id);
        if (imageView != null) {
            id = ViewIds.btnContinue;
            IncodeButton incodeButton = (IncodeButton) UiUtils.findChildViewById(inflate, id);
            if (incodeButton != null) {
                id = ViewIds.btnSecondaryContinue;
                // btnContinue and btnSecondaryContinue share the IncodeButton type; the
                // constructor receives them as incodeButton and incodeButton2 in this order.
                IncodeButton incodeButton2 = (IncodeButton) UiUtils.findChildViewById(inflate, id);
                if (incodeButton2 != null) {
                    id = ViewIds.cameraOverlay;
                    // The cast runs before the null check, so a wrong view class under
                    // cameraOverlay throws ClassCastException rather than the missing-view
                    // message.
                    OverlayWithHoleImageView overlayWithHoleImageView = (OverlayWithHoleImageView) UiUtils.findChildViewById(inflate, id);
                    if (overlayWithHoleImageView != null) {
                        // camera_preview is the only snake_case id in the chain; its view is
                        // stored in the private cameraPreview field.
                        id = ViewIds.camera_preview;
                        FrameLayout frameLayout = (FrameLayout) UiUtils.findChildViewById(inflate, id);
                        if (frameLayout != null) {
                            id = ViewIds.circleMainAnchor;
                            ImageView imageView2 = (ImageView) UiUtils.findChildViewById(inflate, id);
                            if (imageView2 != null) {
                                id = ViewIds.containerActiveRecording;
                                // containerActiveRecording is kept private, while
                                // containerFeedbackIdBackCamera and containerProcessing, found
                                // next, are public; all three are LinearLayouts.
                                LinearLayout linearLayout = (LinearLayout) UiUtils.findChildViewById(inflate, id);
                                if (linearLayout != null) {
                                    id = ViewIds.containerFeedbackIdBackCamera;
                                    LinearLayout linearLayout2 = (LinearLayout) UiUtils.findChildViewById(inflate, id);
                                    if (linearLayout2 != null) {
                                        id = ViewIds.containerProcessing;
                                        LinearLayout linearLayout3 = (LinearLayout) UiUtils.findChildViewById(inflate, id);
                                        if (linearLayout3 != null) {
                                            id = ViewIds.containerTransparentContinue;
                                            // This local named constraintLayout is the
                                            // containerTransparentContinue view, not the inflated
                                            // root, which is cast later into constraintLayout2.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) UiUtils.findChildViewById(inflate, id);
                                            if (constraintLayout != null) {
                                                id = ViewIds.imgActiveRecording;
                                                ImageView imageView3 = (ImageView) UiUtils.findChildViewById(inflate, id);
                                                if (imageView3 != null) {
                                                    id = ViewIds.ivArrow;
                                                    ImageView imageView4 = (ImageView) UiUtils.findChildViewById(inflate, id);
                                                    if (imageView4 != null) {
                                                        id = ViewIds.ivBaseGrayCircleCameraOutline;
                                                        ImageView imageView5 = (ImageView) UiUtils.findChildViewById(inflate, id);
                                                        if (imageView5 != null) {
                                                            id = ViewIds.ivBlurFrame;
                                                            ImageView imageView6 = (ImageView) UiUtils.findChildViewById(inflate, id);
                                                            if (imageView6 != null) {
                                                                id = ViewIds.ivCameraSwitchOverlay;
                                                                ImageView imageView7 = (ImageView) UiUtils.findChildViewById(inflate, id);
                                                                if (imageView7 != null) {
                                                                    id = ViewIds.ivDetectingCameraOutline;
                                                                    ImageView imageView8 = (ImageView) UiUtils.findChildViewById(inflate, id);
                                                                    if (imageView8 != null) {
                                                                        id = ViewIds.ivFailCameraOutline;
                                                                        ImageView imageView9 = (ImageView) UiUtils.findChildViewById(inflate, id);
                                                                        if (imageView9 != null) {
                                                                            id = ViewIds.ivFailCircleCameraOutline;
                                                                            ImageView imageView10 = (ImageView) UiUtils.findChildViewById(inflate, id);
                                                                            if (imageView10 != null) {
                                                                                id = ViewIds.ivFailContinueCircleCameraOutline;
                                                                                ImageView imageView11 = (ImageView) UiUtils.findChildViewById(inflate, id);
                                                                                if (imageView11 != null) {
                                                                                    id = ViewIds.ivGetReadyCameraOutline;
                                                                                    // If this lookup is the first to fail, twenty views
                                                                                    // have already been found; they are dropped along
                                                                                    // with the inflated hierarchy when the exception
                                                                                    // propagates.
                                                                                    ImageView imageView12 = (ImageView) UiUtils.findChildViewById(inflate, id);
                                                                                    if (imageView12 != null) {
                                                                                        id = ViewIds.ivGrayCircleCameraOutline;
                                                                                        ImageView imageView13 = (ImageView) UiUtils.findChildViewById(inflate, id);
                                                                                        if (imageView13 != null) {
                                                                                            id = ViewIds.ivMicrophone;
                                                                                            ImageView imageView14 = (ImageView) UiUtils.findChildViewById(inflate, id);
                                                                                            if (imageView14 != null) {
                                                                                                id = ViewIds.ivSuccessCameraOutline;
                                                                                                ImageView imageView15 = (ImageView) UiUtils.findChildViewById(inflate, id);
                                                                                                if (imageView15 != null) {
                                                                                                    id = ViewIds.layoutFeedbackTop;
                                                                                                    // The cast must match each view's class in the
                                                                                                    // layout: LinearLayout here, FrameLayout for the
                                                                                                    // next two. A mismatch throws ClassCastException
                                                                                                    // before the null check can run.
                                                                                                    LinearLayout linearLayout4 = (LinearLayout) UiUtils.findChildViewById(inflate, id);
                                                                                                    if (linearLayout4 != null) {
                                                                                                        id = ViewIds.layoutFeedbackTopLenses;
                                                                                                        FrameLayout frameLayout2 = (FrameLayout) UiUtils.findChildViewById(inflate, id);
                                                                                                        if (frameLayout2 != null) {
                                                                                                            id = ViewIds.layoutFeedbackTopMask;
                                                                                                            FrameLayout frameLayout3 = (FrameLayout) UiUtils.findChildViewById(inflate, id);
                                                                                                            if (frameLayout3 != null) {
                                                                                                                id = ViewIds.passportOverlay;
                                                                                                                // passportOverlay is a plain ImageView, unlike
                                                                                                                // cameraOverlay, which needs the
                                                                                                                // OverlayWithHoleImageView type.
                                                                                                                ImageView imageView16 = (ImageView) UiUtils.findChildViewById(inflate, id);
                                                                                                                if (imageView16 != null) {
                                                                                                                    id = ViewIds.placeholderFace;
                                                                                                                    // The four placeholder ImageViews are found in the
                                                                                                                    // order Face, IdBack, IdFront, Passport, which
                                                                                                                    // decides which one the exception names when several
                                                                                                                    // are missing.
                                                                                                                    ImageView imageView17 = (ImageView) UiUtils.findChildViewById(inflate, id);
                                                                                                                    if (imageView17 != null) {
                                                                                                                        id = ViewIds.placeholderIdBack;
                                                                                                                        ImageView imageView18 = (ImageView) UiUtils.findChildViewById(inflate, id);
                                                                                                                        if (imageView18 != null) {
                                                                                                                            id = ViewIds.placeholderIdFront;
                                                                                                                            ImageView imageView19 = (ImageView) UiUtils.findChildViewById(inflate, id);
                                                                                                                            if (imageView19 != null) {
                                                                                                                                id = ViewIds.placeholderPassport;
                                                                                                                                ImageView imageView20 = (ImageView) UiUtils.findChildViewById(inflate, id);
                                                                                                                                if (imageView20 != null) {
                                                                                                                                    id = ViewIds.progressBar;
                                                                                                                                    // This view goes into the private progressBar field;
                                                                                                                                    // progressBar2 and progressBar3 below become
                                                                                                                                    // progressBarIdScanBackCamera and
                                                                                                                                    // progressBarIdScanFrontCamera.
                                                                                                                                    ProgressBar progressBar = (ProgressBar) UiUtils.findChildViewById(inflate, id);
                                                                                                                                    if (progressBar != null) {
                                                                                                                                        id = ViewIds.progressBarIdScanBackCamera;
                                                                                                                                        ProgressBar progressBar2 = (ProgressBar) UiUtils.findChildViewById(inflate, id);
                                                                                                                                        if (progressBar2 != null) {
                                                                                                                                            id = ViewIds.progressBarIdScanFrontCamera;
                                                                                                                                            ProgressBar progressBar3 = (ProgressBar) UiUtils.findChildViewById(inflate, id);
                                                                                                                                            if (progressBar3 != null) {
                                                                                                                                                // The root is cast here, after the first 34 lookups
                                                                                                                                                // and before the nested binding. If the layout root
                                                                                                                                                // is not a ConstraintLayout this throws
                                                                                                                                                // ClassCastException even when later views are also
                                                                                                                                                // missing, so no missing-view message is produced in
                                                                                                                                                // that case.
                                                                                                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) inflate;
                                                                                                                                                id = ViewIds.speechToTextInstructions;
                                                                                                                                                // The included block's root is fetched as a plain
                                                                                                                                                // View; its type is checked by
                                                                                                                                                // TextToSpeechFailureBinding.bind, which casts it to
                                                                                                                                                // ConstraintLayout.
                                                                                                                                                View findChildViewById = UiUtils.findChildViewById(inflate, id);
                                                                                                                                                if (findChildViewById != null) {
                                                                                                                                                    // bind runs its own eight lookups inside the block
                                                                                                                                                    // and throws its own NullPointerException naming the
                                                                                                                                                    // missing inner id; that exception leaves this
                                                                                                                                                    // method directly, so svFeedback and every later
                                                                                                                                                    // lookup are skipped. bind either returns a new
                                                                                                                                                    // binding or throws, so no null check follows.
                                                                                                                                                    TextToSpeechFailureBinding bind = TextToSpeechFailureBinding.bind(findChildViewById);
                                                                                                                                                    // id is reassigned after bind returns, so a failure
                                                                                                                                                    // from here on again names one of this layout's own
                                                                                                                                                    // ids.
                                                                                                                                                    id = ViewIds.svFeedback;
                                                                                                                                                    ScrollView scrollView = (ScrollView) UiUtils.findChildViewById(inflate, id);
                                                                                                                                                    if (scrollView != null) {
                                                                                                                                                        id = ViewIds.tvCameraSwitchTitle;
                                                                                                                                                        // tvCameraSwitchTitle starts the ten IncodeTextView
                                                                                                                                                        // lookups, passed to the constructor in this order
                                                                                                                                                        // as incodeTextView through incodeTextView10.
                                                                                                                                                        IncodeTextView incodeTextView = (IncodeTextView) UiUtils.findChildViewById(inflate, id);
                                                                                                                                                        if (incodeTextView != null) {
                                                                                                                                                            id = ViewIds.tvContainerTransparentContinue;
                                                                                                                                                            IncodeTextView incodeTextView2 = (IncodeTextView) UiUtils.findChildViewById(inflate, id);
                                                                                                                                                            if (incodeTextView2 != null) {
                                                                                                                                                                id = ViewIds.tvFeedbackBottom;
                                                                                                                                                                IncodeTextView incodeTextView3 = (IncodeTextView) UiUtils.findChildViewById(inflate, id);
                                                                                                                                                                if (incodeTextView3 != null) {
                                                                                                                                                                    id = ViewIds.tvFeedbackCenter;
                                                                                                                                                                    IncodeTextView incodeTextView4 = (IncodeTextView) UiUtils.findChildViewById(inflate, id);
                                                                                                                                                                    if (incodeTextView4 != null) {
                                                                                                                                                                        id = ViewIds.tvFeedbackIdBackCamera;
                                                                                                                                                                        IncodeTextView incodeTextView5 = (IncodeTextView) UiUtils.findChildViewById(inflate, id);
                                                                                                                                                                        if (incodeTextView5 != null) {
                                                                                                                                                                            id = ViewIds.tvFeedbackIdFrontCamera;
                                                                                                                                                                            IncodeTextView incodeTextView6 = (IncodeTextView) UiUtils.findChildViewById(inflate, id);
                                                                                                                                                                            if (incodeTextView6 != null) {
                                                                                                                                                                                id = ViewIds.tvFeedbackTopLenses;
                                                                                                                                                                                IncodeTextView incodeTextView7 = (IncodeTextView) UiUtils.findChildViewById(inflate, id);
                                                                                                                                                                                if (incodeTextView7 != null) {
                                                                                                                                                                                    id = ViewIds.tvFeedbackTopMask;
                                                                                                                                                                                    IncodeTextView incodeTextView8 = (IncodeTextView) UiUtils.findChildViewById(inflate, id);
                                                                                                                                                                                    if (incodeTextView8 != null) {
                                                                                                                                                                                        id = ViewIds.txtActiveRecordingLabel;
                                                                                                                                                                                        IncodeTextView incodeTextView9 = (IncodeTextView) UiUtils.findChildViewById(inflate, id);
                                                                                                                                                                                        if (incodeTextView9 != null) {
                                                                                                                                                                                            // Last lookup; reaching the return below means all
                                                                                                                                                                                            // 46 views were found and the nested binding
                                                                                                                                                                                            // succeeded.
                                                                                                                                                                                            id = ViewIds.txtShowDocumentLabel;
                                                                                                                                                                                            IncodeTextView incodeTextView10 = (IncodeTextView) UiUtils.findChildViewById(inflate, id);
                                                                                                                                                                                            if (incodeTextView10 != null) {
                                                                                                                                                                                                // constraintLayout2, the root, is passed twice:
                                                                                                                                                                                                // first as rootView and again, after progressBar3,
                                                                                                                                                                                                // as rootLayout. The nested binding is passed as an
                                                                                                                                                                                                // object, not as its root view.
                                                                                                                                                                                                return new VideoRecordingFragmentBinding(constraintLayout2, imageView, incodeButton, incodeButton2, overlayWithHoleImageView, frameLayout, imageView2, linearLayout, linearLayout2, linearLayout3, constraintLayout, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11, imageView12, imageView13, imageView14, imageView15, linearLayout4, frameLayout2, frameLayout3, imageView16, imageView17, imageView18, imageView19, imageView20, progressBar, progressBar2, progressBar3, constraintLayout2, bind, scrollView, incodeTextView, incodeTextView2, incodeTextView3, incodeTextView4, incodeTextView5, incodeTextView6, incodeTextView7, incodeTextView8, incodeTextView9, incodeTextView10);
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The only exit besides the return; getResourceName converts the failing id to its
        // package:type/entry name, so an absent tvFeedbackCenter yields a message ending in
        // id/tvFeedbackCenter.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Returns the root as a View; the rootLayout field holds the same object with its
     * ConstraintLayout type.
     */
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Parameters are positional and many share a type (twenty ImageViews, ten IncodeTextViews), so
     * a reordered call still compiles but binds views to the wrong fields; the order must match
     * the return in inflate argument by argument. Three ConstraintLayout parameters appear:
     * constraintLayout is the root, constraintLayout2 is containerTransparentContinue and
     * constraintLayout3 is the root again for rootLayout.
     */
    private VideoRecordingFragmentBinding(ConstraintLayout constraintLayout, ImageView imageView, IncodeButton incodeButton, IncodeButton incodeButton2, OverlayWithHoleImageView overlayWithHoleImageView, FrameLayout frameLayout, ImageView imageView2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, ConstraintLayout constraintLayout2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8, ImageView imageView9, ImageView imageView10, ImageView imageView11, ImageView imageView12, ImageView imageView13, ImageView imageView14, ImageView imageView15, LinearLayout linearLayout4, FrameLayout frameLayout2, FrameLayout frameLayout3, ImageView imageView16, ImageView imageView17, ImageView imageView18, ImageView imageView19, ImageView imageView20, ProgressBar progressBar, ProgressBar progressBar2, ProgressBar progressBar3, ConstraintLayout constraintLayout3, TextToSpeechFailureBinding textToSpeechFailureBinding, ScrollView scrollView, IncodeTextView incodeTextView, IncodeTextView incodeTextView2, IncodeTextView incodeTextView3, IncodeTextView incodeTextView4, IncodeTextView incodeTextView5, IncodeTextView incodeTextView6, IncodeTextView incodeTextView7, IncodeTextView incodeTextView8, IncodeTextView incodeTextView9, IncodeTextView incodeTextView10) {
        this.rootView = constraintLayout;
        this.btnClose = imageView;
        this.btnContinue = incodeButton;
        this.btnSecondaryContinue = incodeButton2;
        this.cameraOverlay = overlayWithHoleImageView;
        this.cameraPreview = frameLayout;
        this.circleMainAnchor = imageView2;
        this.containerActiveRecording = linearLayout;
        this.containerFeedbackIdBackCamera = linearLayout2;
        this.containerProcessing = linearLayout3;
        // constraintLayout2 here is the nested container, whereas in inflate that name holds the
        // root.
        this.containerTransparentContinue = constraintLayout2;
        this.imgActiveRecording = imageView3;
        this.ivArrow = imageView4;
        this.ivBaseGrayCircleCameraOutline = imageView5;
        this.ivBlurFrame = imageView6;
        this.ivCameraSwitchOverlay = imageView7;
        this.ivDetectingCameraOutline = imageView8;
        this.ivFailCameraOutline = imageView9;
        this.ivFailCircleCameraOutline = imageView10;
        this.ivFailContinueCircleCameraOutline = imageView11;
        this.ivGetReadyCameraOutline = imageView12;
        this.ivGrayCircleCameraOutline = imageView13;
        this.ivMicrophone = imageView14;
        this.ivSuccessCameraOutline = imageView15;
        this.layoutFeedbackTop = linearLayout4;
        this.layoutFeedbackTopLenses = frameLayout2;
        this.layoutFeedbackTopMask = frameLayout3;
        this.passportOverlay = imageView16;
        this.placeholderFace = imageView17;
        this.placeholderIdBack = imageView18;
        this.placeholderIdFront = imageView19;
        this.placeholderPassport = imageView20;
        this.progressBar = progressBar;
        this.progressBarIdScanBackCamera = progressBar2;
        this.progressBarIdScanFrontCamera = progressBar3;
        // constraintLayout3 receives the same root object as constraintLayout, so rootLayout ==
        // rootView.
        this.rootLayout = constraintLayout3;
        // Keeps the nested binding, whose fields reference views inside this same hierarchy.
        this.speechToTextInstructions = textToSpeechFailureBinding;
        this.svFeedback = scrollView;
        this.tvCameraSwitchTitle = incodeTextView;
        this.tvContainerTransparentContinue = incodeTextView2;
        this.tvFeedbackBottom = incodeTextView3;
        this.tvFeedbackCenter = incodeTextView4;
        this.tvFeedbackIdBackCamera = incodeTextView5;
        this.tvFeedbackIdFrontCamera = incodeTextView6;
        this.tvFeedbackTopLenses = incodeTextView7;
        this.tvFeedbackTopMask = incodeTextView8;
        this.txtActiveRecordingLabel = incodeTextView9;
        this.txtShowDocumentLabel = incodeTextView10;
    }
}
