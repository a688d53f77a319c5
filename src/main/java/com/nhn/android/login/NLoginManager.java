/*
 * Provides the static entry points of a login module: launching the normal, simple or info sign-in
 * screens, reading fields of the LoginResult stored in LoginEnvironment's preferences, testing
 * login state, refreshing cookies, logging out and running SSO login. The screen launchers pick
 * their target class from DebugConfig overrides and choose the simple screen when stored accounts
 * exist. ssoLogin, tryLogin and logout make blocking requests through LoginRequester and
 * AccountStore. The nonBlocking variants wrap these calls in a Callable that runs as an AsyncTask.
 * They share state through DebugConfig's static fields and the LoginPreferences reset flag, login
 * type, id and policy, which tryLogin rewrites for the next ssoLogin.
 */
package com.nhn.android.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.Toast;

import com.nhn.android.login.callback.LogoutEventCallBack;
import com.nhn.android.login.callback.SSOLoginCallBack;
import com.nhn.android.login.data.LoginResult;
import com.nhn.android.login.data.LoginType;
import com.nhn.android.login.logger.Logger;
import com.nhn.android.login.proguard.AccountManager;
import com.nhn.android.login.proguard.AccountStore;
import com.nhn.android.login.proguard.CookieRefresher;
import com.nhn.android.login.proguard.DebugConfig;
import com.nhn.android.login.proguard.LoginEnvironment;
import com.nhn.android.login.proguard.LoginIdUtil;
import com.nhn.android.login.proguard.LoginPolicy;
import com.nhn.android.login.proguard.LoginPreferences;
import com.nhn.android.login.proguard.LoginReason;
import com.nhn.android.login.proguard.LoginRequester;
import com.nhn.android.login.proguard.RequestTaskRunner;
import com.nhn.android.login.ui.NLoginGlobalNormalSignInActivity;
import com.nhn.android.login.ui.NLoginGlobalSignInInfoActivity;
import com.nhn.android.login.ui.NLoginGlobalSimpleSignInActivity;
import com.nhn.android.login.ui.handler.NLoginGlobalUIHandlerOnActivityStarted;
import com.nhn.android.login.ui.handler.NLoginGlobalUIHandlerOnLoginSuccess;
import com.nhn.android.login.util.CookieUtil;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import unnamed.BaseFragment2;
import unnamed.Logger2;
import unnamed.StringRes;
import unnamed.StringUtils;

public final class NLoginManager {
	/**
	 * Core launcher behind the Context and Activity startLoginActivity overloads; it returns true
	 * whenever it finishes without throwing. When startForResult is true, the context must be an
	 * Activity, because the uncaught cast below requires it.
	 */
	@Deprecated
	public static boolean startLoginActivityFullSpec(Context context, int requestCode, int flags, boolean showBackButton, boolean startForResult, boolean showSimple, boolean checkUserstatus) {
		// This warning runs only in debug builds and only when no back button is requested. For a
		// non-Activity context the cast throws, and the empty catch then skips both the log and
		// the toast.
		if(showBackButton == false  && NLoginGlobalUIManager.isAlreadyRunLoginActivity(context) == true
				 && DebugConfig.isDebug) {
			try {
				Logger.debug("LoginManager", "DEV MSG : login activity may already be run. check your code." + " caller:" + ((Activity)context).getComponentName().toString());
                Toast.makeText(context, "DEV MSG : login activity may already be run. check your code.", Toast.LENGTH_LONG).show();
			} catch(Exception e) {}
		}

		// A null DebugConfig override falls back to the built-in normal sign-in class, and the
		// simple sign-in class below does the same.
		Class<?> loginActClass = DebugConfig.loginActivityClass;

		if(loginActClass == null) {
			loginActClass = NLoginGlobalNormalSignInActivity.class;
		}

		Class<?> simpleLoginActivityClass = DebugConfig.simpleLoginActivityClass;

		if(simpleLoginActivityClass == null) {
			simpleLoginActivityClass = NLoginGlobalSimpleSignInActivity.class;
		}

		// The intent starts on the normal screen and is replaced only when every simple-login
		// condition below holds.
		Intent intent = new Intent(context, loginActClass);

		DebugConfig.showBackButton = showSimple;

		try {
			// The simple screen is chosen only when there is at least one stored account, the UI
			// manager allows simple login, and the caller is not already the simple screen, so
			// that screen is never started from itself.
			if(AccountManager.getAccountList().size() > 0 && NLoginGlobalUIManager.isShowSimpleLogin(context) && !simpleLoginActivityClass.isInstance(context)) {
				intent = new Intent(context, simpleLoginActivityClass);
			}
		} catch(SecurityException e) {
			try {
				Toast.makeText(context, String.format(context.getString(StringRes.nloginglobal_signin_simple_security_exceptioin), AccountManager.getSerial(context)), Toast.LENGTH_LONG).show();
			} catch(Exception ee) {
			}
		} catch(Exception e) {
			Logger.logException(e);
		}

		// The extra is added only when requested, so otherwise the key is absent from the intent.
		if(checkUserstatus)
			intent.putExtra("check_userstatus", true);

		// A flags value of -1 selects clear-top plus single-top, which reuses an existing
		// instance. NEW_TASK is added because Android requires it when starting from a
		// non-Activity context. Any other value replaces every flag, so 0 starts the screen with
		// no flags.
		if(flags == -1) {
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

			if(!(context instanceof Activity)) {
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			}
		} else {
			intent.setFlags(flags);
		}

		if(startForResult) {
			((Activity)context).startActivityForResult(intent, requestCode);
		} else {
			context.startActivity(intent);
		}

		// A failure in the transition override, such as a non-Activity context, is logged and does
		// not change the true result.
		if(DebugConfig.useOverrideTransition == true) {
			try {
				((Activity)context).overridePendingTransition(DebugConfig.transitionEnterAnim, DebugConfig.transitionExitAnim);
			} catch(Exception e) {
				Logger2.logger.logException(e);
			}
		}

		return true;
	}

