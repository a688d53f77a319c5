package unnamed;

import android.view.View;

import org.chromium.chrome.browser.download.ui.DownloadItemView;

/** A download row's controls while it downloads: 0 the progress ring pauses or resumes it, 1 cancels it. */
public class DownloadItemClickListener implements View.OnClickListener {
    private final DownloadItemView row;
    private final int which;

    public DownloadItemClickListener(DownloadItemView row, int which) {
        this.row = row;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        DownloadItem item = row.item;
        if (item == null) return;
        if (which == 1) {
            item.cancel();
        } else if (item.isPaused()) {
            item.resume();
        } else {
            item.pause();
        }
    }
}
