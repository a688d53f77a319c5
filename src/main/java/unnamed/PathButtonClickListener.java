package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.naver.whale.download.ui.DirectoryExplorerActivity;

import java.io.File;

/** A tap on a step of the path bar opens that folder; the bar's first step has no folder. */
public final class PathButtonClickListener implements View.OnClickListener {
    public final DirectoryExplorerActivity activity;

    public PathButtonClickListener(DirectoryExplorerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        String path = (String) view.getTag();
        if (TextUtils.isEmpty(path)) return;
        activity.adapter.openDirectory(new File(path));
    }
}
