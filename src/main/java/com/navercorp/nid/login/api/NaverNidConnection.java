/*
 * Sends Naver ID login requests: cookie refresh, OTN number issue, OTP registration and
 * confident-id checks. Each request either blocks the caller through runBlocking or is launched on
 * a default-dispatcher scope, with results reported through a callback. The OTN and OTP requests
 * build an ordered parameter map, HMAC-sign its query string with the consumer secret, append the
 * signature and pass the full URL to a coroutine object. Preference timestamps in seconds are
 * shared across calls: one records each cookie refresh and one throttles the confident-id check.
 */
package com.navercorp.nid.login.api;

import com.navercorp.nid.base.network.NidRetrofit;

import android.content.Context;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.navercorp.nid.core.network.interceptor.NidResponseCookieInterceptor;
import com.navercorp.nid.crypto.NidHmac;
import com.navercorp.nid.legacy.util.DeviceUtil;
import com.navercorp.nid.login.LoginDefine;
import com.navercorp.nid.login.api.callback.CommonConnectionCallBack;
import com.navercorp.nid.login.api.model.LoginResult;
import com.navercorp.nid.login.api.model.ResponseData;
import com.navercorp.nid.login.cookie.NidCookieManager;
import com.navercorp.nid.login.crypto.NidHmacExtKt;
import com.navercorp.nid.login.network.model.CheckConfidentIdDto;
import com.navercorp.nid.preference.NidLoginPreferenceManager;
import com.navercorp.nid.utils.ApplicationUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AbortHolder;
import unnamed.ApiResponse;
import unnamed.BaseConnection;
import unnamed.CallbackExceptionHandler;
import unnamed.CheckConfidentIdCallback;
import unnamed.CheckConfidentIdCoroutine;
import unnamed.CheckConfidentIdCoroutine2;
import unnamed.CheckConfidentIdHandler;
import unnamed.ClientBuilder;
import unnamed.CollectionUtilsKt;
import unnamed.CommonConnectionCoroutine;
import unnamed.CoroutineBuilders;
import unnamed.DefaultDispatcher;
import unnamed.DispatcherProvider;
import unnamed.FailureResult;
import unnamed.JsonConverterFactory;
import unnamed.LocalDataStore;
import unnamed.LoginErrorHandler;
import unnamed.LoginErrorHandlerHolder;
import unnamed.LoginRepository;
import unnamed.LoginResultCoroutine;
import unnamed.LoginResultCoroutine2;
import unnamed.LoginState;
import unnamed.NidServiceFactory;
import unnamed.OAuthUtils;
import unnamed.OtnNumberCoroutine;
import unnamed.RefreshLoginContinuation;
import unnamed.RegisterOtpCoroutine;
import unnamed.ResultExtractor;
import unnamed.RetrofitBuilder;
import unnamed.ScopeFactory;
import unnamed.SignalClientFactory;
import unnamed.UnitValue;
import unnamed.WorkDispatcher;

/**
 * 네이버 ID 로그인 관련 네트워크 요청(쿠키 갱신, OTN/OTP, 신뢰할 수 있는 사용자 id 확인)을 처리하는 Class
 */
@Keep
public class NaverNidConnection extends BaseConnection {

	private static final String TAG = "NaverNidConnection";

	/**
	 * Sent as oauth_consumer_key and also used to derive the OTP app id; the secret below is the
	 * HMAC key for both signed queries.
	 */
	private static final String consumerKey = "YOUR_CONSUMER_KEY";
	private static final String consumerSecret = "YOUR_CONSUMER_SECRET";

