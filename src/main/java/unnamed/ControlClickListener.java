package unnamed;

import android.view.View;

import org.chromium.chrome.browser.toolbar.bottom.BottomToolbarPhoneWhale;

/**
 * The bottom toolbar's handler of its controls' and location bar's clicks (written from
 * BottomToolbarPhoneWhale's calls): it hands them to the host's handler.
 */
public class ControlClickListener implements EventHandler {
    public final BottomToolbarPhoneWhale toolbar;
    public EventHandler delegate;

    public ControlClickListener(BottomToolbarPhoneWhale toolbar) {
        this.toolbar = toolbar;
    }

    @Override
    public void onClick(View v) {
        if (delegate != null) delegate.onClick(v);
    }

    @Override
    public boolean onLongClick(View v) {
        return delegate != null && delegate.onLongClick(v);
    }
}
