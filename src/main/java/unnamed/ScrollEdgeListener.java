package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import org.chromium.chrome.browser.appmenu.AppMenuListContainerNewEra;

/**
 * While the app menu list shows its arrows: when a scroll comes to rest, the arrow containers of
 * the ends the list has reached are marked activated (the list goes no further that way).
 */
public class ScrollEdgeListener extends RecyclerView.OnScrollListener {
    public final AppMenuListContainerNewEra container;

    public ScrollEdgeListener(AppMenuListContainerNewEra container) {
        this.container = container;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return;
        container.topArrowContainer.setActivated(!recyclerView.canScrollVertically(-1));
        container.bottomArrowContainer.setActivated(!recyclerView.canScrollVertically(1));
    }
}
