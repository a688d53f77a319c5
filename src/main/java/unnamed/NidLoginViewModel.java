/*
 * Holds the state of the login screen. The constructor builds the repositories, most from a value
 * drawn from a provider-backed CallbackState, and creates the observable values the UI watches:
 * loading state, web view URL, an error title-and-text pair, and success and failure flags.
 * parseIntent reads the launch extras into fields and logs them. loginByPasskey starts a
 * NidLoginSequence coroutine in this model's scope. The static helpers turn a LoginInfo, a lost
 * data connection or an unexpected failure into updates of those observables.
 */
package unnamed;

import com.navercorp.nid.login.referrer.NidLoginEntryPoint;

import android.content.Context;
import android.content.Intent;

import com.navercorp.nid.NidAppContext;
import com.navercorp.nid.log.NidLog;
import com.navercorp.nid.login.api.LoginType;
import com.navercorp.nid.login.api.model.LoginErrorCode;
import com.navercorp.nid.login.api.model.LoginResult;
import com.navercorp.nid.utils.NidNetworkUtil;

public final class NidLoginViewModel extends BaseViewModel {
   /**
    * The view model's own scope plus a LoginExceptionHandler, so every coroutine launched here
    * carries that handler.
    */
   public final CoroutineScopeHandle scope;
   public final LoginStatusLogger loginRepository;
   public final LoginRequester authRepository;
   public final DeviceRepository deviceRepository;
   public final RsaUtil sessionRepository;
   public final CookieRepository cookieStore;
   public final WebViewRepository webViewRepository;
   public final LoginResultHandler loginStateRepository;
   public final PasskeyUseCase passkeyUseCase;
   /**
    * Copied from the credentials each time handleLoginResult runs.
    */
   public String returnUrl;
   public final ObservableValue loadingState;
   public LoginType loginType;
   public boolean isIdFieldEnabled;
   public final ObservableValue webViewUrlLiveData;
   public final ObservableValue errorMessage;
   /**
    * Filled from the "id" extra in parseIntent, then overwritten by handleLoginResult.
    */
   public String passedId;
   public boolean isAuthOnly;
   public boolean checkUserStatus;
   /**
    * Starts as "normal" and is replaced only by a non-null "login_referrer" extra.
    */
   public String loginReferrer;
   public String fullUrl;
   public String landingUrl;
   public final ObservableValue loginSuccessLiveData;
   public final ObservableValue loginFailLiveData;
   public final LoadingState authResultHolder;
   /**
    * Set true only when a successful result also needs the web view; nothing here resets it.
    */
   public boolean loginSucceeded;

   public NidLoginViewModel() {
      ClosableScope viewModelScope = ViewModelScopes.getScope(this);
      ExceptionHandlerKey key = ExceptionHandlerKey.INSTANCE;
      // Built before anything is launched, so loginByPasskey always has a scope to run in.
      this.scope = ScopeUtils.plus(viewModelScope, new LoginExceptionHandler(key));
      this.loginReferrer = "normal";
      ProviderFactory accountRemoverFactory = ProviderFactory.ACCOUNT_REMOVER;
      // getValue is called again before each repository is built.
      CallbackState accountRemoverState = new CallbackState(accountRemoverFactory);
      AccountRemover accountRemover = (AccountRemover) accountRemoverState.getValue();
      this.loginRepository = new LoginStatusLogger(accountRemover);
      accountRemover = (AccountRemover) accountRemoverState.getValue();
      this.authRepository = new LoginRequester(accountRemover);
      accountRemover = (AccountRemover) accountRemoverState.getValue();
      this.deviceRepository = new DeviceRepository(accountRemover);
      accountRemover = (AccountRemover) accountRemoverState.getValue();
      this.sessionRepository = new RsaUtil();
      accountRemover = (AccountRemover) accountRemoverState.getValue();
      this.cookieStore = new CookieRepository(accountRemover);
      accountRemover = (AccountRemover) accountRemoverState.getValue();
      this.webViewRepository = new WebViewRepository(accountRemover);
      accountRemover = (AccountRemover) accountRemoverState.getValue();
      this.loginStateRepository = new LoginResultHandler(accountRemover);
      accountRemover = (AccountRemover) accountRemoverState.getValue();
      this.passkeyUseCase = new PasskeyUseCase(accountRemover);
      new ObservableValue();
      this.loadingState = new ObservableValue();
      this.webViewUrlLiveData = new ObservableValue(null);
      this.errorMessage = new ObservableValue(null);
      // Both flags start FALSE, and the shown code only ever posts TRUE to them.
      Boolean initial = Boolean.FALSE;
      this.loginSuccessLiveData = new ObservableValue(initial);
      this.loginFailLiveData = new ObservableValue(initial);
      ProviderFactory credentialFactory = ProviderFactory.CREDENTIAL_PROVIDER;
      CallbackState credentialState = new CallbackState(credentialFactory);
      CredentialProvider credentialProvider = (CredentialProvider) credentialState.getValue();
      this.authResultHolder = new LoadingState(credentialProvider);
   }

