/*
 * Runs a sign-in screen that takes an id and password, a saved id picked from a list, or SNS
 * credentials, and sends each to the matching request method of LoginBaseActivity. onCreate sets
 * the window and views, then initView() reads the launch extras that control token-update display,
 * auth-only login, user-status check and the prefilled id. onResume() refreshes the id list on
 * every call. The status check and id prefill run only on the first resume; a flag saved with the
 * instance state blocks them after recreation. Results come back through onLoginResult(), which
 * finishes the screen or hands control to a registered interceptor on success. SNS results arrive
 * through onActivityResult().
 */
package com.nhn.android.login.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.naver.login.core.account.NidAccountManager;
import com.naver.login.idp.NidIDPContainer;
import com.naver.login.idp.NidIDPDefine;
import com.nhn.android.login.LoginDefine;
import com.nhn.android.login.NLoginConfigurator;
import com.nhn.android.login.ui.view.NLoginTabletSimpleIdListView;
import com.nhn.android.login.ui.view.NLoginTabletTitleView;

import java.net.URLEncoder;

import unnamed.AccountInfo;
import unnamed.AppResources;
import unnamed.IdpType;
import com.nhn.android.login.ui.LoginBaseActivity;
import unnamed.LoginInterceptor;
import unnamed.LoginMessageHandler;
import unnamed.LoginRequest;
import unnamed.LoginResult;
import unnamed.LoginSession;
import unnamed.Logger;
import unnamed.SignInError;
import unnamed.SnsTokenStore;
import unnamed.StringUtils;

@SuppressLint("LongLogTag")
public class NLoginGlobalNormalSignInActivity extends LoginBaseActivity implements View.OnClickListener
{
  public LinearLayout layout;
  public TextView messageView;
  /**
   * When true, normal sign-in requests are sent as auth-only; set from the launch extras in
   * initView().
   */
  public boolean authOnly = false;
  /**
   * Id shown in the edit field and left out of the saved-id list; onLoginResult() overwrites it
   * with the id just used.
   */
  public String loginId;
  public boolean tokenUpdate;
  public NLoginTabletTitleView titleView;
  public LinearLayout tokenLayout;
  public NLoginTabletSimpleIdListView idListView;
  /**
   * Guards the first-resume work in onResume(); saved in onSaveInstanceState() so recreation does
   * not repeat it.
   */
  public boolean loginActivityStarted = false;
  public boolean checkUserStatus = false;

  /**
   * Static entry used by the internal-memory dialog callback to reach signIn() on the activity.
   */
  public static void startSignInFrom(NLoginGlobalNormalSignInActivity loginActivity, String userName, String password)
  {
    loginActivity.signIn(userName, password);
  }

  public final void signIn(String userName, String password)
  {
    // When already logged in, no request is sent; developer builds show a toast instead.
    if (AccountInfo.isLoggedIn())
    {
      if (LoginDefine.DEVELOPER_VERSION)
      {
        Toast.makeText(this, "이미 로그인 진행 중 (개발버젼만나오는메시지)", Toast.LENGTH_SHORT).show();
      }
      return;
    }
    else 
	{
	    // Password field is cleared before the request is sent.
	    if (this.passwordEditView != null)
	    	this.passwordEditView.setText("");  
	    
        requestNormalSignIn(userName, password, authOnly);
	}
  }

  /**
   * With isAddAuthReq, takes the IDP type, token, secret and URL-encoded client id from
   * resultIntent and stores them in SnsTokenStore. Otherwise it reuses the stored values with an
   * empty secret, so resultIntent may be null. isReAuth is passed on to requestSnsLogin().
   */
  public final void processSnsLogin(boolean isAddAuthReq, boolean isReAuth, Intent resultIntent)
  {
    IdpType idpType;
    String client_id;
    String access_token;
    String access_token_secret;

    // stores the SNS credentials from the result, or reuses the stored ones
    if(isAddAuthReq)
    {
      idpType = IdpType.fromName(resultIntent.getStringExtra(NidIDPDefine.EXTRA_IDP_TYPE));
      access_token = resultIntent.getStringExtra(NidIDPDefine.EXTRA_ACCESS_TOKEN);
      access_token_secret = resultIntent.getStringExtra(NidIDPDefine.EXTRA_ACCESS_TOKEN_SECRET);
      client_id = "";
      try {
        // URL-encoding a null or unsupported client id lands in the catch, which shows a toast and
        // leaves client_id as "".
        client_id = URLEncoder.encode(resultIntent.getStringExtra(NidIDPDefine.EXTRA_CLIENT_ID), "UTF-8");
      } catch (Exception e) {
        String msg = e.getMessage();
        Toast.makeText(context, "SNS encoding error, msg:" + msg, Toast.LENGTH_SHORT).show();
      }

      LoginSession.getInstance();
      SnsTokenStore.setIdpType(idpType);
      LoginSession.getInstance();
      SnsTokenStore.setEncodedExtra(client_id);
      LoginSession.getInstance();
      SnsTokenStore.setToken(access_token);
    }
    else
    {
      LoginSession.getInstance();
      idpType = SnsTokenStore.getIdpType();
      LoginSession.getInstance();
      client_id = SnsTokenStore.getEncodedExtra();
      LoginSession.getInstance();
      access_token = SnsTokenStore.getToken();
      access_token_secret = "";
    }

    requestSnsLogin(idpType, access_token, client_id, access_token_secret, isReAuth, this.loginMode);
  }

