/*
 * Shows the video tutorial list screen for the last used profile. onCreate inflates the layout and
 * builds a data provider and list model for that profile, then hands both to a coordinator that
 * fills the list container. Picking a tutorial opens the video player for its feature type, and
 * the back button closes the screen.
 */
package org.chromium.chrome.browser.app.video_tutorials;

import android.os.Bundle;
import android.view.View;

import org.chromium.chrome.browser.SnackbarActivity;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.video_tutorials.Tutorial;

import unnamed.R;
import unnamed.ServerConfigProvider;
import unnamed.TutorialDataProvider;
import unnamed.TutorialListCoordinator;
import unnamed.TutorialListCoordinatorFactory;
import unnamed.TutorialListModel;
import unnamed.TutorialListModelFactory;

/**
 * An activity that hosts a list of all video tutorials.
 */
public class VideoTutorialListActivity extends SnackbarActivity {
    public TutorialListCoordinator tutorialList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because the coordinator and the back button below are
        // looked up by id in it.
        setContentView(R.layout.video_tutorial_list_layout);
        Profile profile = Profile.getLastUsedProfile();
        TutorialDataProvider dataProvider = TutorialListCoordinatorFactory.getDataProvider(profile);
        TutorialListModel model = TutorialListModelFactory.create(
                3, profile.getProfileKey(), ServerConfigProvider.get());
        // The method reference is the coordinator's selection callback, so each tutorial the user
        // picks is routed to playTutorial.
        tutorialList =
                TutorialListCoordinatorFactory.createCoordinator(findViewById(R.id.list_parent), dataProvider,
                        model, this::playTutorial);
        findViewById(R.id.back_button).setOnClickListener(this::onBackButtonClicked);
    }

    private void onBackButtonClicked(View v) {
        finish();
    }

    public final void playTutorial(Tutorial tutorial) {
        // Only the tutorial's feature type is handed to the player; the other tutorial fields are
        // not passed on.
        VideoPlayerActivity.playVideoTutorial(this, tutorial.featureType);
    }
}
