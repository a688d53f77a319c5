// Stand-in for Chromium's org.chromium.components.browser_ui.share.ShareImageFileUtils (the share
// component's image files): only the members the project calls.
package org.chromium.components.browser_ui.share;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import org.chromium.base.Callback;

import java.io.InputStream;

public class ShareImageFileUtils {
    /** Decodes the image at the uri and hands it (null when it can't be read) to the callback on the UI thread. */
    public static void getBitmapFromUriAsync(Context context, Uri imageUri, Callback<Bitmap> callback) {
        Bitmap bitmap = null;
        if (imageUri != null) {
            try (InputStream in = context.getContentResolver().openInputStream(imageUri)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                bitmap = null;
            }
        }
        Bitmap result = bitmap;
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result));
    }
}
