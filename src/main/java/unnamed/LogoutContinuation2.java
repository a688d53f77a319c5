/*
 * Coroutine body that refreshes the simple login activity's view and hides its progress indicator
 * when it runs. It shows a toast if deleteResult is false, and if shouldLogout is set it sends a
 * logout request with all login cookies and loginId. create copies the four captured values into a
 * new instance for each start, and invoke creates one and runs its body right away.
 */
package unnamed;

import com.navercorp.nid.NidAppContext;
import com.navercorp.nid.login.api.NaverLoginConnection;
import com.navercorp.nid.login.cookie.NidCookieManager;
import com.navercorp.nid.login.simple.NidSimpleLoginActivity;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LogoutContinuation2 extends SuspendLambda implements Function2 {

    public final NidSimpleLoginActivity activity;
    public final BooleanBox deleteResult;
    public final boolean shouldLogout;
    public final String loginId;

    public LogoutContinuation2(NidSimpleLoginActivity nidSimpleLoginActivity, BooleanBox booleanBox, boolean z, String str, Continuation continuation) {
        super(2, continuation);
        this.activity = nidSimpleLoginActivity;
        this.deleteResult = booleanBox;
        this.shouldLogout = z;
        this.loginId = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body has no suspension point, so invokeSuspend finishes in this one call; invoke
        // then returns Unit whatever the body returned.
        LogoutContinuation2 continuation = (LogoutContinuation2) create((CoroutineScope) obj, (Continuation) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        continuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The activity, result box, flag and id are shared by reference with the new instance, not
        // copied.
        NidSimpleLoginActivity nidSimpleLoginActivity = this.activity;
        BooleanBox booleanBox = this.deleteResult;
        boolean z = this.shouldLogout;
        String str = this.loginId;
        return new LogoutContinuation2(nidSimpleLoginActivity, booleanBox, z, str, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ErrorUtils.throwIfFailed(obj);
        NidSimpleLoginActivity nidSimpleLoginActivity = this.activity;
        nidSimpleLoginActivity.updateView();
        nidSimpleLoginActivity.hideProgress();
        // deleteResult is a box read when the body runs, so it holds whatever value was written
        // before that moment.
        if (!this.deleteResult.value) {
            NidAppContext.Companion.toast(StringResourceIds.nloginglobal_logout_toast_id_delete_fail);
        }
        if (this.shouldLogout) {
            // The cookie string is read from the cookie manager now, at the time of the request.
            String allNidCookie = NidCookieManager.getInstance().getAllNidCookie();
            NaverLoginConnection.requestLogout(this.activity, allNidCookie, this.loginId, false, true, null, null);
        }
        return UnitValue.INSTANCE;
    }
}
