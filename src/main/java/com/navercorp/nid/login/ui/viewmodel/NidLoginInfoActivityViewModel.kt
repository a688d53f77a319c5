/*
 * Holds state for a login info screen: a referrer string and a loading flag exposed as read-only
 * LiveData. The referrer defaults to "login_info" and can be replaced from an Intent extra.
 * updateSimpleLoginIdList launches a coroutine in viewModelScope that fetches ID status for a
 * client ID, passes it to the account status update, and only then sets the flag to true. Both use
 * cases are built with the ViewModel, each from its own createLoginRepository() call.
 */
package com.navercorp.nid.login.ui.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.NidLoginFeatureModule
import com.navercorp.nid.login.domain.usecase.GetIdStatusData
import com.navercorp.nid.login.domain.usecase.UpdateAccountStatus
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

internal class NidLoginInfoActivityViewModel : ViewModel() {
    private val idStatusUseCase = GetIdStatusData(NidLoginFeatureModule.createLoginRepository())
    private val accountStatusUseCase = UpdateAccountStatus(NidLoginFeatureModule.createLoginRepository())
    /**
     * Starts false and is only ever set to true, never back to false, once an update completes.
     */
    private val loading = MutableLiveData(false)

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    /**
     * Any exception in the launched block is logged here; it reaches no caller and leaves loading
     * unchanged.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        NidLog.d(TAG, "updateSimpleLoginIdList() error: ${throwable.message}")
    }

    private var _loginReferrer: String = "login_info"

    fun getLoginReferrer(): String {
        return _loginReferrer
    }

    fun setLoginReferrer(value: String) {
        _loginReferrer = value
    }

    fun parseIntent(intent: Intent) {
        // A missing extra leaves the current referrer as it is, so the default or an earlier set
        // value survives.
        intent.getStringExtra("login_referrer")?.let {
            setLoginReferrer(it)
        }

        NidLog.d(
            TAG,
            """
            parseIntent()
            loginReferrer: $_loginReferrer
        """.trimIndent(),
        )
    }

    fun updateSimpleLoginIdList(clientId: String) {
        viewModelScope.launch(exceptionHandler) {
            val idStatus = idStatusUseCase.fetchIdStatusData(clientId)
            // A null status ends the coroutine quietly: no update runs and loading keeps its
            // value.
            if (idStatus == null) return@launch
            accountStatusUseCase(idStatus)
            loading.value = true
        }
    }

    companion object {
        private const val TAG = "NidLoginInfoActivityViewModel"
    }
}
