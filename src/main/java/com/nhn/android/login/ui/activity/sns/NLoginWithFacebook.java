/*
 * Activity that runs a Facebook login asking for read permissions. On the first resume it clears
 * the current token and profile, builds a request for public_profile and user_friends, and logs a
 * start event. It then registers a static result callback and launches FacebookActivity for a
 * result. onCreate registers an instance callback under the Login request code. onActivityResult
 * sends each result to the instance callback for its code and falls back to the static one.
 * isLoginStarted is saved and restored so that a recreated activity does not start a second login.
 */
package com.nhn.android.login.ui.activity.sns;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.facebook.AccessToken;
import com.facebook.FacebookActivity;
import com.facebook.Profile;
import com.facebook.login.LoginClient;
import com.nhn.android.login.ui.dialog.NLoginTabletDialog;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseCompatActivity;
import unnamed.FacebookActivityResultCallback;
import unnamed.FacebookCallbackManager;
import unnamed.FacebookCallbackManagerImpl;
import unnamed.FacebookDefaultAudience;
import unnamed.FacebookLoginBehavior;
import unnamed.FacebookLoginCallback;
import unnamed.FacebookLoginCallbackAdapter;
import unnamed.FacebookLoginLogger;
import unnamed.FacebookLoginLoggerHolder;
import unnamed.FacebookLoginManager;
import unnamed.FacebookLoginResult;
import unnamed.FacebookLoginResultCode;
import unnamed.FacebookLoginStaticCallback;
import unnamed.FacebookPreconditions;
import unnamed.FacebookRequestCodeOffset;
import unnamed.FacebookSdkConfig;
import unnamed.FacebookSdkException;

public class NLoginWithFacebook extends BaseCompatActivity {
	public static final String TAG = NLoginWithFacebook.class.getSimpleName();
	public boolean isLoginStarted = false;
	
