/*
 * Backs a simple login screen with a single refresh. updateSimpleLoginIdList fetches ID status for
 * a client ID in viewModelScope, applies a non-null result through the account status update, and
 * then marks loading true for observers of the read-only LiveData. Each use case is built from its
 * own createLoginRepository() call when the ViewModel is created.
 */
package com.navercorp.nid.login.ui.viewmodel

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

internal class NidSimpleLoginActivityViewModel : ViewModel() {
    private val idStatusUseCase = GetIdStatusData(NidLoginFeatureModule.createLoginRepository())
    private val accountStatusUseCase = UpdateAccountStatus(NidLoginFeatureModule.createLoginRepository())
    /**
     * Observers see false until a non-null status has been fetched and applied.
     */
    private val loading = MutableLiveData(false)

    fun getLoading(): LiveData<Boolean> {
        return loading
    }

    /**
     * Failures in the launched block are logged here, so loading stays as it was.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        NidLog.d(TAG, "updateSimpleLoginIdList() error: ${throwable.message}")
    }

    fun updateSimpleLoginIdList(clientId: String) {
        viewModelScope.launch(exceptionHandler) {
            val idStatus = idStatusUseCase.fetchIdStatusData(clientId)
            // When fetchIdStatusData returns null, neither the update nor the flag change happens.
            if (idStatus == null) return@launch
            accountStatusUseCase(idStatus)
            loading.value = true
        }
    }

    companion object {
        private const val TAG = "NidSimpleLoginActivityViewModel"
    }
}
