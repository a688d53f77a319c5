package unnamed;

import android.app.Activity;

/** The app's global login UI handler shown after a login succeeds (the app's post-login UI); the login screens close it when they finish. */
public interface OnLoginSuccessListener {
  boolean isShowing();

  void close(Activity activity);
}
