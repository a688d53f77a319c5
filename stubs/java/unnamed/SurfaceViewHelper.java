package unnamed;

import android.view.SurfaceView;

/** Stand-in for the engine's holder of a render view's surface (the renderer is not rebuilt): its surface view. */
public class SurfaceViewHelper {
    public SurfaceView surfaceView;
}
