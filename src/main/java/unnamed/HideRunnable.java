package unnamed;

import org.chromium.chrome.browser.toolbar.download.DownloadStatusView;

/** Hides the download indicator once its delay has passed. */
public final class HideRunnable implements Runnable {
    public final DownloadStatusView view;

    public HideRunnable(DownloadStatusView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.hide();
    }
}