  /**
   * Maps an SNS activity result to a toast or to a login. RESULT_OK with data starts
   * processSnsLogin(). 700 shows the error message extra or a generic text, 0 shows cancelled, 701
   * is silent and any other code shows failed. Every path returns true.
   */
  public final boolean showSnsResultToast(int resultCode, Intent resultIntent)
  {
    String errorMessage;

    if (Activity.RESULT_OK == resultCode)
    {
      if (resultIntent != null)
      {
        processSnsLogin(true, false, resultIntent);
        return true;
      }
      else
      {
        Toast toast = Toast.makeText(context, AppResources.Strings.snsLoginNoResult, Toast.LENGTH_SHORT);
        toast.show();
        return true;
      }
    }

    if (700 == resultCode)
    {
      if ((resultIntent != null) && (!TextUtils.isEmpty(errorMessage = resultIntent.getStringExtra(NidIDPDefine.EXTRA_ERROR_MESSAGE))))
      {
        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show();
        return true;
      }
      Toast.makeText(context, "SNS error", Toast.LENGTH_SHORT).show();
      return true;
    }

    if (0 == resultCode)
    {
      Toast toast = Toast.makeText(context, AppResources.Strings.snsLoginCanceled, Toast.LENGTH_SHORT);
      toast.show();
      return true;
    }
    if (701 == resultCode)
    {
      return true;
    }

    Toast.makeText(context, AppResources.Strings.snsLoginFailed, Toast.LENGTH_SHORT).show();

    return true;
  }

  @Override
  public void initView()
  {
    super.initView();

    // All launch options come from the starting Intent; missing extras fall back to the defaults
    // given here.
    idFieldEnabled = getIntent().getBooleanExtra(Extras.EXTRA_IS_ID_FIELD_ENABLE, true);
    loginId = getIntent().getStringExtra(Extras.EXTRA_ID);
    String msgTitle = getIntent().getStringExtra(Extras.EXTRA_ERROR_MSG_TITLE);
    String msgText = getIntent().getStringExtra(Extras.EXTRA_ERROR_MSG_TEXT);
    tokenUpdate = getIntent().getBooleanExtra(Extras.EXTRA_IS_TOKEN_UPDATE, false);
    authOnly = getIntent().getBooleanExtra(Extras.EXTRA_IS_AUTH_ONLY, false);
    checkUserStatus= getIntent().getBooleanExtra(Extras.EXTRA_CHECK_USERSTATUS, false);

    if (tokenUpdate)
      this.tokenLayout.setVisibility(View.VISIBLE);
    else {
      this.tokenLayout.setVisibility(View.GONE);
    }

    this.passwordEditView.setOnEditorActionListener(new TextView.OnEditorActionListener()
    {
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
      {
        // Only the keyboard's Done action submits the form.
        if (actionId == EditorInfo.IME_ACTION_DONE)
        {
          onSignInButtonClicked();
          return true;
        }
        return false;
      }
    });
    // The error title is shown only when a message text was also passed.
    if (msgText != null)
      this.showErrorMessage(msgTitle, msgText);

    this.idListView = ((NLoginTabletSimpleIdListView)findViewById(AppResources.ViewIds.simpleIdListView));
    // The list is shown with loginId passed alongside; picking an entry calls onIdSelected(), and
    // the second handler only refreshes the list.
    this.idListView.showWithTitle(this, getResources().getString(AppResources.Strings.simpleIdListTitle), loginId, false, true);
    this.idListView.setHandlers(new LoginMessageHandler()
    {
      @Override
      public void onMessage(String id)
      {
        onIdSelected(id);
      }
    }
    , new LoginMessageHandler()
    {
      @Override
      public void onMessage(String paramString)
      {
        refreshIdList();
      }
    });
  }