	/**
	 * Refreshes the login cookie against the NID base URL using a per-call Retrofit client whose
	 * connect and read timeouts are both set to timeoutMilis. Blocking mode returns the filled
	 * ResponseData, and non-blocking mode returns null and reports through the callback.
	 */
	@Deprecated
	public static ResponseData refreshCookie(
			Context context,
			String cookie,
			boolean isSync,
			String usingTokenName,
			CommonConnectionCallBack callback,
			int timeoutMilis
	) {
		LoginErrorHandler _context = LoginErrorHandlerHolder.INSTANCE;

		String ua = ApplicationUtil.getUserAgent(context);
		// A null cookie falls back to every NID cookie held by the cookie manager.
		if (cookie == null) {
			cookie = NidCookieManager.getInstance().getAllNidCookie();
		}

		NidLoginPreferenceManager settings = NidLoginPreferenceManager.INSTANCE;
		long lastReqRefreshTime = settings.getLastReqRefreshTime();
		// Seconds, matching the unit stored in preferences.
		long currentTime = System.currentTimeMillis() / 1000;
		String deviceId = DeviceUtil.getUniqueDeviceIdAceClient(context);
		LoginState loginState = new LoginState(usingTokenName, isSync);

		String token = null;
		// The token is passed only when the login state is valid; otherwise the coroutine gets
		// null.
		if (loginState.isValid()) {
			token = loginState.token;
		}

		ClientBuilder builder = new SignalClientFactory().newBuilder();
		builder.connectTimeout(timeoutMilis, TimeUnit.MILLISECONDS);
		builder.readTimeout(timeoutMilis, TimeUnit.MILLISECONDS);
		// The response cookie interceptor is attached to this dedicated client only.
		builder.addInterceptor(new NidResponseCookieInterceptor());
		SignalClientFactory client = new SignalClientFactory(builder);

		RetrofitBuilder nidLoginWebPageRetrofitBuilder = new RetrofitBuilder();
		nidLoginWebPageRetrofitBuilder.setBaseUrl(NidRetrofit.INSTANCE.getNID_BASE_URL());
		nidLoginWebPageRetrofitBuilder.client = client;
		nidLoginWebPageRetrofitBuilder.converterFactories.add(JsonConverterFactory.create());

		LoginRepository loginRepository = (LoginRepository) nidLoginWebPageRetrofitBuilder.build().create(LoginRepository.class);

		LoginResult loginResult = new LoginResult();
		ResponseData responseData = new ResponseData();

		// The refresh time is saved before the request runs, so it is updated even if the request
		// later fails.
		settings.setLastReqRefreshTime(currentTime);

		if (isSync) {
			CoroutineBuilders.runBlocking(
					new RefreshLoginContinuation(
							responseData,
							loginResult,
							context,
							loginState,
							loginRepository,
							ua,
							cookie,
							lastReqRefreshTime,
							currentTime,
							token,
							usingTokenName,
							deviceId,
							null
					)
			);
			return responseData;
		} else {
			// Combined into the scope's context together with the default dispatcher, and it
			// carries the same responseData and callback that the launched coroutine uses.
			CallbackExceptionHandler _context1 = new CallbackExceptionHandler(responseData, callback);
			WorkDispatcher dispatcher = DispatcherProvider.DEFAULT;

			CoroutineBuilders.launch(
					ScopeFactory.createScope(DefaultDispatcher.INSTANCE.plus(_context1)),
					null,
					0,
					new LoginResultCoroutine2(
							callback,
							loginRepository,
							ua,
							cookie,
							lastReqRefreshTime,
							currentTime,
							token,
							usingTokenName,
							deviceId,
							responseData,
							loginResult,
							context,
							null
					),
					3
			);
			// The result arrives later through the callback, so there is nothing to return yet.
			return null;
		}

	}

	@Deprecated
	public ResponseData requestCheckConfidentId(Context context,
			List<String> confidentIdList, boolean isSync,
			CheckConfidentIdCallback ciCallback) {
		// Passes isForce as false, so the 600-second throttle applies.
		return requestCheckConfidentId(context, false, confidentIdList, isSync, ciCallback);
	}

