package unnamed;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/** The Whale Space profile page has closed: nothing comes back from it. */
public class ProfileResultCallback implements ActivityResultCallback<ActivityResult> {
    @Override
    public void onActivityResult(ActivityResult result) {}
}
