package unnamed;

import com.naver.whale.whale_space.WhaleSpaceProfileActivity;

/** The Whale Space profile page's listener slot; the activity keeps it for its page. */
public class PageListener {
    public final WhaleSpaceProfileActivity activity;

    public PageListener(WhaleSpaceProfileActivity activity) {
        this.activity = activity;
    }
}
