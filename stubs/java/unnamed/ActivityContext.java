package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/** Stand-in for the engine's weak handle on the activity a page's surface lives in (the renderer is not rebuilt). */
public class ActivityContext {
    public final WeakReference<Activity> activity;

    public ActivityContext(Activity activity) {
        this.activity = new WeakReference<>(activity);
    }
}