   /**
    * The branches are tried in order and at most one runs. When a web view URL is present and the
    * result asks for a web view, only the URL and login type are recorded and no error is posted.
    * A failed TOKEN login posts an error only for the user-cancel code, so a TOKEN failure with
    * any other code shows no message but still sets the failure flag. Other errors post their
    * title and text as given, even when the text is null. A non-success with no error posts the
    * error code's default text. The return URL, id and exactly one of the success or failure flags
    * are then always set.
    */
   public static final void handleLoginResult(NidLoginViewModel viewModel, String id, LoginType loginType, LoginCredentials credentials, LoginInfo info) {
      BaseObservableValue errorMessage = viewModel.errorMessage;
      String webViewUrl = info.webViewUrl;
      String errorText = info.errorText;
      String errorTitle = info.errorTitle;
      LoginResult.LoginResultType resultType = info.resultType;
      if (webViewUrl != null && webViewUrl.length() != 0 && resultType.isNeedShowWebView()) {
         viewModel.loginType = loginType;
         viewModel.webViewUrlLiveData.setValue(info.webViewUrl);
         if (resultType.isLoginSuccess()) {
            viewModel.loginSucceeded = true;
         }
      } else if (info.hasError() && loginType == LoginType.TOKEN) {
         if (errorText == null) {
            // A missing text is replaced by the error code's own text for the current context.
            errorText = resultType.getErrorCode().getValue(NidAppContext.Companion.getCtx());
         }

         if (resultType.getErrorCode() == LoginErrorCode.COMMON_SIGNIN_USER_CANCEL_ERROR) {
            errorMessage.setValue(new Pair2(errorTitle, errorText));
         }
      } else if (info.hasError()) {
         errorMessage.setValue(new Pair2(errorTitle, errorText));
      } else if (!resultType.isLoginSuccess() && !info.hasError()) {
         String message = errorText == null ? resultType.getErrorCode().getValue(NidAppContext.Companion.getCtx()) : errorText;
         errorMessage.setValue(new Pair2(errorTitle, message));
      }

      viewModel.returnUrl = credentials.returnUrl;
      viewModel.passedId = id;
      if (resultType.isLoginSuccess()) {
         viewModel.loginSuccessLiveData.setValue(Boolean.TRUE);
         return;
      }
      viewModel.loginFailLiveData.setValue(Boolean.TRUE);
   }

   /**
    * Returns true when data is connected. Otherwise it posts a message with no title and returns
    * false, leaving the caller to stop.
    */
   public static final boolean checkNetwork(NidLoginViewModel viewModel) {
      if (!NidNetworkUtil.isDataConnected()) {
         String txt = ErrorMessages.getMessage(1, NidAppContext.Companion.getCtx());
         viewModel.errorMessage.setValue(new Pair2(null, txt));
         return false;
      } else {
         return true;
      }
   }

   /**
    * Posts the generic exceptional-error text with no title, whatever the failure was.
    */
   public static final void showExceptionalError(NidLoginViewModel viewModel) {
      Context ctx = NidAppContext.Companion.getCtx();
      String txt = LoginErrorCode.COMMON_SIGNIN_EXCEPTIONAL_ERROR.getValue(ctx);
      viewModel.errorMessage.setValue(new Pair2(null, txt));
   }

   /**
    * Logs the inputs, then starts the sequence asynchronously; the method returns before login
    * finishes and results come back through callback or the observables.
    */
   public final void loginByPasskey(VerifyCredentialResult credentialResult, NidLoginEntryPoint entryPoint, Callback2 callback) {
      String message = IndentHelper.trimIndent("\n            loginByPasskey()\n            verifyCredentialResult : " + credentialResult
            + "\n            entryPoint : " + entryPoint + "\n        ");
      NidLog.d("NidLoginViewModel", message);
      NidLoginSequence sequence = new NidLoginSequence(this, callback, credentialResult, entryPoint, null);
      CoroutineLauncher.launch(this.scope, null, 0, sequence, 3);
   }

   /**
    * Missing extras fall back to an enabled id field, no user-status check and the existing
    * referrer. The error pair is posted even when both error extras are absent, giving a (null,
    * null) pair. isAuthOnly is logged as a constant false, whatever the field holds.
    */
   public final void parseIntent(Intent intent) {
      boolean idFieldEnabled = intent.getBooleanExtra("is_id_field_enable", true);
      this.isIdFieldEnabled = idFieldEnabled;
      boolean checkStatus = intent.getBooleanExtra("check_userstatus", false);
      this.checkUserStatus = checkStatus;
      String referrer = intent.getStringExtra("login_referrer");
      if (referrer != null) {
         this.loginReferrer = referrer;
      }

      this.landingUrl = intent.getStringExtra("landing_url");
      this.fullUrl = intent.getStringExtra("full_url");
      this.passedId = intent.getStringExtra("id");
      String errorTitle = intent.getStringExtra("error_msg_title");
      String errorText = intent.getStringExtra("error_msg_text");
      this.errorMessage.setValue(new Pair2(errorTitle, errorText));
      boolean idFieldChangeable = this.isIdFieldEnabled;
      boolean checkUserStatus = this.checkUserStatus;
      String loginReferrer = this.loginReferrer;
      String landingUrl = this.landingUrl;
      String fullUrl = this.fullUrl;
      String passedId = this.passedId;
      StringBuilder builder = new StringBuilder();
      builder.append("\n            parseIntent()\n            isIDFieldChangeable : ");
      builder.append(idFieldChangeable);
      builder.append("\n            isAuthOnly : ");
      builder.append(false);
      builder.append("\n            isCheckUserStatus : ");
      builder.append(checkUserStatus);
      builder.append("\n            loginReferrer : ");
      IndentHelperKt.appendAll(builder, loginReferrer, "\n            landingUrl : ", landingUrl, "\n            fullUrl : ");
      builder.append(fullUrl);
      builder.append("\n            passedId : ");
      builder.append(passedId);
      builder.append("\n        ");
      NidLog.d("NidLoginViewModel", IndentHelper.trimIndent(builder.toString()));
   }
}