	/**
	 * Same as the full form, with checkUserstatus fixed to false.
	 */
	@Deprecated
	public static boolean startLoginActivityFullSpec(Context context, int requestCode, int flags, boolean showBackButton, boolean startForResult, boolean showSimple) {
		return startLoginActivityFullSpec(context, requestCode, flags, showBackButton, startForResult, showSimple, false);
	}

	/**
	 * Fragment variants build the intent from LoginEnvironment's context rather than the fragment,
	 * mark it with run_login_activity, and apply no transition override.
	 */
	public static void startLoginInfoActivity(BaseFragment2 fragment) {
        Logger.info("LoginManager", "startLoginInfoActivity(Fragment)");
        Context context =LoginEnvironment.getContext();
    	Intent intent = new Intent(context, NLoginGlobalSignInInfoActivity.class);
		intent.putExtra("run_login_activity", true);
		fragment.startActivity(intent);
     }
 	
  	/**
  	 * The resultCode argument is passed to startActivityForResult as the request code.
  	 */
  	public static void startLoginInfoActivityForResult(BaseFragment2 fragment, int resultCode) {
         Logger.info("LoginManager", "startLoginInfoActivityForResult(Fragment)");
     	Context context = LoginEnvironment.getContext();
		Intent intent = new Intent(context, NLoginGlobalSignInInfoActivity.class);
		intent.putExtra("run_login_activity", true);
		fragment.startActivityForResult(intent, resultCode);
     }

	/**
	 * Activity variants start the info screen and then apply the DebugConfig transition when it is
	 * enabled.
	 */
	public static void startLoginInfoActivity(Activity activity) {
    	Intent intent = new Intent(activity, NLoginGlobalSignInInfoActivity.class);
		intent.putExtra("run_login_activity", true);
		activity.startActivity(intent);
		
		if(DebugConfig.useOverrideTransition == true) {
			activity.overridePendingTransition(DebugConfig.transitionEnterAnim, DebugConfig.transitionExitAnim);
		}
    }

	public static void startLoginInfoActivityForResult(Activity activity, int resultCode) {
		Intent intent = new Intent(activity, NLoginGlobalSignInInfoActivity.class);
		intent.putExtra("run_login_activity", true);
		activity.startActivityForResult(intent, resultCode);	
		if(DebugConfig.useOverrideTransition == true) {
			activity.overridePendingTransition(DebugConfig.transitionEnterAnim, DebugConfig.transitionExitAnim);	
		}
	}

