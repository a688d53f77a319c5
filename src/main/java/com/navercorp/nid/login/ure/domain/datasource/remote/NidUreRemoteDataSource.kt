package com.navercorp.nid.login.ure.domain.datasource.remote

import com.navercorp.nid.login.ure.domain.vo.NidVerificationRequestResult
import okhttp3.RequestBody

/**
 * 사용자 환경 확인(URE) 서버 요청
 */
interface NidUreRemoteDataSource {
    suspend fun requestUreVerification(
        accessToken: String,
        ureClientId: String,
        deviceId: String,
        factorListStr: String,
        ueid: String,
        uid: RequestBody,
    ): NidVerificationRequestResult
}
