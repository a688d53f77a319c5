package com.naver.whale.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.naver.whale.download.ui.DirectoryExplorerActivity;

import gen.base_module.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import unnamed.PathButtonView;

/** The download folder chooser: it lists the current folder's folders, opens one, and saves it. */
@RunWith(RobolectricTestRunner.class)
public class DirectoryExplorerActivityTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void choosesADownloadFolder() throws Exception {
        File download = tmp.newFolder("storage", "emulated", "Download");
        assertTrue(new File(download, "Pictures").mkdir());
        assertTrue(new File(download, "music").mkdir());
        assertTrue(new File(download, "notes.txt").createNewFile());

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DirectoryExplorerActivity.class)
                .putExtra("com.naver.whale.download.current_path", download.getPath())
                .putExtra("com.naver.whale.download.internal_default_path", download.getPath())
                .putExtra("com.naver.whale.download.external_default_path", "");
        DirectoryExplorerActivity activity =
                Robolectric.buildActivity(DirectoryExplorerActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);

        // Folders only, by name regardless of case.
        assertEquals(2, list.getChildCount());
        assertEquals("music", ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals("Pictures", ((TextView) list.getChildAt(1)).getText().toString());

        list.getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        ViewGroup path = activity.findViewById(R.id.directory_buttons);
        PathButtonView last = (PathButtonView) path.getChildAt(path.getChildCount() - 1);
        assertEquals("Pictures", last.nameText.getText().toString());

        activity.findViewById(R.id.save).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals(new File(download, "Pictures").getPath(), Shadows.shadowOf(activity)
                .getResultIntent().getStringExtra("com.naver.whale.download.current_path"));
    }
}
