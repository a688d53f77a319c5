// Stand-in for Chromium's video tutorials list (its coordinator and view), under the name its callers
// use: a row a tutorial, its title; a tap hands the tutorial on.
package unnamed;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.video_tutorials.Tutorial;

public class TutorialListCoordinator {
    public final LinearLayout list;

    public TutorialListCoordinator(ViewGroup parent, TutorialDataProvider provider,
            Callback<Tutorial> onTutorialClicked) {
        list = new LinearLayout(parent.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        for (Tutorial tutorial : provider.getTutorials()) {
            TextView row = new TextView(parent.getContext());
            row.setText(tutorial.title);
            row.setTextSize(16);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(v -> onTutorialClicked.onResult(tutorial));
            list.addView(row);
        }
        parent.addView(list);
    }
}