  /**
   * Checks run in order: empty id, empty password, then the account limit. Each failure shows its
   * error and stops.
   */
  public void onSignInButtonClicked()
  {
    final String id = StringUtils.normalize(this.idEditView.getText().toString());

    final String password = this.passwordEditView.getText().toString();

    if (id.length() == 0)
    {
      showIdInputError(SignInError.NORMAL_SIGNIN_INPUT_USERNAME);
      return;
    }

    if (password.length() == 0)
    {
      showPasswordInputError(SignInError.NORMAL_SIGNIN_INPUT_PASSWORD);
      return;
    }

    hideKeyboard();

    // When the account limit is reached, a dialog is shown and no request is sent.
    if (NidAccountManager.isAbleAddingSimpleLoginAccount(context, id) == false)
    {
      showAccountLimitDialog(true);
      return;
    }

    hideKeyboard();
    
    if (this.passwordEditView != null)
    	this.passwordEditView.setText("");	    
    
    // Signs in at once if the id matches StringUtils.isIdPattern(), if
    // NLoginConfigurator.isOtherSigningApp() is true, or if
    // NidAccountManager.isAnyAuthenticatorOnInternalMem() is true. Otherwise sign-in waits for the
    // user to accept the internal-memory dialog.
    if (StringUtils.isIdPattern(id))
    {
      signIn(id, password);
      return;
    }

    if (NLoginConfigurator.isOtherSigningApp())
    {
      signIn(id, password);
      return;
    }

    if (NidAccountManager.isAnyAuthenticatorOnInternalMem(context))
    {
      signIn(id, password);
      return;
    }

    DialogInterface.OnClickListener positiveBtnHandler = new DialogInterface.OnClickListener()
    {
      public void onClick(DialogInterface dialogInterface, int i)
      {
        // id and password are final locals captured here, so the dialog signs in with the values
        // typed when the button was pressed.
        NLoginGlobalNormalSignInActivity.startSignInFrom(NLoginGlobalNormalSignInActivity.this, id, password);
      }
    };

    showInternalMemoryConfirmDialog(context.getPackageName(), id, password, positiveBtnHandler);
  }

  public void requestNormalSignIn(String userName, String password, boolean isAuthOnly) {
      int loginMode = this.loginMode;

      boolean isEncrypt = true;
      // Password is sent with encryption on, empty strings for the third and fourth arguments, and
      // the activity's current login mode.
      requestLogin(userName, password, "", "", isEncrypt, true,
              isAuthOnly, loginMode);
  }
  public interface ResultCallback
  {
    public abstract void onComplete();
  }

  public class Extras
  {
    public static final String EXTRA_ID = "id";
    public static final String EXTRA_IS_ID_FIELD_ENABLE = "is_id_field_enable";
    public static final String EXTRA_ERROR_MSG_TITLE = "error_msg_title";
    public static final String EXTRA_ERROR_MSG_TEXT = "error_msg_text";
    public static final String EXTRA_IS_TOKEN_UPDATE = "is_token_update";
    public static final String EXTRA_IS_AUTH_ONLY = "is_auth_only";
    public static final String EXTRA_CHECK_USERSTATUS = "check_userstatus";
  }

  @Override
  public void onClick(View view) {
      if (view == this.loginButton)
          onSignInButtonClicked();
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
      // A theme lookup failure is logged and treated as no theme.
      int theme = 0;
      try {
          ActivityInfo activityInfo = getPackageManager().getActivityInfo(getComponentName(), 0);
          theme = activityInfo.getThemeResource();
      }
      catch (PackageManager.NameNotFoundException e)
      {
          Logger.error("NLoginGlobalNormalSignInActivity", e);
      }

      // With no manifest theme, super.onCreate runs before the no-title request; with a theme, the
      // request comes first.
      if (theme == 0)
      {
          super.onCreate(savedInstanceState);
          requestWindowFeature(Window.FEATURE_NO_TITLE);
      }
      else
      {
          requestWindowFeature(Window.FEATURE_NO_TITLE);
          super.onCreate(savedInstanceState);
      }

      setContentView(AppResources.LayoutIds.normalSignIn);

      // idFieldEnabled is forced off here, then initView() replaces it from the launch extra,
      // which defaults to true.
      this.context = this;
      this.idFieldEnabled = false;
      NidIDPContainer container = (NidIDPContainer)findViewById(AppResources.ViewIds.idpContainer);

      // Raw visibility values: 0 is View.VISIBLE and 4 is View.INVISIBLE, so the container keeps
      // its space when hidden.
      container.setVisibility(NidIDPDefine.IDP_ENABLED ? 0 : 4);

      // Base views must be bound before initView(), which uses passwordEditView.
      super.initBaseViews(this);
      this.tokenLayout = ((LinearLayout)findViewById(AppResources.ViewIds.tokenUpdateLayout));

      this.titleView = ((NLoginTabletTitleView)findViewById(AppResources.ViewIds.titleView));
      this.titleView.setBackButtonVisible(LoginDefine.BACK_BUTTON_VISIBLE);

      this.layout = ((LinearLayout)findViewById(AppResources.ViewIds.messageLayout));
      this.messageView = ((TextView)findViewById(AppResources.ViewIds.messageText));

      initView();
  }

