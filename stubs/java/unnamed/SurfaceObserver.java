package unnamed;

import android.app.Activity;

/** Stand-in for the engine's observer of a page surface for its activity (the renderer is not rebuilt). */
public class SurfaceObserver {
    public final Activity activity;

    public SurfaceObserver(Activity activity) {
        this.activity = activity;
    }
}
