/*
 * Signs a user out of simple login: drops the local account, passes the token, secret and service
 * id to the view model's delete step, logs the result and reloads the id list.
 */
package unnamed

import com.navercorp.nid.account.NidAccountManager
import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.ui.viewmodel.NidSimpleLoginModalViewModel

class DeleteTokenTask(val userId: String, val viewModel: NidSimpleLoginModalViewModel, val serviceId: String) {
    suspend fun execute() {
        // A missing token or secret ends the task before anything is removed.
        val token = NidAccountManager.getToken(userId) ?: return
        val secret = NidAccountManager.getTokenSecret(userId) ?: return
        viewModel.removeAccount.removeAccount(userId)
        val res = viewModel.deleteToken.delete(token, secret, serviceId)
        NidLog.d("NidSimpleLoginModalViewModel", "deleteToken : $res")
        viewModel.fetchSimpleLoginIdList()
    }
}
