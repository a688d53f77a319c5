package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.preference.Preference;

/**
 * The settings pages' side margins: on a wide window a page's content keeps to a readable width,
 * centred. prepare measures the window before a page builds its view; applyPadding then sets the
 * margin (plus the given extra) on the sides asked for. hide hides a row that a page keeps out of sight.
 */
public final class PreferenceVisibility {
    /** The widest a settings page's content grows, in dp. */
    static final int MAX_CONTENT_WIDTH_DP = 600;
    static int sSidePadding;

    private PreferenceVisibility() {}

    public static void prepare(Activity activity) {
        if (activity == null) return;
        int widthDp = activity.getResources().getConfiguration().screenWidthDp;
        float density = activity.getResources().getDisplayMetrics().density;
        sSidePadding = widthDp > MAX_CONTENT_WIDTH_DP
                ? (int) ((widthDp - MAX_CONTENT_WIDTH_DP) / 2f * density) : 0;
    }

    /** Hides a row of a page, when the page has it. */
    public static void hide(Preference preference) {
        if (preference != null) preference.setVisible(false);
    }

    public static void applyPadding(View view, boolean start, boolean end, int extra) {
        if (view == null) return;
        view.setPaddingRelative(start ? sSidePadding + extra : view.getPaddingStart(),
                view.getPaddingTop(), end ? sSidePadding + extra : view.getPaddingEnd(),
                view.getPaddingBottom());
    }
}
