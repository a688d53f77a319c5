// Stand-in for Chromium's ImageFetcherFactory, under the name its callers use.
package unnamed;

import org.chromium.chrome.browser.profiles.ProfileKey;

public class TutorialListModelFactory {
    /** An image fetcher of the given config for the profile, caching in the pool. */
    public static TutorialListModel create(int config, ProfileKey key, ServerConfigProvider pool) {
        return new TutorialListModel();
    }
}
