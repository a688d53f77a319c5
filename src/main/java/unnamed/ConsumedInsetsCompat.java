/*
 * Wraps platform WindowInsets and answers inset queries by converting the type mask to platform
 * types and the returned platform insets back to InsetValues.
 */
package unnamed;

import android.view.WindowInsets;

public final class ConsumedInsetsCompat extends InsetsImplBase {
    /**
     * Shared holder wrapping the platform's consumed insets, with null as its first argument.
     */
    public static final InsetsHolder CONSUMED_INSETS = InsetsHolder.wrap(null, WindowInsets.CONSUMED);

    public ConsumedInsetsCompat(InsetsHolder insetsHolder, WindowInsets windowInsets) {
        super(insetsHolder, windowInsets);
    }

    @Override
    public final InsetValues getInsets(int typeMask) {
        return InsetValues.fromPlatform(this.platformInsets.getInsets(InsetTypes.toPlatform(typeMask)));
    }

    @Override
    public final InsetValues getInsetsIgnoringVisibility(int typeMask) {
        return InsetValues.fromPlatform(this.platformInsets.getInsetsIgnoringVisibility(InsetTypes.toPlatform(typeMask)));
    }

    @Override
    public final boolean isVisible(int typeMask) {
        return this.platformInsets.isVisible(InsetTypes.toPlatform(typeMask));
    }
}
