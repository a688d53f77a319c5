package com.naver.whale.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.download.ui.DirectoryExplorerActivity;
import com.naver.whale.download.ui.DownloadLocationCustomPopupActivity;

import gen.base_module.R;

import org.chromium.chrome.browser.download.DownloadLocationDialogBridge;
import org.chromium.chrome.browser.profiles.ProfileManager;
import org.chromium.components.user_prefs.UserPrefs;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/**
 * The download location popup, as the engine's bridge opens it: the folder chosen in the folder
 * chooser it opens becomes the download's folder, and OK hands the engine the file's path there.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadLocationCustomPopupActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void aFolderChosenInTheChooserIsWhereTheDownloadGoes() throws Exception {
        File download = tmp.newFolder("storage", "emulated", "Download");
        File pictures = new File(download, "Pictures");
        assertTrue(pictures.mkdir());
        DownloadLocationDialogBridge bridge = new DownloadLocationDialogBridge();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DownloadLocationCustomPopupActivity.class)
                .putExtra("com.naver.whale.download.current_path", new File(download, "report.pdf").getPath())
                .putExtra("con.naver.whale.download.download_bridge_instance", bridge)
                .putExtra("com.naver.whale.download.internal_path", download.getPath())
                .putExtra("com.naver.whale.download.external_path", "")
                .putExtra("com.naver.whale.download.file_size", "1.2 MB");
        DownloadLocationCustomPopupActivity popup =
                Robolectric.buildActivity(DownloadLocationCustomPopupActivity.class, intent).setup().get();
        assertEquals("1.2 MB", ((TextView) popup.findViewById(R.id.title)).getText().toString());
        assertEquals("report.pdf", ((TextView) popup.findViewById(R.id.file_name)).getText().toString());
        TextView location = popup.findViewById(R.id.file_location_text);
        assertEquals(download.getPath(), location.getText().toString());

        // The location opens the folder chooser, where a folder is opened and saved.
        location.performClick();
        ShadowActivity.IntentForResult chooser = Shadows.shadowOf(popup).getNextStartedActivityForResult();
        assertEquals(DirectoryExplorerActivity.class.getName(), chooser.intent.getComponent().getClassName());
        DirectoryExplorerActivity explorer =
                Robolectric.buildActivity(DirectoryExplorerActivity.class, chooser.intent).setup().get();
        RecyclerView list = explorer.findViewById(R.id.recycler_view);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        explorer.findViewById(R.id.save).performClick();
        Shadows.shadowOf(popup).receiveResult(chooser.intent, Shadows.shadowOf(explorer).getResultCode(),
                Shadows.shadowOf(explorer).getResultIntent());
        assertEquals(pictures.getPath(), location.getText().toString());

        popup.findViewById(R.id.ok).performClick();
        assertTrue(popup.isFinishing());
        assertFalse(bridge.b());
        assertEquals(pictures.getPath(), UserPrefs.get(ProfileManager.getLastUsedRegularProfile())
                .getString(DownloadLocationDialogBridge.DEFAULT_DIRECTORY));
    }
}
