package unnamed;

import android.view.View;

import com.naver.whale.download.ui.DirectoryExplorerActivity;

import java.io.File;

/** A tap on a folder of the path bar opens it (the button's tag is its path). */
public final class PathButtonClickListener implements View.OnClickListener {
    public final DirectoryExplorerActivity activity;

    public PathButtonClickListener(DirectoryExplorerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        activity.adapter.openDirectory(new File((String) view.getTag()));
    }
}
