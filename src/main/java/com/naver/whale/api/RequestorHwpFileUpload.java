/*
 * Uploads a downloaded file, located by its path, to the viewer API at ServerUrl's entry 7 and
 * returns the server's reply as a Single<String>. While the request runs, upload progress from
 * ProgressRequestBody is forwarded to the caller's consumer on the main thread. That subscription
 * is cleared when the Single ends.
 */
package com.naver.whale.api;

import android.net.Uri;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;

import org.chromium.base.ContextUtils;
import org.chromium.chrome.browser.download.DownloadUtils;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RequestorHwpFileUpload extends RequestorBase {

    public HwpViewerApi api;

    public Single<String> uploadHwp(String mimeType, String path, String fileName, Consumer<Float> progressConsumer) {
        try {
            Uri uri = DownloadUtils.getUriForItem(path);
            InputStream inputStream = ContextUtils.getApplicationContext().getContentResolver()
                    .openInputStream(uri);

            // The stream's available() count is used as the content length of the body.
            ProgressRequestBody body = new ProgressRequestBody(
                    MediaType.parse(mimeType),
                    inputStream,
                    inputStream.available());
            CompositeDisposable disposable = new CompositeDisposable();
            // throttleFirst passes the first progress value in each 100 ms window and drops the
            // rest, so the consumer sees at most about ten updates a second. Errors on the
            // progress stream are swallowed.
            disposable.add(body.getProgressSubject()
                    .observeOn(AndroidSchedulers.mainThread())
                    .throttleFirst(100, TimeUnit.MILLISECONDS)
                    .subscribe(progressConsumer, (e) -> {}));
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", fileName, body);
            // clear() disposes the progress subscription after success, error or disposal of the
            // upload.
            return api.uploadViewerFile(filePart)
                    .doFinally(disposable::clear);
        } catch (IOException e) {
            // Only IOException is turned into an error Single here.
            return Single.error(e);
        }
    }

    @Override
    public boolean isAccountTypeInterceptorNeeded() {
        return true;
    }

    @Override
    public String getBaseUrl() {
        return ServerUrl.getServerUrl(7);
    }

    @Override
    public void interceptRetrofit(Retrofit.Builder builder) {
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        api = builder.build().create(HwpViewerApi.class);
    }
}
