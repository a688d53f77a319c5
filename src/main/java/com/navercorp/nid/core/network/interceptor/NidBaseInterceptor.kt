package com.navercorp.nid.core.network.interceptor

import okhttp3.Interceptor

/**
 * The login SDK's OkHttp interceptors.
 */
abstract class NidBaseInterceptor : Interceptor
