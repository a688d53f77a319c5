/*
 * Uploads a file as a multipart "file" part to ServerUrl's entry 6. It works either reactively
 * from a content Uri or blocking from a File. The Uri path streams through ProgressRequestBody and
 * closes the stream when the Single finishes; the File path hands the file straight to OkHttp. All
 * three timeouts are set to TIMEOUT_SECONDS after the base class has configured the client.
 */
package com.naver.whale.api;

import android.net.Uri;
import android.text.TextUtils;

import com.naver.whale.api.model.HandoffFileUploadResponse;

import io.reactivex.Single;

import java.io.File;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.chromium.base.ContextUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RequestorHandoffFileUpload extends RequestorBase {

    /**
     * Applied separately to connect, read and write, so each timeout limits its own phase rather
     * than the whole upload.
     */
    public static final int TIMEOUT_SECONDS = 60;

    public HandoffApi api;

    /**
     * Failures are returned as an error Single rather than thrown, so callers handle them in
     * onError.
     */
    public Single<HandoffFileUploadResponse> uploadFile(Uri fileUri, long size, String fileName, String mimeType) {
        try {
            InputStream inputStream = ContextUtils.getApplicationContext().getContentResolver().openInputStream(fileUri);
            if (inputStream == null) {
                return Single.error(new Throwable("File stream null"));
            }

            // A size of 0 means unknown. available() then supplies the number of bytes readable
            // without blocking, and if that is also 0 the stream is closed and the upload is
            // refused.
            if (size == 0) {
                size = inputStream.available();
                if (size == 0) {
                    inputStream.close();
                    return Single.error(new Throwable("File size null"));
                }
            }

            MultipartBody.Part body = MultipartBody.Part.createFormData(
                    "file",
                    TextUtils.isEmpty(fileName) ? String.valueOf(System.currentTimeMillis()) : fileName,
                    new ProgressRequestBody(
                            MediaType.parse(mimeType),
                            inputStream, size));
            return api.uploadFileRx(body)
                    .doFinally(() -> inputStream.close());
        } catch (Exception e) {
            return Single.error(e);
        }
    }

    /**
     * Runs the request on the calling thread with execute(), so it blocks until the server
     * answers. body() is null when the response is not successful.
     */
    public HandoffFileUploadResponse uploadFileSync(File file, long size, String mimeType) throws Throwable {
        // The size is only checked for zero here; the request body takes its length from the File
        // itself.
        if (size == 0) {
            throw new Throwable("File size null");
        }
        String fileName = file.getName();

        MultipartBody.Part body = MultipartBody.Part.createFormData(
                "file",
                TextUtils.isEmpty(fileName) ? String.valueOf(System.currentTimeMillis()) : fileName,
                RequestBody.create(
                        MediaType.parse(mimeType),
                        file));
        return api.uploadFileCall(body)
                .execute().body();
    }

    @Override
    public String getBaseUrl() {
        return ServerUrl.getServerUrl(6);
    }

    @Override
    public boolean isAccountTypeInterceptorNeeded() {
        return true;
    }

    @Override
    public void interceptRetrofit(Retrofit.Builder builder) {
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        api = builder.build().create(HandoffApi.class);
    }

    @Override
    public void interceptOkHttpClient(OkHttpClient.Builder builder) {
        // super runs first so these timeouts are applied to the client after the base
        // configuration.
        super.interceptOkHttpClient(builder);
        builder.connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        builder.readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
        builder.writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS);
    }
}
