/*
 * Runs one login request for a CommonConnectionCallBack: the start notice goes out on the main
 * dispatcher, loginByIdPassword runs on the IO dispatcher, and the finish notice, given the result
 * and loginResult, returns to the main dispatcher.
 */
package unnamed

import com.navercorp.nid.login.api.callback.CommonConnectionCallBack
import com.navercorp.nid.login.api.model.ResponseData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun CommonConnectionCoroutine(
    viewModel: LoginRepository,
    callback: CommonConnectionCallBack,
    loginResult: ResponseData,
    accessToken: String,
    userId: String,
    encryptedId: String,
) {
    withContext(Dispatchers.Main) {
        notifyRequestStarted(callback)
    }

    val result = withContext(Dispatchers.IO) {
        viewModel.loginByIdPassword(accessToken, userId, encryptedId)
    }

    withContext(Dispatchers.Main) {
        notifyRequestFinished(result, loginResult, callback)
    }
}
