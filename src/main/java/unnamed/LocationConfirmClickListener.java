package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.naver.whale.download.ui.DownloadLocationCustomPopupActivity;

import java.io.File;

import org.chromium.chrome.browser.download.DownloadUtils;
import org.chromium.chrome.browser.ui.widget.text.AlertDialogEditText;

/**
 * OK: the engine gets the file's path (the chosen folder and the name as edited), the "don't show
 * again" box decides whether it asks next time, and the popup closes.
 */
public final class LocationConfirmClickListener implements View.OnClickListener {
    public final DownloadLocationCustomPopupActivity activity;
    public final AlertDialogEditText fileNameText;
    public final CheckBox showAgainCheckBox;

    public LocationConfirmClickListener(DownloadLocationCustomPopupActivity activity,
            AlertDialogEditText fileNameText, CheckBox showAgainCheckBox) {
        this.activity = activity;
        this.fileNameText = fileNameText;
        this.showAgainCheckBox = showAgainCheckBox;
    }

    @Override
    public final void onClick(View view) {
        DownloadUtils.setPromptForDownloadAndroid(showAgainCheckBox.isChecked() ? 2 : 1);
        if (activity.downloadBridge != null) {
            activity.downloadBridge.onComplete(
                    new File(activity.currentPath, fileNameText.getText().toString()).getPath());
        }
        activity.finish();
    }
}
