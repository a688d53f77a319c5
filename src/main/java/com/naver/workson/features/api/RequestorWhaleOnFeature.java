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
import java.util.regex.Pattern;

import unnamed.ApiFactories;
import unnamed.ApiResponse;
import unnamed.Consumer2;
import unnamed.ContentType;
import unnamed.ContentTypeParser;
import unnamed.DefaultSchedulers;
import unnamed.DisposableSet;
import unnamed.EmptyActions;
import unnamed.EventStream;
import unnamed.FinallyWrapper;
import unnamed.FormPart;
import unnamed.FormParts;
import unnamed.HttpClientBuilder;
import unnamed.HttpUtil;
import unnamed.NullChecks;
import unnamed.RetryPolicyCallback;
import unnamed.SampledStream;
import unnamed.SchedulerProvider;
import unnamed.ServiceBuilder;
import unnamed.TaskScheduler;

public class RequestorWhaleOnFeature extends WhaleOnRequestorBase {

    public final String authToken;
    public final String baseUrl;
    public WhaleOnFeatureApi api;

    /**
     * Requestor for feature calls such as file upload. A non-empty authToken switches it from HMAC
     * signing to a plain Authorization header.
     */
    public RequestorWhaleOnFeature(String baseUrl, @NetworkLogType int logType, int authType,
                                   String authToken, WhaleOnApiInterceptor.AuthTokenProvider authTokenProvider,
                                   RequestorSessionApi requestorSessionApi) {
        super(baseUrl, false, logType, authTokenProvider);
        this.authToken = authToken;
        this.baseUrl = baseUrl;
        // Throws NullPointerException when requestorSessionApi is null; the reference is not kept.
        requestorSessionApi.getClass();
    }

    @Override
    public final void interceptOkHttpClient(HttpClientBuilder builder) {
        // Connect, read and write timeouts are each 60 seconds so large uploads are not cut off
        // early.
        builder.connectTimeout(60, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout = HttpUtil.checkDuration("timeout", 60L, TimeUnit.SECONDS);
    }

    @Override
    public final void interceptRetrofit(ServiceBuilder builder) {
        builder.addFactory(ApiFactories.create());
        // api stays null until the base class calls this hook, so uploadFile must not run before
        // then.
        this.api = (WhaleOnFeatureApi) builder.build().create(WhaleOnFeatureApi.class);
    }

    @Override
    public final Map<String, String> getHeaders(String hostService) {
        Map<String, String> map = new HashMap();
        // Tags are comma-joined in preference order, e.g. "ko-KR,en-US".
        map.put("Accept-Language", LocaleList.getDefault().toLanguageTags());
        map.put("X-WON-ClientType", "MOBILE_APP");
        map.put("X-WON-ClientPlatform", "ANDROID");
        map.put("X-WON-SdkVersion", "1.2.14");
        map.put("X-WON-SdkHostService", hostService);
        // The Authorization header is sent only when a token exists. Otherwise requests rely on
        // the HMAC interceptor.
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
        return str == null || str.isEmpty();
    }

    /**
     * Uploads a file and streams its progress to progressConsumer. Every failure, including one
     * during setup, comes back as an error callback instead of a thrown exception.
     */
    @SuppressLint({"CheckResult"})
    public final RetryPolicyCallback<ApiResponse<WhaleOnFileUploadResponse>> uploadFile(
            Context context,
            String roomCode,
            String sessionCode,
            FileChatImpl fileInfo,
            Consumer2 progressConsumer,
            int backPressureBufferSize) {
        WhaleOnProgressRequestBody requestBody;
        try {
            Uri uri = fileInfo.fileUri;
            // Both a missing URI and a zero size fail with the same message before any stream is
            // opened.
            if (uri == null) {
                return RetryPolicyCallback.error(new Throwable("File size null"));
            }
            if (fileInfo.fileSize == 0) {
                return RetryPolicyCallback.error(new Throwable("File size null"));
            }
            String mimeType = fileInfo.getMimeType();
            Pattern pattern = ContentType.typePattern;
            ContentType parsed = null;
            // An unparseable MIME type leaves parsed null, so the body is sent without a content
            // type rather than failing.
            try {
                parsed = ContentTypeParser.parse(mimeType);
            } catch (IllegalArgumentException ignored) {
            }
            long fileSize = fileInfo.fileSize;
            requestBody = new WhaleOnProgressRequestBody(context, parsed, uri, fileSize);
            DisposableSet disposables = new DisposableSet();
            EventStream bufferObservable = requestBody.progressSubject
                    .onScheduler(SchedulerProvider.getScheduler());
            TimeUnit unit = TimeUnit.MILLISECONDS;

            TaskScheduler scheduler = DefaultSchedulers.computation;
            NullChecks.requireNonNull(unit, "unit is null");
            NullChecks.requireNonNull(scheduler, "scheduler is null");
            // Progress events go through a SampledStream sized by backPressureBufferSize on the
            // computation scheduler before reaching the consumer. Stream errors go to
            // FileProgressErrorHandler.
            SampledStream bufferedObservable = new SampledStream(
                    bufferObservable,
                    backPressureBufferSize,
                    scheduler
            );

            disposables.add(bufferedObservable.subscribe(progressConsumer, new FileProgressErrorHandler(), EmptyActions.NONE));
            FormPart filePart = FormParts.createFormData("file", fileInfo.fileName, requestBody);

            // Token-authenticated uploads send only the file part. The HMAC path below also sends
            // the room and session codes.
            if (!isWhaleHmacInterceptorNeeded()) {
                RetryPolicyCallback<ApiResponse<WhaleOnFileUploadResponse>> callback = api.uploadFile(filePart);
                // The progress subscription is tied to the call through FinallyWrapper and
                // disposed by DisposeRunnable.
                DisposeRunnable disposeRunnable = new DisposeRunnable(disposables, 0);
                return new FinallyWrapper(callback, disposeRunnable);
            }

            RetryPolicyCallback<ApiResponse<WhaleOnFileUploadResponse>> callback = api.uploadFile(roomCode, sessionCode, filePart);
            DisposeRunnable disposeRunnable = new DisposeRunnable(disposables, 1);
            return new FinallyWrapper(callback, disposeRunnable);

        } catch (Exception e) {
            return RetryPolicyCallback.error(e);
        }
    }
}
