package unnamed;

import org.chromium.chrome.browser.appmenu.AppMenuAdapterContract;
import org.chromium.chrome.browser.appmenu.AppMenuListContainerNewEra;

/**
 * The app menu list's updater: the item model's changes reach the list's adapter, a feature held
 * over the top or bottom arrow scrolls the list a row that way (while it can), and the list's
 * layout follows a changed item count.
 */
public class MenuItemsCallback implements AppMenuAdapterContract.AdapterUpdaterList {
    public final AppMenuListContainerNewEra container;

    public MenuItemsCallback(AppMenuListContainerNewEra container) {
        this.container = container;
    }

    private void scrollRow(int direction) {
        AppMenuListContainerNewEra.Dimension.List sizes = container.menuParamsHolder.list;
        container.menuRecyclerView.smoothScrollBy(
                0, direction * (sizes.itemHeight + sizes.itemVerticalSpace));
    }

    @Override
    public void onDataChanged() {
        scrollRow(-1);
    }

    @Override
    public void onSelectionChanged() {
        scrollRow(1);
    }

    @Override
    public void onItemsReset() {
        container.menuRecyclerView.stopScroll();
    }

    @Override
    public boolean canUpdate() {
        return container.menuRecyclerView.canScrollVertically(-1);
    }

    @Override
    public boolean isAnimating() {
        return container.menuRecyclerView.canScrollVertically(1);
    }

    @Override
    public boolean isEmpty() {
        return !container.isDragLocked();
    }

    @Override
    public void clearItems() {
        container.refreshLayout();
    }

    @Override
    public void notifyDataSetChanged() {
        if (container.menuAdapter != null) container.menuAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemInserted(int viewType, int viewPosition) {
        if (container.menuAdapter != null) container.menuAdapter.notifyItemInserted(viewPosition);
    }

    @Override
    public void onItemChanged(int position) {
        if (container.menuAdapter != null) container.menuAdapter.notifyItemChanged(position);
    }

    @Override
    public void onItemRemoved(int viewType, int viewPosition) {
        if (container.menuAdapter != null && viewPosition >= 0) {
            container.menuAdapter.notifyItemRemoved(viewPosition);
        }
    }
}
