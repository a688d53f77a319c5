/*
 * Reacts to the outcome of a login-API call made for NidLoginInfoActivity. Both callbacks first
 * run the base class handling and then call the activity's W2. A result also shows the logout
 * message toast before W2, while an exception shows nothing.
 */
package unnamed;

import com.navercorp.nid.NidAppContext;
import com.navercorp.nid.login.api.LoginType;
import com.navercorp.nid.login.api.callback.NaverLoginConnectionCallBack;
import com.navercorp.nid.login.api.model.LoginResult;
import com.navercorp.nid.login.info.NidLoginInfoActivity;

public final class LogoutConnectionCallback extends NaverLoginConnectionCallBack {
    public final NidLoginInfoActivity activity;

    public LogoutConnectionCallback(NidLoginInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onExceptionOccured(Exception exception) {
        super.onExceptionOccured(exception);

        int unused = NidLoginInfoActivity.z;
        activity.W2();
    }

    @Override
    public void onResult(LoginType loginType, String oAuthToken, LoginResult loginResult) {
        super.onResult(loginType, oAuthToken, loginResult);

        NidAppContext.Companion.toast(StringResourceIds.nid_logout_message);

        int unused = NidLoginInfoActivity.z;
        activity.W2();
    }
}