    /**
     * Fragment overloads use launchLoginActivity, which has no debug check, no check_userstatus
     * extra and no transition override.
     */
    public static void startLoginActivity(BaseFragment2 fragment) {
    	launchLoginActivity(fragment, 0, false);
    }


    /**
     * requestCode is -1 because the screen is not started for a result. A flags value of -1 keeps
     * the default flags, and showSimple and checkUserstatus are both true.
     */
    public static boolean startLoginActivity(Context context, int flags) {
        Logger.info("LoginManager", "startLoginActivity()");

        return startLoginActivityFullSpec(context, -1, flags, false, false, true, true);
    }
    
    public static boolean startLoginActivity(Context context) {
        return startLoginActivity(context, -1);
    }

    public static void startLoginActivityForResult(BaseFragment2 fragment, int requestCode) {
    	launchLoginActivity(fragment, requestCode, true);
    }

    public static boolean startLoginActivityForResult(Activity activity, int requestCode) {
        Logger.info("LoginManager", "startLoginActivityForResult(none)");

        return startLoginActivityFullSpec(activity, requestCode, -1, false, true, true, true);
	}

    /**
     * The caller's showBackButton value is passed in the showSimple slot, while the full form's
     * showBackButton argument is fixed to false.
     */
    public static boolean startLoginActivityForResult(Activity activity, boolean showBackButton, int requestCode) {
        Logger.info("LoginManager", "startLoginActivityForResult(showBackBtn)");

        return startLoginActivityFullSpec(activity, requestCode, -1, false, true, showBackButton, true);
    }
    
    /**
     * Fragment launcher that selects the simple screen without checking whether the caller already
     * is that screen. It always uses clear-top plus single-top without NEW_TASK and ignores
     * requestCode unless startForResult is true.
     */
    public static void launchLoginActivity(BaseFragment2 fragment, int requestCode, boolean startForResult) {
    	
		Logger.info("LoginManager", "startLoginActivityForResult(Fragment)");

		Context context =LoginEnvironment.getContext();
		Class<?> loginActClass = DebugConfig.loginActivityClass;
		if(loginActClass == null) {
			loginActClass = NLoginGlobalNormalSignInActivity.class;
		}

		Intent intent = new Intent(context, loginActClass);

		try {
			// Here every exception, not only a SecurityException, shows the serial toast and
			// leaves the intent on the normal screen.
			if(AccountManager.getAccountList().size()>0&&NLoginGlobalUIManager.isShowSimpleLogin(context)) {
				Class<?> simpleLoginActivityClass = DebugConfig.simpleLoginActivityClass;
				if(simpleLoginActivityClass == null) {
					simpleLoginActivityClass = NLoginGlobalSimpleSignInActivity.class;
				}
				intent = new Intent(context, simpleLoginActivityClass);
			}
		} catch(Exception e) {
			try {
				Toast.makeText(context, String.format(context.getString(StringRes.nloginglobal_signin_simple_security_exceptioin), AccountManager.getSerial(context)), Toast.LENGTH_LONG).show();
			} catch(Exception ee) {
			}
		}

		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

		if(startForResult) {
			fragment.startActivityForResult(intent, requestCode);
		} else {
			fragment.startActivity(intent);
		}
    }
    
    /**
     * Cancels login task
     */
    public static void cancelRequest() {
    	RequestTaskRunner.cancelAll();
		RequestTaskRunner.cancelAll();
    }

    /**
     * Use CookieUtil.getNidCookie(String cookieName) to get the value of the cookie.
     */
    @Deprecated
    public static String getCookie() {
    	return CookieUtil.getNidCookie(DebugConfig.nidCookieName);
    }

    /**
     * Returns the effective id of the logged-in account, or null if it is not available.
     */
    public static String getEffectiveId() {
    	// Each call reads the stored result from preferences, with no caching. getIdNo, getIdType
    	// and getNaverFullId follow the same null-or-field pattern.
    	LoginResult result = LoginEnvironment.getPreferences().getLoginResult();

    	if(result != null) {
	        try {
	        	if(result.mAccountInfo != null) {
	                return result.mAccountInfo.mEffectiveId;
	            }
	        } catch(Exception e) {
	            Logger.logException(e);
	        }
    	}

        return null;
    }
    
