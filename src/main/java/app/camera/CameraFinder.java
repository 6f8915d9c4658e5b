package app.camera;

import android.hardware.Camera;

import butterknife.ButterKnife$1;

import strings.Strings2;

/**
 * A utility class which finds the correct camera to use.
 */
public final class CameraFinder {

    public static int findCameraId(int cameraIndex) {
        int numberOfCameras = Camera.getNumberOfCameras();
        if (numberOfCameras == 0) {
            int seed = ButterKnife$1.a();
            ButterKnife$1.b(4, seed * 5 % seed != 0 ? Strings2.decode(111, 117, "") : "");
            return -1;
        }

        // A non-negative index was requested by the caller
        boolean userSpecified = cameraIndex >= 0 ;

        // Find Back Facing Camera
        if (!userSpecified) {
            for (cameraIndex = 0; cameraIndex < numberOfCameras; cameraIndex++) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(cameraIndex, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    break;
                }
            }
        }

        if (cameraIndex >= numberOfCameras) {
            if (userSpecified) {
                return -1;
            }
            cameraIndex = 0;
        }

        return cameraIndex;
    }

}