	/**
	 * OTN 서비스 URL을 호출한다.
	 *
	 * @param otpSerial digit 파라미터로 전달되는 값
	 * @param isSync true - Blocking ,  false - Non-Blocking
	 * @param comCallback callback
	 * @return Blocking일 경우, ResponseData를 반환 | Non-Blocking일 경우, null을 반환
	 */
	@Deprecated
	public ResponseData requestOtnNumber(Context context, int otpSerial, boolean isSync, CommonConnectionCallBack comCallback) {

		LoginErrorHandler _context = LoginErrorHandlerHolder.INSTANCE;
		ResponseData responseData = new ResponseData();

		Object result;
		try {
			// The corrected timestamp becomes oauth_timestamp and is covered by the signature.
			String timeStamp = DeviceUtil.getCorrectedTimeStamp(context);

			// LinkedHashMap keeps insertion order, and the keys are inserted alphabetically, so
			// the signed query and the sent query list parameters in the same order.
			LinkedHashMap<String, String> map = new LinkedHashMap<>();
			String value = OAuthUtils.nonce();

			map.put("digit", String.valueOf(otpSerial));
			map.put("mode", "req_req_token");
			map.put("oauth_callback", "http%3A%2F%2Fnid.naver.com%2Fcom.nhn.login_global%2Finweb%2Ffinish");
			map.put("oauth_consumer_key", consumerKey);
			map.put("oauth_nonce", value);
			map.put("oauth_signature_method", "HMAC_SHA1");
			map.put("oauth_timestamp", timeStamp);
			map.put("use", "number");
			// Signs the query before oauth_signature exists. No token secret is given because this
			// request carries no oauth_token.
			String signature = NidHmacExtKt.loginHmacSignature(NidHmac.INSTANCE, OAuthUtils.buildQuery(map), consumerSecret, null);

			// Added after signing, so the signature is not part of its own signed string, and it
			// appears last in the URL.
			map.put("oauth_signature", signature);

			String ua = ApplicationUtil.getUserAgent(context);
			String cookie = NidCookieManager.getInstance().getAllNidCookie();
			LoginRepository loginRepository = NidServiceFactory.createService();

			// Example: the base URL followed by "naver.oauth?digit=...&mode=...". The same
			// buildQuery output shape is used for signing and sending.
			String url = NidRetrofit.INSTANCE.getNID_BASE_URL() + "naver.oauth?".concat(OAuthUtils.buildQuery(map));

			if (isSync) {
				CoroutineBuilders.runBlocking(new OtnNumberCoroutine(
								loginRepository,
								comCallback,
								responseData,
								url,
								ua,
								cookie,
								null
						)
				);
				// Marks success so the failure check below does nothing in blocking mode.
				result = UnitValue.INSTANCE;
			} else {
				CallbackExceptionHandler _context1 = new CallbackExceptionHandler(responseData, comCallback);
				WorkDispatcher dispatcher = DispatcherProvider.DEFAULT;

				CoroutineBuilders.launch(
						ScopeFactory.createScope(DefaultDispatcher.INSTANCE.plus(_context1)),
						null,
						0,
						new LoginResultCoroutine(
								loginRepository,
								comCallback,
								responseData,
								url,
								ua,
								cookie,
								null
						),
						3
				);
				// Null is returned only after the launch succeeds; failures before this point fall
				// through and return a ResponseData.
				return null;
			}
		} catch (Throwable t) {
			// Any throwable from building, signing or a blocking run is captured here instead of
			// propagating.
			result = new FailureResult(t);
		}

		Throwable exception;
		if ((exception = ResultExtractor.exceptionOrNull(result)) != null) {
			// The callback is told only in non-blocking mode and only for Exception subclasses.
			// Both modes still mark responseData as EXCEPTION_FAIL with the message.
			if (!isSync && (exception instanceof Exception)) {
				if (comCallback != null) {
					comCallback.onExceptionOccured((Exception) exception);
				}
			}

			responseData.setResultCode(ResponseData.ResponseDataStat.EXCEPTION_FAIL, "exception occurs : " + exception.getMessage());
		}

		return responseData;
	}

