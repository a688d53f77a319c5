// Stand-in for Chromium's org.chromium.ui.interpolators.BakedBezierInterpolator: the Material
// motion curves its callers read (under the obfuscated field names they use).
package org.chromium.ui.interpolators;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public class BakedBezierInterpolator {
    /** The standard transform curve. */
    public static final Interpolator g = new PathInterpolator(0.4f, 0f, 0.2f, 1f);
    /** The fade-out curve. */
    public static final Interpolator j = new PathInterpolator(0.4f, 0f, 1f, 1f);
}
