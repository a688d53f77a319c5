package unnamed;

import android.app.Activity;
import android.content.Intent;

import org.chromium.chrome.browser.document.ChromeLauncherActivity;

/** After the migration, a screen that opened first in its task hands on to the browser's start. */
public class MigrationFinishTask implements Runnable {
    private final Activity activity;

    public MigrationFinishTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, ChromeLauncherActivity.class));
        activity.finish();
    }
}
