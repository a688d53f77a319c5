// Stand-in for Chromium's org.chromium.chrome.browser.app.video_tutorials.VideoPlayerActivity (it
// plays a tutorial's video in the engine's web contents, which does not run here): the screen of
// the feature's tutorial, showing its title and video address.
package org.chromium.chrome.browser.app.video_tutorials;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.video_tutorials.Tutorial;

import unnamed.TutorialListCoordinatorFactory;

public class VideoPlayerActivity extends Activity {
    public static final String EXTRA_VIDEO_TUTORIAL = "extra_video_tutorial";

    public static void playVideoTutorial(Context context, int featureType) {
        Intent intent = new Intent(context, VideoPlayerActivity.class);
        intent.putExtra(EXTRA_VIDEO_TUTORIAL, featureType);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tutorial tutorial = TutorialListCoordinatorFactory
                .getDataProvider(Profile.getLastUsedRegularProfile())
                .getTutorial(getIntent().getIntExtra(EXTRA_VIDEO_TUTORIAL, -1));
        TextView view = new TextView(this);
        if (tutorial != null) view.setText(tutorial.title + "\n" + tutorial.videoUrl);
        setContentView(view);
    }
}
