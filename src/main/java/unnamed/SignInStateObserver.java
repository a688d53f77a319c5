package unnamed;

import com.naver.whale.invalidation.InvalidationServiceUtil;

/** Starts policy push when a (managed) account signs in, and stops it when it signs out. */
public class SignInStateObserver implements PushSettings.SignInObserver {
    private final InvalidationServiceUtil util;

    public SignInStateObserver(InvalidationServiceUtil util) {
        this.util = util;
    }

    @Override
    public void onSignedIn() {
        util.userCloudPolicyRegistrationStateChanged(true);
    }

    @Override
    public void onSignedOut() {
        util.stop();
    }
}
