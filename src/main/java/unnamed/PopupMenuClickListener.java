/*
 * Serves several popup menu views with one click listener class. The action value fixed at
 * construction picks which static NidSimpleMenuPopupWindow method receives the popup window and
 * the clicked view. For example, action 3 calls f.
 */
package unnamed;

import android.view.View;

import com.navercorp.nid.login.ui.popup.NidSimpleMenuPopupWindow;

public final class PopupMenuClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 each select a dedicated method; every other value falls through to e.
     */
    public final int action;
    public final NidSimpleMenuPopupWindow popupWindow;

    public PopupMenuClickListener(NidSimpleMenuPopupWindow nidSimpleWindow, int action) {
        this.action = action;
        this.popupWindow = nidSimpleWindow;
    }

    @Override
    public final void onClick(View view) {
        switch(action) {
            case 0:
                NidSimpleMenuPopupWindow.i(popupWindow, view);
                break;
            case 1:
                NidSimpleMenuPopupWindow.g(popupWindow, view);
                break;
            case 2:
                NidSimpleMenuPopupWindow.h(popupWindow, view);
                break;
            case 3:
                NidSimpleMenuPopupWindow.f(popupWindow, view);
                break;
            case 4:
                NidSimpleMenuPopupWindow.j(popupWindow, view);
                break;
            case 5:
                NidSimpleMenuPopupWindow.d(popupWindow, view);
                break;
            case 6:
                NidSimpleMenuPopupWindow.b(popupWindow, view);
                break;
            case 7:
                NidSimpleMenuPopupWindow.c(popupWindow, view);
                break;
            // Any value outside 0 to 7, negatives included, calls e.
            default:
                NidSimpleMenuPopupWindow.e(popupWindow, view);
                break;
        }
    }
}
