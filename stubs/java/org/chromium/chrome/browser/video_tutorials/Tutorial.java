// Stand-in for Chromium's org.chromium.chrome.browser.video_tutorials.Tutorial: a video tutorial of
// the engine's tutorial service (its feature, title and video).
package org.chromium.chrome.browser.video_tutorials;

public class Tutorial {
    public final int featureType;
    public final String title;
    public final String videoUrl;

    public Tutorial(int featureType, String title, String videoUrl) {
        this.featureType = featureType;
        this.title = title;
        this.videoUrl = videoUrl;
    }
}
