package unnamed;

import com.naver.whale.signin.WhaleAccountSignInActivity;

import org.chromium.chrome.browser.ui.messages.snackbar.Snackbar;

import gen.base_module.R;

/**
 * Posted by the sign-in screen when handoff opened it: tells the user, in the screen's own
 * snackbar, that sending to devices needs a signed-in account.
 */
public class HandoffTask implements Runnable {
    private final WhaleAccountSignInActivity activity;

    public HandoffTask(WhaleAccountSignInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isFinishing() || activity.bottomContainer == null) return;
        activity.bottomContainer.showSnackbar(
                Snackbar.make(activity.getString(R.string.handoff_login_required), null));
    }
}
