package com.naver.whale.quicksearch.zxing.android.camera.open;

import android.hardware.Camera;
import android.util.Log;

/**
 * Abstraction over {@link Camera} API that helps open them, whether they are front-facing or
 * back-facing.
 */
public final class OpenCameraInterface {

    public static final String TAG = OpenCameraInterface.class.getName();

    public static final int NO_CAMERA_ID = -1;

    /**
     * @param requestedId camera ID of the camera to use. A negative value means "no preference"
     * @return the ID of the camera to use, or {@link #NO_CAMERA_ID} if there is none
     */
    public static int findCameraId(int requestedId) {
        int numCameras = Camera.getNumberOfCameras();
        if (numCameras == 0) {
            Log.w(TAG, "No cameras!");
            return NO_CAMERA_ID;
        }

        // A negative id means no preference; zero and above is an explicit request, checked
        // against the camera count below.
        boolean explicitRequest = requestedId >= 0;

        if (!explicitRequest) {
            // Select the first back-facing camera if no explicit camera requested
            int index = 0;
            while (index < numCameras) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(index, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                    break;
                }
                index++;
            }

            // When no back-facing camera exists the search runs off the end and falls back to
            // camera 0, so a default request never returns NO_CAMERA_ID while any camera is
            // present.
            if (index >= numCameras) {
                index = 0;
            }
            return index;
        } else {
            // An explicit id that is out of range is not replaced by another camera; the caller
            // gets NO_CAMERA_ID.
            if (requestedId < numCameras) {
                return requestedId;
            } else {
                return NO_CAMERA_ID;
            }
        }
    }

    public static Camera openCamera(int requestedId) {
        int cameraId = findCameraId(requestedId);
        // Null here means no usable camera, not an open failure.
        if (cameraId == NO_CAMERA_ID) return null;
        return Camera.open(cameraId);
    }

}
