/*
 * Builds the web browser feature's repository by chaining an HTTP client, a Retrofit API, a data
 * source and the repository implementation. Callers reach it through the shared instance, and each
 * createRepository call builds a new client and chain.
 */
package com.navercorp.nid.browser;

import com.navercorp.nid.base.network.NidRetrofit;
import com.navercorp.nid.browser.base.network.NidWebBrowserApi;
import com.navercorp.nid.browser.data.remote.NidWebBrowserDataSource;
import com.navercorp.nid.browser.data.repository.NidWebBrowserRepositoryImpl;
import com.navercorp.nid.browser.domain.respository.NidWebBrowserRepository;
import com.navercorp.nid.core.network.interceptor.UserAgentInterceptor;

import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

import okhttp3.OkHttpClient;

import org.jetbrains.annotations.NotNull;

public final class NidWebBrowserFeatureModule {
    @NotNull
    public static final NidWebBrowserFeatureModule instance = new NidWebBrowserFeatureModule();

    @NotNull
    public final NidWebBrowserRepository createRepository() {
        NidRetrofit retrofit = NidRetrofit.INSTANCE;
        // Fails fast with IllegalArgumentException when the base URL is empty or whitespace,
        // because the API below is created against that URL.
        if (StringsKt.isBlank(NidRetrofit.getNID_BASE_URL())) {
            throw new IllegalArgumentException("baseUrl is must be not null.");
        }
        OkHttpClient.Builder okClientBuilder = (new OkHttpClient()).newBuilder();
        // Both timeouts are 10,000 ms, or 10 seconds, and every request passes through the
        // user-agent interceptor.
        okClientBuilder.readTimeout(10000L, TimeUnit.MILLISECONDS);
        okClientBuilder.connectTimeout(10000L, TimeUnit.MILLISECONDS);
        okClientBuilder.addInterceptor(new UserAgentInterceptor());
        OkHttpClient client = okClientBuilder.build();
        NidWebBrowserApi api = retrofit.create(NidWebBrowserApi.class, client, NidRetrofit.getNID_BASE_URL());
        NidWebBrowserDataSource dataSource = new NidWebBrowserDataSource(api);
        return new NidWebBrowserRepositoryImpl(dataSource);
    }
}