    /**
     * Returns the unique ID of the logged-in account, or null if it is not available.
     */
    public static String getIdNo() {
    	LoginResult result = LoginEnvironment.getPreferences().getLoginResult();

    	if(result != null) {
	        try {
	        	if(result.mAccountInfo != null) {
	                return result.mAccountInfo.mIdNo;
	            }
	        } catch(Exception e) {
	            Logger.logException(e);
	        }
    	}

        return null;
    }
    
    /**
     * Returns the login ID type of the logged-in account, or null if it is not available.
     */
    public static String getIdType() {
		LoginResult result = LoginEnvironment.getPreferences().getLoginResult();

		if (result != null) {
			try {
				if (result.mAccountInfo != null) {
					return result.mAccountInfo.mIdType;
				}
			} catch(Exception e) {
	            Logger.logException(e);
	        }
		}

        return null;
    }
    
    /**
     * Returns whether an account is a grouped account.
     * The return value is valid only if the account is logged in.
     *
     * @return
     *      true : duplicate login (multi-account)
     *      false : native login (single account)
     *
     */
    @Deprecated
    public static boolean isGroupId() {
    	// The result depends only on whether LoginIdUtil.isEmptyId judges the full id empty;
    	// getNaverFullId yields null when no result or account info is stored.
    	return LoginIdUtil.isEmptyId(getNaverFullId());
    }
    
    /**
     * Returns login account information
     *
     * @return AccountInfo instance
     */
    public static LoginResult.AccountInfo getLoginAccountInfo() {
    	// A missing stored result is replaced by a new LoginResult, so this does not throw on null
    	// and returns that object's mAccountInfo instead.
    	LoginResult result = LoginEnvironment.getPreferences().getLoginResult();
    	
    	if(result == null) {
    		result = new LoginResult();
    	}
    	
    	return result.mAccountInfo;
    }

    /**
     * Returns final login result information
     *
     * @return LoginResultInfo instance
     */
    public static LoginResult.LoginResultInfo getLoginResultInfo() {
    	// isLoggedIn and ssoLogin call methods on this value; a failure there is caught by their
    	// handlers.
    	LoginResult result = LoginEnvironment.getPreferences().getLoginResult();
    	
    	if(result == null) {
    		result = new LoginResult();
    	}
    	
    	return result.mLoginResultInfo;
    }
    
    /**
     * Returns the full naver id of the logged-in account, or null if it is not available.
     */
    public static String getNaverFullId() {
    	LoginResult result = LoginEnvironment.getPreferences().getLoginResult();

    	if(result != null) {
	        try {
	        	if(result.mAccountInfo != null) {
	                return result.mAccountInfo.mNaverFullId;
	            }
	        } catch(Exception e) {
	            Logger.logException(e);
	        }
    	}

        return null;
    }
    
    /**
     * Returns currently set service constant.
     */
    public static String getSvc() {
    	return DebugConfig.service;
    }
    
    /**
     * Returns the current SDK version
     *
     * @return SDK version
     */
    public static String getVersion() {
        return "6.5.6.2-whale";
    }

    /**
     * Returns whether a login task is in progress
     *
     * @return true if a task is in progress. false otherwise
     */
    public static boolean isBusy() {
    	// Reads the same RequestTaskRunner state that cancelRequest cancels.
    	return RequestTaskRunner.isRunning();
    }
    
    /**
     * Returns whether is the current user is logged in or not
     *
     * @return logged in state
     */
    public static boolean isLoggedIn() {
        // Login needs both a stored success flag and an existing login cookie. For example, a
        // stored success after the cookies are cleared reports false. The stored result and every
        // cookie are logged only in debug builds, and any exception also yields false.
        try {
        	if(getLoginResultInfo().isLoginSuccess() && CookieUtil.isExistLoginCookie()) {
        		return true;
        	} else {
                if(DebugConfig.isDebug) {
                    Logger.verbose("LoginManager", "isLoggedIn() result : " + getLoginResultInfo());
                    Logger.verbose("LoginManager", "isLoggedIn() cookie : " + CookieUtil.getAllNidCookie());
                }
        	}
        } catch(Exception e) {
            Logger.logException(e);
        }
        
        return false;
    }
    
