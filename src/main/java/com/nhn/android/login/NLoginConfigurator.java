package com.nhn.android.login;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.naver.login.broadcast.NidBroadcastReceiver;
import com.naver.login.core.account.NidAccountManager;
import com.naver.login.core.cookie.CustomCookieManager;
import com.naver.login.core.cookie.NidCookieManager;
import com.naver.login.idp.NidIDPConfigurator;
import com.naver.login.idp.NidIDPDefine;

import java.lang.reflect.Method;
import java.security.Security;
import java.util.Arrays;
import java.util.concurrent.Executor;

import unnamed.AccountTypeConfig;
import unnamed.CookieSynchronizer;
import unnamed.LoginPreferences;
import unnamed.LoginReceiverListener;
import unnamed.LoginSecurityProvider;
import unnamed.LoginSession;
import unnamed.LoginStatistics;
import unnamed.DeviceInfo;

/**
 * NLogin 기본 설정을 위한 클래스
 */
@Keep
public final class NLoginConfigurator {
	private static final String TAG = "LoginConfigurator";
	
	/**
	 * Holds only the latest receiver. Registering again unregisters the earlier one before
	 * replacing the reference.
	 */
	private static NidBroadcastReceiver nidBroadcastReceiver;
	
	/**
	 * 로그인 설정을 초기화한다.
	 * 
	 * @param context	Application 의 context 객체
	 * @param clientId	클라이언트 ID
	 * @param clientSecret	클라이언트 secret key
	 * @param useNNBCookie NNB 쿠키사용 여부
	 * @param nastatUseExternalStorage 사용하지 않는 값
	 */
	public static void setConfiguration(Context context,
										String clientId,
										String clientSecret,
										Boolean useNNBCookie,
										@Deprecated Boolean nastatUseExternalStorage) {
		android.os.Process.myPid();
		// A null or empty id or secret leaves the LoginDefine value unchanged, so an earlier value
		// persists.
		if(clientId != null && clientId.length()>0)
			LoginDefine.CLIENT_ID = clientId;
		if(clientSecret != null && clientSecret.length()>0)
			LoginDefine.CLIENT_SECRET = clientSecret;
			
		// Runs before the NNB cookie check below, which queries the same manager.
		NidCookieManager.getInstance().init();
		loggingVersionInfo(context);
		LoginSession.init(context);
		NidAccountManager.init(context);
		CookieSynchronizer.sync(context);
		// useNNBCookie is unboxed here, so it must not be null. Passing false never resets a flag
		// that is already true.
		if (useNNBCookie) {
			LoginDefine.USE_NNB_COOKIE = true;
		}
		// The cookie is created only when missing, so a repeated configuration keeps the existing
		// one.
		if (useNNBCookie && !NidCookieManager.getInstance().isExistNNBCookie()) {
			NidCookieManager.getInstance().setNNBCookie(context, clientId);
		}
		// Returns without waiting; the remaining steps run while the background work is still in
		// progress.
		doBackgroundProcess();
		CustomCookieManager.setDefaultCookieManager();
		// If a provider with the same name is already installed, addProvider adds nothing, so
		// repeated configuration does not stack providers.
		Security.addProvider(new LoginSecurityProvider());
	}
	
	/**
	 * Stores the appearance mode before delegating. When the mode is on, the external-storage flag
	 * is forced to true. useBrotiviAppearanceMode must not be null because it is unboxed.
	 */
	public static void setConfiguration(Context context,
										String clientId,
										String clientSecret,
										Boolean useNNBCookie,
										Boolean useNastatExternalStorage,
										Boolean useBrotiviAppearanceMode) {
		LoginDefine.USE_BROTIVI_APPEARANCE_MODE = useBrotiviAppearanceMode;
		Boolean tempNastatExternalStorage;
		if (useBrotiviAppearanceMode) {
			tempNastatExternalStorage = true;
		} else {
			tempNastatExternalStorage = useNastatExternalStorage;
		}
		setConfiguration(context, clientId, clientSecret, useNNBCookie, tempNastatExternalStorage);
	}
	
	/**
	 * 백그라운드에서 실행되어야 하는 기능들을 수행한다.
	 */
	private static void doBackgroundProcess() {
		// The four steps keep their order inside the task.
		new AsyncTask<Void, Void, Void>() {
			@Override
			public final Void doInBackground(Void... params) {
				LoginSession.prepareInBackground();
				LoginPreferences.clearAll();
				LoginSession.completeInBackground();
				LoginStatistics.report();

				if (!TextUtils.isEmpty(null)) {
					throw null;
				}
				
				return null;
			}
		}.execute();
	}

