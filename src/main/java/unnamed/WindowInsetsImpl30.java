/*
 * Window-insets implementation that delegates inset and visibility queries to the platform
 * WindowInsets. Each query converts the compat type mask to the platform type first, and returned
 * platform insets are wrapped as InsetValues.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class WindowInsetsImpl30  extends WindowInsetsImplBase{

    public static final CompatInsets CONSUMED_INSETS;

    public WindowInsetsImpl30(CompatInsets insetsCompat, WindowInsets insets) {
        super(insetsCompat, insets);
    }

    @Override
    public InsetValues getInsets(int typeMask) {
        return InsetValues.fromPlatform(platformInsets.getInsets(InsetsTypes.toPlatformType(typeMask)));
    }

    @Override
    public InsetValues getInsetsIgnoringVisibility(int typeMask) {
        return InsetValues.fromPlatform(platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return platformInsets.isVisible(InsetsTypes.toPlatformType(typeMask));
    }

    @Override
    public final void copyWindowDataInto(View view) {
    }
    
    static {
        // A shared compat wrapper around the platform's WindowInsets.CONSUMED.
        CONSUMED_INSETS = CompatInsets.wrap(null, WindowInsets.CONSUMED);
    }
}
