package unnamed;

import android.view.View;

import com.naver.whale.download.ui.DownloadListLayout;

/** The downloads list's edit footer: 0 selects every row (or none, when all are), 1 deletes the selected ones. */
public class DownloadFooterClickListener implements View.OnClickListener {
    private final DownloadListLayout layout;
    private final int which;

    public DownloadFooterClickListener(DownloadListLayout layout, int which) {
        this.layout = layout;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        if (which == 1) {
            layout.adapter.deleteSelected();
        } else if (layout.allSelected) {
            layout.selection.setSelectedItems(new java.util.ArrayList<>());
        } else {
            layout.selection.setSelectedItems(layout.adapter.items);
        }
    }
}
