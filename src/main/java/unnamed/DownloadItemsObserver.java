package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.download.ui.DownloadListLayout;

/** The downloads list's rows changed: the empty view and the toolbar's edit icon follow. */
public class DownloadItemsObserver extends RecyclerView.AdapterDataObserver {
    private final DownloadListLayout layout;

    public DownloadItemsObserver(DownloadListLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onChanged() {
        DownloadListLayout.updateDeleteButtonState(layout);
    }
}
