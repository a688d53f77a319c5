package unnamed;

import android.view.View;

import com.naver.whale.whale_space.WhaleSpaceProfileActivity;

/** The Whale Space profile page's close button: the page closes. */
public class CloseClickListener implements View.OnClickListener {
    private final WhaleSpaceProfileActivity activity;

    public CloseClickListener(WhaleSpaceProfileActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
