/*
 * Turns window insets into padding on two optional views and leaves their other padding sides
 * unchanged. The top view takes the b value of the type 1 insets as its top padding. The bottom
 * view takes the d value of the type 8 insets while type 8 is visible, and of the type 2 insets
 * otherwise. A null view is skipped.
 */
package unnamed;

import android.view.View;

public final class WindowInsetsPaddingListener implements InsetsListener {

    public final View topView;
    public final View bottomView;

    public WindowInsetsPaddingListener(View topView, View bottomView) {
        this.topView = topView;
        this.bottomView = bottomView;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        InsetsBundle insetsBundle = windowInsets.a;
        Insets statusBarInsets = insetsBundle.getInsets(1);
        Insets navigationBarInsets = insetsBundle.getInsets(2);
        Insets imeInsets = insetsBundle.getInsets(8);
        // For example, with type 8 visible, the bottom padding follows imeInsets.d; after it
        // hides, it falls back to navigationBarInsets.d.
        int bottomPadding = insetsBundle.isVisible(8) ? imeInsets.d : navigationBarInsets.d;
        View topView = this.topView;
        if (topView != null) {
            topView.setPadding(topView.getPaddingLeft(), statusBarInsets.b, topView.getPaddingRight(), topView.getPaddingBottom());
        }
        View bottomView = this.bottomView;
        if (bottomView != null) {
            bottomView.setPadding(bottomView.getPaddingLeft(), bottomView.getPaddingTop(), bottomView.getPaddingRight(), bottomPadding);
        }
        // The static WindowInsetsCompat.b is returned instead of the incoming insets.
        return WindowInsetsCompat.b;
    }
}
