// Stand-in for Chromium's org.chromium.chrome.browser.download.DownloadLocationCustomView (browser UI
// code that can't be had here): the download location popup's body, under the fields its caller
// sets (R8 names): the subtitle H, the file name I, the "don't show again" box K (which sets when
// the engine asks for a location), the popup's type L and the storage folders G.
package org.chromium.chrome.browser.download;

import android.content.Context;
import android.os.Environment;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import gen.base_module.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.chromium.chrome.browser.ui.widget.text.AlertDialogEditText;

public class DownloadLocationCustomView extends LinearLayout implements CompoundButton.OnCheckedChangeListener {
    /** The storage folders that downloads may go to; a() reads them again. */
    public static class DirectoryOptions {
        public final List<File> directories = new ArrayList<>();

        public void a() {
            directories.clear();
            for (File dir : org.chromium.base.ContextUtils.getApplicationContext()
                    .getExternalFilesDirs(Environment.DIRECTORY_DOWNLOADS)) {
                if (dir != null) directories.add(dir);
            }
        }
    }

    public final DirectoryOptions G = new DirectoryOptions();
    public TextView H;
    public AlertDialogEditText I;
    public CheckBox K;
    public int L;

    public DownloadLocationCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        H = findViewById(R.id.subtitle);
        I = findViewById(R.id.file_name);
        K = findViewById(R.id.show_again_checkbox);
    }

    /** Checked: the engine no longer asks where a download goes (DownloadPromptStatus 2, else 1). */
    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        DownloadUtils.setPromptForDownloadAndroid(isChecked ? 2 : 1);
    }
}
