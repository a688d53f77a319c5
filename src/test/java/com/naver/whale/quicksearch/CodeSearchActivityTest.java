package com.naver.whale.quicksearch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.Size;
import com.naver.whale.safebrowsing.SafeBrowsingServiceUtils;
import com.naver.whale.safebrowsing.SafeBrowsingServiceUtilsJni;

import gen.base_module.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSurfaceView;

import java.util.Arrays;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import java.util.function.BooleanSupplier;

/**
 * Code search: the screen opens the camera (Robolectric's camera), a QR code in a preview frame is
 * decoded, its link is offered in a snackbar, and taking it hands the link back to the caller; text
 * is searched for, and a flagged link asks first.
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

    /** Opens the screen as its caller does, starts the camera's preview and shows it a code of the text. */
    private static CodeSearchActivity scan(String text) throws Exception {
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
        byte[] frame = frameWithCode(scanner.getPreviewSize(), scanner.getPreviewFramingRect(), text);
        for (int i = 0; i < 20 && activity.findViewById(R.id.snackbar_button) == null; i++) {
            Shadows.shadowOf(camera).invokePreviewCallback(frame);
            await(() -> activity.findViewById(R.id.snackbar_button) != null, 2000);
        }
        return activity;
    }

    private static String message(Activity activity) {
        return ((TextView) activity.findViewById(R.id.snackbar_message)).getText().toString();
    }

    private static void assertHandedBack(Activity activity, String url) {
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals(url, Shadows.shadowOf(activity).getResultIntent().getStringExtra("url"));
        assertTrue(activity.isFinishing());
    }

    @After
    public void tearDown() {
        SafeBrowsingServiceUtilsJni.setInstance(null);
        SafeBrowsingServiceUtils.sInstance = null;
    }

    @Test
    public void scannedLinkGoesBackToTheCaller() throws Exception {
        CodeSearchActivity activity = scan(LINK);
        assertEquals(LINK, message(activity));

        activity.findViewById(R.id.snackbar_button).performClick();
        assertHandedBack(activity, LINK);
    }

    /** Text that is no link is searched for; a link's page title replaces its address once fetched. */
    @Test
    public void textIsSearchedAndALinkShowsItsTitle() throws Exception {
        CodeSearchActivity searched = scan("scanned words");
        assertEquals(searched.getString(R.string.naver_search_url, "scanned%20words"), message(searched));

        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("<html><title>Found page</title></html>"));
            server.start();
            String link = server.url("/page").toString();
            CodeSearchActivity activity = scan(link);
            await(() -> "Found page".equals(message(activity)), 5000);
            assertEquals("Found page", message(activity));
            activity.findViewById(R.id.snackbar_button).performClick();
            assertHandedBack(activity, link);
        }
    }

    /** A link the safe-browsing lookup flags is not shown: a warning is, and only its dialog's continue hands it back. */
    @Test
    public void dangerousLinkAsksFirst() throws Exception {
        SafeBrowsingServiceUtilsJni.setInstance(url -> SafeBrowsingServiceUtils.onCheckURL(url, true));
        CodeSearchActivity activity = scan(LINK);
        assertEquals(activity.getString(R.string.code_search_dangerous), message(activity));

        activity.findViewById(R.id.snackbar_button).performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertFalse(activity.isFinishing());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertHandedBack(activity, LINK);
    }
}
