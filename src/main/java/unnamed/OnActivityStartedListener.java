package unnamed;

import android.app.Activity;

/** The app's global login UI handler shown while the login screens start (the app's pre-login UI); the login screens close it when they finish. */
public interface OnActivityStartedListener {
  boolean isShowing();

  void close(Activity activity);
}
