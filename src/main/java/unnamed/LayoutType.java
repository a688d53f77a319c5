package unnamed;

/**
 * The bottom toolbar's layout (written from BottomToolbarPhoneWhale's reads). Only the default one
 * is named: the toolbar with no bar above its pager, whose height the pager does not follow.
 */
public enum LayoutType {
    DEFAULT;

    /** Whether a bar sits above the pager (whose top margin the pager then gives up). */
    public boolean hasTopBarLayout() {
        return false;
    }

    /** Whether the toolbar's height is set again when the pager's page is synced. */
    public boolean usesPageSync() {
        return false;
    }
}
