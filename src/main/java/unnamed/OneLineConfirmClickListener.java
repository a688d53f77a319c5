package unnamed;

import android.view.View;

import org.chromium.chrome.browser.preferences.CustomFeatureOneLineConfirmPopup;

/** The recommendation popup's confirm button: the popup closes and its listener hears it. */
public class OneLineConfirmClickListener implements View.OnClickListener {
    public final CustomFeatureOneLineConfirmPopup popup;

    public OneLineConfirmClickListener(CustomFeatureOneLineConfirmPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        popup.dismissAllowingStateLoss();
        popup.confirmListener.onConfirm();
    }
}
