// Stand-in for Chromium's org.chromium.ui.listmenu.ListMenuButton (UI code that can't be had here):
// an image button that shows its delegate's menu in a popup. Only the members the project calls,
// under the names its callers use.
package org.chromium.ui.listmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import org.chromium.ui.widget.ChromeImageButton;

import java.util.ArrayList;
import java.util.List;

public class ListMenuButton extends ChromeImageButton {
    private ListMenuDelegate mDelegate;
    private final List<ListMenuHost.PopupMenuShownListener> mListeners = new ArrayList<>();
    private PopupWindow mPopup;
    private int mMaxWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

    public ListMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Dismisses the menu if it shows (obfuscated name). */
    public void k() {
        if (mPopup != null) mPopup.dismiss();
    }

    /** The delegate that gives the menu (obfuscated name). */
    public void o(ListMenuDelegate delegate) {
        mDelegate = delegate;
    }

    /** Hears the menu show and go (obfuscated name). */
    public void h(ListMenuHost.PopupMenuShownListener listener) {
        if (!mListeners.contains(listener)) mListeners.add(listener);
    }

    /** The menu's widest width in pixels (obfuscated name). */
    public void q(int maxWidth) {
        mMaxWidth = maxWidth;
    }

    /** Shows the delegate's menu below the button (obfuscated name). */
    public void r() {
        if (mDelegate == null) return;
        k();
        mPopup = new PopupWindow(mDelegate.b().g(), mMaxWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopup.setOnDismissListener(() -> {
            mPopup = null;
            for (ListMenuHost.PopupMenuShownListener l : mListeners) l.onPopupMenuDismissed();
        });
        mPopup.showAsDropDown(this);
        for (ListMenuHost.PopupMenuShownListener l : mListeners) l.onPopupMenuShown();
    }
}
