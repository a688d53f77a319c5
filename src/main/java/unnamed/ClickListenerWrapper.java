package unnamed;

import android.view.View;

import org.chromium.chrome.browser.toolbar.download.DownloadStatusView;

/** The download indicator's click listener: a click anywhere on it goes to its listener as a click on the indicator. */
public final class ClickListenerWrapper implements View.OnClickListener {
    public final View.OnClickListener listener;
    public final DownloadStatusView view;

    public ClickListenerWrapper(View.OnClickListener listener, DownloadStatusView view) {
        this.listener = listener;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        if (listener != null) listener.onClick(view);
    }
}