	/**
	 * 로그인 SDK를 사용하는 어플리케이션의 패키지 정보를 읽는다.
	 * @param context Application 의 context 객체
	 */
	private static void loggingVersionInfo(Context context) {
		// Checks the search app's package and the caller's own package. A package that is not
		// installed is skipped.
		String[] packageNames = {"com.nhn.android.search", context.getPackageName()};
		for (String packageName : packageNames) {
			try {
				// 어플리케이션의 UID, GID, PID 값을 읽는다.
				PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES + PackageManager.GET_GIDS);
				if (packageInfo != null) {
					// GID(group ID) 정보를 읽어온다.
					if (packageInfo.gids != null) {
						Arrays.toString(packageInfo.gids);
					}
					// UID(User ID), PID(Process ID) 값을 얻는다.
					int pid = android.os.Process.myPid();
					int uid = packageInfo.applicationInfo.uid;
				}
			} catch (PackageManager.NameNotFoundException e) {
				// 설치되지 않은 패키지는 건너뛴다.
			}
		}
		getOAuthLoginModStat(context);
	}
	
	/**
	 * OAuth 로그인 모듈의 버전과 정책 여부를 문자열로 반환한다.
	 * @param context Application 의 context 객체
	 */
	private static String getOAuthLoginModStat(Context context) {
		// "0.0.0" marks that no module was found. Any reflection failure leaves it, including a
		// non-String result.
		String moduleVersion = "0.0.0";
		
		try {
			Class<?> classType = Class.forName("com.nhn.android.naverlogin.OAuthLogin");
			Method method = classType.getMethod("getVersion");
			if(method != null) {
				moduleVersion = (String) method.invoke(null);
			}
		} catch (Exception e) {
			// 모듈이 없으면 기본 버전을 사용한다.
		}
		
		Boolean isPolicyEnable1st = Boolean.FALSE;
		Boolean isPolicyEnable2nd = Boolean.FALSE;
		// The policy checks run only when a real version was read. A null version also lets them
		// run, because equalsIgnoreCase(null) is false.
		if (!"0.0.0".equalsIgnoreCase(moduleVersion)) {
			try {
				isPolicyEnable1st = DeviceInfo.isFirstPolicyEnabled(context);
				try {
					isPolicyEnable2nd = DeviceInfo.isSecondPolicyEnabled(context);
				} catch(Exception e) {
					// 확인할 수 없으면 false 로 둔다.
				}
			} catch(Exception e) {
				// 첫 번째 확인이 실패하면 두 값 모두 false 로 둔다.
			}
		}
		
		// Example: "Version:1.2.3, enabled: (1st:true, 2nd:false)".
		return "Version:" + moduleVersion + ", enabled: (1st:" + isPolicyEnable1st + ", 2nd:" + isPolicyEnable2nd + ")";
	}
	
	/**
	 * 타임아웃 값을 설정한다.
	 */
	public static void setTimeout(int mTimeout) {
		// Stored as given, with no range check.
		LoginDefine.TIMEOUT = mTimeout;
	}
	
	public static boolean isOtherSigningApp() {	
		return LoginDefine.OTHER_SIGNING_APP; 
	}
	
	/**
	 * 타 사이닝 앱에서 사용시 true를 호출해야 한다.
	 */
	public static void setOtherSigningApp(boolean value){
		LoginDefine.OTHER_SIGNING_APP = value;
	}

	/**
	 * Login 관련된 액티비티들을 다른 액티비티로 대체한다.
	 */
	public static void replaceLoginActivities(Class<?> webViewActivity, Class<?> browserActivity, Class<?> captchaActivity, Class<?> idpActivity, Class<?> certificationFailActivity, Class<?> toastCaptchaActivity) {
		// All six slots are overwritten, including with null.
		LoginDefine.WEB_VIEW_ACTIVITY = webViewActivity;
		LoginDefine.BROWSER_ACTIVITY = browserActivity;
		LoginDefine.CAPTCHA_ACTIVITY = captchaActivity;
		LoginDefine.IDP_ACTIVITY = idpActivity;
		LoginDefine.CERTIFICATION_FAIL_ACTIVITY = certificationFailActivity;
		LoginDefine.TOAST_CAPTCHA_ACTIVITY = toastCaptchaActivity;
	}

	/**
	 * 화면 방향을 고정한다.
	 * releaseOrientation() 함수로 해제한다.
	 */
	public static void lockOrientation(int orientaion) {
		// releaseOrientation clears only the lock flag; the stored orientation stays.
		LoginDefine.LOCK_ORIENTATION = true;
		LoginDefine.ORIENTATION = orientaion;
	}
	public static void releaseOrientation() {
		LoginDefine.LOCK_ORIENTATION = false;
	}

	/**
	 * 화면 전환 애니메이션을 변경한다.
	 * @param inAnimation 새 화면 시작 애니메이션
	 * @param outAnimation 현재 화면 제거 애니메이션
	 * @param popInAnimation pop stack 발생할 경우 새 화면 시작 애니메이션
	 * @param popOutAnimation pop stack 발생할 경우 현재 화면 제거 애니메이션
	 */
	public static void setUseTransitionAnimation(int inAnimation, int outAnimation,
			int popInAnimation, int popOutAnimation, boolean checkEnabledApi){
		// Nothing in this class sets USE_TRANSITION_ANIMATION back to false.
		LoginDefine.USE_TRANSITION_ANIMATION = true;
		LoginDefine.IN_ANIMATION = inAnimation;
		LoginDefine.OUT_ANIMATION = outAnimation;
		LoginDefine.POP_IN_ANIMATION = popInAnimation;
		LoginDefine.POP_OUT_ANIMATION = popOutAnimation;
		LoginDefine.CHECK_ENABLED_API = checkEnabledApi;
	}
	/**
	 * 타이틀 이미지 변경
	 * @param resId 리소스 Id
	 * @param width resId에 해당하는 이미지 넓이 
	 * @param height resId에 해당하는 이미지 높이 
	 */
	public static void setTitleImgResId(int resId, int width, int height) {
		LoginDefine.TITLE_IMG_RES_ID = resId;
		LoginDefine.TITLE_IMG_WIDTH = width;
		LoginDefine.TITLE_IMG_HEIGHT = height;
	}
	
	public static int getTitleImgResId() {
		return LoginDefine.TITLE_IMG_RES_ID;
	}
	
	public static int getTitleImgWidthResId() {
		return LoginDefine.TITLE_IMG_WIDTH;
	}
	
	public static int getTitleImgHeightResId() {
		return LoginDefine.TITLE_IMG_HEIGHT;
	}
	
	@Deprecated
	public static void disableSSOLogin() {
		LoginDefine.USE_SSO_LOGIN = false;
	}
	

	/**
	 * Facebook 로그인 서비스 차단
	 */	
	@Deprecated
	public static void disableFacebookLogin() {
		LoginDefine.SHOW_BTN_SNS_LOGIN_FACEBOOK = false;
	}
	
	public static void removeFacebookPermission(String pointer) {
		NidIDPConfigurator.removeFacebookPermission(pointer);
	}
	
	public static void setIDPShowing(boolean prior){
		NidIDPConfigurator.setIDPShowing(prior);
	}
	
	public static void addFacebook() {

		// The guard allows writes to indexes 0 through 4 only, so idpOrder needs at least five
		// slots. A count of 4 writes index 4 and becomes 5. Each call appends again, so calling
		// twice lists the provider twice.
		if( NidIDPDefine.idpCount > 4 ) return;
		
		NidIDPDefine.idpOrder[NidIDPDefine.idpCount++] = 1;
    	NidIDPConfigurator.addFacebookPermission(NidIDPDefine.FACEBOOK_PUBLIC_PROFILE);
    	NidIDPConfigurator.addFacebookPermission(NidIDPDefine.FACEBOOK_USER_FRIENDS);
	}
	
	public static void addLine() {

		if( NidIDPDefine.idpCount > 4 ) return;
		
		NidIDPDefine.idpOrder[NidIDPDefine.idpCount++] = 2;
	}
	
	public static void setDefaultIDP() {
		// Order sets the position in idpOrder: Facebook before Line.
		addFacebook();
		addLine();
	}
	
	/**
	 * AsyncTask 실행에 사용할 Executor를 설정한다.
	 * @param executor Executor
	 */
	public static void setAsyncTaskExecutor(Executor executor) {
		LoginSession.setExecutor(executor);
	}
	
	/**
	 * BroadcastReceiver 등록 
	 */
	public static void registerLoginBroadcastReceiver(Context context, LoginReceiverListener key){
		if(nidBroadcastReceiver != null) {
			nidBroadcastReceiver.unregister(context.getApplicationContext());
		}
		nidBroadcastReceiver = new NidBroadcastReceiver();
		// Registers with the application context, and unregister uses it too, so both calls use
		// the same context.
		nidBroadcastReceiver.register(context.getApplicationContext(), key);
		
	}
	/**
	 * BroadcastReceiver 등록 해제
	 */
	public static void unregisterLoginBroadcastReceiver(Context context){
		if(nidBroadcastReceiver != null) {
			nidBroadcastReceiver.unregister(context.getApplicationContext());
		}
	}
	
	@Deprecated
	public static void setUseGroupId(boolean isUseGroupId) {
		LoginDefine.USE_GROUP_ID = isUseGroupId;
	}

	/**
	 * 사용자가 등록하는 AccountType 을 설정한다.
	 * @param name	계정 타입
	 */
	public static void setAccountTypeName(String name) {
		// Type and display name take the same value. A null or empty name keeps the previous one.
		if(name != null && name.length() > 0) {
			AccountTypeConfig.accountType = name;
			AccountTypeConfig.accountTypeName = name;
		}
	}
	
	private static boolean isXIDVariant() {
		return false;
	}

}