  @Override
  public void onDestroy()
  {
    super.onDestroy();
  }

  @Override
  public void onPause()
  {
    super.onPause();
  }

  @Override
  public void onRestoreInstanceState(Bundle savedInstanceState)
  {
    super.onRestoreInstanceState(savedInstanceState);
    if (savedInstanceState != null)
    {
      this.loginActivityStarted = savedInstanceState.getBoolean("IsLoginActivityStarted");
    }
  }

  @Override
  public void onResume()
  {
    super.onResume();

    // Runs on every resume, before the first-resume guard, so the excluded id stays current.
    refreshIdList();

      if (loginActivityStarted) {
          return;
      }

    this.loginActivityStarted = true;

    if(checkUserStatus){
      // The user status check runs only on the first resume and only when the launch extra asked
      // for it.
      requestUserStatusCheck((Activity) context);
    }

      // Prefills the id only when one is set; the field's editability follows the id-field extra.
      if ((this.loginId != null) && (this.loginId.length() > 0))
      {
          this.idEditView.setText(this.loginId);
          this.idEditView.setInputEnabled(this.idFieldEnabled);
      }
  }

  @Override
  public void onSaveInstanceState(Bundle outState)
  {
    super.onSaveInstanceState(outState);
    outState.putBoolean("IsLoginActivityStarted", this.loginActivityStarted);
  }

  public void onIdSelected(String id) {
      final int loginMode = this.loginMode;
      final boolean isRequestNHNLogin = true;
      // Saved-id selection goes through requestSimpleLogin() with the current login mode.
      requestSimpleLogin(id, isRequestNHNLogin, loginMode);
  }

  public void finishLogin(boolean isSuccess, String id) {
      finish();
  }

  @Override
  public void onLoginResult(boolean encodedType, LoginRequest requestCode, String encodedId,
                                    LoginResult loginResult) {

      super.onLoginResult(encodedType, requestCode, encodedId, loginResult);

      // A missing loginResult or loginInfo lands in the catch and leaves id null.
      String id = null;
      try {
          id = loginResult.loginInfo.userId;
      } catch (Exception e) {
          id = null;
      }

      // The encoded id from the request wins over the user id from the result; both empty keeps
      // the old loginId.
      if (!TextUtils.isEmpty(encodedId)) {
          this.loginId = encodedId;
      } else if (!TextUtils.isEmpty(id)) {
          this.loginId = id;
      }

      boolean bResult = loginResult.isSuccess();

      if (bResult == true) {
          setResult(Activity.RESULT_OK);
          // GET_TOKEN_NOCOOKIE always finishes on success. Other requests finish unless an
          // interceptor asks to intercept, in which case the activity stays open and the list is
          // refreshed.
          if (LoginRequest.GET_TOKEN_NOCOOKIE.equals(requestCode)) {
              finishLogin(true, encodedId);
              return;
          } else {
              LoginInterceptor interceptor = LoginSession.loginInterceptor;
              if (interceptor != null && interceptor.shouldIntercept()) {
                  LoginSession.loginInterceptor.intercept(context);
              } else {
                  finishLogin(true, encodedId);
                  return;
              }
          }
      } else if (LoginRequest.TOKEN.equals(requestCode) || LoginRequest.SNS_LOGIN.equals(requestCode)) {
          if (!TextUtils.isEmpty(this.loginId))
              this.idEditView.setText(this.loginId);
      }

      refreshIdList();
  }
  public void handleSnsActivityResult(int resultCode, Intent data, ResultCallback callback) {
      showSnsResultToast(resultCode, data);

      // The callback fires after the result is handled, whatever the result code.
      callback.onComplete();
  }
  public void refreshIdList() {
      this.idListView.setExcludedId(this.loginId);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    boolean isProcessed = false;
    switch (requestCode)
    {
      // For request 2, result 710 replays SNS login with the stored credentials and 711 does the
      // same as a re-auth. Other result codes go to the superclass.
      case 2:
          if (resultCode == 710) {
              isProcessed = true;
              processSnsLogin(false, false, null);
          } else if (resultCode == 711) {
              isProcessed = true;
              processSnsLogin(false, true, null);
          }

          if (isProcessed) {
              return;
          }
          super.onActivityResult(requestCode, resultCode, data);
          break;
      case 600:
          // SNS results for request 600 are handled here and not passed to the superclass.
          showSnsResultToast(resultCode, data);
          break;
      default:
          super.onActivityResult(requestCode, resultCode, data);
          break;
    }
  }
}
