package unnamed;

import android.view.View;

import com.naver.whale.download.ui.DirectoryExplorerActivity;

/** The explorer's back button leaves it without choosing a folder. */
public final class ExplorerBackClickListener implements View.OnClickListener {
    public final DirectoryExplorerActivity activity;

    public ExplorerBackClickListener(DirectoryExplorerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.finish();
    }
}
