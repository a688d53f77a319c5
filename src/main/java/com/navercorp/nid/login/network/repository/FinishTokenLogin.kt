/*
 * Turns a finished token-login response into a filled LoginResult, then runs the post-login step
 * and reports back. The body, or the error body when the body is null, is read once. Depending on
 * the repository's responseType, it is kept as XML content or parsed as JSON into TokenLoginDto.
 */
package com.navercorp.nid.login.network.repository

import android.content.Context
import com.google.gson.Gson
import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.api.callback.NaverLoginConnectionCallBack
import com.navercorp.nid.login.api.model.LoginResult
import com.navercorp.nid.login.api.model.ResponseData
import com.navercorp.nid.login.network.model.TokenLoginDto
import okhttp3.ResponseBody
import retrofit2.Response

internal fun finishTokenLogin(
	companion: NidRepository.Companion,
	response: Response<ResponseBody>,
	loginResult: LoginResult,
	context: Context,
	token: String,
	loginType: LoginType,
	callBack: NaverLoginConnectionCallBack?,
) {
	if (companion.responseType == Type.XML) {
		with(response.body() ?: response.errorBody()) {
			loginResult.responseData = ResponseData().apply {
				setContent(this@with?.string(), response.headers().n())
			}
		}
	} else {
		with(
			Gson().fromJson(
				(response.body() ?: response.errorBody())?.string(),
				TokenLoginDto::class.java
			)
		) {
			with(loginResult) {
				setLoginResultData(loginInfo)
				setLoginResultData(additionalUserInfo)

				// rsaKey is optional in the parsed payload; when it is absent, this call leaves
				// the result's RSA data untouched.
				rsaKey?.let { setLoginResultData(it) }
			}
		}
	}

	NidRepository.isLegacyMode

	loginResult.processAfterLogin(
		context,
		success = true,
		addInfo = false,
		token,
		loginType
	)

	callBack?.onResult(loginType, token, loginResult)
}
