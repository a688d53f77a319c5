package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.naver.whale.download.ui.DownloadListLayout;

import org.chromium.chrome.browser.download.DownloadManagerService;
import org.chromium.chrome.browser.download.ui.DownloadManagerToolbar;
import org.chromium.chrome.browser.profiles.ProfileManager;

/**
 * The downloads page (written from the toolbar's and the list's calls): joins the toolbar and the
 * list over one selection and one adapter, adds the file-type tabs, and lists the download history
 * that DownloadManagerService reports, following its changes until the page is destroyed.
 */
public class DownloadListController {
    public final DownloadManagerToolbar toolbar;
    public final DownloadListLayout listLayout;
    public final SelectionDelegate selectionDelegate = new SelectionDelegate();
    public final DownloadItemAdapter adapter;

    public DownloadListController(DownloadManagerToolbar toolbar, DownloadListLayout listLayout) {
        this.toolbar = toolbar;
        this.listLayout = listLayout;
        int iconSize = listLayout.getResources().getDimensionPixelSize(ContextMenuDimens.list_item_start_icon_width);
        adapter = new DownloadItemAdapter(selectionDelegate, new ThumbnailContext(iconSize));

        toolbar.listController = this;
        toolbar.selectionDelegate = selectionDelegate;
        listLayout.toolbar = toolbar;
        listLayout.selection = selectionDelegate;
        listLayout.adapter = adapter;
        listLayout.dataSource = adapter.primarySource;
        selectionDelegate.addObserver(toolbar);
        selectionDelegate.addObserver(listLayout);

        RecyclerView list = listLayout.findViewById(ViewIds.recycler_view);
        listLayout.recyclerView = list;
        list.setLayoutManager(new LinearLayoutManager(list.getContext()));
        list.setAdapter(adapter);
        adapter.registerAdapterDataObserver(listLayout.listener);

        TabLayout tabs = listLayout.tabLayout;
        for (int title : DownloadCategoryFilters.titles) {
            View tabView = LayoutInflater.from(tabs.getContext())
                    .inflate(LayoutResources.download_tab_layout_item, tabs, false);
            ((TextView) tabView.findViewById(ViewIds.item_text_view)).setText(title);
            tabs.addTab(tabs.newTab().setCustomView(tabView), false);
        }
        tabs.selectTab(tabs.getTabAt(0));

        DownloadManagerService service = DownloadManagerService.getDownloadManagerService();
        service.addDownloadObserver(adapter.primarySource);
        service.getAllDownloads(ProfileManager.getLastUsedRegularProfile().getProfileKey());
        listLayout.loadingView.hideLoadingUI();
        DownloadListLayout.updateDeleteButtonState(listLayout);
    }

    /** Lists the rows whose title holds the query (null: all). */
    public void search(String query) {
        adapter.search(query);
    }

    public void destroy() {
        DownloadManagerService.getDownloadManagerService().removeDownloadObserver(adapter.primarySource);
        adapter.unregisterAdapterDataObserver(listLayout.listener);
        toolbar.destroyed = true;
    }
}
