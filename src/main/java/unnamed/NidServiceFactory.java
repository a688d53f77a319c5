/*
 * Builds the login service: an HTTP client whose read and connect timeouts both use
 * LoginDefine.TIMEOUT in milliseconds and which has a response cookie interceptor, wired into a
 * service builder with the NID base URL and a JSON converter. It then creates a LoginRepository
 * implementation from that builder.
 */
package unnamed;

import com.navercorp.nid.base.network.NidRetrofit;

import com.navercorp.nid.core.network.interceptor.NidResponseCookieInterceptor;
import com.navercorp.nid.login.LoginDefine;

import java.util.concurrent.TimeUnit;

public final class NidServiceFactory {
    public static LoginRepository createService() {
        int timeout = LoginDefine.TIMEOUT;
        HttpClientBuilder builder = new SignalClientFactory().newBuilder();
        // TIMEOUT is treated as milliseconds, so 10000 would mean ten seconds for each timeout.
        long millis = timeout;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        builder.readTimeout(millis, timeUnit);
        builder.connectTimeout(millis, timeUnit);
        builder.addInterceptor(new NidResponseCookieInterceptor());
        SignalClientFactory signalClientFactory = new SignalClientFactory(builder);
        ServiceBuilder serviceBuilder = new ServiceBuilder();
        serviceBuilder.baseUrl(NidRetrofit.INSTANCE.getNID_BASE_URL());
        serviceBuilder.client = signalClientFactory;
        JsonConverterFactory converterFactory = JsonConverterFactory.create();
        serviceBuilder.converterFactories.add(converterFactory);
        return (LoginRepository) serviceBuilder.build().create(LoginRepository.class);
    }
}
