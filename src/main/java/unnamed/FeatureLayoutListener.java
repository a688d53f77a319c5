package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

import org.chromium.chrome.browser.preferences.CustomMenuFeaturePreferenceNewEra;

/**
 * The menu editor's layout listeners, each run once, on the first layout that has a size: mode 0
 * runs the sizing (a phone's preview takes the laid-out page's width), mode 1 shows the guide for
 * the menu the page now holds.
 */
public class FeatureLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final CustomMenuFeaturePreferenceNewEra editor;
    public final Object target;
    public final int mode;

    public FeatureLayoutListener(CustomMenuFeaturePreferenceNewEra editor, Object target, int mode) {
        this.editor = editor;
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void onGlobalLayout() {
        View root = editor.rootView;
        if (root == null || root.getWidth() == 0) return;
        root.getRootView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
        if (mode == 0) {
            ((Runnable) target).run();
        } else if (editor.featureEditor != null) {
            editor.featureEditor.refresh();
        }
    }
}
