package unnamed;

import android.app.Activity;
import android.view.View;

import com.naver.whale.whale_space.login.WhaleSpaceLoginActivity;

/** The Whale Space login page's close button: the login is cancelled. */
public class LoginCloseListener implements View.OnClickListener {
    private final WhaleSpaceLoginActivity activity;

    public LoginCloseListener(WhaleSpaceLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }
}
