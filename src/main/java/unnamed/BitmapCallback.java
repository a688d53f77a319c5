/*
 * Callback interface that hands a Bitmap to its implementer in one call.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapCallback {
  void onBitmap(Bitmap bitmap);
}
