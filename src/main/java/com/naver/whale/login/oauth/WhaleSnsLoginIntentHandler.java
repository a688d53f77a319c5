/*
 * Turns the URL of the request behind an SNS login-code response into a post-process type and,
 * when one applies, an OAuth Custom Tab intent for it. resolvePostProcessType reads the type from
 * markers in that URL, buildPostProcessUrl adds encoded SNS profile data for the migration type
 * only, and createLoginIntent combines them through WhaleOauthIntentHandler.buildOauthIntent and
 * then putSnsExtras. The get methods read those SNS extras back.
 */
package com.naver.whale.login.oauth;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import gen.base_module.R;

import java.nio.charset.Charset;

import okhttp3.HttpUrl;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

public class WhaleSnsLoginIntentHandler {
	public static final String EXTRA_SNS_ACCOUNT_ID = "sns_account_id";
	public static final String EXTRA_ACCESS_TOKEN = "access_token";
	public static final String EXTRA_SNS_NICKNAME = "sns_nickname";
	public static final String EXTRA_SNS_PHOTO_URL = "sns_photo_url";

	// Post process types: 0 none, 1 account creation, 2 duplicated email, 3 Google migration.
	@VisibleForTesting
	public static String buildPostProcessUrl(
			@NonNull String openUrl,
			int postProcessType,
			@NonNull String snsEmail,
			@NonNull String snsNickname,
			@Nullable String snsPhotoUrl) {
		if (postProcessType == 3) {
			// The email, name and photo go into a JSON object; Android's JSONObject.put drops the
			// photo key when the URL is null.
			JSONObject snsInfo = new JSONObject();
			String snsInfoEncoded;
			try {
				snsInfo.put("email", snsEmail);
				snsInfo.put("name", snsNickname);
				snsInfo.put("photo", snsPhotoUrl);
				// Encoded from the platform default charset with no '=' padding and no line
				// breaks; Uri.Builder then percent-encodes any '+' or '/' in the value.
				snsInfoEncoded = Base64.encodeToString(snsInfo.toString()
						.getBytes(Charset.defaultCharset()), Base64.NO_PADDING | Base64.NO_WRAP);
			} catch (JSONException e) {
				throw new RuntimeException(e);
			}
			Uri.Builder accountMigrateUriBuilder = Uri.parse(openUrl).buildUpon();
			if (!TextUtils.isEmpty(snsInfoEncoded)) {
				accountMigrateUriBuilder.appendQueryParameter("p", snsInfoEncoded);
			}
			return accountMigrateUriBuilder.build().toString();
		} else {
			return openUrl;
		}
	}

	@NonNull
	public static Intent putSnsExtras(@NonNull Intent intent,
			@NonNull String accessToken, @NonNull String snsAccountId,
			@NonNull String snsName, @Nullable String snsPhotoUrl) {
		intent.putExtra(EXTRA_ACCESS_TOKEN, accessToken);
		intent.putExtra(EXTRA_SNS_ACCOUNT_ID, snsAccountId);
		intent.putExtra(EXTRA_SNS_NICKNAME, snsName);
		intent.putExtra(EXTRA_SNS_PHOTO_URL, snsPhotoUrl);
		return intent;
	}

	@Nullable
	public static Intent createLoginIntent(
			@NonNull Context context,
			@NonNull Response<ResponseBody> getLoginCodeResponse,
			@NonNull String accessToken,
			@NonNull String snsEmail,
			@NonNull String snsNickname,
			@Nullable String snsPhotoUrl) {
		Pair<Integer, String> postProcessInfo = WhaleSnsLoginIntentHandler.resolvePostProcessType(getLoginCodeResponse);
		int postProcessType = postProcessInfo.first;
		String openUrl = postProcessInfo.second;
		// Type 0 covers both non-https URLs and https URLs with no known marker; the caller gets
		// null and no tab opens.
		if (postProcessType == 0) {
			return null;
		}
		// A cookie fetch is requested for types 1 and 2 only; the migration type passes false.
		Intent customTabsIntent = WhaleOauthIntentHandler.buildOauthIntent(context,
				buildPostProcessUrl(openUrl, postProcessType, snsEmail, snsNickname, snsPhotoUrl),
				context.getString(R.string.sns_login_cookie_domain),
				context.getString(R.string.neo_id_token_key_name),
				context.getString(R.string.sns_login_redirect_url_oauth),
				postProcessType != 3);
		// snsEmail is stored under EXTRA_SNS_ACCOUNT_ID, so getSnsAccountId on this intent returns
		// the email.
		putSnsExtras(customTabsIntent, accessToken, snsEmail, snsNickname, snsPhotoUrl);
		return customTabsIntent;
	}

	@Nullable
	public static String getSnsAccountId(@NonNull Intent intent) {
		return intent.getStringExtra(EXTRA_SNS_ACCOUNT_ID);
	}

	@Nullable
	public static String getAccessToken(@NonNull Intent intent) {
		return intent.getStringExtra(EXTRA_ACCESS_TOKEN);
	}

	@Nullable
	public static String getSnsNickname(@NonNull Intent intent) {
		return intent.getStringExtra(EXTRA_SNS_NICKNAME);
	}

	@Nullable
	public static String getSnsPhotoUrl(@NonNull Intent intent) {
		return intent.getStringExtra(EXTRA_SNS_PHOTO_URL);
	}

	@NonNull
	public static Pair<Integer, String> resolvePostProcessType(
			@NonNull Response<ResponseBody> response) {
		// Returns null rather than a pair when the response has no raw response or no request.
		if (response.raw() == null
				|| response.raw().request() == null) {
			return null;
		}
		HttpUrl url = response.raw().request().url();
		// Unless the URL's scheme equals "https", the result is type 0 with a null URL.
		if (!TextUtils.equals(url.scheme(), "https")) {
			return Pair.create(0, null);
		}
		String urlString = url.toString();
		// Markers are checked in this order, so a URL containing both NEED_MIG_GOOGLE and
		// DUPLICATED_EMAIL resolves to 3, and the create path wins over both.
		if (urlString.contains("account.browser.example/create/")) {
			return Pair.create(1, urlString);
		}
		if (urlString.contains("NEED_MIG_GOOGLE")) {
			return Pair.create(3, urlString);
		}
		if (urlString.contains("DUPLICATED_EMAIL")) {
			return Pair.create(2, urlString);
		}
		return Pair.create(0, null);
	}
}
