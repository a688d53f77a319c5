// Stand-in for Chromium's VideoTutorialServiceFactory and VideoTutorialCoordinatorFactory, under the
// name their callers use: one tutorial service a profile, and the tutorials list.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.video_tutorials.Tutorial;

import java.util.Map;
import java.util.WeakHashMap;

public class TutorialListCoordinatorFactory {
    private static final Map<Profile, TutorialDataProvider> SERVICES = new WeakHashMap<>();

    public static synchronized TutorialDataProvider getDataProvider(Profile profile) {
        return SERVICES.computeIfAbsent(profile, p -> new TutorialDataProvider());
    }

    public static TutorialListCoordinator createCoordinator(View parent, TutorialDataProvider provider,
            TutorialListModel imageFetcher, Callback<Tutorial> onTutorialClicked) {
        return new TutorialListCoordinator((ViewGroup) parent, provider, onTutorialClicked);
    }
}
