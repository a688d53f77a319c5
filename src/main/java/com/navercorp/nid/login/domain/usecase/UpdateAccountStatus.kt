/*
 * Syncs server-reported account statuses. invoke returns on empty data, removes inactive accounts
 * from the device, then saves a "y"/"n" dormancy flag for every account as request params.
 */
package com.navercorp.nid.login.domain.usecase

import com.navercorp.nid.login.domain.repository.LoginRepository
import com.navercorp.nid.login.domain.vo.NidIdStatusData

internal class UpdateAccountStatus(private val repository: LoginRepository) {

    suspend operator fun invoke(data: NidIdStatusData) {
        if (data.isEmpty) {
            return
        }

        val accounts = data.statuses

        // Deactivate 상태의 계정은 단말에서 삭제한다.
        accounts.filter { !it.isActive }
            .forEach { account ->
                repository.removeAccount(account.id)
            }

        // The map still includes the inactive accounts just removed; a dormant account maps to
        // "y".
        repository.saveRequestParams(
            accounts.associate { account ->
                account.id to when (account.isDormant) {
                    true -> "y"
                    false -> "n"
                }
            },
        )
    }
}
