package unnamed;

/**
 * Whether the bookmark pages are on. Nothing in the program turns them off; the pages make no view
 * while it is off.
 */
public final class BookmarkFeature {
    public static final BookmarkFeature INSTANCE = new BookmarkFeature();

    public boolean enabled = true;
}
