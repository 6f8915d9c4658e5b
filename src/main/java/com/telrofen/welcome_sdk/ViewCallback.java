/*
 * Serves window-inset, callback and click interfaces for one target, steered by switching_field.
 * onApplyWindowInsets and accept both switch on it. apply and onClick ignore it and cast target to
 * IncodeWelcomeRepository and IntroActivity respectively. Each branch hands the target, plus any
 * view, insets or item, to a static method and returns that method's result where the interface
 * has one.
 */
package com.telrofen.welcome_sdk;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.telrofen.welcome_sdk.commons.ui.checkbox.CheckboxRecyclerViewClickListener;
import com.telrofen.welcome_sdk.commons.utils.FaceProcessingUtils;
import com.telrofen.welcome_sdk.data.IncodeWelcomeRepository;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseFetchFlow;
import com.telrofen.welcome_sdk.data.remote.beans.ResponseOCRData;
import com.telrofen.welcome_sdk.ui.BaseActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity;
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationPresenter;
import com.telrofen.welcome_sdk.ui.camera.selfie.SelfiePresenter;
import com.telrofen.welcome_sdk.ui.camera.video_selfie.scan_steps.Done;
import com.telrofen.welcome_sdk.ui.intro.IntroActivity;
import com.telrofen.welcome_sdk.ui.video_conference.VideoConferenceChatFragment;

public final class ViewCallback implements in.c_2, in.e_2, androidx.core.view.OnApplyWindowInsetsListener, CheckboxRecyclerViewClickListener {
    public final int switching_field;
    public final Object target;

    public ViewCallback(Object target, int switchingField) {
        this.switching_field = switchingField;
        this.target = target;
    }

    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        switch (this.switching_field) {
            case 4:
                return BaseActivity.applyWindowInsets((View) this.target, view, windowInsetsCompat);
            // Every value but 4 treats target as a ValidationActivity; with 4 the target must be a
            // View.
            default:
                return ValidationActivity.applyWindowInsets((ValidationActivity) this.target, view, windowInsetsCompat);
        }
    }

    public final void accept(Object obj) {
        switch (this.switching_field) {
            case 0:
                IncodeWelcome.onFlowFetched((IncodeWelcome.FetchFlowListener) this.target, (ResponseFetchFlow) obj);
                return;
            case 1:
                IncodeWelcome.onVerified((IncodeWelcome.VerifyListener) this.target, (String) obj);
                return;
            // Case 2 passes the item uncast to the target's own accept, chaining to another
            // callback.
            case 2:
                ((s2.ResponseCallback) this.target).accept(obj);
                return;
            case 6:
                BaseValidationPresenter.handleError((BaseValidationPresenter) this.target, (Throwable) obj);
                return;
            case 7:
                SelfiePresenter.handleIdAutoCaptureTimeout((SelfiePresenter) this.target, (FaceProcessingUtils.DetectionData) obj);
                return;
            case 8:
                Done.onResult((Done) this.target, obj);
                return;
            // Unlisted values, such as 3, 4, 5 or 9, need a VideoConferenceChatFragment target and
            // a Boolean item.
            default:
                VideoConferenceChatFragment.handleNewChatMessage((VideoConferenceChatFragment) this.target, (Boolean) obj);
                return;
        }
    }

    public final Object apply(Object obj) {
        // Returns the repository's wrapped result for the emitted ResponseOCRData.
        return IncodeWelcomeRepository.wrapOcrData((IncodeWelcomeRepository) this.target, (ResponseOCRData) obj);
    }

    public final void onClick(View view, int i) {
        // Passes the clicked view and the int argument straight to IntroActivity.updateItemState.
        IntroActivity.updateItemState((IntroActivity) this.target, view, i);
    }
}
