package com.navercorp.nid.base.network

import androidx.annotation.Keep
import com.navercorp.nid.core.network.interceptor.NidRequestCookieInterceptor
import com.navercorp.nid.core.network.interceptor.NidResponseCookieInterceptor
import com.navercorp.nid.core.network.interceptor.UserAgentInterceptor
import java.util.concurrent.TimeUnit
import javax.net.SocketFactory
import com.squareup.moshi.Moshi
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * Use retrofit library to create a Network service instance.
 * Create and return an instance of the network service interface.
 */

@Keep
object NidRetrofit {

    /**
     * The login server. Mutable like NLOG_BASE_URL: a test or a run points it at another machine;
     * the login, logout and token requests (NidRepository, NaverLoginConnection,
     * NaverNidConnection) and the passkey and account APIs read it when they are made.
     */
    @JvmStatic
    var NID_BASE_URL = "https://nid.naver.com/"

    const val EKYC_BASE_URL = "https://ekyc.naver.com/"

    /**
     * Like NID_BASE_URL this one is mutable; createNLogApi reads it on each call, so a
     * change affects only APIs created afterwards.
     */
    var NLOG_BASE_URL = "https://ntracker-collector.naver.com/"

    const val NELO_BASE_URL = "https://nelo2-col.navercorp.com/"

    /**
     * Builds an API with the request and response cookie interceptors.
     */
    inline fun <reified T> buildApi(
        baseUrl: String,
        socketFactory: SocketFactory? = null,
        enableLoggingInterceptor: Boolean = true
    ): T {
        // The cookie interceptors run after UserAgentInterceptor, request interceptor before
        // response interceptor.
        val httpClient = buildHttpClient(
            listOf(NidRequestCookieInterceptor(), NidResponseCookieInterceptor()),
            socketFactory,
            enableLoggingInterceptor
        )
        val converterFactory = buildConverterFactory()
        return Retrofit.Builder().apply {
            baseUrl(baseUrl)
            client(httpClient)
            addConverterFactory(converterFactory)
        }.build().create(T::class.java)
    }

    /**
     * @param baseUrl baseUrl is must be not null.
     */
    inline fun <reified T> create(baseUrl: String): T {
        // Blank URLs are rejected before any client is built; each call builds a new client
        // carrying only UserAgentInterceptor.
        if (baseUrl.isBlank()) throw IllegalArgumentException("baseUrl is must be not null.")

        val client = buildHttpClient(emptyList())
        return create(T::class.java, client, baseUrl)
    }

    /**
     * A fresh converter factory is built for every service; nothing here is cached between calls.
     */
    fun <T> create(service: Class<T>, client: OkHttpClient, baseUrl: String): T {
        return Retrofit.Builder().apply {
            baseUrl(baseUrl)
            client(client)
            addConverterFactory(buildConverterFactory())
        }.build().create(service)
    }

    /**
     * Caller interceptors run after UserAgentInterceptor; an empty list gives the same client as
     * createNidApi().
     */
    inline fun <reified T> createNidApi(interceptorList: List<Interceptor>): T {
        return create(interceptorList, NID_BASE_URL)
    }

    inline fun <reified T> createEkycApi(interceptorList: List<Interceptor>): T {
        return create(interceptorList, EKYC_BASE_URL)
    }

    inline fun <reified T> createNLogApi(): T {
        return create(NLOG_BASE_URL)
    }

    inline fun <reified T> createNidApi(): T {
        return create(NID_BASE_URL)
    }

    inline fun <reified T> createNeloApi(): T {
        return create(NELO_BASE_URL)
    }

    inline fun <reified T> createEkycApi(): T {
        return create(EKYC_BASE_URL)
    }

    /**
     * Only the socket factory differs from createNidApi(); no cookie interceptors are added.
     */
    inline fun <reified T> createNidApi(socketFactory: SocketFactory): T {
        return create(socketFactory, NID_BASE_URL)
    }

    /**
     * @param baseUrl is must be not null.
     */
    inline fun <reified T> create(interceptorList: List<Interceptor>, baseUrl: String): T {
        if (baseUrl.isBlank()) throw IllegalArgumentException("baseUrl is must be not null.")

        val client = buildHttpClient(interceptorList)
        return create(T::class.java, client, baseUrl)
    }

    /**
     * @param baseUrl is must be not null.
     */
    inline fun <reified T> create(socketFactory: SocketFactory, baseUrl: String): T {
        if (baseUrl.isBlank()) throw IllegalArgumentException("baseUrl is must be not null.")

        val client = buildHttpClient(emptyList(), socketFactory)
        return create(T::class.java, client, baseUrl)
    }

    /**
     * Set and return a custom Converter.Factory interface.
     *
     * @return Converter.Factory
     */
    fun buildConverterFactory(): Converter.Factory {
        // Moshi finds the generated adapters of the response classes.
        return MoshiConverterFactory.create(Moshi.Builder().build())
    }

    /**
     * Set and return OkHttpClient.
     *
     * @return OkHttpClient
     */
    fun buildHttpClient(
        interceptorList: List<Interceptor>,
        socketFactory: SocketFactory? = null,
        enableLoggingInterceptor: Boolean = true
    ): OkHttpClient {
        return OkHttpClient().newBuilder().apply {
            // Without a socket factory the builder keeps its own default.
            if (socketFactory != null) {
                socketFactory(socketFactory)
            }
            // Connect and read each time out after 10 s (10000 ms).
            connectTimeout(10000L, TimeUnit.MILLISECONDS)
            readTimeout(10000L, TimeUnit.MILLISECONDS)
            // UserAgentInterceptor is always added first; caller interceptors follow in list
            // order.
            addInterceptor(UserAgentInterceptor())
            interceptorList.forEach {
                addInterceptor(it)
            }
        }.build()
    }
}