  /**
  * Refreshes cookies.
  *
  * @param context Context where the method is called.
  * @param requestCode Request Code
  *
  * @return Returns if the method is run successfully.
  */
    public static boolean refreshCookie(Context context, int requestCode) {
    	// Returns true when a refresh was started, not when it succeeded. It differs from
    	// nonBlockingRefreshCookie in the third argument, which is true here and false there, and
    	// in using the caller's request code instead of DebugConfig.cookieRefreshCode.
    	boolean result = false;
    	
    	if(CookieUtil.isExistLoginCookie()) {
    		CookieRefresher.refresh(context, null, true, "refresh_cookie", null, requestCode);
    		result = true;
    	}

    	return result;
    }
    
    /**
     * Asynchronous cookie refresher
     */
    public static boolean nonBlockingRefreshCookie(Context context) {
    	boolean result = false;
    	
    	if(CookieUtil.isExistLoginCookie() == true) {
    		CookieRefresher.refresh(context, null, false, "refresh_cookie", null, DebugConfig.cookieRefreshCode);
    		result = true;
    	}
    	
    	return result;
    }

    /**
     * Sends the logout request with every nid cookie and the full id, which is read before the
     * request. With a callback, onLogoutStart comes first. onLogoutResult(true) follows whenever
     * requestLogin returns without throwing, because its return value is not inspected. Activity
     * contexts get both callbacks through runOnUiThread, and other contexts get them on the
     * calling thread.
     */
    public static void logout(Context context, LogoutEventCallBack callback) {

    	try {
    		String naverFullId = getNaverFullId();

    		if(callback != null) {
	    		try {
		    		if(context instanceof Activity) {
		    			((Activity)context).runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								
								callback.onLogoutStart();
							}
						});
		    		} else {
		                Logger.verbose("LoginManager", "logout() context is not activity context");

		                callback.onLogoutStart();
		    		}
	    		} catch(Exception e) {
	                Logger.logException(e);
	            }

	    		// This call differs from the one without a callback only in the fourth argument.
	    		LoginRequester.requestLogin(context, CookieUtil.getAllNidCookie(), naverFullId, true, true, null, null);