	/**
	 * OTP 등록 URL을 호출한다.
	 *
	 * @param type serial 파라미터로 전달되는 값
	 * @param otpSerial userotp 파라미터로 전달되는 값
	 * @param otpReset device_serial 파라미터로 전달되는 값
	 * @param tokenKey oauth_token 으로 사용할 토큰 키
	 * @param tokenSecret 서명에 사용할 토큰 secret
	 * @param isSync true - Blocking ,  false - Non-Blocking
	 * @param comCallback callback
	 *
	 * @return Blocking일 경우, ResponseData를 반환 | Non-Blocking일 경우, null을 반환
	 */
	@Deprecated
	public ResponseData requestRegisterOTP(Context context
			, String type
			, String otpSerial
			, String otpReset
			, String tokenKey, String tokenSecret
			, boolean isSync, CommonConnectionCallBack comCallback) {

		LoginErrorHandler _context = LoginErrorHandlerHolder.INSTANCE;
		ResponseData responseData = new ResponseData();

		Object result;
		try {
			String locale = DeviceUtil.getLocale(context);
			String androidId = DeviceUtil.getUniqueDeviceId(context);
			// App id is derived from the consumer key and the unique device id.
			String appId = ApplicationUtil.getUniqueApplicationId(consumerKey, androidId);
			String timeStamp = DeviceUtil.getCorrectedTimeStamp(context);

			// Keys are inserted alphabetically, from app_id through version, so the signature base
			// follows that order.
			LinkedHashMap<String, String> map = new LinkedHashMap<>();
			String nonce = OAuthUtils.nonce();

			map.put("app_id", appId);
			map.put("device_id", androidId);
			map.put("device_serial", otpReset);
			map.put("locale", locale);
			map.put("mode", "otpadd_xauth");
			map.put("oauth_consumer_key", consumerKey);
			map.put("oauth_nonce", nonce);
			map.put("oauth_signature_method", "HMAC_SHA1");
			map.put("oauth_timestamp", timeStamp);
			// A null tokenKey puts a null value; otherwise the key is encoded before signing.
			map.put("oauth_token", tokenKey == null ? null : OAuthUtils.encode(tokenKey));
			map.put("oauth_version", "1.0");
			map.put("os", LoginErrorHandlerHolder.osName);
			map.put("serial", type);
			map.put("svc", LoginDefine.SVC);
			map.put("userotp", otpSerial);
			map.put("version", "2.6");
			// Unlike the OTN request, the key here combines the consumer secret with the caller's
			// tokenSecret.
			String signature = NidHmacExtKt.loginHmacSignature(NidHmac.INSTANCE, OAuthUtils.buildQuery(map), consumerSecret, tokenSecret);

			map.put("oauth_signature", signature);

			String ua = ApplicationUtil.getUserAgent(context);
			String cookie = NidCookieManager.getInstance().getAllNidCookie();
			LoginRepository loginService = NidServiceFactory.createService();
			String url = NidRetrofit.INSTANCE.getNID_BASE_URL() + "naver.oauth?".concat(OAuthUtils.buildQuery(map));

			if (isSync) {
				CoroutineBuilders.runBlocking(
						new RegisterOtpCoroutine(
								loginService,
								comCallback,
								responseData,
								url,
								ua,
								cookie,
								null
						)
				);
				// As in the OTN path, success leaves the exception check with nothing to report.
				result = UnitValue.INSTANCE;
			} else {
				CallbackExceptionHandler _context1 = new CallbackExceptionHandler(responseData, comCallback);
				WorkDispatcher dispatcher = DispatcherProvider.DEFAULT;

				CoroutineBuilders.launch(
						ScopeFactory.createScope(DefaultDispatcher.INSTANCE.plus(_context1)),
						null,
						0,
						new CommonConnectionCoroutine(
								loginService,
								comCallback,
								responseData,
								url,
								ua,
								cookie,
								null
						),
						3
				);
				return null;
			}
		} catch (Throwable t) {
			result = new FailureResult(t);
		}

		Throwable exception;
		// Same failure handling as the OTN request: non-blocking callers also receive
		// onExceptionOccured, and both modes get EXCEPTION_FAIL.
		if ((exception = ResultExtractor.exceptionOrNull(result)) != null) {
			if (!isSync && (exception instanceof Exception)) {
				if (comCallback != null) {
					comCallback.onExceptionOccured((Exception) exception);
				}
			}

			responseData.setResultCode(ResponseData.ResponseDataStat.EXCEPTION_FAIL, "exception occurs : " + exception.getMessage());
		}

		return responseData;
	}

