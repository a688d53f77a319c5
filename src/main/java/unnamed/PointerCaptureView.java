/*
 * A View that reports loss of pointer capture to the WindowAndroid it was built with by calling
 * its C method with false and true; gaining capture makes no call on it.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import org.chromium.ui.base.WindowAndroid;

public final class PointerCaptureView extends View {
  public final WindowAndroid windowAndroid;

  public PointerCaptureView(Context context, WindowAndroid windowAndroid) {
    super(context);
    this.windowAndroid = windowAndroid;
  }

  @Override
  public final void onPointerCaptureChange(boolean hasCapture) {
    super.onPointerCaptureChange(hasCapture);
    if (!hasCapture)
      this.windowAndroid.C(false, true);
    else {
      WindowState state = WindowAndroid.Y;
    }
  }
}