	    		try {
		    		if(context instanceof Activity) {
		    			((Activity)context).runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								callback.onLogoutResult(true);
							}
						});
		    		} else {
		                Logger.verbose("LoginManager", "logout() context is not activity context");

		                callback.onLogoutResult(true);
		    		}
	    		} catch(Exception e) {
	                Logger.logException(e);
	            }

    		} else {
    			LoginRequester.requestLogin(context, CookieUtil.getAllNidCookie(), naverFullId, false, true, null, null);
    		}

    	} catch(Exception e) {
    		Logger.logException(e);

    		if(callback != null) {
	    		try {
		    		if(context instanceof Activity) {
		    			((Activity)context).runOnUiThread(new Runnable() {
							
							@Override
							public void run() {
								callback.onLogoutResult(false);
							}
						});
		    		} else {
		                Logger.verbose("LoginManager", "logout() context is not activity context");

		                callback.onLogoutResult(false);
		    		}
	    		} catch(Exception ee) {
	                Logger.logException(ee);
	            }
    		}
    	}

    }

    /**
     * Tries the logout dialog first and otherwise runs logout on a background task. The dialog is
     * disabled when a non-null context cannot show dialogs; a null context keeps the caller's
     * showLogoutDialog value. getLoginType must not return null, because isSimpleLogin is called
     * on it.
     */
    public static void nonBlockingLogout(final Context context, boolean showLogoutDialog, final LogoutEventCallBack callback) {
    	String naverFullId = getNaverFullId();
    	String effectiveId = getEffectiveId();
    	LoginType loginType = LoginEnvironment.getPreferences().getLoginType();
    	boolean useLogoutDialog = context != null && !AccountManager.isDialogAvailable(context) ? false : showLogoutDialog;

    	// simple login accounts may be logged out through the logout dialog instead
    	if(loginType.isSimpleLogin() && useLogoutDialog && AccountManager.getAccountList().size() > 0
    			&& NLoginGlobalUIManager.startLogoutDialog(context, naverFullId, effectiveId, loginType, callback)) {
    		// When the dialog starts, no logout request is made here.
    		return;
    	}

	    // The task always reports true. Failures are logged, and logout itself reports the outcome
	    // to the callback.
	    Callable<Boolean> callable = new Callable<Boolean>() {

			@Override
		    public Boolean call() throws Exception {
		    	try {
		    		logout(context, callback);
		    	} catch(Exception e) {
	    			Logger.warn("LoginManager", StringUtils.newBuilder("Exception occurs at nonBlockingLogout(), e:").append(e.getMessage()).toString());
	    			Logger.logException(e);
		    	}
		    	
		        return true;
		    }
		};
		
		// The task uses LoginEnvironment's executor when one is set, and AsyncTask's default
		// executor otherwise.
		AsyncTask requestTask = new RequestTaskRunner.Task<Boolean>().createTask(callable);

		Executor executor = LoginEnvironment.getExecutor();
		if(executor != null) {
			requestTask.executeOnExecutor(executor, new Void[0]);
		} else {
			requestTask.execute(new Void[0]);
		}
    }

    /**
     * Runs ssoLogin on a background task whose result is ssoLogin's value, or false if it throws;
     * callbacks come from ssoLogin itself.
     */
    public static void nonBlockingSsoLogin(Context context, SSOLoginCallBack callBack) {
	    Callable<Boolean> callable = new Callable<Boolean>() {

			@Override
		    public Boolean call() throws Exception {
		    	boolean ret;
		    	
		    	try {
		    		ret = ssoLogin(context, callBack);
		    	} catch(Exception e) {
	    			Logger.warn("LoginManager", StringUtils.newBuilder("Exception occurs at nonBlockingSsoLogin(), e:").append(e.getMessage()).toString());
	    			Logger.logException(e);
		    		ret = false;
		    	}
		    	
		        return ret;
		    }
		};
		
		AsyncTask requestTask = new RequestTaskRunner.Task<Boolean>().createTask(callable);

		Executor executor = LoginEnvironment.getExecutor();
		if(executor != null) {
			requestTask.executeOnExecutor(executor, new Void[0]);
		} else {
			requestTask.execute(new Void[0]);
		}
    }
    
    /** 
     * SSO login method
     * 
     * Please note that the login process takes time. 
     * so do not call it from a UI thread 
     * Calling this method from the UI thread will make the UI unresponsive.
     * 
     * @param context Activity context
     * 
     * @return true if the login succeeded
     */
    public static boolean ssoLogin(final Context context, final SSOLoginCallBack callBack) {
    	LoginPreferences preferences = LoginEnvironment.getPreferences();

    	Logger.info("LoginManager", "ssoLogin() called");
    	
    	try {
    		// For an Activity context, onSSOLoginStarted is posted to the UI thread and may run
    		// after the login below has begun.
    		if(callBack != null) {
	    		if(context instanceof Activity) {
	    			((Activity)context).runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							callBack.onSSOLoginStarted();
						}
					});
	    		} else {
	    			try {
		                Logger.verbose("LoginManager", "ssoLogin() context is not activity context");
		    			callBack.onSSOLoginStarted();
	    			} catch(Exception e) {
	    				Logger.logException(e);
	    			}
	    		}
    		}

			// Preferences are read once here, before tryLogin changes the reset flag, login type
			// or id.
			LoginType loginType = preferences.getLoginType();
			String id = preferences.getId();
			LoginPolicy loginPolicy = preferences.getPolicy();
			LoginResult result = new LoginResult();
			// doNothing stays true when no login request was made, and that state enables the
			// cookie-refresh branch below.
			boolean doNothing = true;
			
            if(DebugConfig.ssoEnabled) {
                // A set reset flag goes to tryLogin, and a null return leaves the empty default
                // result in place. Otherwise, a logged-out user with type TOKEN or GET_TOKEN and
                // policy NONE gets a token login for the no-cookie id, but only if that id has a
                // token.
                if(preferences.isResetFlag() == true) {
                	LoginResult tryLoginResult = tryLogin(context, preferences, loginType, id, loginPolicy);
                	if(tryLoginResult != null) {
                		result = tryLoginResult;
                		doNothing = false;
                	}
                } else if(isLoggedIn() == false && ((loginType.equals(LoginType.TOKEN) || loginType.equals(LoginType.GET_TOKEN)) && loginPolicy.equals(LoginPolicy.NONE))) { 
                	String noCookieRegisteredId = preferences.getNoCookieId();
                	if(AccountManager.hasToken(noCookieRegisteredId)) {
                		// The account is saved before the request and again with its result
                		// afterwards; tryLogin follows the same pattern.
                		AccountStore.saveAccount(context, LoginType.TOKEN, noCookieRegisteredId);

                		result = LoginRequester.requestLogin(context, noCookieRegisteredId, AccountManager.getSessionKey(noCookieRegisteredId), AccountManager.getSerial(noCookieRegisteredId), true, null, LoginReason.sso_nocookie);
                		AccountStore.saveAccount(context, LoginType.TOKEN, noCookieRegisteredId, result);
                		doNothing = false;
                	}
                }
            } else {
                Logger.info("LoginManager", "no sso login, " + DebugConfig.ssoEnabled);
			}

			if(doNothing == true && CookieUtil.hasAnyNidCookie() == true) {
                Logger.info("LoginManager", "no login try, has nid cookie");

                long lastRefreshTimeInSecond = preferences.getLastRefreshTime();
                long currentTimeSecond = System.currentTimeMillis() / 1000L;

                // Refresh runs when no refresh time is recorded or the interval has passed. For
                // example, with last=1000 and an interval of 3600, now=4601 refreshes because 4601
                // > 4600, while now=4600 does not.
                if(lastRefreshTimeInSecond <= 0L || currentTimeSecond > lastRefreshTimeInSecond + DebugConfig.cookieRefreshIntervalSec) {
                    Logger.info("LoginManager", "start to refresh cookie, " + lastRefreshTimeInSecond + ", " + currentTimeSecond);
					CookieRefresher.refresh(context, null, true, "sso", null, DebugConfig.cookieRefreshCode);
				}
			}

    		if(callBack != null) {
	    		if(context instanceof Activity) {
	    			// result is reassigned above, so an effectively final copy is needed for the
	    			// anonymous Runnable.
	    			final LoginResult finalResult = result;
	    			
	    			((Activity)context).runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							callBack.onSSOLoginFinished(finalResult.isLoginSuccess(), finalResult);
						}
					});
	    		} else {
	    			try {
		                Logger.verbose("LoginManager", "requestAutoLogin() context is not activity context");
		    			callBack.onSSOLoginFinished(result.isLoginSuccess(), result);
	    			} catch(Exception e) {
	    				Logger.logException(e);
	    			}
	    		}
    		}

			// Returns true only for a successful result; the callback has already received the
			// same flag.
			if(result.isLoginSuccess() == true) {
	    		return true;
	    	}
    	} catch(Exception e) {
    		Logger.logException(e);
    		
    		// On an exception the callback receives a null result, so implementations must accept
    		// null.
    		if(callBack != null) {
	    		if(context instanceof Activity) {
	    			((Activity)context).runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							callBack.onSSOLoginFinished(false, null);
						}
					});
	    		} else {
	    			try {
		                Logger.verbose("LoginManager", "requestAutoLogin() context is not activity context");
		    			callBack.onSSOLoginFinished(false, null);
	    			} catch(Exception ee) {
	    				Logger.logException(ee);
	    			}
	    		}
    		}
    	}

    	return false;
    }

    /**
     * Attempts a login chosen by the stored login type and returns null when no request was made.
     * The reset flag is cleared first and set again only on the failure paths, so a failed attempt
     * is retried on the next ssoLogin.
     */
    public static LoginResult tryLogin(Context context, LoginPreferences preferences, LoginType loginType, String id, LoginPolicy loginPolicy) {
		preferences.setResetFlag(false);
		LoginResult result = new LoginResult();
		boolean doSomething = false;

		// The NONE type with an empty id logs in with AccountManager's current id and token. If
		// there is no current id or the login fails, the type becomes NONE with an empty id and
		// the reset flag is set. When the current id is null, the check reads the default
		// LoginResult.
		if(loginType.equals(LoginType.NONE)) {
			if(TextUtils.isEmpty(id)) {
				String currentId = AccountManager.getCurrentId();
				Logger.info("LoginManager", "ssoLogin() id:" + currentId);

				if(currentId != null) {
					AccountStore.saveAccount(context, LoginType.TOKEN, currentId);

					result = LoginRequester.requestLogin(context, currentId, AccountManager.getSessionKey(currentId), AccountManager.getSerial(currentId), true, null, LoginReason.sso);
					AccountStore.saveAccount(context, LoginType.TOKEN, currentId, result);
					doSomething = true;
				}

				if(currentId == null || !result.mLoginResultInfo.isLoginSuccess()) {
					preferences.setResetFlag(true);
					preferences.setLoginType(LoginType.NONE);
					preferences.setId("");
				}
			}
		} else if(loginType.equals(LoginType.AUTO)) {
			// For the AUTO type with the policy enabled, a token login comes first. If it fails,
			// an empty normalized id triggers a request by id, a stored cookie triggers a
			// token-issuing login with the saved value, and otherwise a limitedAccount request is
			// sent whose result is discarded. doSomething becomes true on any of these fallbacks.
			if(loginPolicy.isEnabled()) {
				if(LoginIdUtil.isEmptyId(id) == false) {
					if(AccountManager.hasToken(id)) {
						AccountStore.saveAccount(context, LoginType.TOKEN, id);

						result = LoginRequester.requestLogin(context, id, AccountManager.getSessionKey(id), AccountManager.getSerial(id), true, null, LoginReason.tokenRelogin);
						AccountStore.saveAccount(context, LoginType.TOKEN, id, result);
						doSomething = true;
					}
				}

				String idLocal = LoginIdUtil.normalizeId(id);
				String pass = preferences.getSavedValue(idLocal);
				
				if(result.isLoginSuccess() == false) {
					if(LoginIdUtil.isEmptyId(idLocal) == true) {
						AccountStore.saveAccount(context, loginType, id);
						result = LoginRequester.requestLogin(context, null, id, true, null);
						AccountStore.saveAccount(context, loginType, id, result);
					} else if(AccountManager.hasCookieFor(context, idLocal)) {
						AccountStore.saveAccount(context, LoginType.GET_TOKEN, idLocal);

						result = LoginRequester.requestLogin(context, idLocal, pass, null, null, false, true, true, null, LoginReason.tokenIssuedLogin);
						AccountStore.saveAccount(context, LoginType.GET_TOKEN, idLocal, result);
					} else {
						LoginRequester.requestLogin(context, CookieUtil.getAllNidCookie(), idLocal, true, true, null, LoginReason.limitedAccount);
					}

					doSomething = true;
				}

				// An internal error keeps the reset flag set and the type AUTO for a retry. Any
				// other outcome stores the normalized id with an empty second value.
				if(result.mLoginResultInfo.isInternalErrorOccured()) {
					preferences.setResetFlag(true);
					preferences.setLoginType(LoginType.AUTO);
				} else {
					preferences.setIdInfo(idLocal, "");
				}
			}
		} else if(loginType.isSimpleLogin()) {
			// Simple-login types log in only when the policy is enabled, the user is logged out
			// and the id has a token. An internal error sets the reset flag but leaves the login
			// type unchanged.
			if(loginPolicy.isEnabled() && !isLoggedIn()) {
				if(AccountManager.hasToken(id)) {
					AccountStore.saveAccount(context, LoginType.TOKEN, id);

					result = LoginRequester.requestLogin(context, id, AccountManager.getSessionKey(id), AccountManager.getSerial(id), true, null, LoginReason.tokenAutoLogin);
					AccountStore.saveAccount(context, LoginType.TOKEN, id, result);

					if(result.mLoginResultInfo.isInternalErrorOccured()) {
						preferences.setResetFlag(true);
					}

					doSomething = true;
				}
			}
		}
		
		return doSomething == true ? result : null;
	}

    /**
     * Both handlers are stored in static LoginEnvironment fields, and each call overwrites the
     * pair.
     */
    public static void setGlobalLoginUIHandler(NLoginGlobalUIHandlerOnActivityStarted activityStartedHandler, NLoginGlobalUIHandlerOnLoginSuccess loginSuccessHandler) {
    	LoginEnvironment.activityStartedHandler = activityStartedHandler;
    	LoginEnvironment.loginSuccessHandler = loginSuccessHandler;
    }
}