	/**
	 * 신뢰할 수 있는 사용자 id 확인 요청
	 * 
	 * @param isForce
	 *            true - 마지막 요청 시각과 관계없이 요청
	 * @param isBlocking
	 *            true - Blocking , false - Non-Blocking
	 * @param ciCallback
	 *            신뢰할 수 있는 ID보내기 API 요청시 결과를 전달해줄 callback (NonBlocking 방식을 사용하는 경우)
	 * @return Blocking 방식의 확인 결과를 JSON 으로 담은 ResponseData (결과가 없으면 null 의 JSON)
	 */
	@Deprecated
	public ResponseData requestCheckConfidentId(Context context, boolean isForce,
			List<String> confidentIdList, boolean isBlocking,
			CheckConfidentIdCallback ciCallback) {

		CheckConfidentIdDto nidCheckConfidentIdResult = null;

		// Non-blocking results are gathered in this store only when a callback is supplied;
		// otherwise it stays null.
		LocalDataStore _context = ciCallback != null ? new LocalDataStore(ciCallback) : null;

		LoginErrorHandler _context1 = LoginErrorHandlerHolder.INSTANCE;

		// A null list skips the request entirely, and the method returns ResponseData whose
		// content is the JSON "null".
		if (confidentIdList != null) {
			final long currentTime = System.currentTimeMillis() / 1000;
			long lastReqCheckConfidentId = NidLoginPreferenceManager.INSTANCE.getLastReqCheckConfidentId();

			// 600초(10분) 이내로 이미 점검을 수행하였다면 skip
			if (isForce || (lastReqCheckConfidentId + 600) <= currentTime) {

				// 여기서 각 item 을 "n" 으로 초기화
				if (_context != null) {
					for (String aConfidentIdList : confidentIdList) {
						// Every requested id starts as "n" before the response arrives.
						_context.store.put(aConfidentIdList, "n");
					}
				}

				String cookie = NidCookieManager.getInstance().getAllNidCookie();
				String ua = ApplicationUtil.getUserAgent(context);
				// Ids are comma-joined, so ["a","b"] becomes "a,b".
				String idList = CollectionUtilsKt.joinToString(confidentIdList, ",", null, null, null, 62);
				LoginRepository loginRepository = NidServiceFactory.createService();

				if (isBlocking) {
					// The blocking coroutine stores the API response here for reading once
					// runBlocking returns.
					AbortHolder result = new AbortHolder();
					CoroutineBuilders.runBlocking(
						new CheckConfidentIdCoroutine(
								result,
								loginRepository,
								ua,
								cookie,
								idList,
								null
						)
					);

					ApiResponse response = (ApiResponse) result.response;
					if (response != null) {
						// The body is used only when a response was stored; otherwise the result
						// stays null.
						nidCheckConfidentIdResult = (CheckConfidentIdDto) response.body;
					}
				} else {
					// The handler receives the same store (possibly null) that the coroutine
					// updates.
					CheckConfidentIdHandler _context2 = new CheckConfidentIdHandler(_context);
					WorkDispatcher dispatcher = DispatcherProvider.DEFAULT;

					CoroutineBuilders.launch(
							ScopeFactory.createScope(DefaultDispatcher.INSTANCE.plus(_context2)),
							null,
							0,
							new CheckConfidentIdCoroutine2(
									_context,
									loginRepository,
									ua,
									cookie,
									idList,
									null
							),
							3
					);
				}
			}
		}

		ResponseData responseData = new ResponseData();
		// Gson serializes the DTO, or null as "null". In non-blocking mode this is always "null"
		// because the result is delivered through the callback.
		responseData.mContent = new Gson().toJson(nidCheckConfidentIdResult);
		return responseData;
	}
}
