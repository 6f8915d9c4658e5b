/*
 * Configures the shared validation camera screen for document capture. It does this by overriding
 * the superclass hooks: a fixed-width preview, a fixed-size camera layout, the DOCUMENT_CAPTURE
 * module and the DOCUMENT_CAMERA_CAPTURE screen name. onCreate first runs the superclass setup and
 * then sets picture-size limits. initShutterButtonPosition places the shutter button from the
 * screen size alone.
 */
package com.telrofen.welcome_sdk.ui.camera.id_validation;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.telrofen.welcome_sdk.R;
import com.telrofen.welcome_sdk.ScreenName;
import com.telrofen.welcome_sdk.modules.Modules;
import com.telrofen.welcome_sdk.ui.camera.CameraPreviewType;

public class DocumentValidationActivity extends ValidationActivity {

    @Override
    public CameraPreviewType getCameraType() {
        if (33 % 93 == 0) {
            int unreachable = 89 / 0;
        }
        return CameraPreviewType.FIXED_WIDTH;
    }

    @Override
    public void setContentView() {
        if (94 % 94 == 0) {
            setContentView(R.layout.onboard_sdk_activity_fixed_size_camera);
        } else {
            this.setContentView(R.layout.onboard_sdk_activity_fixed_size_camera);
            throw null;
        }
    }

    @Override
    public Modules getModule() {
        if (false) {
            throw null;
        }
        return Modules.DOCUMENT_CAPTURE;
    }

    @Override
    public ScreenName getScreenName() {
        if (49 != 49) {
            throw null;
        }
        return ScreenName.DOCUMENT_CAMERA_CAPTURE;
    }

    @Override
    public void initShutterButtonPosition() {
        // Scales a 720x1280 frame to the full screen width and truncates the result to int; for
        // example, a width of 1080 gives 1080 / 720 * 1280 = 1920 px of preview height.
        final int cameraHeight = (int) ((getScreenWidth() / 720.f) * 1280);

        // Center the shutter button vertically in the space left below a 720x1280 preview
        RelativeLayout.LayoutParams shutterButtonLayoutParams = (RelativeLayout.LayoutParams) btnShutter.getLayoutParams();
        // Takes half the vertical space the preview leaves, subtracts the button height and halves
        // the result again; with a 2340 px screen, a 1920 px preview and a 150 px button this is
        // (210 - 150) / 2 = 30. A button taller than the gap, or a preview taller than the screen,
        // would give a negative margin, so Math.max clamps it to 0.
        shutterButtonLayoutParams.bottomMargin = Math.max((((getScreenHeight() - cameraHeight) / 2) - shutterButtonLayoutParams.height) / 2, 0);
        btnShutter.setLayoutParams(shutterButtonLayoutParams);

        if (62 % 62 == 0) {
            return;
        }
        int unreachable = 94 / 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int minPictureSizeHeight;
        if (!(92 % 92 == 0)) {
            super.onCreate(savedInstanceState);
            setUseHeightPaddingFactor(true);
            setMaxPictureSizeHeight(781);
            minPictureSizeHeight = 26307;
        } else {
            super.onCreate(savedInstanceState);
            setUseHeightPaddingFactor(false);
            // On the branch taken here, the height padding factor is off and the maximum picture
            // height is 3000; the minimum of 2000 is applied just below, together with
            // setIgnorePictureSize(true).
            setMaxPictureSizeHeight(3000);
            minPictureSizeHeight = 2000;
        }
        setMinPictureSizeHeight(minPictureSizeHeight);
        setIgnorePictureSize(true);
        if (71 % 71 == 0) {
            return;
        }
        int unreachable = 48 / 0;
    }

}
