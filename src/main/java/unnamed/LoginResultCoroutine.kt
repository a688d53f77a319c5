/*
 * Runs one login round trip: loads the stored ID on the main thread, requests login on the IO
 * dispatcher, then handles the result back on main.
 */
package unnamed

import com.navercorp.nid.login.api.callback.CommonConnectionCallBack
import com.navercorp.nid.login.api.model.ResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun LoginRepository.loginResultCoroutine(
    callback: CommonConnectionCallBack,
    responseData: ResponseData,
    clientId: String,
    token: String,
    sessionKey: String
) {
    withContext(Dispatchers.Main) {
        loadStoredIdCoroutine(callback)
    }
    val loginResponse = withContext(Dispatchers.IO) {
        // The caller's token is sent as idStatus and sessionKey as deviceId.
        fetchLogin(
            clientId = clientId,
            idStatus = token,
            deviceId = sessionKey
        )
    }
    withContext(Dispatchers.Main) {
        loginResponse.handleResultCoroutine(responseData, callback)
    }
}
