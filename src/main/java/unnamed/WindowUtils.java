package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;

/** Window checks of the bottom toolbar (written from its call). */
public class WindowUtils {
    /** Whether the status bar shows above the activity: its window is not fullscreen. */
    public static boolean isTopBarVisible(Context context) {
        if (!(context instanceof Activity)) return true;
        int flags = ((Activity) context).getWindow().getAttributes().flags;
        return (flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) == 0;
    }
}