	public FacebookCallbackManager callbackManager;
	public Context context;

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Instance callbacks registered in onCreate are checked first, and the static map is read
		// only while holding the class lock.
		FacebookActivityResultCallback callback = 
				((FacebookCallbackManagerImpl)callbackManager).callbacks.get(Integer.valueOf(requestCode));
		if (callback != null) {
			callback.onActivityResult(resultCode, data);
		} else {
			synchronized (FacebookCallbackManagerImpl.class) {
				callback = FacebookCallbackManagerImpl.staticCallbacks.get(Integer.valueOf(requestCode));
			}
			if (callback != null) {
				callback.onActivityResult(resultCode, data);
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		callbackManager = new FacebookCallbackManagerImpl();

		FacebookLoginManager loginManager = FacebookLoginManager.getInstance();
		FacebookCallbackManager facebookCallback = callbackManager;
		FacebookLoginCallback<FacebookLoginResult> callbackToken = new FacebookLoginCallback<FacebookLoginResult>() {
		};
		// This throws only if callbackManager is not the implementation type, and here it was just
		// created as one.
		if (!(facebookCallback instanceof FacebookCallbackManagerImpl)) {
			throw new FacebookSdkException("Unexpected CallbackManager, please use the provided Factory.");
		}
		FacebookCallbackManagerImpl callbackManagerImpl = (FacebookCallbackManagerImpl)facebookCallback;
		// The Login offset's request code is the key for this callback, and onActivityResult looks
		// callbacks up by the code a result comes back with.
		int requestCode = FacebookRequestCodeOffset.Login.toRequestCode();
		FacebookLoginCallbackAdapter callback = new FacebookLoginCallbackAdapter(loginManager, callbackToken);
		FacebookPreconditions.notNull(callback, "callback");
		callbackManagerImpl.callbacks.put(requestCode, callback);
	}

	@Override
	public void onPause() {
		super.onPause();
		NLoginTabletDialog.hideProgressDlg();
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		if (savedInstanceState != null) {
			isLoginStarted = savedInstanceState.getBoolean("IsLoginActivityStarted");
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Only the first resume starts a login, so later resumes, such as returning from
		// FacebookActivity, skip it.
		if (!isLoginStarted) {
			isLoginStarted = true;
			startFacebookLogin();
		}
		// A throwaway WebView resumes the WebView timers, which apply across the whole process,
		// and is then destroyed at once.
		WebView dummyWebView = new WebView(context);
		dummyWebView.resumeTimers();
		dummyWebView.onResume();
		dummyWebView.destroy();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putBoolean("IsLoginActivityStarted", isLoginStarted);
	}


	public final void startFacebookLogin() {
		// clear the previous session before requesting read permissions
		AccessToken.a((AccessToken) null);
		Profile.a(null);
		FacebookLoginManager loginManager = FacebookLoginManager.getInstance();
		Collection<String> permissions = Arrays.asList(new String[] { "public_profile", "user_friends" });
		boolean started = false;
		if (permissions != null) {
			// Any permission the manager classes as a publish permission aborts with an exception
			// before anything is logged or launched.
			for (String permission : permissions) {
				if (FacebookLoginManager.isPublishPermission(permission)) {
					throw new FacebookSdkException(String.format(
							"Cannot pass a publish or manage permission (%s) to a request for read authorization",
							permission));
				}
			}
		}
		// The permissions are copied into an unmodifiable set, and each call gets a new random
		// UUID string as its last argument.
		LoginClient.Request request = new LoginClient.Request(
				FacebookLoginBehavior.NATIVE_WITH_FALLBACK_CUSTOMTAB_DISABLED,
				Collections.unmodifiableSet(permissions != null ? new HashSet<String>(permissions) : new HashSet<String>()),
				FacebookDefaultAudience.FRIENDS, FacebookSdkConfig.getApplicationId(), UUID.randomUUID().toString());
		// request.L is set from whether AccessToken.e() returns a token, and it is later logged as
		// isReauthorize.
		request.L = AccessToken.e() != null;
		FacebookPreconditions.notNull(this, "activity");

		// log the login start event
		FacebookLoginLogger logger = FacebookLoginLoggerHolder.getLogger(this);
		if (logger != null) {
			// The extras go into the bundle as a JSON string under 6_extras. A JSONException only
			// drops them, and the start event is still logged.
			Bundle bundle = FacebookLoginLogger.newAuthBundle(request.K);
			try {
				JSONObject extras = new JSONObject();
				extras.put("login_behavior", request.G.toString());
				extras.put("request_code", LoginClient.l());
				extras.put("permissions", TextUtils.join(",", request.H));
				extras.put("default_audience", request.I.toString());
				extras.put("isReauthorize", request.L);
				if (logger.facebookVersion != null) {
					extras.put("facebookVersion", logger.facebookVersion);
				}
				bundle.putString("6_extras", extras.toString());
			} catch (JSONException e) {}
			logger.eventLogger.logEvent("fb_mobile_login_start", null, bundle);
		}
		// The static map outlives this instance, so a result that arrives after recreation still
		// finds this callback through onActivityResult's fallback.
		FacebookCallbackManagerImpl.registerStaticCallback(FacebookRequestCodeOffset.Login.toRequestCode(),
				new FacebookLoginStaticCallback(loginManager));

		Intent intent = new Intent();
		FacebookPreconditions.sdkInitialized();
		// The intent's action is the login behaviour's name, and the request travels as a
		// parcelable inside a nested bundle.
		intent.setClass(FacebookSdkConfig.applicationContext, FacebookActivity.class);
		intent.setAction(request.G.toString());
		Bundle requestBundle = new Bundle();
		requestBundle.putParcelable("request", request);
		intent.putExtra("com.facebook.LoginFragment:Request", requestBundle);
		FacebookPreconditions.sdkInitialized();
		// The launch is tried only if the package manager resolves FacebookActivity. If it does
		// not resolve, or if the launch throws ActivityNotFoundException, the failure is logged as
		// an error and the exception is thrown out of onResume.
		if (FacebookSdkConfig.applicationContext.getPackageManager().resolveActivity(intent, 0) != null) {
			try {
				startActivityForResult(intent, LoginClient.l());
				started = true;
			} catch (ActivityNotFoundException e) {}
		}
		if (!started) {
			FacebookSdkException exception = new FacebookSdkException(
					"Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
			loginManager.logCompleteLogin(this, FacebookLoginResultCode.ERROR, null, exception, false, request);
			throw exception;
		}
	}
}
