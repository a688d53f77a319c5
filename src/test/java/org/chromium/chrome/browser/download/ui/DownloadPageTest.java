package org.chromium.chrome.browser.download.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.text.format.Formatter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.naver.whale.custom.feature.CustomFeatureManager;
import com.naver.whale.custom.feature.loader.FeatureLoaderSinceV21;

import gen.base_module.R;

import org.chromium.chrome.browser.ChromeTabbedActivity;
import org.chromium.chrome.browser.app.download.home.DownloadActivity;
import org.chromium.chrome.browser.download.DownloadInfo;
import org.chromium.chrome.browser.download.DownloadItem;
import org.chromium.chrome.browser.download.DownloadManagerService;
import org.chromium.chrome.browser.preferences.WhalePreferenceManager;
import org.chromium.chrome.browser.toolbar.bottom.ControlViewForBrowsing;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The downloads page, opened from the toolbar's downloads button: it lists the downloads the
 * engine reports (a finished one with its size, one in progress with its percentage) and opens a
 * finished one; its tabs list one file type; the edit mode deletes the selected downloads; a running
 * download pauses, resumes and is cancelled from its row; back leaves the edit mode before the page.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadPageTest {
    private final List<DownloadItem> mReported = new ArrayList<>();

    @Test
    public void listsTheDownloadsAndOpensAFinishedOne() {
        report("a", "report.pdf", "application/pdf", 2048, 2048, 2000L, DownloadInfo.STATE_COMPLETE);
        report("b", "movie.mp4", "video/mp4", 450, 1000, 3000L, DownloadInfo.STATE_IN_PROGRESS);
        // The toolbar holds the downloads button (the toolbar editor saves such a list).
        CustomFeatureManager features = new CustomFeatureManager(false);
        features.saveFeatures(features.getTabletToolbarFeatures(),
                CustomFeatureManager.toFeatures(Arrays.asList(17, 7, 21, 20)));
        ChromeTabbedActivity browser = Robolectric.buildActivity(ChromeTabbedActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("https://first.example/"))).setup().get();

        ControlViewForBrowsing control = browser.findViewById(R.id.browsingModeToolbar);
        View downloadsButton = null;
        for (ViewGroup group : control.toolbarGroups) {
            if (group.getVisibility() == View.VISIBLE && "Downloads".contentEquals(
                    control.findButton(group).getContentDescription())) {
                downloadsButton = group;
            }
        }
        downloadsButton.performClick();
        Intent intent = Shadows.shadowOf(browser).getNextStartedActivity();
        assertEquals(DownloadActivity.class.getName(), intent.getComponent().getClassName());
        DownloadActivity page = Robolectric.buildActivity(DownloadActivity.class, intent).setup().get();

        RecyclerView list = list(page);
        assertEquals(Arrays.asList("movie.mp4", "report.pdf"), titles(list));
        assertEquals("45%", info(row(list, "movie.mp4")));
        assertEquals(View.VISIBLE, row(list, "movie.mp4").findViewById(R.id.download_container).getVisibility());
        assertEquals(Formatter.formatFileSize(page, 2048), info(row(list, "report.pdf")));

        row(list, "report.pdf").performClick();
        Intent opened = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("application/pdf", opened.getType());
        assertEquals("file:///downloads/report.pdf", opened.getDataString());
    }

    @Test
    public void aTabListsItsFileTypeAndTheEditModeDeletesTheSelection() {
        report("c", "song.mp3", "audio/mpeg", 10, 10, 1000L, DownloadInfo.STATE_COMPLETE);
        report("d", "notes.txt", "text/plain", 10, 10, 2000L, DownloadInfo.STATE_COMPLETE);
        DownloadActivity page = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        RecyclerView list = list(page);
        assertEquals(Arrays.asList("notes.txt", "song.mp3"), titles(list));

        TabLayout tabs = page.findViewById(R.id.download_tab_layout);
        tabs.selectTab(tabs.getTabAt(2)); // audio
        layOut(list);
        assertEquals(Arrays.asList("song.mp3"), titles(list));
        tabs.selectTab(tabs.getTabAt(0));
        layOut(list);

        View footer = page.findViewById(R.id.selectable_footer);
        assertEquals(View.GONE, footer.getVisibility());
        page.findViewById(R.id.edit_icon).performClick();
        assertEquals(View.VISIBLE, footer.getVisibility());
        assertFalse(page.findViewById(R.id.selection_delete).isEnabled());
        row(list, "song.mp3").performClick();
        assertTrue(page.findViewById(R.id.selection_delete).isEnabled());
        page.findViewById(R.id.selection_delete).performClick();
        layOut(list);

        assertEquals(Arrays.asList("notes.txt"), titles(list));
        assertEquals(View.GONE, footer.getVisibility());
        // The history itself lost it: a page opened again does not list it.
        DownloadActivity again = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        assertEquals(Arrays.asList("notes.txt"), titles(list(again)));
    }

    @Test
    public void aRunningDownloadPausesResumesAndCancelsFromItsRow() {
        report("e", "big.zip", "application/zip", 300, 1000, 1000L, DownloadInfo.STATE_IN_PROGRESS);
        DownloadActivity page = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        RecyclerView list = list(page);
        View controller = row(list, "big.zip").findViewById(R.id.download_controller);
        assertFalse(controller.isSelected());

        row(list, "big.zip").findViewById(R.id.download_container).performClick();
        layOut(list);
        controller = row(list, "big.zip").findViewById(R.id.download_controller);
        assertTrue(controller.isSelected());
        assertEquals("Resume", controller.getContentDescription().toString());

        row(list, "big.zip").findViewById(R.id.download_container).performClick();
        layOut(list);
        assertFalse(row(list, "big.zip").findViewById(R.id.download_controller).isSelected());

        row(list, "big.zip").findViewById(R.id.cancel_button).performClick();
        layOut(list);
        assertTrue(titles(list).isEmpty());
        assertEquals(View.VISIBLE, page.findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void backLeavesTheEditModeBeforeThePage() {
        report("f", "a.txt", "text/plain", 1, 1, 1000L, DownloadInfo.STATE_COMPLETE);
        DownloadActivity page = Robolectric.buildActivity(DownloadActivity.class).setup().get();
        list(page);
        page.findViewById(R.id.edit_icon).performClick();
        assertEquals(View.VISIBLE, page.findViewById(R.id.edit_view).getVisibility());

        page.onBackPressed();
        assertEquals(View.GONE, page.findViewById(R.id.selectable_footer).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.normal_view).getVisibility());
        assertFalse(page.isFinishing());

        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    /** The engine's side reports a download. */
    private void report(String guid, String name, String mimeType, long received, long total, long start,
            int state) {
        DownloadItem item = new DownloadItem(new DownloadInfo(
                guid, name, "/downloads/" + name, mimeType, received, total, start, state));
        mReported.add(item);
        DownloadManagerService.getDownloadManagerService().onDownloadItemCreated(item);
    }

    /** The download history and the stored toolbar outlive a test. */
    @After
    public void clearState() {
        for (DownloadItem item : mReported) DownloadManagerService.getDownloadManagerService().removeDownload(item);
        WhalePreferenceManager.getInstance().setCustomFeature("", false);
        FeatureLoaderSinceV21.staticFeatures = null;
    }

    private static RecyclerView list(DownloadActivity page) {
        RecyclerView list = page.findViewById(R.id.recycler_view);
        layOut(list);
        return list;
    }

    private static void layOut(RecyclerView list) {
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.title_view)).getText().toString());
        }
        return titles;
    }

    private static String info(View row) {
        return ((TextView) row.findViewById(R.id.info_view)).getText().toString();
    }

    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            if (title.equals(((TextView) child.findViewById(R.id.title_view)).getText().toString())) return child;
        }
        throw new AssertionError("no row " + title + " in " + titles(list));
    }
}
