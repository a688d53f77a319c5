package com.navercorp.nid.browser.data.repository.mapper

import com.navercorp.nid.browser.data.remote.model.NidWebBrowserOAuthResponse
import com.navercorp.nid.login.api.model.LoginResult
import com.navercorp.nid.login.network.model.AdditionalUserInfo
import com.navercorp.nid.login.network.model.LoginInfo
import com.navercorp.nid.login.network.model.OAuth

/** The in-app browser's OAuth answer as the SDK's LoginResult, filled as NidRepository fills it. */
internal object NidWebBrowserMapper {
    fun toLoginResult(response: NidWebBrowserOAuthResponse): LoginResult = LoginResult().apply {
        response.loginInfo?.let {
            setLoginResultData(LoginInfo(it.issueDateType, it.code, it.text, it.title, it.inAppView, it.redirectUrl, it.timestamp))
        }
        response.userInfo?.let {
            setLoginResultData(
                AdditionalUserInfo(
                    it.id, it.idNo, it.idType, it.junior, it.nbpterms, it.privacySign, it.birthday,
                    it.adult, it.confidentialId, it.realname, it.isgroup, null
                )
            )
        }
        response.oAuth?.let { setLoginResultData(OAuth(it.token, it.tokenSecret)) }
    }
}
