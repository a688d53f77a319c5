package unnamed;

import com.google.android.material.tabs.TabLayout;
import com.naver.whale.download.ui.DownloadListLayout;

/** A downloads tab chosen: the list shows that tab's file type; the tab titles take their colours. */
public class DownloadTabSelectedListener implements TabLayout.OnTabSelectedListener {
    private final DownloadListLayout layout;

    public DownloadTabSelectedListener(DownloadListLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        layout.updateTabTextColor(tab, true);
        if (layout.adapter != null) layout.adapter.setFilter(DownloadCategoryFilters.filters[tab.getPosition()][0]);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        layout.updateTabTextColor(tab, false);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {}
}
