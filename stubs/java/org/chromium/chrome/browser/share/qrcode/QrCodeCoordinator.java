// Stand-in for Chromium's org.chromium.chrome.browser.share.qrcode.QrCodeCoordinator (the engine's
// QR code sharing, whose code generator is native): a dialog with the page URL's QR code, drawn
// with zxing.
package org.chromium.chrome.browser.share.qrcode;

import android.app.Activity;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.journeyapps.barcodescanner.BarcodeEncoder;

public class QrCodeCoordinator {
    private static final int SIZE_DP = 240;

    private final Activity mActivity;
    private final String mUrl;

    public QrCodeCoordinator(Activity activity, String url) {
        mActivity = activity;
        mUrl = url;
    }

    public void show() {
        int size = Math.round(SIZE_DP * mActivity.getResources().getDisplayMetrics().density);
        ImageView code = new ImageView(mActivity);
        try {
            code.setImageBitmap(new BarcodeEncoder().encodeBitmap(mUrl, BarcodeFormat.QR_CODE, size, size));
        } catch (WriterException e) {
            return; // A URL too long for a QR code.
        }
        new AlertDialog.Builder(mActivity).setTitle(mUrl).setView(code)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
