package com.navercorp.nid.login.domain.usecase

import com.navercorp.nid.log.NidLog
import com.navercorp.nid.login.domain.repository.LoginRepository
import com.navercorp.nid.login.domain.vo.NidUserInfo

/**
 * NID Token 획득 시 처리하는 로직
 */
internal class LoginProcessAssociatedWithID(private val repository: LoginRepository) {

    operator fun invoke(userInfo: NidUserInfo) {
        NidLog.d("LoginProcessAssociatedWithID", "invoke()")

        // No token pair is saved when confidentialId is null; effectiveIdAlias is passed
        // as-is, even if empty.
        userInfo.confidentialId?.also {
            repository.saveNidTokenPair(userInfo.effectiveId, it)
        }
    }

    companion object
}
