package unnamed;

import android.view.View;

import com.naver.whale.download.ui.DirectoryExplorerActivity;

/** Scrolls the path bar to its end, where the current folder is. */
public final class PathScrollRunnable implements Runnable {
    public final DirectoryExplorerActivity activity;

    public PathScrollRunnable(DirectoryExplorerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.pathScroll.fullScroll(View.FOCUS_RIGHT);
    }
}
