/*
 * Configures the feature-API client and uploads chat files with progress reporting, overriding the
 * base requestor's hooks. The OkHttp builder gets 60-second timeouts. The Retrofit builder gets
 * Gson and RxJava2 adapters and creates the api proxy, and getHeaders supplies request headers.
 * The auth token picks the mode: a non-empty token is sent as Authorization and selects the plain
 * upload endpoint. A null or empty token turns on the HMAC interceptor and the endpoint that takes
 * room and session codes.
 */
package com.naver.workson.features.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.os.LocaleList;

import com.naver.workson.features.api.model.WhaleOnFileUploadResponse;
import com.naver.workson.features.service.FileChatImpl;
import com.naver.workson.pure.api.RequestorSessionApi;
import com.naver.workson.pure.api.WhaleOnApiInterceptor;
import com.naver.workson.pure.api.WhaleOnProgressRequestBody;
import com.naver.workson.pure.api.WhaleOnRequestorBase;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.Response;
import io.reactivex.functions.Consumer;
import okhttp3.MediaType;
import io.reactivex.disposables.CompositeDisposable;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import io.reactivex.Single;
import retrofit2.Retrofit;
import io.reactivex.Scheduler;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

public class RequestorWhaleOnFeature extends WhaleOnRequestorBase {

    public final String authToken;
    public final String baseUrl;
    /**
     * Null until interceptRetrofit runs. An upload made before that throws inside the try and
     * comes back as an error Single.
     */
    public WhaleOnFeatureApi api;

    public RequestorWhaleOnFeature(String baseUrl, @NetworkLogType int logType, int authType,
                                   String authToken, WhaleOnApiInterceptor.AuthTokenProvider authTokenProvider,
                                   RequestorSessionApi requestorSessionApi) {
        super(baseUrl, false, logType, authTokenProvider);
        this.authToken = authToken;
        this.baseUrl = baseUrl;
        // Calling getClass throws NullPointerException when requestorSessionApi is null; the
        // object itself is not kept.
        requestorSessionApi.getClass();
    }

    @Override
    public final void interceptOkHttpClient(OkHttpClient.Builder builder) {
        // Connect, read and write each time out after 60 seconds, which gives large file uploads
        // room to finish.
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(60L, TimeUnit.SECONDS);
    }

    @Override
    public final void interceptRetrofit(Retrofit.Builder builder) {
        builder.addConverterFactory(GsonConverterFactory.create());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        this.api = builder.build().create(WhaleOnFeatureApi.class);
    }

    @Override
    public final Map<String, String> getHeaders(String hostService) {
        Map<String, String> map = new HashMap();
        // Sends the device's locale list as language tags, for example "en-US,ko-KR".
        map.put("Accept-Language", LocaleList.getDefault().toLanguageTags());
        map.put("X-WON-ClientType", "MOBILE_APP");
        map.put("X-WON-ClientPlatform", "ANDROID");
        map.put("X-WON-SdkVersion", "1.2.14");
        map.put("X-WON-SdkHostService", hostService);
        // Authorization is added only in token mode; with no token the HMAC interceptor is
        // reported as needed and this header is left out.
        if (!isWhaleHmacInterceptorNeeded()) {
            map.put("Authorization", this.authToken);
        }
        return map;
    }

    @Override
    public final String getBaseUrl() {
        return this.baseUrl;
    }

    @Override
    public final boolean isWhaleHmacInterceptorNeeded() {
        String str = this.authToken;
        // A null or empty token selects HMAC: "" gives true, "abc" gives false.
        return str == null || str.isEmpty();
    }

    @SuppressLint({"CheckResult"})
    public final Single<Response<WhaleOnFileUploadResponse>> uploadFile(
            Context context,
            String roomCode,
            String sessionCode,
            FileChatImpl fileInfo,
            Consumer progressConsumer,
            int backPressureBufferSize) {
        WhaleOnProgressRequestBody requestBody;
        try {
            Uri uri = fileInfo.fileUri;
            // A missing URI and a zero file size both fail early with the same "File size null"
            // error, before any request body or subscription is created.
            if (uri == null) {
                return Single.error(new Throwable("File size null"));
            }
            if (fileInfo.fileSize == 0) {
                return Single.error(new Throwable("File size null"));
            }
            String mimeType = fileInfo.getMimeType();
            MediaType parsed = null;
            try {
                // An unparsable MIME type leaves parsed null, so the body is built without a media
                // type instead of failing the upload.
                parsed = MediaType.parse(mimeType);
            } catch (IllegalArgumentException ignored) {
            }
            long fileSize = fileInfo.fileSize;
            requestBody = new WhaleOnProgressRequestBody(context, parsed, uri, fileSize);
            CompositeDisposable disposables = new CompositeDisposable();
            Observable bufferObservable = requestBody.progressSubject;
            TimeUnit unit = TimeUnit.MILLISECONDS;

            Scheduler scheduler = Schedulers.computation();
            // Progress events are sampled every backPressureBufferSize ms on the
            // computation scheduler before reaching the consumer. Stream errors go to
            // FileProgressErrorHandler.
            Observable bufferedObservable = bufferObservable.sample(backPressureBufferSize, unit, scheduler)
                    .observeOn(AndroidSchedulers.mainThread());

            // The progress subscription starts before the HTTP call is built and is held in
            // disposables; its completion action does nothing. Example: with
            // backPressureBufferSize 200, several progress events in one 200 ms window reach the
            // consumer as only the latest.
            disposables.add(bufferedObservable.subscribe(progressConsumer, new FileProgressErrorHandler(), Functions.EMPTY_ACTION));
            // The multipart field is named "file" and carries fileInfo.fileName as its filename.
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", fileInfo.fileName, requestBody);

            if (!isWhaleHmacInterceptorNeeded()) {
                Single<Response<WhaleOnFileUploadResponse>> callback = api.uploadFile(filePart);
                // The progress subscription is tied to the call through doFinally and
                // disposed by DisposeRunnable.
                DisposeRunnable disposeRunnable = new DisposeRunnable(disposables, 0);
                return callback.doFinally(disposeRunnable);
            }

            // HMAC mode: room and session codes go to the scoped endpoint, and disposal on
            // termination works as in token mode.
            Single<Response<WhaleOnFileUploadResponse>> callback = api.uploadFile(roomCode, sessionCode, filePart);
            DisposeRunnable disposeRunnable = new DisposeRunnable(disposables, 1);
            return callback.doFinally(disposeRunnable);

        } catch (Exception e) {
            // Any exception while preparing the upload is returned as an error Single instead of
            // being thrown to the caller.
            return Single.error(e);
        }
    }
}
