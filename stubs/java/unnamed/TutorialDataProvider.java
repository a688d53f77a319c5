// Stand-in for Chromium's VideoTutorialService (the engine's keyed service that fetches the video
// tutorials from the tutorials server and keeps them), under the name its callers use: the tutorials
// the engine holds, which a run sets; none until then.
package unnamed;

import org.chromium.chrome.browser.video_tutorials.Tutorial;

import java.util.ArrayList;
import java.util.List;

public class TutorialDataProvider {
    private final List<Tutorial> mTutorials = new ArrayList<>();

    public List<Tutorial> getTutorials() {
        return new ArrayList<>(mTutorials);
    }

    /** The tutorial of a feature, or null. */
    public Tutorial getTutorial(int featureType) {
        for (Tutorial tutorial : mTutorials) {
            if (tutorial.featureType == featureType) return tutorial;
        }
        return null;
    }

    /** The tutorials the engine fetched. */
    public void setTutorials(List<Tutorial> tutorials) {
        mTutorials.clear();
        mTutorials.addAll(tutorials);
    }
}
