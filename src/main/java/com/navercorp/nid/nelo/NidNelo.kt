package com.navercorp.nid.nelo

import androidx.annotation.Keep
import com.navercorp.nid.base.network.NidRetrofit
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import unnamed.NeloApi
import unnamed.NeloInterceptor
import unnamed.NeloNetworkInterceptor
import unnamed.NeloRepository
import okhttp3.OkHttpClient
import unnamed.e
import kotlinx.coroutines.withContext

@Keep
internal object NidNelo {
    /**
     * Built once, on first use.
     */
    private val repository by lazy {
        val baseUrl = "https://logs.example/"
        // A blank URL throws IllegalArgumentException on the first use of repository.
        require(baseUrl.isNotBlank()) { "baseUrl is must be not null." }
        NeloRepository(
            NidRetrofit.create(
                NeloApi::class.java,
                OkHttpClient()
                    .newBuilder()
                    .j0(1000L, TimeUnit.MILLISECONDS)
                    .k(1000L, TimeUnit.MILLISECONDS)
                    .d(NeloNetworkInterceptor())
                    .c(NeloInterceptor())
                    .f(),
                baseUrl
            )
        )
    }

    /**
     * 인수에 입력된 로그를 NELO 서버로 전송하는 함수
     */
    fun send(
        id: String,
        idNo: String
    ) {
        // Every log is sent as NAVER_LOGIN; FIDO is never chosen here.
        val project = NeloProject.NAVER_LOGIN
        CoroutineScope(Dispatchers.e()).e {
            withContext(Dispatchers.c()) {
                // The lazy repository is first created here, inside the withContext block, so any
                // setup failure surfaces there.
                repository.sendLog(
                    project,
                    id,
                    idNo
                )
            }
        }
    }
}
