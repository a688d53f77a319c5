package unnamed;

import com.naver.whale.bookmarks.BookmarkDefaultFragment;

/**
 * Names a bookmark page for the page opened over it, so that the upper page can hide the lower one
 * from accessibility while it shows and expose it again when it goes.
 */
public final class FragmentHelper {
    public final BookmarkDefaultFragment ownerFragment;

    public FragmentHelper(BookmarkDefaultFragment ownerFragment) {
        this.ownerFragment = ownerFragment;
    }

    /** The scrapbook's channel settings page keeps one for no bookmark page. */
    public FragmentHelper() {
        this(null);
    }

    /** The channel calls of the scrapbook's channel settings page (ProviderSettingFragment). */
    public static final ProviderApi providerApi = new ProviderApi();
}
