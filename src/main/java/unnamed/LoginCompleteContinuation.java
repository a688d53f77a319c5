/*
 * Coroutine body that finishes a login request. It reads the response body text, or the error body
 * text when there is no body, together with the HTTP status code, and stores them in the login
 * result. It then runs the result's post-login processing and reports to the optional callback.
 * create copies every captured field into a fresh instance bound to a new continuation. invoke
 * builds that instance and runs it straight to completion, since the body has no suspension
 * points.
 */
package unnamed;

import android.content.Context;

import com.navercorp.nid.login.api.LoginType;
import com.navercorp.nid.login.api.callback.NaverLoginConnectionCallBack;
import com.navercorp.nid.login.api.model.LoginResult;
import com.navercorp.nid.login.api.model.ResponseData;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LoginCompleteContinuation extends SuspendBlock implements Function2 {
    public final ResponseWrapper loginSession;
    public final Context appContext;
    public final LoginType loginType;
    public final NaverLoginConnectionCallBack callback;
    public final LoginResult loginResult;
    public final String loginIdentifier;
    public final boolean rememberDisabled;

    public LoginCompleteContinuation(ResponseWrapper responseWrapper, Context context, LoginType loginType, NaverLoginConnectionCallBack callback, LoginResult loginResult, String loginIdentifier, Continuation continuation, boolean rememberDisabled) {
        super(2, continuation);
        LoginState state = LoginStateHolder.state;
        this.loginResult = loginResult;
        this.loginSession = responseWrapper;
        this.rememberDisabled = rememberDisabled;
        this.appContext = context;
        this.loginIdentifier = loginIdentifier;
        this.loginType = loginType;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LoginState state = LoginStateHolder.state;
        ResponseWrapper responseWrapper = this.loginSession;
        // All fields are passed through unchanged; the scope argument is ignored.
        return new LoginCompleteContinuation(responseWrapper, this.appContext, this.loginType, this.callback, this.loginResult, this.loginIdentifier, continuation, this.rememberDisabled);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoginCompleteContinuation)create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine resumed with a failure, before any response is read.
        ResultChecks.throwOnFailure(result);
        LoginState state = LoginStateHolder.state;
        ResponseWrapper session = this.loginSession;
        Object body = session.body;
        String bodyString=null;
        // The error body is read only when there is no body. When both are null, the response data
        // is filled with a null string and the status code.
        if(body!=null){
            bodyString = ((BodyContent) body).readString();
        }else{
            BodyContent errorBody = session.errorBody;
            if(errorBody!=null){
                bodyString = errorBody.readString();
            }
        }

        ResponseData responseData = new ResponseData();
        responseData.setContent(bodyString, session.raw.status.code());
        this.loginResult.setResponseData(responseData);
        // The inverted flag is passed here, so a rememberDisabled of true becomes false for this
        // argument; the third argument is always false.
        this.loginResult.processAfterLogin(this.appContext, this.rememberDisabled ^ true ,false , this.loginIdentifier, this.loginType);

        NaverLoginConnectionCallBack naverLoginConnectionCallBack = this.callback;
        // The callback is optional. Post-login processing has already run whether or not a
        // callback is present.
        if (naverLoginConnectionCallBack != null) {
            naverLoginConnectionCallBack.onResult(this.loginType, this.loginIdentifier, this.loginResult);
        }
        return UnitValue.INSTANCE;
    }
}
