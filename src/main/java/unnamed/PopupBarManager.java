package unnamed;

import android.view.View;
import android.widget.PopupWindow;

/**
 * The popup bar shown over a toolbar (written from ControlViewForBrowsing's calls): one at a
 * time, for the view it was shown for; a click on that view hides it.
 */
public final class PopupBarManager {
    public static final PopupBarManager sInstance = new PopupBarManager();

    private View mAnchor;
    private PopupWindow mPopup;

    public boolean isShowingFor(View view) {
        return mAnchor == view && mPopup != null && mPopup.isShowing();
    }

    public void hide(View view) {
        if (!isShowingFor(view)) return;
        mPopup.dismiss();
        mPopup = null;
        mAnchor = null;
    }
}
