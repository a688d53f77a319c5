/*
 * Click listener that passes the click, the wrapped listener and the popup to one of two static
 * helpers on NidCustomPopup.Builder. mode selects the helper: b for 0 and c for any other value.
 */
package unnamed;

import android.view.View;

import com.navercorp.nid.popup.NidCustomPopup;

public final class PopupClickListener implements View.OnClickListener {
    public final NidCustomPopup popup;
    public final int mode;
    public final View.OnClickListener listener;

    public PopupClickListener(final View.OnClickListener listener, final NidCustomPopup popup, int mode) {
        this.mode = mode;
        this.listener = listener;
        this.popup = popup;
    }

    @Override
    public final void onClick(final View view) {
        // Every mode other than 0, negatives included, goes to c.
        switch (this.mode) {
            case 0:
                NidCustomPopup.Builder.b(this.listener, this.popup, view);
                break;
            default:
                NidCustomPopup.Builder.c(this.listener, this.popup, view);
                break;
        }
    }
}
