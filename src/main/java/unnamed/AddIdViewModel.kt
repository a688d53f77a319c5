package unnamed

import android.app.Activity
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.navercorp.nid.login.NidLoginFeatureModule
import com.navercorp.nid.login.passkey.domain.repository.PasskeyRepository
import com.navercorp.nid.login.passkey.domain.usecase.CreatePasskeyCredential
import com.navercorp.nid.login.passkey.domain.usecase.EnrollPasskeyCredentials
import com.navercorp.nid.login.passkey.domain.usecase.FetchRegistrationRequestJson
import com.navercorp.nid.login.passkey.domain.usecase.GetPublicKeyCredentialRequest
import com.navercorp.nid.login.passkey.domain.usecase.ManagePasskeySuccessRecord
import com.navercorp.nid.nelo.NidNelo
import kotlinx.coroutines.launch

/**
 * The passkey bridge screen (PasskeyBridgeActivity): its action button registers a passkey for
 * the account just logged in or joined, as PasskeyViewModel does; the status carries the
 * screen's result, RESULT_OK once the server enrolled it.
 */
class AddIdViewModel(application: Application) : AndroidViewModel(application) {
    class Status(val resultCode: Int)

    var isAfterJoin = false
    val statusLiveData = MutableLiveData<Status>()
    val closeLiveData = MutableLiveData<Unit>()

    private val repository: PasskeyRepository by lazy { NidLoginFeatureModule.createPasskeyRepository() }

    fun onClickCloseButton() {
        closeLiveData.value = Unit
    }

    fun onClickActionButton() {
        viewModelScope.launch {
            val enrolled = runCatching {
                val registrationRequest = FetchRegistrationRequestJson(repository).fromSdk()
                val request = GetPublicKeyCredentialRequest(repository).buildCreateRequest(registrationRequest)
                val response = CreatePasskeyCredential(repository)(getApplication(), request)
                EnrollPasskeyCredentials(repository).fromSdk(registrationRequest, response).isSuccess
            }.onFailure {
                NidNelo.error("AddIdViewModel", "onClickActionButton()", it)
            }.getOrDefault(false)
            if (enrolled) {
                ManagePasskeySuccessRecord(repository).updateSuccess(true)
            }
            statusLiveData.value = Status(if (enrolled) Activity.RESULT_OK else Activity.RESULT_CANCELED)
        }
    }
}
