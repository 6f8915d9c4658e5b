/*
 * Binds an already-inflated view block rather than inflating one: bind takes the block's root,
 * finds a button and seven IncodeTextViews beneath it, and returns them in one object.
 * VideoRecordingFragmentBinding uses it for its speechToTextInstructions child. Each lookup sits
 * inside the previous null check, and only when all eight succeed is the private constructor
 * called. A missing child ends in a NullPointerException naming its id, which propagates to
 * whichever caller invoked bind.
 */
package com.telrofen.welcome_sdk.c;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.UiUtils;

import com.telrofen.welcome_sdk.R.ViewIds;
import com.telrofen.welcome_sdk.views.IncodeButton;
import com.telrofen.welcome_sdk.views.IncodeTextView;

public final class TextToSpeechFailureBinding {

    /**
     * Holds the view passed to bind, cast to ConstraintLayout; this class never inflates its own
     * root.
     */
    private final ConstraintLayout rootView;

    /**
     * The one public child; the seven text views are kept in private fields.
     */
    public final IncodeButton btnTryAgain;

    private IncodeTextView containerTextToSpeechFailureLine1;

    private IncodeTextView containerTextToSpeechFailureLine2;

    private IncodeTextView containerTextToSpeechFailureLine3;

    private IncodeTextView containerTextToSpeechFailureTitle;

    private IncodeTextView indicatorNumber1;

    private IncodeTextView indicatorNumber2;

    private IncodeTextView indicatorNumber3;

    /**
     * view must be the root of the block itself, since every lookup searches beneath it; passing
     * its parent or a sibling makes the first lookup fail. view must also be a ConstraintLayout
     * for the cast at construction, and its getResources supplies the name for the error message.
     */
    public static TextToSpeechFailureBinding bind(View view) {
        // id always holds the lookup in progress; if btnTryAgain and the three line views are
        // found but containerTextToSpeechFailureTitle is absent, the throw names that title id.
        int id = ViewIds.btnTryAgain;
        IncodeButton incodeButton = (IncodeButton) UiUtils.findChildViewById(view, id);
        if (incodeButton != null) {
            id = ViewIds.containerTextToSpeechFailureLine1;
            IncodeTextView incodeTextView = (IncodeTextView) UiUtils.findChildViewById(view, id);
            if (incodeTextView != null) {
                id = ViewIds.containerTextToSpeechFailureLine2;
                IncodeTextView incodeTextView2 = (IncodeTextView) UiUtils.findChildViewById(view, id);
                if (incodeTextView2 != null) {
                    id = ViewIds.containerTextToSpeechFailureLine3;
                    IncodeTextView incodeTextView3 = (IncodeTextView) UiUtils.findChildViewById(view, id);
                    if (incodeTextView3 != null) {
                        id = ViewIds.containerTextToSpeechFailureTitle;
                        IncodeTextView incodeTextView4 = (IncodeTextView) UiUtils.findChildViewById(view, id);
                        if (incodeTextView4 != null) {
                            // The three indicator views are checked after the title, so if both
                            // the title and an indicator are missing only the title is reported.
                            id = ViewIds.indicatorNumber1;
                            IncodeTextView incodeTextView5 = (IncodeTextView) UiUtils.findChildViewById(view, id);
                            if (incodeTextView5 != null) {
                                id = ViewIds.indicatorNumber2;
                                IncodeTextView incodeTextView6 = (IncodeTextView) UiUtils.findChildViewById(view, id);
                                if (incodeTextView6 != null) {
                                    id = ViewIds.indicatorNumber3;
                                    IncodeTextView incodeTextView7 = (IncodeTextView) UiUtils.findChildViewById(view, id);
                                    if (incodeTextView7 != null) {
                                        // The cast of view to ConstraintLayout happens only after
                                        // all eight children are found, so a missing child is
                                        // reported before a wrong root type.
                                        return new TextToSpeechFailureBinding((ConstraintLayout) view, incodeButton, incodeTextView, incodeTextView2, incodeTextView3, incodeTextView4, incodeTextView5, incodeTextView6, incodeTextView7);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown from inside bind, so a caller that is itself in the middle of a lookup chain
        // stops at this exception; getResourceName gives the id's package:type/entry name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Same object as getRoot, typed as ConstraintLayout.
     */
    public final ConstraintLayout getRootLayout() {
        return this.rootView;
    }

    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Seven parameters share the IncodeTextView type, so the order must match the call in bind or
     * text views land in the wrong fields.
     */
    private TextToSpeechFailureBinding(ConstraintLayout constraintLayout, IncodeButton incodeButton, IncodeTextView incodeTextView, IncodeTextView incodeTextView2, IncodeTextView incodeTextView3, IncodeTextView incodeTextView4, IncodeTextView incodeTextView5, IncodeTextView incodeTextView6, IncodeTextView incodeTextView7) {
        this.rootView = constraintLayout;
        this.btnTryAgain = incodeButton;
        this.containerTextToSpeechFailureLine1 = incodeTextView;
        this.containerTextToSpeechFailureLine2 = incodeTextView2;
        this.containerTextToSpeechFailureLine3 = incodeTextView3;
        this.containerTextToSpeechFailureTitle = incodeTextView4;
        this.indicatorNumber1 = incodeTextView5;
        this.indicatorNumber2 = incodeTextView6;
        this.indicatorNumber3 = incodeTextView7;
    }
}
