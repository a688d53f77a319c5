package unnamed;

import android.content.Intent;
import android.view.View;

import com.naver.whale.download.ui.DirectoryExplorerActivity;
import com.naver.whale.download.ui.DownloadLocationCustomPopupActivity;

/**
 * The location's text opens the folder chooser at the current folder, over the engine's internal
 * and external download folders; its saved folder comes back as request 1.
 */
public final class LocationTextClickListener implements View.OnClickListener {
    public final DownloadLocationCustomPopupActivity activity;

    public LocationTextClickListener(DownloadLocationCustomPopupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(activity, DirectoryExplorerActivity.class)
                .putExtra("com.naver.whale.download.current_path", activity.currentPath)
                .putExtra("com.naver.whale.download.internal_default_path", activity.internalPath)
                .putExtra("com.naver.whale.download.external_default_path", activity.externalPath);
        activity.awaitingResult = true;
        activity.startActivityForResult(intent, 1);
    }
}
