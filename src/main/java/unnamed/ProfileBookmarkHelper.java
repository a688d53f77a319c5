package unnamed;

import org.chromium.chrome.browser.bookmarks.BookmarkModel;
import org.chromium.chrome.browser.profiles.Profile;

/** The bookmark model of the profile whose bookmarks the list shows. */
public final class ProfileBookmarkHelper {
    public final Profile profile;

    public ProfileBookmarkHelper(Profile profile) {
        this.profile = profile;
    }

    public BookmarkModel getModel() {
        return BookmarkModel.getForProfile(profile);
    }
}
