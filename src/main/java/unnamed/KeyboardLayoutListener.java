/*
 * On each global layout pass, tells whether the soft keyboard of a login modal is open by
 * comparing the modal's display height with the bottom of the window's visible frame. The modal's
 * dismissible flag holds the last state seen. It goes true when the keyboard appears, and the
 * close path then runs once, dismissing the popup, hiding the bottom sheet and clearing form
 * focus.
 */
package unnamed;

import android.graphics.Rect;
import android.os.Build;
import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

import com.navercorp.nid.log.NidLog;
import com.navercorp.nid.utils.NidDeviceInfo;

public final class KeyboardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final LoginModalView modalView;
    public KeyboardLayoutListener(LoginModalView modalView) {
        this.modalView = modalView;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        NidLog.d("NidLoginModalView", "called OnGlobalLayoutListener");
        Rect visibleBounds = new Rect();
        LayoutLoginModalBinding currentBinding = modalView.binding;
        currentBinding.rootView.getWindowVisibleDisplayFrame(visibleBounds);
        int visibleRectHeight = ((Number) modalView.displayHeight.getValue()).intValue();
        // A visible frame that reaches the display height means nothing covers the bottom. For
        // example, with height 2000, a bottom of 2000 counts as closed and a bottom of 1200 counts
        // as open.
        if (visibleRectHeight <= visibleBounds.bottom) {
            // Keyboard is down
            if (modalView.dismissible) {
                NidLog.d("NidLoginModalView", "키보드 닫힘");
                // The flag is cleared first, so later layout passes with the keyboard still down
                // skip this block.
                modalView.dismissible = false;
                PopupWindow popup = ((PopupHolder) modalView.popupWindow.getValue()).window;
                if (popup.isShowing()) {
                    popup.dismiss();
                }
                ((BottomSheet) modalView.bottomSheet.getValue()).hide();
                // Focus is kept only when API 33 or newer reports an external keyboard.
                if (Build.VERSION.SDK_INT < 33 || !NidDeviceInfo.INSTANCE.hasExternalKeyboard()) {
                    LoginFormBinding formBinding = modalView.binding.loginForm.binding;
                    if (Build.VERSION.SDK_INT <= 27) {
                        formBinding.usernameInput.setFocusableInTouchMode(false);
                        formBinding.passwordInput.setFocusableInTouchMode(false);
                    }
                    modalView.binding.loginForm.clearFocus();
                }
            }
            return;
        }
        // Keyboard showed up
        if (!modalView.dismissible) {
            NidLog.d("NidLoginModalView", "키보드 열림");
            modalView.dismissible = true;
        }
    }
}
