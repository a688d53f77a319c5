package unnamed;

/** Hears a side bar item change (written from QuickbarSidebarContainer, which implements it). */
public interface SidebarListener {
    void onItemChanged(String itemId);
}
