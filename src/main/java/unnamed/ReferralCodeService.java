package unnamed;

import com.naver.whale.api.RequestorBase;
import com.naver.whale.api.ResponseJson;
import com.naver.whale.api.ServerUrl;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * The campus-crew referral code's client (written: the first commit's referral-code page calls it,
 * and holds no client): the code this user has registered, and a code checked and registered, on
 * the Whale API server. Calls run off the main thread.
 */
public class ReferralCodeService extends RequestorBase {
    public Api client;

    /** The server's answer: the registered code ("" when none). */
    public static class Code {
        public String code;
    }

    public interface Api {
        @ResponseJson
        @GET("campuscrew/referrer-code")
        Single<Code> get();

        /** Fails (HTTP 4xx) when the server knows no such code. */
        @ResponseJson
        @FormUrlEncoded
        @POST("campuscrew/referrer-code")
        Single<Code> register(@Field("code") String code);
    }

    @Override
    public String getBaseUrl() {
        return ServerUrl.getServerUrl(ServerUrl.Server.WHALE_API);
    }

    @Override
    public void interceptRetrofit(Retrofit.Builder builder) {
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()));
        client = builder.build().create(Api.class);
    }
}
