package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.naver.whale.download.ui.DirectoryExplorerActivity;

/**
 * Save: the current folder goes back to the caller under the extra it started the explorer with
 * ("com.naver.whale.download.current_path").
 */
public final class ExplorerSaveClickListener implements View.OnClickListener {
    public final DirectoryExplorerActivity activity;

    public ExplorerSaveClickListener(DirectoryExplorerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent result = new Intent();
        result.putExtra("com.naver.whale.download.current_path",
                activity.adapter.currentDirectory.getPath());
        activity.setResult(Activity.RESULT_OK, result);
        activity.finish();
    }
}
