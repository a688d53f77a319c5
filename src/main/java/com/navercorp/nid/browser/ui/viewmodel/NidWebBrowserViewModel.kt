/*
 * Runs a token login request off the main thread and reports its outcome to the UI through a
 * completion LiveData and a success flag. getLoginResult logs a masked token and calls the use
 * case on the IO dispatcher. It hands any non-null result to NidLoginProcess.handleLoginResult,
 * then posts true to the completion LiveData whether the request succeeds or fails. Observers
 * should read isLoginSuccess once isLoginCompleted turns true, because the flag is a plain field
 * written from the background coroutine.
 */
package com.navercorp.nid.browser.ui.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.navercorp.nid.NidAppContext
import com.navercorp.nid.browser.NidWebBrowserFeatureModule
import com.navercorp.nid.browser.domain.usecase.GetLoginResultUseCase
import com.navercorp.nid.nelo.NidNelo
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.NidLoginProcess
import com.navercorp.nid.login.api.LoginType
import gen.base_module.R
import java.net.UnknownHostException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class NidWebBrowserViewModel : ViewModel() {

    /**
     * The use case is built once per ViewModel from the repository of the feature module's shared
     * instance.
     */
    private val loginResultUseCase = GetLoginResultUseCase(
        NidWebBrowserFeatureModule.instance
            .createRepository()
    )
    private var loginSuccess: Boolean = false
    private val loginCompletedLiveData = MutableLiveData<Boolean>()
    val isLoginCompleted: LiveData<Boolean>
        get() = loginCompletedLiveData
    val isLoginSuccess: Boolean
        get() = loginSuccess

    init {
        // Starts as false so observers get a defined value before any request. Only a finished
        // request sets it to true, and nothing here resets it.
        loginCompletedLiveData.value = false
    }

    /**
     * A host lookup failure shows the user a network toast, and every other throwable is only
     * reported through NidNelo.
     */
    private fun errorHandling(throwable: Throwable) {
        when (throwable) {
            is UnknownHostException -> {
                NidAppContext.toast(R.string.nid_network_not_available_dialog_message)
            }
            else -> {
                NidNelo.error(
                    "NidWebBrowserViewModel::errorHandling()",
                    throwable,
                )
            }
        }
    }

    fun getLoginResult(loginToken: String) {
        // The token itself never reaches the log: an empty token shows as empty and any other
        // token as four asterisks.
        val message = """
            getLoginResult()
            loginToken : ${if (loginToken.isEmpty()) "" else "****"}
        """.trimIndent()
        NidLog.d(TAG, message)
        viewModelScope.launch(Dispatchers.IO) {
            // runCatching sends any exception thrown by the use case to the onFailure branch
            // instead of the coroutine.
            runCatching {
                loginResultUseCase.getLoginResult(loginToken)
            }.onSuccess { loginResult ->
                val message = """
                    getLoginResult()
                    loginResult : $loginResult
                """.trimIndent()
                NidLog.d(TAG, message)
                loginResult?.let { loginResultData ->
                    // The page's token login keeps its token as a simple-login account.
                    NidLoginProcess.handleLoginResult(
                        NidAppContext.ctx, LoginType.GET_TOKEN,
                        loginResultData.mAccountInfo.mEffectiveId ?: "", loginResultData
                    )
                    NidLog.d(TAG, "isLoginSuccess : ${loginResultData.isLoginSuccess}")
                    // A false result leaves loginSuccess at whatever value it already had.
                    if (loginResultData.isLoginSuccess) {
                        loginSuccess = loginResultData.isLoginSuccess
                    }
                } ?: run {
                    // A null result counts as a failed login.
                    loginSuccess = false
                }
                // postValue is used because this block runs on an IO thread.
                loginCompletedLiveData.postValue(true)
            }.onFailure { throwable ->
                throwable.printStackTrace()
                loginCompletedLiveData.postValue(true)
                loginSuccess = false
                errorHandling(throwable)
            }
        }
    }

    companion object {
        private const val TAG = "NidWebBrowserViewModel"
    }
}
