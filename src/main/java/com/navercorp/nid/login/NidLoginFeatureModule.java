/*
 * Builds the repositories for the login feature's logging, login, account-recovery (ure) and
 * passkey areas. Each factory pairs a local data source with a remote data source. The remote side
 * is a Retrofit service whose HTTP client carries request and response cookie interceptors. Every
 * call builds a new client, Retrofit and repository, so nothing is cached or shared between calls
 * or between repositories. The passkey factory also reads the application context from
 * NidAppContext when it is called.
 */
package com.navercorp.nid.login;

import androidx.credentials.CredentialManager;

import com.navercorp.nid.NidAppContext;
import com.navercorp.nid.base.network.NidRetrofit;
import com.navercorp.nid.core.nelo.data.remote.api.NeloApi;
import com.navercorp.nid.core.nelo.domain.repository.NeloRepository;
import com.navercorp.nid.core.nelo.domain.usecase.NeloProject;
import com.navercorp.nid.core.network.interceptor.NidBaseInterceptor;
import com.navercorp.nid.core.network.interceptor.NidRequestCookieInterceptor;
import com.navercorp.nid.core.network.interceptor.NidResponseCookieInterceptor;
import com.navercorp.nid.login.base.network.LoginApi;
import com.navercorp.nid.login.data.local.NaverLoginLocalDataSource;
import com.navercorp.nid.login.data.remote.NaverLoginRemoteDataSource;
import com.navercorp.nid.login.data.repository.NaverLoginRepository;
import com.navercorp.nid.login.domain.repository.LoginRepository;
import com.navercorp.nid.login.nelo.data.local.NidLoginNeloLocalDataSource;
import com.navercorp.nid.login.nelo.data.remote.NidLoginNeloRemoteDataSource;
import com.navercorp.nid.login.nelo.data.repository.NidLoginNeloRepository;
import com.navercorp.nid.login.passkey.data.local.GooglePasskeyLocalDataSource;
import com.navercorp.nid.login.passkey.data.remote.NidPasskeyRemoteDataSource;
import com.navercorp.nid.login.passkey.data.remote.api.PasskeyApi;
import com.navercorp.nid.login.passkey.data.repository.GooglePasskeyRepository;
import com.navercorp.nid.login.passkey.domain.repository.PasskeyRepository;
import com.navercorp.nid.login.ure.data.local.NidUreLocalDataSourceImpl;
import com.navercorp.nid.login.ure.data.remote.NidUreRemoteDataSourceImpl;
import com.navercorp.nid.login.ure.data.remote.api.UreApi;
import com.navercorp.nid.login.ure.data.repository.NidUreRepositoryImpl;
import com.navercorp.nid.login.ure.domain.repository.NidUreRepository;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;

public final class NidLoginFeatureModule {

    /**
     * Shared instance of the module; the factory methods are static, so callers can use them
     * without it.
     */
    @NotNull
    public static final NidLoginFeatureModule INSTANCE = new NidLoginFeatureModule();

    @NotNull
    public static NeloRepository createNeloRepository() {
        // The local log source is fixed to the NeloProject.NID_SDK_ANDROID_REAL project.
        NidLoginNeloLocalDataSource nidLoginNeloLocalDataSource = new NidLoginNeloLocalDataSource(NeloProject.NID_SDK_ANDROID_REAL);
        // Unlike the other three factories, this client targets a fixed log-collector host instead
        // of NidRetrofit's NID base URL. It also passes false as the third buildHttpClient
        // argument where the others pass true; the second argument is null in all four.
        NidLoginNeloRemoteDataSource nidLoginNeloRemoteDataSource = new NidLoginNeloRemoteDataSource(new Retrofit.Builder()
          .baseUrl("https://nelo2-col.navercorp.com")
          .client(NidRetrofit.INSTANCE.buildHttpClient(CollectionsKt.listOf(new NidBaseInterceptor[]{new NidRequestCookieInterceptor(), new NidResponseCookieInterceptor()}), null, false))
          .addConverterFactory(NidRetrofit.INSTANCE.buildConverterFactory())
          .build().create(NeloApi.class));
        // The local and remote sources are combined only here, so the repository decides how
        // locally held log data and the collector API are used together.
        return new NidLoginNeloRepository(nidLoginNeloLocalDataSource, nidLoginNeloRemoteDataSource);
    }

    @NotNull
    public static LoginRepository createLoginRepository() {
        NaverLoginLocalDataSource naverLoginLocalDataSource = new NaverLoginLocalDataSource();
        // The same Retrofit recipe is repeated in the ure and passkey factories with only the
        // service interface changed. A change to base URL, interceptors or converter must be made
        // in each copy to keep them consistent.
        NaverLoginRemoteDataSource naverLoginRemoteDataSource = new NaverLoginRemoteDataSource(new Retrofit.Builder()
          .baseUrl(NidRetrofit.INSTANCE.getNID_BASE_URL())
          .client(NidRetrofit.INSTANCE.buildHttpClient(CollectionsKt.listOf(new NidBaseInterceptor[]{new NidRequestCookieInterceptor(), new NidResponseCookieInterceptor()}), null, true))
          .addConverterFactory(NidRetrofit.INSTANCE.buildConverterFactory())
          .build().create(LoginApi.class));
        // The repository receives both sources, so login requests defined in LoginApi reach the
        // server only through this remote source.
        return new NaverLoginRepository(naverLoginLocalDataSource, naverLoginRemoteDataSource);
    }

    @NotNull
    public static NidUreRepository createUreRepository() {
        NidUreLocalDataSourceImpl nidUreLocalDataSourceImpl = new NidUreLocalDataSourceImpl();
        NidUreRemoteDataSourceImpl nidUreRemoteDataSourceImpl = new NidUreRemoteDataSourceImpl(new Retrofit.Builder()
          .baseUrl(NidRetrofit.INSTANCE.getNID_BASE_URL())
          .client(NidRetrofit.INSTANCE.buildHttpClient(CollectionsKt.listOf(new NidBaseInterceptor[]{new NidRequestCookieInterceptor(), new NidResponseCookieInterceptor()}), null, true))
          .addConverterFactory(NidRetrofit.INSTANCE.buildConverterFactory())
          .build().create(UreApi.class));
        return new NidUreRepositoryImpl(nidUreLocalDataSourceImpl, nidUreRemoteDataSourceImpl);
    }

    @NotNull
    public static PasskeyRepository createPasskeyRepository() {
        // A new CredentialManager is created from the application context on every call and handed
        // only to the local passkey source. Platform credential work therefore goes through the
        // local side, while server exchanges go through the PasskeyApi remote side.
        CredentialManager credentialManager = CredentialManager.Companion.create(NidAppContext.Companion.getCtx());
        GooglePasskeyLocalDataSource googlePasskeyLocalDataSource = new GooglePasskeyLocalDataSource(credentialManager);
        NidPasskeyRemoteDataSource nidPasskeyRemoteDataSource = new NidPasskeyRemoteDataSource(new Retrofit.Builder()
          .baseUrl(NidRetrofit.INSTANCE.getNID_BASE_URL())
          .client(NidRetrofit.INSTANCE.buildHttpClient(CollectionsKt.listOf(new NidBaseInterceptor[]{new NidRequestCookieInterceptor(), new NidResponseCookieInterceptor()}), null, true))
          .addConverterFactory(NidRetrofit.INSTANCE.buildConverterFactory())
          .build().create(PasskeyApi.class));
        return new GooglePasskeyRepository(googlePasskeyLocalDataSource, nidPasskeyRemoteDataSource);
    }
}
