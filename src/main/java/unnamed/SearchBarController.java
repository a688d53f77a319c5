package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The history list's search bar, in the app bar over the list: while disabled (selection mode,
 * or nothing to search) it is dimmed and takes no input.
 */
public class SearchBarController {
    public final AppBarLayout appBarLayout;
    public final ViewGroup container;

    public SearchBarController(AppBarLayout appBarLayout, ViewGroup container) {
        this.appBarLayout = appBarLayout;
        this.container = container;
    }

    public void setEnabled(boolean enabled) {
        if (container == null) return;
        container.setAlpha(enabled ? 1f : 0.4f);
        setEnabled(container, enabled);
    }

    private static void setEnabled(View view, boolean enabled) {
        view.setEnabled(enabled);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) setEnabled(group.getChildAt(i), enabled);
        }
    }
}
