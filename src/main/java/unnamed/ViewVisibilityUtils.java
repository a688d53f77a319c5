package unnamed;

import android.view.View;

import androidx.appcompat.widget.TooltipCompat;

/** Helpers for the app's small views (written from their callers). */
public final class ViewVisibilityUtils {
    private ViewVisibilityUtils() {}

    /** A button without text: a long press or hover shows its description as a tooltip. */
    public static void applyTo(View view) {
        TooltipCompat.setTooltipText(view, view.getContentDescription());
    }
}
