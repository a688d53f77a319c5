/*
 * Fetches status data for id. When the data is neither null nor empty, it updates the account
 * status and then reloads the simple login id list.
 */
package unnamed

import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.ui.viewmodel.NidSimpleLoginModalViewModel

internal class SimpleLoginIdStatusJob(
    private val viewModel: NidSimpleLoginModalViewModel,
    private val id: String,
) {
    suspend fun invokeSuspend() {
        val idStatusData = viewModel.getIdStatusData.fetchIdStatusData(id) ?: return
        NidLog.d("NidSimpleLoginModalViewModel", "idStatusData : $idStatusData")

        if (idStatusData.isEmpty) return

        viewModel.updateAccountStatus(idStatusData)
        viewModel.fetchSimpleLoginIdList()
    }
}
