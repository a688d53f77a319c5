package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import org.chromium.chrome.browser.appmenu.AppMenuListContainerNewEra;

/** The app menu list's arrows follow its scroll: an arrow is enabled while the list can go its way. */
public class ArrowScrollListener extends RecyclerView.OnScrollListener {
    public final AppMenuListContainerNewEra container;

    public ArrowScrollListener(AppMenuListContainerNewEra container) {
        this.container = container;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        container.topArrow.setEnabled(recyclerView.canScrollVertically(-1));
        container.bottomArrow.setEnabled(recyclerView.canScrollVertically(1));
    }
}
