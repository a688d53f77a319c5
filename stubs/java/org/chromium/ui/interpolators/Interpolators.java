// Stand-in for Chromium's org.chromium.ui.interpolators.Interpolators: the Material motion
// interpolators its callers read (under the obfuscated field names they use).
package org.chromium.ui.interpolators;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public class Interpolators {
    /** Decelerating, for views coming in. */
    public static final Interpolator a = new DecelerateInterpolator();
    /** The standard (fast out, slow in) curve. */
    public static final Interpolator f = new PathInterpolator(0.4f, 0f, 0.2f, 1f);
}
