package unnamed;

import android.view.View;

import com.naver.whale.download.ui.DownloadLocationCustomPopupActivity;

/** Cancel: the engine, while it waits, hears that the download doesn't start; the popup closes. */
public final class LocationCancelClickListener implements View.OnClickListener {
    public final DownloadLocationCustomPopupActivity activity;

    public LocationCancelClickListener(DownloadLocationCustomPopupActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (activity.downloadBridge != null && activity.downloadBridge.b()) {
            activity.downloadBridge.onCancel();
        }
        activity.finish();
    }
}
