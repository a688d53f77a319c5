package com.naver.whale.quicksearch;

import android.content.Context;
import android.hardware.Camera;
import android.util.AttributeSet;

import com.journeyapps.barcodescanner.BarcodeView;
import com.journeyapps.barcodescanner.camera.CameraInstance;
import com.journeyapps.barcodescanner.camera.CameraManager;

/**
 * The code-search screen's scanner view (layout quick_search_code_scanner): the library's
 * BarcodeView with the camera calls that the screen makes and the library keeps to its own camera
 * manager: a photo for the image search, the torch's state and starting the preview again after a
 * photo. Written from CodeSearchActivity's and PictureHandler's calls.
 */
public class CodeScannerView extends BarcodeView {
    /** The library's camera, with its manager reachable. */
    static final class ScannerCamera extends CameraInstance {
        ScannerCamera(Context context) {
            super(context);
        }

        Camera camera() {
            CameraManager manager = getCameraManager();
            return manager == null ? null : manager.getCamera();
        }

        boolean isTorchOn() {
            return camera() != null && getCameraManager().isTorchOn();
        }
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected CameraInstance createCameraInstance() {
        ScannerCamera camera = new ScannerCamera(getContext());
        camera.setCameraSettings(getCameraSettings());
        return camera;
    }

    private ScannerCamera scannerCamera() {
        CameraInstance instance = getCameraInstance();
        return instance instanceof ScannerCamera ? (ScannerCamera) instance : null;
    }

    public boolean isTorchOn() {
        ScannerCamera camera = scannerCamera();
        return camera != null && camera.isTorchOn();
    }

    /** Takes a photo; the camera hands its JPEG to the callback on the camera's thread. */
    public void takePicture(Camera.PictureCallback callback) {
        ScannerCamera camera = scannerCamera();
        if (camera != null && camera.camera() != null) {
            camera.camera().takePicture(null, null, callback);
        }
    }

    /** A photo stops the preview: the camera starts again, and scanning with it. */
    public void restartPreview() {
        pause();
        resume();
    }
}
