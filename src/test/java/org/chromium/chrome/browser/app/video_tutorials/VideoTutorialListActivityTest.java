package org.chromium.chrome.browser.app.video_tutorials;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.chrome.browser.video_tutorials.Tutorial;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.R;
import unnamed.TutorialListCoordinatorFactory;

/** The video tutorials list: the engine's tutorials, a tap plays one, back closes the list. */
@RunWith(RobolectricTestRunner.class)
public class VideoTutorialListActivityTest {
    @Test
    public void theListShowsTheTutorialsAndATapPlaysOne() {
        TutorialListCoordinatorFactory.getDataProvider(ProfileManager.getLastUsedRegularProfile())
                .setTutorials(List.of(new Tutorial(1, "Download pages", "https://videos.example/1"),
                        new Tutorial(2, "Search by voice", "https://videos.example/2")));
        VideoTutorialListActivity list = Robolectric.buildActivity(VideoTutorialListActivity.class).setup().get();
        ViewGroup rows = (ViewGroup) ((ViewGroup) list.findViewById(R.id.list_parent)).getChildAt(0);
        assertEquals(2, rows.getChildCount());
        assertEquals("Search by voice", ((TextView) rows.getChildAt(1)).getText().toString());

        rows.getChildAt(1).performClick();
        Intent play = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        VideoPlayerActivity player = Robolectric.buildActivity(VideoPlayerActivity.class, play).setup().get();
        TextView shown = (TextView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(shown.getText().toString().startsWith("Search by voice"));

        list.findViewById(R.id.back_button).performClick();
        assertTrue(list.isFinishing());
    }
}
