package com.naver.whale.quicksearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.Size;

import gen.base_module.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

/**
 * Code search: the screen opens the camera (Robolectric's camera), a QR code in a preview frame is
 * decoded, its link is offered in a snackbar, and taking it hands the link back to the caller.
 */
@RunWith(RobolectricTestRunner.class)
public class CodeSearchActivityTest {
    private static final String LINK = "http://127.0.0.1:1/scanned-page";

    private static void await(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        ShadowLooper.idleMainLooper();
    }

    /** A preview frame (NV21) with a QR code of the text inside the scanner's frame. */
    private static byte[] frameWithCode(Size preview, Rect frame, String text) throws Exception {
        int side = Math.min(frame.width(), frame.height());
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
        byte[] nv21 = new byte[preview.width * preview.height * 3 / 2];
        Arrays.fill(nv21, (byte) 128);
        Arrays.fill(nv21, 0, preview.width * preview.height, (byte) 255);
        for (int y = 0; y < code.getHeight(); y++) {
            for (int x = 0; x < code.getWidth(); x++) {
                if (code.get(x, y)) nv21[(frame.top + y) * preview.width + frame.left + x] = 0;
            }
        }
        return nv21;
    }

    @Test
    public void scannedLinkGoesBackToTheCaller() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        CodeSearchActivity activity = Robolectric.buildActivity(CodeSearchActivity.class).setup().get();
        CodeScannerView scanner = (CodeScannerView) activity.barcodeView.getBarcodeView();

        // The camera opens on its own thread and sizes its preview; then the surface shows.
        await(() -> scanner.getPreviewFramingRect() != null, 5000);
        SurfaceView surface = (SurfaceView) scanner.getChildAt(0);
        ShadowSurfaceView.FakeSurfaceHolder holder = Shadows.shadowOf(surface).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
            callback.surfaceChanged(holder, 0, surface.getWidth(), surface.getHeight());
        }
        assertTrue(scanner.isPreviewActive());

        Camera camera = ((CodeScannerView.ScannerCamera) scanner.getCameraInstance()).camera();
        byte[] frame = frameWithCode(scanner.getPreviewSize(), scanner.getPreviewFramingRect(), LINK);
        for (int i = 0; i < 20 && activity.findViewById(R.id.snackbar_button) == null; i++) {
            Shadows.shadowOf(camera).invokePreviewCallback(frame);
            await(() -> activity.findViewById(R.id.snackbar_button) != null, 500);
        }
        TextView message = activity.findViewById(R.id.snackbar_message);
        assertEquals(LINK, message.getText().toString());

        activity.findViewById(R.id.snackbar_button).performClick();
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals(LINK, Shadows.shadowOf(activity).getResultIntent().getStringExtra("url"));
        assertTrue(activity.isFinishing());
    }
}
