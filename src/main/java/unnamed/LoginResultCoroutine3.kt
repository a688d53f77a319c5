/*
 * Fetches a login result for a full id through the view model's getLoginResult use case, runs
 * post-login processing as a FIND_ID_LOGIN login, and signals the end through loginFinished. A
 * failing call is captured by runCatching and not rethrown. Both paths post true to loginFinished.
 * The failure path also clears isLoginSuccess, then shows a network toast for UnknownHostException
 * or sends any other error to NidNelo.
 */
package unnamed

import com.navercorp.nid.NidAppContext
import com.navercorp.nid.account.NidAccountManager
import com.navercorp.nid.nelo.NidNelo
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.NLoginConfigurator
import com.navercorp.nid.login.NidLoginProcess
import com.navercorp.nid.login.api.LoginType
import com.navercorp.nid.login.api.model.LoginResult
import com.navercorp.nid.preference.NidLoginPreferenceManager

import java.net.UnknownHostException

suspend fun loginResultCoroutine3(
    viewModel: BrowserViewModel,
    naverFullId: String
) {
    val stateHandle = viewModel.loginFinished

    // runCatching also catches CancellationException, so a cancelled fetch goes down the failure
    // path below.
    val result = runCatching {
        viewModel.getLoginResult.execute(naverFullId)
    }
    if (result.isSuccess) {
        val data = result.getOrNull()
        NidLog.d(
            "NidWebBrowserViewModel",
            """
                    getLoginResult()
                    loginResult : $data
                """.trimIndent()
        )

        // A null result marks the login unsuccessful, and completion is still posted below.
        if (data == null) {
            viewModel.isLoginSuccess = false
        } else {
            val loginType = LoginType.FIND_ID_LOGIN
            val context = NidAppContext.ctx

            if (loginType.isSimpleLogin()) {
                NidLoginPreferenceManager.lastTrySimpleId = null
            }

            data.processAfterLogin(NidAppContext.ctx, true, false, "", loginType)

            // The id to save starts as the result id and is replaced by the effective id when that
            // is non-empty; an exception while reading it is only logged, and the default is kept.
            var idToSave = data.mAccountInfo.getResultId()

            try {
                val effectiveId = data.mAccountInfo.mEffectiveId

                if (effectiveId != null && effectiveId.length != 0) {
                    idToSave = data.mAccountInfo.mEffectiveId

                }
            } catch (e: Exception) {
                NidLog.w("NidLoginProcess", e)
            }

            if (data.isLoginSuccess()) {
                if (loginType.isSimpleLogin()) {
                    if (NLoginConfigurator.isOtherSigningApp()) {
                        NidLog.d("NidLoginProcess", "isOtherSigningApp is true")
                    } else {
                        NidLog.d("NidLoginProcess", "isOtherSigningApp is false")

                        NidLoginProcess.b(
                            context,
                            loginType,
                            data,
                            idToSave
                        )
                    }

                    NidLoginProcess.a(context, loginType, data)

                    if (LoginType.GET_TOKEN == loginType || LoginType.TOKEN == loginType) {
                        NidLoginPreferenceManager.lastSuccessSimpleId = idToSave
                    }
                }
            } else if (data.isLoginFail() && loginType.isAutoLogin() && LoginResult.LoginResultType.OAUTH_FAULT == data.mLoginResultInfo.mResultCode) {
                NidAccountManager.invalidateToken(idToSave)
            }

            NidLog.d(
                "NidWebBrowserViewModel",
                "isLoginSuccess : " + data.isLoginSuccess()
            )

            // isLoginSuccess is only set to true here, so a failed login leaves whatever value the
            // flag already held.
            if (data.isLoginSuccess()) {
                viewModel.isLoginSuccess = data.isLoginSuccess()
            }
        }

        stateHandle.postValue(true)
    }
    val exception = result.exceptionOrNull()
    if (exception != null) {
        exception.printStackTrace()

        stateHandle.postValue(true)
        viewModel.isLoginSuccess = false

        if (exception is UnknownHostException) {
            NidAppContext.toast(ResourceIds.nid_network_not_available_dialog_message)
        } else {
            NidNelo.error(
                "NidWebBrowserViewModel::errorHandling()",
                exception
            )
        }
    }
}
